// Stand-in for the Compose RowScope receiver of content lambdas.
package unnamed;

public final class RowScope {
    public static final RowScope INSTANCE = new RowScope();
}
