/*
 * Lists the ways a calendar day cell can sit within a picked date range, and gives each state a
 * color resource for its text. Endpoint states use purple, range states use yellow, and normal or
 * disabled cells use butter-white shades. Helper methods work out from the state whether a cell
 * fills its left or right side to join its neighbors, and whether it counts as selected.
 */
package app.calendar2;

import com.prinodex.cale.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DateRangeState {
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

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    DateRangeState(int textColor) {
        this.textColor = textColor;
    }

    private final int textColor;

    public final int getTextColor() {
        return this.textColor;
    }

    public final boolean isYellowCircle() {
        return (this == RANGE_CIRCLE_SAME || this == RANGE_CIRCLE_START || this == RANGE_CIRCLE_END) ? false : true;
    }

    /**
     * RANGE fills both sides, while END and RANGE_CIRCLE_END fill only the left side.
     */
    public final boolean getHasLeftColor() {
        DateRangeState dateRangeState = this;
        if (dateRangeState == END || dateRangeState == RANGE_CIRCLE_END || dateRangeState == RANGE) {
            return true;
        }
        return false;
    }

    /**
     * Mirrors getHasLeftColor: RANGE, START and RANGE_CIRCLE_START fill the right side.
     */
    public final boolean getHasRightColor() {
        DateRangeState dateRangeState = this;
        if (dateRangeState == START || dateRangeState == RANGE_CIRCLE_START || dateRangeState == RANGE) {
            return true;
        }
        return false;
    }

    /**
     * Only RANGE, NORMAL and DISABLE return false, so plain range days in between are not
     * selected.
     */
    public final boolean isSelected() {
        switch (this) {
            case START:
            case END:
            case ONE_WAY:
            case SAME:
            case RANGE_CIRCLE_SAME:
            case RANGE_CIRCLE_START:
            case RANGE_CIRCLE_END:
                return true;
            default:
                return false;
        }
    }
}
