// Stand-in for the int predicate FilteredSet filters semantics ids with.
package unnamed;

public interface NodePredicate {
    boolean test(int id);
}
