/*
 * Builds map style expressions as a tree of operators and arguments, and flattens them into nested
 * arrays that start with the operator. get reads a feature property. color turns a packed ARGB int
 * into a to-color expression over an rgba string.
 */
package unnamed;

import android.graphics.Color;

import java.util.Locale;

/**
 * A map style expression: an operator and its arguments, written out as the nested array the
 * style reads (MapLibre's style.expressions.Expression).
 */
public class Expression {
    private final String operator;
    private final Expression[] arguments;

    public Expression(String operator, Expression... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    /** The value of a feature property. */
    public static Expression get(String key) {
        return new Expression("get", new LiteralString(key));
    }

    public static Expression color(int color) {
        // Alpha is scaled from 0..255 to 0..1, so 0x80FF0000 becomes rgba(255, 0, 0, 0.5019608).
        // Locale.ROOT keeps the digits plain whatever the device language.
        String rgba = String.format(Locale.ROOT, "rgba(%d, %d, %d, %s)", Color.red(color), Color.green(color),
                Color.blue(color), Float.toString(Color.alpha(color) / 255.0f));
        return new Expression("to-color", new LiteralString(rgba));
    }

    /** Literal arguments go in as plain values, other expressions as nested arrays. */
    public Object[] toArray() {
        Object[] array = new Object[arguments.length + 1];
        array[0] = operator;
        for (int i = 0; i < arguments.length; i++) {
            Expression argument = arguments[i];
            // Literal arguments collapse to their value instead of a nested array. Other arguments
            // recurse, so the array depth follows the tree.
            array[i + 1] = argument instanceof LiteralString ? ((LiteralString) argument).toValue() : argument.toArray();
        }
        return array;
    }
}
