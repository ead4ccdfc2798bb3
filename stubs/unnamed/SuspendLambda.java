// Stand-in (dead-code shell) for a kotlinx/kotlin internal; see the class comment.
package unnamed;

/** Shell of kotlin's BaseContinuationImpl as DeclaredMathUtils.callSuspend tests for it. */
public abstract class SuspendLambda {
}
