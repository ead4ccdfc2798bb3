/*
 * A Function1 that maps Resources to night mode or not. The kind byte is stored but never read.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** Kind 4: whether the resources are in night mode (the default of androidx SystemBarStyle.auto). */
public final class ThemeDetector implements Function1<Resources, Boolean> {
    public final byte kind;

    public ThemeDetector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Resources resources) {
        // Only the night bits of uiMode are compared, so NIGHT_NO and NIGHT_UNDEFINED both give
        // false.
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
