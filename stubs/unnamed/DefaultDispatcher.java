// Stand-in for kotlinx.coroutines' DefaultScheduler singleton as DeclaredMathUtils names it.
package unnamed;

public final class DefaultDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();
    /** The dispatcher argument of the selection-handle velocity tracking (ComposeLambda kind 3). */
    public static final DefaultDispatcher standard = INSTANCE;
}
