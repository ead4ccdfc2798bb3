package unnamed;

/** Shell of a kotlinx mutex waiter (no caller uses it). */
public class LockWaiter {
}
