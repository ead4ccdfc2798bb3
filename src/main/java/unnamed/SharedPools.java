package unnamed;

public abstract class SharedPools {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final CompositionLocalHolder pool;
    /** Read by the pool's default factory (CompositionLocalDefault kind 3). */
    public static final LocalSource source = new LocalSource();
    static {
        pool = new CompositionLocalHolder(new CompositionLocalDefault((byte) 3), (byte) 1);
    }
}
