package app.sector;

import fo.a_2;
import fo.b_2;

public enum Division {
    TIER, SECTOR;

    public static a_2 getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final a_2 ENTRIES = b_2.a(values());
}
