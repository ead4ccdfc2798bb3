package unnamed;

/** Same launch as {@link CoroutineLauncher}. */
public final class TaskLauncher extends CoroutineLauncher {
}
