// Stand-in for Compose UI's IntrinsicMeasurable (what intrinsic-size queries are asked of).
package unnamed;

public interface IntrinsicMeasurable {
}
