// Stand-in for the Compose runtime ComposableLambdaKt (rememberComposableLambda).
package unnamed;

public final class ComposableLambdaKt {
    public static RestartableLambda composableLambda(int key, Object block, Composer composer) {
        return new RestartableLambda(key, true, block);
    }
}
