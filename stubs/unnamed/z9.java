// Stand-in for the focus request passed to Compose UI's two-dimensional focus search (obfuscated z9).
package unnamed;

public class z9 {
}
