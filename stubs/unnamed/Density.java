// Stand-in for the Compose UI unit Density.
package unnamed;

/**
 * Conversions are abstract, unlike Compose's implemented defaults.
 */
public interface Density {
    float density();

    float fontScale();

    float toPx(float dp);

    int roundToPx(float dp);

    float toDp(long sp);

    float toDpFromFloat(float px);

    long toDpSize(long size);

    long toPxSize(long size);

    float toSp(long sp);

    long toSpSize(float size);

    float toSpFromInt(int px);

    long toSpFromFloat(float px);

    boolean isLookingAhead();
}
