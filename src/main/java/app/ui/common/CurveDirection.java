package app.ui.common;

import fo.a_2;
import fo.b_2;

public enum CurveDirection {
    CONVEX,
    CONCAVE;

    /**
     * Built once from values(), so getEntries keeps declaration order.
     */
    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
