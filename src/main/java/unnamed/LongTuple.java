/*
 * Immutable value of eight longs, equal to another tuple only when each field matches its
 * counterpart in the same position, as checked by ValueEquality.areEqual.
 */
package unnamed;

public final class LongTuple {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;
    public final long seventh;
    public final long eighth;

    public LongTuple(long first, long second, long third, long fourth, long fifth, long sixth, long seventh, long eighth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared from first to eighth, and the first mismatch returns false; the
        // instanceof test also rejects null.
        if (this == other) {
            return true;
        } else if (other != null && other instanceof LongTuple) {
            LongTuple that = (LongTuple) other;
            int seed = Seeds.seed;
            if (!ValueEquality.areEqual(first, that.first)) {
                return false;
            } else if (!ValueEquality.areEqual(second, that.second)) {
                return false;
            } else if (!ValueEquality.areEqual(third, that.third)) {
                return false;
            } else if (!ValueEquality.areEqual(fourth, that.fourth)) {
                return false;
            } else if (!ValueEquality.areEqual(fifth, that.fifth)) {
                return false;
            } else if (!ValueEquality.areEqual(sixth, that.sixth)) {
                return false;
            } else if (!ValueEquality.areEqual(seventh, that.seventh)) {
                return false;
            } else {
                return ValueEquality.areEqual(eighth, that.eighth);
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int seed = Seeds.seed;
        int combined = MessageBuilderKt.hashCombine(MessageBuilderKt.hashCombine(MessageBuilderKt.hashCombine(MessageBuilderKt.hashCombine(MessageBuilderKt.hashCombine(MessageBuilderKt.hashCombine(Long.hashCode(first) * 31, 31, second), 31, third), 31, fourth), 31, fifth), 31, sixth), 31, seventh);
        return Long.hashCode(eighth) + combined;
    }
}
