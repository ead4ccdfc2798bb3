/*
 * Holds two untyped slots whose meaning depends on kind. For the navigation methods, first must be
 * the text and second a TextSegmenter; each method asks the segmenter for successive boundaries
 * and skips those next to whitespace. Kinds 3 and 5 preset the slots with other objects. The
 * WindowInsetsAnimation.Bounds constructor uses kind 6 to hold lower and upper insets, which only
 * toString reads.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

public final class WhitespaceTextNavigator implements TextNavigator {
    public final byte kind;
    public Object first;
    public Object second;

    /**
     * Kinds other than 3 and 5 leave both slots null until they are assigned.
     */
    public WhitespaceTextNavigator(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.first = new TaggedObject((byte) 29);
                this.second = new SizedBuffer(16);
                return;
            case 5:
                this.first = new ObjectVector(new Reference[16]);
                this.second = new ReferenceQueue<>();
                return;
            default:
                return;
        }
    }

    @Override
    public final int previousNonWhitespace(int i) {
        CharSequence charSequence = (CharSequence) this.first;
        do {
            i = ((TextSegmenter) this.second).preceding(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(charSequence.charAt(i)));
        return i;
    }

    @Override
    public final int nextNonWhitespace(int i) {
        CharSequence charSequence = (CharSequence) this.first;
        do {
            i = ((TextSegmenter) this.second).following(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(charSequence.charAt(i - 1)));
        return i;
    }

    @Override
    public int nextNonWhitespaceBounded(int i) {
        CharSequence charSequence = (CharSequence) this.first;
        do {
            i = ((TextSegmenter) this.second).following(i);
            if (i == -1 || i == charSequence.length()) {
                return -1;
            }
        } while (Character.isWhitespace(charSequence.charAt(i)));
        return i;
    }

    @Override
    public int previousNonWhitespaceBounded(int i) {
        CharSequence charSequence = (CharSequence) this.first;
        do {
            i = ((TextSegmenter) this.second).preceding(i);
            if (i == -1 || i == 0) {
                return -1;
            }
        } while (Character.isWhitespace(charSequence.charAt(i - 1)));
        return i;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                // Kind 6 prints its two insets; every other kind uses Object's default text.
                return "Bounds{lower=" + ((InsetsValue) this.first) + " upper=" + ((InsetsValue) this.second) + "}";
            default:
                return super.toString();
        }
    }

    public WhitespaceTextNavigator(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public WhitespaceTextNavigator(WindowInsetsAnimation.Bounds bounds) {
        this.kind = (byte) 6;
        this.first = InsetsValue.fromPlatform(bounds.getLowerBound());
        this.second = InsetsValue.fromPlatform(bounds.getUpperBound());
    }
}
