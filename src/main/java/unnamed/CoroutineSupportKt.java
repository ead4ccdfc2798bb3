package unnamed;

import kotlinx.coroutines.JobSupportKt;

public final class CoroutineSupportKt {
    public static final Object COMPLETING_WAITING_CHILDREN = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    /** beforeCheckcastToFunctionOfArity(block, arity) */
    public static Object checkArity(int arity, Object block) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }

    public static Object unbox(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
