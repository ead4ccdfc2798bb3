// Stand-in for the material3 TextFieldColors (not read by the stand-in).
package unnamed;

public final class FieldColors {
}
