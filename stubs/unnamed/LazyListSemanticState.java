// Stand-in for Compose foundation's lazy-list semantic state: state.listState is the list state.
package unnamed;

public final class LazyListSemanticState {
    public final Ref state = new Ref();

    public static final class Ref {
        public LazyListState listState;
    }
}
