// Stand-in for Compose UI's AlignmentLine (obfuscated f3).
package unnamed;

public class f3 {
}
