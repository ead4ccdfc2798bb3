// Stand-in for Compose UI's SemanticsPropertiesKt $$delegatedProperties (obfuscated fh1.a).
package unnamed;

public final class fh1 {
    public static final th0[] a = new th0[24];
}
