package unnamed;

public final class Randoms {
    public static final Random random = new Random();
}
