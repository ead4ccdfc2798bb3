// Stand-in for the delegated-property metadata (kotlin KProperty, obfuscated th0) of Compose UI's
// SemanticsPropertiesKt.
package unnamed;

public interface th0 {
}
