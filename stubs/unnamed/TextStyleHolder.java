// Stand-in for the Compose text style holder type of Typography.holder.
package unnamed;

public final class TextStyleHolder {
}
