/*
 * Accepts any file whose name ends in .csv, whatever kind holds. The test is case-sensitive.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Kind 1: the session traces ({@code sessions/<start>.csv}), one file per day. */
public final class SessionFileFilter implements FileFilter {
    public final byte kind;

    public SessionFileFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file) {
        // A name ending in .CSV is rejected, and a directory named like a .csv file passes.
        return file.getName().endsWith(".csv");
    }
}
