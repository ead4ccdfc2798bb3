// Stand-in for Compose layout's LayoutIdParentData (tag = layoutId).
package unnamed;

public final class TaggedData {
    public final Object tag;

    public TaggedData(Object tag) {
        this.tag = tag;
    }
}
