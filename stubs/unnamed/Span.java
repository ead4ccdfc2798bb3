// Stand-in for the Compose text value passed to an OffsetMapping constructor.
package unnamed;

public final class Span {
}
