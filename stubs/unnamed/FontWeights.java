// Stand-in for the Compose UI text FontWeight constants the project uses.
package unnamed;

public final class FontWeights {
    public static final FontWeights emphasized = new FontWeights(600);
    public static final FontWeights heading = new FontWeights(700);

    public final int weight;

    /**
     * Takes any int, unlike FontWeight, which rejects weights outside 1 to 1000.
     */
    public FontWeights(int weight) {
        this.weight = weight;
    }
}
