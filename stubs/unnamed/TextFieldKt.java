// Stand-in for the material3 TextField: an EditText whose edits call onValueChange. The view is
// reused across compositions, so it keeps focus and cursor while the value round-trips.
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public final class TextFieldKt {
    public static void TextField(String value, Function1 onValueChange, Modifier modifier, String label, Composer composer, int changed) {
        FieldView view = composer.emit(FieldView.class, FieldView::new);
        view.onValueChange = onValueChange;
        if (!view.getText().toString().equals(value)) {
            view.updating = true;
            view.setText(value);
            view.setSelection(view.getText().length());
            view.updating = false;
        }
        // The label is only a plain hint string here, while material3 takes a composable label
        // slot.
        view.setHint(label);
        ViewNodes.applyModifier(view, modifier);
    }

    /** TextFieldDefaults.Container's call shape (ContentLambda): a field with no value of its own. */
    public static void TextField(Modifier modifier, boolean enabled, boolean readOnly, FieldColors colors, InteractionSource interactionSource,
                                 Shape shape, Composer composer, int changed) {
        FieldView view = composer.emit(FieldView.class, FieldView::new);
        view.setEnabled(enabled && !readOnly);
        ViewNodes.applyModifier(view, modifier);
    }

    static final class FieldView extends EditText {
        Function1 onValueChange;
        boolean updating;

        FieldView(Context context) {
            super(context);
            // Forces single-line input, unlike the material3 TextField, whose singleLine defaults
            // to false.
            setSingleLine(true);
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!updating && onValueChange != null) {
                        onValueChange.invoke(s.toString());
                    }
                }
            });
        }
    }
}
