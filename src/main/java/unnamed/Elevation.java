/*
 * Wraps one float and compares instances with DpValue.sameValue on that float. hashCode mixes only
 * constant zeros, so every instance hashes alike, which still agrees with equals.
 */
package unnamed;

public final class Elevation {

    public final float value;

    public Elevation(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof Elevation)) {
            return false;
        }

        if (!DpValue.sameValue(value, ((Elevation) obj).value)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        int combined = MessageBuilderKt.mixHash(0.0f, MessageBuilderKt.mixHash(0.0f, MessageBuilderKt.mixHash(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31);

        return Float.hashCode(0.0f) + combined;
    }

}
