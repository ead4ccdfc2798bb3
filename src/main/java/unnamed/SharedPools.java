package unnamed;

public abstract class SharedPools {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final CompositionLocalHolder pool;
    static {
        pool = new CompositionLocalHolder(new CompositionLocalDefault((byte) 3), (byte) 1);
    }
}
