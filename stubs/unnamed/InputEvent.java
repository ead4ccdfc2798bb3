// Stand-in for Compose pointer input's PointerEvent (changes, type).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class InputEvent {
    public final List<PointerChange> changes = new ArrayList<>();
    public int type;
}
