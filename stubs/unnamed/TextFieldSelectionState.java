// Stand-in for the Compose foundation text-field selection state (TextFieldSelectionManager's inputs).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextFieldSelectionState {
    public OffsetMapping offsetMapping;
    public boolean editable;
    public TextFieldValueData textValue;
    public SelectionManager manager;
    public Owner owner;

    /** The text field's value owner: onValueChange receives the new TextFieldValueData. */
    public static final class Owner {
        public Function1 onValueChange;
    }
}
