package unnamed;

public final class ErrorSuppressingJob extends ScopedTask {

    public ErrorSuppressingJob(ContinuationHandle parent, TaskContext context) {
        super(parent, context);
    }

    /**
     * Always false, so a child's error is not propagated through this job.
     */
    @Override
    public final boolean propagateChildError(Throwable cause) {
        return false;
    }
}
