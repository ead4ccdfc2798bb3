/*
 * Each refresh adds one to the counter, for example from 0 to 1, and any composition that reads
 * revision recomposes.
 */
package unnamed;

/**
 * Recomposes the live-share card after its preferences change: the composition that shows
 * LiveShareContent reads revision, and refresh bumps it.
 */
public final class LiveShareController {
    public final MutableState<Integer> revision = new MutableState<>(0);

    public void refresh() {
        revision.setValue(revision.getValue() + 1);
    }
}
