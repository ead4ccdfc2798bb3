// Stand-in for the Compose LazyItemScope receiver of content lambdas.
package unnamed;

public final class LazyItemScope {
    public static final LazyItemScope INSTANCE = new LazyItemScope();
}
