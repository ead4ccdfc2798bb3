// Stand-in for the factory DeclaredMathUtils.createContentFactory returns (kotlinx internal copy).
package unnamed;

public interface ContentFactory {
}
