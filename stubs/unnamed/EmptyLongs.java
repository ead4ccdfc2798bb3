// Stand-in for androidx.collection's EmptyGroup metadata.
package unnamed;

public final class EmptyLongs {
    public static final long[] EMPTY = {0x80808080808080FFL};
}
