package unnamed;


import kotlin.jvm.functions.Function0;
/**
 * id picks the formula. Cases 0 and 1 combine b and c from the header; any other id gives the
 * main-axis size adjusted by m and q.
 */
public final class ScoreSupplier implements Function0 {

    public final dl0 owner;
    public final byte id;

    public ScoreSupplier(dl0 owner, byte id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {

        final byte id = this.id;

        dl0 owner = this.owner;
        switch (id) {
            case 0: {

                ql0 header = owner.t.b;

                // Example: b = 3 and c = 40 give 3 × 500 + 40 = 1540.
                int scaled = ((IntState) header.e.b).getIntValue() * 500;
                int offset = ((IntState) header.e.c).getIntValue();

                return (float) (scaled + offset);
            }
            case 1: {

                ql0 header = owner.t.b;

                int index = ((IntState) header.e.b).getIntValue();
                int offset = ((IntState) header.e.c).getIntValue();

                int scaled = index * 500;
                float f = (float) (offset + scaled);

                // Adds 100 when header.c() is true, so 1540 becomes 1640.
                if (header.c()) {
                    return f + 100;
                }
                return f;
            }

            default: {

                ql0 header = owner.t.b;

                // Pick the main-axis part of the packed size
                long size = header.g().arrangementSpacing == Orientation.Vertical ? header.g().packedSize() & 0xFFFFFFFFL : header.g().packedSize() >> 32;

                ql0 header2 = owner.t.b;
                // Example: size 800, m 20 and q 50 give 800 + 20 − 50 = 770.
                int i = (int) size;
                return (float) (i - (-header2.g().beforeContentPadding + header2.g().firstVisibleIndex));
            }
        }
    }
}
