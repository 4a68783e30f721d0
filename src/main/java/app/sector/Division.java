/*
 * Two-constant enum whose entries list is built once from values() and returned by getEntries.
 */
package app.sector;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Division {
    TIER, SECTOR;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
