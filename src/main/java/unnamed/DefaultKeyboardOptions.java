/*
 * Value object for the default keyboard options. Any two instances are equal, and the hash and
 * text are fixed constants.
 */
package unnamed;

public final class DefaultKeyboardOptions {
    /**
     * Shared instance. Because equals accepts any DefaultKeyboardOptions, other instances behave
     * the same.
     */
    public static final DefaultKeyboardOptions INSTANCE = new DefaultKeyboardOptions();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DefaultKeyboardOptions;
    }

    @Override
    public final int hashCode() {
        // Built only from constants, so every instance gets the same hash, as equals requires.
        return MessageBuilderKt.mixInt(-1, MessageBuilderKt.mixInt(0, Integer.hashCode(-1) * 961, 31), 29791);
    }

    @Override
    public final String toString() {
        return MessageBuilderKt.concat("KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=null, keyboardType=", StateUtils.keyboardTypeName(0),
                ", imeAction=Unspecified, platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)");
    }
}
