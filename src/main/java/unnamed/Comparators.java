package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class Comparators {
    public static final Comparator reverseOrder = ComparisonsKt.reverseOrder();
}
