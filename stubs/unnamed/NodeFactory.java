// Stand-in for the Compose runtime node factory: here it makes the Android view of a node.
package unnamed;

import android.content.Context;
import android.view.View;

public interface NodeFactory {
    View create(Context context);
}
