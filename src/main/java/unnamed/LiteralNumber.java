/*
 * Number wrapper over a text literal; the text is also what toString returns, and the floating
 * conversions use the standard Double and Float parsers.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * A Number backed by its literal text. Every conversion parses the text again. TextPaintAlpha and hash
 * use the exact text, so "1" and "1.0" differ.
 */
public final class LiteralNumber extends Number {
    public final String text;

    public LiteralNumber(String text) {
        this.text = text;
    }

    @Override
    public double doubleValue() {return Double.parseDouble(text);}

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LiteralNumber)) {
            return false;
        } else {
            String ownText = text;
            Object otherText = ((LiteralNumber) other).text;
            return (ownText == otherText || ownText.equals(otherText));
        }
    }

    @Override
    public float floatValue() {return Float.parseFloat(text);}

    @Override
    public int hashCode() {return text.hashCode();}

    /**
     * Falls back in three steps: an int parse, then a long parse narrowed to its low 32 bits, then
     * BigDecimal. For example, "4294967297" parses as a long and narrows to 1, and "2.7" reaches
     * BigDecimal and truncates to 2.
     */
    @Override
    public int intValue() {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException notInt) {
            try {
                return (int) Long.parseLong(text);
            } catch (NumberFormatException notLong) {
                return new BigDecimal(text).intValue();
            }
        }
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException notLong) {
            return new BigDecimal(text).longValue();
        }
    }

    @Override
    public String toString() {
        return text;
    }
}
