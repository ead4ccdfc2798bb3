// Stand-in for the Compose UI ComposeUiNode setters (SetMeasurePolicy, SetResolvedCompositionLocals,
// SetCompositeKeyHash, SetModifier) and the default Column/Row alignments. The setters apply their
// value to the node's view.
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeConstants {
    public static final Function2 SET_MEASURE_POLICY = (node, policy) -> {
        NodeLayout layout = (NodeLayout) node;
        if (policy instanceof RowLayout) {
            RowLayout row = (RowLayout) policy;
            layout.setOrientation(NodeLayout.HORIZONTAL);
            layout.setGravity(row.verticalAlignment.gravity);
            layout.setSpacing(row.arrangement.spacing());
        } else if (policy instanceof MeasurePolicyImpl) {
            MeasurePolicyImpl column = (MeasurePolicyImpl) policy;
            layout.setOrientation(NodeLayout.VERTICAL);
            layout.setGravity(column.horizontalAlignment.gravity);
            layout.setSpacing(column.arrangement.spacing());
        }
        return Unit.INSTANCE;
    };
    /**
     * Ignored here; Compose stores the locals and key hash on the node.
     */
    public static final Function2 SET_LOCALS = (node, locals) -> Unit.INSTANCE;
    public static final Function2 SET_KEY_HASH = (node, hash) -> Unit.INSTANCE;
    public static final Function2 SET_MODIFIER = (node, modifier) -> {
        ViewNodes.applyModifier((View) node, (Modifier) modifier);
        return Unit.INSTANCE;
    };
    public static final HorizontalAlignment HORIZONTAL_ALIGNMENT = HorizontalAlignment.START;
    /**
     * Center here, while Compose's Row defaults to Alignment.Top.
     */
    public static final VerticalAlignment VERTICAL_ALIGNMENT = VerticalAlignment.CENTER;

}
