/*
 * Builds layout modifiers by chaining a new element onto the given Modifier with then() and
 * returning the chain. Fill and alignment elements that are used often are built once in static
 * fields and reused. The two alignment helpers return a cached AlignModifier when the alignment
 * matches a prebuilt one and otherwise construct a new one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class LayoutModifiers {
    public static final FillElement fillMaxWidth;
    public static final FillElement fillMaxSize;
    public static final AlignModifier verticalStart;
    public static final AlignModifier verticalCenter;
    public static final AlignModifier bothCenter;
    public static final AlignModifier bothEnd;
    /** The element ToolbarActionLambda chains after its size limit; it adds nothing of its own. */
    public static final Modifier DEFAULT = ModifierCompanion.INSTANCE;

    static {
        // In the AlignBlocks below, byte 1 goes with the horizontal alignments used with Vertical
        // orientation, and byte 0 goes with the vertical alignments used with Both.
        fillMaxWidth = new FillElement(FillOrientation.Horizontal);
        FillOrientation both = FillOrientation.Both;
        fillMaxSize = new FillElement(both);

        HAlign start = Alignments.START;
        FillOrientation direction = FillOrientation.Vertical;
        AlignBlock startBlock = new AlignBlock(start, (byte) 1);
        verticalStart = new AlignModifier(direction, startBlock, start);

        HAlign center = Alignments.CENTER;
        AlignBlock centerBlock = new AlignBlock(center, (byte) 1);
        verticalCenter = new AlignModifier(direction, centerBlock, center);

        VAlign centerVertical = Alignments.CENTER_VERTICAL;
        AlignBlock centerVerticalBlock = new AlignBlock(centerVertical, (byte) 0);
        bothCenter = new AlignModifier(both, centerVerticalBlock, centerVertical);

        VAlign end = Alignments.END;
        AlignBlock endBlock = new AlignBlock(end, (byte) 0);
        bothEnd = new AlignModifier(both, endBlock, end);
    }

    public static final Modifier sizeIn(Modifier modifier, float minWidth, float minHeight) {
        return modifier.then(new SizeInElement(minWidth, minHeight));
    }

    /**
     * Gives the two-argument PaddingElement the same dp for both of its values.
     */
    public static final Modifier square(Modifier modifier, float dp) {
        return modifier.then(new PaddingElement(dp, dp));
    }

    /**
     * Uses the same two-argument PaddingElement as square, but with a separate width and height.
     */
    public static final Modifier size(Modifier modifier, float width, float height) {
        return modifier.then(new PaddingElement(width, height));
    }

    /**
     * Each set bit in defaultsMask replaces one argument with NaN: 2 for top, 4 for end, 8 for
     * bottom; start has no bit. For example, mask 6 keeps start and bottom and sets top and end to
     * NaN. The last PaddingElement flag is false here, while every other padding helper passes
     * true.
     */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            top = Float.NaN;
        }
        if ((defaultsMask & 4) != 0) {
            end = Float.NaN;
        }
        if ((defaultsMask & 8) != 0) {
            bottom = Float.NaN;
        }
        return modifier.then(new PaddingElement(start, top, end, bottom, false));
    }

    public static final Modifier paddingAll(Modifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all, true));
    }

    /**
     * horizontal fills both start and end, and vertical fills both top and bottom.
     */
    public static final Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical, true));
    }

    public static final Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom, true));
    }

    /**
     * The first test compares START with itself, so it always holds and the cached verticalStart
     * is chained.
     */
    public static Modifier alignVertical(Modifier modifier) {
        AlignModifier alignModifier;
        HAlign start = Alignments.START;
        if (Intrinsics.areEqual(start, start)) {
            alignModifier = verticalStart;
        } else if (Intrinsics.areEqual(start, Alignments.CENTER)) {
            alignModifier = verticalCenter;
        } else {
            AlignBlock alignBlock = new AlignBlock(start, (byte) 1);
            alignModifier = new AlignModifier(FillOrientation.Vertical, alignBlock, start);
        }
        return modifier.then(alignModifier);
    }

    /**
     * CENTER_VERTICAL is compared with itself, which holds under the equals contract, so the
     * cached bothCenter is chained.
     */
    public static Modifier alignBoth(Modifier modifier) {
        AlignModifier alignModifier;
        VAlign centerVertical = Alignments.CENTER_VERTICAL;
        if (centerVertical.equals(centerVertical)) {
            alignModifier = bothCenter;
        } else if (centerVertical.equals(Alignments.END)) {
            alignModifier = bothEnd;
        } else {
            AlignBlock alignBlock = new AlignBlock(centerVertical, (byte) 0);
            alignModifier = new AlignModifier(FillOrientation.Both, alignBlock, centerVertical);
        }
        return modifier.then(alignModifier);
    }
}
