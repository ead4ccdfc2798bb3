// Stand-in for Compose foundation-layout statics (materializeModifier, padding, weight, background,
// BoxScope.align, Arrangement.Top/Start) and the Row, Column, Box and verticalScroll containers.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import kotlin.jvm.functions.Function3;

public final class Layouts {
    public static final VerticalArrangement COLUMN_ARRANGEMENT = new VerticalArrangement() {
    };
    public static final HorizontalArrangement ROW_ARRANGEMENT = new HorizontalArrangement() {
    };
    public static final Object DEFAULT = new Object();

    public static Modifier materialize(Composer composer, Modifier modifier) {
        // Returns the modifier as given; Compose's materializeModifier expands composed elements
        // using the composer.
        return modifier;
    }

    public static Modifier padding(Modifier modifier, float all) {
        return LayoutModifiers.paddingAll(modifier, all);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, int defaultsMask) {
        return LayoutModifiers.padding(modifier, start, top, end, 0f, defaultsMask);
    }

    public static Modifier withElement(Modifier modifier, Modifier element) {
        return modifier.then(element);
    }

    public static Modifier align(Modifier modifier, Alignment alignment, Object unused) {
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(View node) {
                ViewNodes.setGravity(node, alignment.gravity);
            }
        });
    }

    public static Modifier weight(Modifier modifier, float weight) {
        return modifier.then(new ContentPadding(weight, true));
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(View node) {
                node.setBackground(shape.drawable(node, color));
            }
        });
    }

    public static void row(Modifier modifier, HorizontalArrangement arrangement, VerticalAlignment alignment, Function3 content, Composer composer) {
        node(modifier, new RowLayout(arrangement == null ? ROW_ARRANGEMENT : arrangement, alignment == null ? VerticalAlignment.TOP : alignment),
                RowScope.INSTANCE, content, composer);
    }

    public static void column(Modifier modifier, VerticalArrangement arrangement, HorizontalAlignment alignment, Function3 content, Composer composer) {
        node(modifier, new MeasurePolicyImpl(arrangement == null ? COLUMN_ARRANGEMENT : arrangement, alignment == null ? HorizontalAlignment.START : alignment),
                ColumnContentScope.INSTANCE, content, composer);
    }

    private static void node(Modifier modifier, Object policy, Object scope, Function3 content, Composer composer) {
        composer.startNode();
        composer.createNode(LayoutNodes.CONSTRUCTOR);
        ComposeUtils.set(ComposeConstants.SET_MEASURE_POLICY, composer, policy);
        ComposeUtils.set(ComposeConstants.SET_MODIFIER, composer, modifier);
        content.invoke(scope, composer, 0);
        composer.endGroup(true);
    }

    /** AndroidView: puts the given view (remembered by the caller) at this position. */
    @SuppressWarnings("unchecked")
    public static void view(View view, Modifier modifier, Composer composer) {
        composer.emit((Class<View>) view.getClass(), c -> view);
        ViewNodes.applyModifier(view, modifier);
    }

    /** Box: a FrameLayout whose children are placed by alignment (top start when null). */
    public static void box(Modifier modifier, Alignment alignment, Function3 content, Composer composer) {
        BoxLayout box = composer.beginContainer(BoxLayout.class, BoxLayout::new);
        ViewNodes.applyModifier(box, modifier);
        if (content != null) {
            content.invoke(new BoxScope(alignment == null ? Alignment.TOP_START : alignment), composer, 0);
        }
        for (int i = 0; i < box.getChildCount(); i++) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ViewNodes.params(box.getChildAt(i));
            if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY && alignment != null) {
                lp.gravity = alignment.gravity;
            }
        }
        composer.endContainer();
    }

    /** Column(Modifier.verticalScroll(...)): a ScrollView around a full-width column. */
    public static void scroll(Modifier modifier, Function3 content, Composer composer) {
        ScrollBox scroll = composer.beginContainer(ScrollBox.class, ScrollBox::new);
        ViewNodes.applyModifier(scroll, modifier);
        column(new Modifier() {
            @Override
            public void applyTo(View node) {
                ViewNodes.params(node).width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }, null, null, content, composer);
        composer.endContainer();
    }

    static final class BoxLayout extends FrameLayout {
        BoxLayout(Context context) {
            super(context);
        }
    }

    static final class ScrollBox extends ScrollView {
        ScrollBox(Context context) {
            super(context);
        }
    }
}
