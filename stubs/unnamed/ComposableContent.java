// Stand-in for the root content type of Compose's ComposeView.setContent (@Composable () -> Unit):
// invoke(Composer, Integer changed).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposableContent extends Function2 {
}
