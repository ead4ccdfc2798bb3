// Stand-in for the Jetpack Compose runtime Composer (androidx.compose.runtime.Composer): runs the
// project's composable functions with a positional slot table and emits plain Android views.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Objects;

public class Composer {
    /** Set by startNode(): true when no reusable view stands at the current position. */
    public boolean inserting;
    /**
     * Nothing here ever updates this, unlike Compose, where it follows the keys of the open
     * groups.
     */
    public long compoundKeyHash;
    /** Read by ComposerScope.isComposing (a Compose-internal context element; nothing sets it here). */
    public boolean composing;

    /** ComposerScope.entriesFor: the stand-in keeps no per-index entries. */
    public java.util.List currentEntries() {
        return java.util.Collections.emptyList();
    }

    /** The composer whose composition (or canvas drawing) is running now; state reads subscribe it. */
    static Composer reading;

    final ComposeHostView host;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;
    private CompositionLocals locals = CompositionLocals.EMPTY;
    private final ArrayList<CompositionLocals> savedLocals = new ArrayList<>();

    /** One group of the slot table: its key, its slots and its child groups, matched by position. */
    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slotPos;
        int childPos;

        Group(int key) {
            this.key = key;
        }
    }

    /** An open view container: its view and the index of the next child to emit. */
    static final class Frame {
        final ViewGroup view;
        int index;
        StringBuilder label;
        VectorIcon icon;

        Frame(ViewGroup view) {
            this.view = view;
        }
    }

    private final Group root = new Group(0);
    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<Frame> frames = new ArrayList<>();

    Composer(ComposeHostView host) {
        this.host = host;
    }

    public Context context() {
        return host.getContext();
    }

    // ---- composition ----

    void compose(ComposableContent content) {
        scheduled = false;
        Composer previous = reading;
        reading = this;
        try {
            groups.clear();
            frames.clear();
            root.slotPos = 0;
            root.childPos = 0;
            groups.add(root);
            frames.add(new Frame(host));
            locals = host.rootLocals();
            savedLocals.clear();
            content.invoke(this, 0);
            closeGroup(root);
            endContainer();
        } finally {
            reading = previous;
        }
    }

    /**
     * Posts one full recompose of the host to the main looper and folds later calls into it until
     * compose runs; Compose recomposes only the invalidated scopes.
     */
    public void invalidate() {
        if (!scheduled) {
            scheduled = true;
            handler.post(host::recompose);
        }
    }

    // ---- groups ----

    private Group top() {
        return groups.get(groups.size() - 1);
    }

    private void startGroup(int key) {
        Group parent = top();
        Group g = null;
        if (parent.childPos < parent.children.size()) {
            g = parent.children.get(parent.childPos);
            if (g.key != key) {
                forget(g);
                g = new Group(key);
                parent.children.set(parent.childPos, g);
            }
        } else {
            g = new Group(key);
            parent.children.add(g);
        }
        parent.childPos++;
        g.slotPos = 0;
        g.childPos = 0;
        groups.add(g);
    }

    private void closeGroup(Group g) {
        while (g.slots.size() > g.slotPos) {
            forgetValue(g.slots.remove(g.slots.size() - 1));
        }
        while (g.children.size() > g.childPos) {
            forget(g.children.remove(g.children.size() - 1));
        }
    }

    private void endCurrentGroup() {
        closeGroup(groups.remove(groups.size() - 1));
    }

    private static void forget(Group g) {
        for (Object v : g.slots) {
            forgetValue(v);
        }
        for (Group c : g.children) {
            forget(c);
        }
    }

    private static void forgetValue(Object v) {
        if (v instanceof RememberObserver) {
            ((RememberObserver) v).onForgotten();
        }
    }

    public Composer startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    public ScopeUpdate endRestartGroup() {
        endCurrentGroup();
        return new ScopeUpdate();
    }

    public boolean shouldExecute(int lowBit, boolean dirty) {
        // Always true, so no composable is ever skipped; Compose returns false when the parameters
        // are unchanged and skipping is allowed.
        return true;
    }

    /** Only called when shouldExecute is false, which never happens here. */
    public void skipToGroupEnd() {
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void endGroup(boolean node) {
        endCurrentGroup();
        if (node) {
            endContainer();
        }
    }

    // ---- nodes ----

    public void startNode() {
        startGroup(125);
        inserting = !(next() instanceof NodeLayout);
    }

    /** Emits the node's view: the NodeLayout at this position when there is one, else a new one. */
    public void createNode(NodeFactory factory) {
        beginContainer(NodeLayout.class, factory);
    }

    public void useNode() {
        beginContainer(NodeLayout.class, null);
    }

    /** Closes the innermost open container, dropping the views left past what this composition emitted. */
    void endContainer() {
        Frame f = frames.remove(frames.size() - 1);
        if (f.view.getChildCount() > f.index) {
            f.view.removeViews(f.index, f.view.getChildCount() - f.index);
        }
    }

    /** The view at the current position of the innermost open container, null past its end. */
    private View next() {
        Frame f = frames.get(frames.size() - 1);
        return f.view.getChildAt(f.index);
    }

    /** The view of the innermost open node (the one ComposeUtils.set updates). */
    public View currentNode() {
        return frames.get(frames.size() - 1).view;
    }

    /**
     * Emits a leaf view of the given class at the current position, reusing the view already there
     * when it has that class.
     */
    <V extends View> V emit(Class<V> type, NodeFactory factory) {
        Frame f = frames.get(frames.size() - 1);
        View v = next();
        if (v == null || v.getClass() != type) {
            if (v != null) {
                f.view.removeViewAt(f.index);
            }
            v = factory.create(context());
            f.view.addView(v, f.index);
        }
        f.index++;
        return type.cast(v);
    }

    /** Emits a container view like emit, and makes it the parent of what follows until endContainer. */
    <V extends ViewGroup> V beginContainer(Class<V> type, NodeFactory factory) {
        V v = emit(type, factory);
        frames.add(new Frame(v));
        return v;
    }

    /** Starts collecting the texts emitted inside a widget's content as that widget's label. */
    void beginLabel() {
        frames.get(frames.size() - 1).label = new StringBuilder();
    }

    /** Appends text to the open label, or returns false when no label is being collected. */
    boolean appendLabel(String text) {
        for (int i = frames.size() - 1; i >= 0; i--) {
            StringBuilder sb = frames.get(i).label;
            if (sb != null) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(text);
                return true;
            }
        }
        return false;
    }

    String endLabel() {
        Frame f = frames.get(frames.size() - 1);
        String s = f.label.toString();
        f.label = null;
        return s;
    }

    /** Gives the widget whose label is being collected its icon. */
    void setLabelIcon(VectorIcon icon) {
        frames.get(frames.size() - 1).icon = icon;
    }

    /** The icon given since beginLabel, or null. */
    VectorIcon endLabelIcon() {
        Frame f = frames.get(frames.size() - 1);
        VectorIcon icon = f.icon;
        f.icon = null;
        return icon;
    }

    // ---- composition locals ----

    public CompositionLocals currentLocals() {
        return locals;
    }

    public Object consume(ProvidableCompositionLocal local) {
        return locals.get(local);
    }

    public void startProviders(ProvidedValue[] values) {
        savedLocals.add(locals);
        for (ProvidedValue p : values) {
            locals = locals.plus(p.local, p.value);
        }
    }

    public void endProviders() {
        locals = savedLocals.remove(savedLocals.size() - 1);
    }

    // ---- slots ----

    public Object rememberedValue() {
        Group g = top();
        if (g.slotPos < g.slots.size()) {
            return g.slots.get(g.slotPos++);
        }
        g.slots.add(ComposerDefaults.Empty);
        g.slotPos++;
        return ComposerDefaults.Empty;
    }

    public void updateRememberedValue(Object value) {
        Group g = top();
        Object old = g.slots.set(g.slotPos - 1, value);
        // Calls onForgotten and onRemembered at once, while Compose queues them until the
        // composition's changes are applied.
        if (old != value) {
            forgetValue(old);
            if (value instanceof RememberObserver) {
                ((RememberObserver) value).onRemembered();
            }
        }
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != ComposerDefaults.Empty && Objects.equals(old, value)) {
            return false;
        }
        top().slots.set(top().slotPos - 1, value);
        return true;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == value) {
            return false;
        }
        top().slots.set(top().slotPos - 1, value);
        return true;
    }
}
