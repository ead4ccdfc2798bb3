package unnamed;


import kotlin.jvm.functions.Function0;
public final class BooleanSetting extends tk {

    public boolean enabled;

    /**
     * Writes the enabled flag, boxed, to the writer under key eh1.K.
     */
    @Override
    public final void Q0(hh1 writer) {
        boolean value = this.enabled;
        th0[] properties = fh1.a;

        NodeKey key = eh1.K;

        th0 property = fh1.a[23];
        Boolean boxed = value;
        key.getClass();

        writer.a(key, boxed);
    }

    public BooleanSetting(InteractionSource index, xc0 entrySet, boolean isExact, boolean isGmt, String path, Role cache, Function0 scope) {
        super(index, entrySet, isExact, isGmt, path, cache, scope);

    }
}
