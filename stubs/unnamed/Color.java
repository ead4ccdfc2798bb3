// Stand-in for the Compose UI graphics Color (boxed packed colour).
package unnamed;

public final class Color {
    public static final long unspecified = 16L;
    public static final long defaultFill = ColorKt.colorOf(0xFF000000L);

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
