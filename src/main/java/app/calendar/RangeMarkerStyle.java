/*
 * Enumerates range marker styles, each tied to a colour resource id for its text, and answers by
 * ordinal whether a style has a left or right colour and whether it counts as selected.
 */
package app.calendar;

import com.prinodex.cale.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RangeMarkerStyle {

    START(R.color.purple),
    END(R.color.purple),
    SAME(R.color.purple),
    ONE_WAY(R.color.purple),

    RANGE_CIRCLE_SAME(R.color.yellow),
    RANGE_CIRCLE_START(R.color.yellow),
    RANGE_CIRCLE_END(R.color.yellow),

    RANGE(R.color.yellow),

    NORMAL(R.color.butter_white),
    DISABLE(R.color.butter_white60);

    private final int textColor;

    RangeMarkerStyle(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Built once from values() and returned as is by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Goes by ordinal, so it is true only for END (1), RANGE_CIRCLE_END (6) and RANGE (7), and
     * reordering the constants changes the result.
     */
    public final boolean getHasLeftColor() {
        switch (this.ordinal()) {
            case 1:
            case 6:
            case 7:
                return true;
            default:
                return false;
        }
    }

    /**
     * Also ordinal-based: true only for START (0), RANGE_CIRCLE_START (5) and RANGE (7).
     */
    public final boolean getHasRightColor() {
        switch (this.ordinal()) {
            case 0:
            case 5:
            case 7:
                return true;
            default:
                return false;
        }
    }

    public final int getTextColor() {
        return textColor;
    }

    /**
     * Ordinals 0 to 6, START through RANGE_CIRCLE_END, count as selected; RANGE, NORMAL and
     * DISABLE do not.
     */
    public final boolean isSelected() {
        switch (this.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return true;
            default:
                return false;
        }
    }

    /**
     * False only for the three RANGE_CIRCLE constants and true for all others.
     */
    public final boolean isYellowCircle() {
        return this != RANGE_CIRCLE_SAME && this != RANGE_CIRCLE_START && this != RANGE_CIRCLE_END;
    }
}
