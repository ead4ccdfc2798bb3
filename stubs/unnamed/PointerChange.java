// Stand-in for Compose pointer input's PointerInputChange (position, uptime, pressed, history).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PointerChange {
    public long position;
    public long uptime;
    public boolean pressed;
    public boolean previousPressed;
    public final List<HistoricalPoint> history = new ArrayList<>();

    public List<HistoricalPoint> history() {
        return history;
    }
}
