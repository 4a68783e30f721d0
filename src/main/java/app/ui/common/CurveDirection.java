/*
 * Names the two ways a curved edge can bend, convex or concave.
 */
package app.ui.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CurveDirection {
    CONVEX,
    CONCAVE;

    /**
     * Built once from values() and shared by every getEntries call.
     */
    private static final EnumEntries<CurveDirection> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CurveDirection> getEntries() {
        return $ENTRIES;
    }
}
