/*
 * Holds the selected tab in a MutableState that starts at 0, so the first tab shows first. select
 * overwrites it without checking the range.
 */
package unnamed;

/** The selected tab of the bottom navigation bar (0 Suivi, 1 Carte, 2 Journal, 3 Amis). */
public final class TabSelection {
    public final MutableState<Integer> index = new MutableState<>(0);

    public int selectedIndex() {
        return index.getValue();
    }

    public void select(int tab) {
        index.setValue(tab);
    }
}
