// Stand-in for Compose pointer input's HistoricalChange (uptime, packed position).
package unnamed;

public final class HistoricalPoint {
    public final long uptime;
    public final long position;

    public HistoricalPoint(long uptime, long position) {
        this.uptime = uptime;
        this.position = position;
    }
}
