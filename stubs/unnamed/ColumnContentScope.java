// Stand-in for the Compose ColumnScope receiver of content lambdas.
package unnamed;

public final class ColumnContentScope {
    public static final ColumnContentScope INSTANCE = new ColumnContentScope();
}
