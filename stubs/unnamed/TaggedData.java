// Stand-in for Compose layout's LayoutIdParentData (tag = layoutId).
package unnamed;

public final class TaggedData {
    public Object tag;
}
