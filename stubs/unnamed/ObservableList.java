// Stand-in for the Compose runtime SnapshotStateList (mutableStateListOf): a plain list here.
package unnamed;

import java.util.ArrayList;

public final class ObservableList extends ArrayList {
}
