/*
 * Two SimpleDateFormat instances with French names, each created once and shared.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The date of a day in the journal, e.g. "samedi 14 février 2026". */
public final class SessionDates {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE d MMMM yyyy", Locale.FRENCH);
    /** The start time of a run in the ride list, e.g. "14:05". */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.FRENCH);

    /**
     * The private constructor blocks instances, so only the static formats are used.
     */
    private SessionDates() {
    }
}
