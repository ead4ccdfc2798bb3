// Stand-in for the Compose empty value handed to Snapshots.create.
package unnamed;

public final class Empty {
    public static final Empty INSTANCE = new Empty();
}
