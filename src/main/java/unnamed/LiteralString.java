/*
 * Expression node for a literal string: toArray gives the two-element form ["literal", value], and
 * toValue gives the bare string.
 */
package unnamed;

/** A literal text inside an expression (MapLibre's Expression.ExpressionLiteral). */
public final class LiteralString extends Expression {
    private final String value;

    public LiteralString(String value) {
        super("literal");
        this.value = value;
    }

    public Object toValue() {
        return value;
    }

    @Override
    public Object[] toArray() {
        return new Object[]{"literal", value};
    }
}
