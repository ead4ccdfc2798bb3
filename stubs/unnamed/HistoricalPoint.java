// Stand-in for Compose pointer input's HistoricalChange (uptime, packed position).
package unnamed;

public final class HistoricalPoint {
    public long uptime;
    public long position;
}
