package unnamed;

/** Same launch as {@link CoroutineLauncher}. */
public final class Coroutines extends CoroutineLauncher {
}
