/*
 * Maps each kind of passenger assistance to a wire code and to Android string resources for its
 * label, its applied (unconfirmed) text and its confirmed text. Each getter switches on the
 * constant. DEFAULT, whose code is empty, takes the fallback branch in every switch.
 */
package app.binding;

import com.prinodex.cale.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Assistance {
    BLND("BLND"),
    DEAF("DEAF"),
    WHEELCHAIR("WHEELCHAIR"),
    SEAT("SEAT"),
    DEFAULT("");
    private final String value;

    /**
     * Returns the resource ID of the label. DEFAULT falls through to the unselected-assistance
     * string rather than the empty string that the other two getters use.
     */
    public final int getAssistanceName() {
        int resId;
        switch (this) {
            case WHEELCHAIR: {
                resId = R.string.lb_assistance_wheelchair;
                break;
            }
            case BLND: {
                resId = R.string.lb_assistance_vision;
                break;
            }
            case DEAF: {
                resId = R.string.lb_assistance_hearing;
                break;
            }
            case SEAT: {
                resId = R.string.lb_assistance_seat;
                break;
            }
            default:
                resId = R.string.lb_service_assistance_unselected;
        }
        return resId;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Built from values() in declaration order after the constants exist, so getEntries lists
     * DEFAULT last.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * Returns the text for a requested assistance that is not yet confirmed. DEFAULT yields the
     * empty string resource.
     */
    public final int getUnConfirmedRes() {

        int res;
        switch (this) {
            case WHEELCHAIR: {
                res = R.string.lb_assistance_wheelchair_applied;
                break;
            }
            case BLND: {
                res = R.string.lb_assistance_vision_applied;
                break;
            }
            case DEAF: {
                res = R.string.lb_assistance_hearing_applied;
                break;
            }
            case SEAT: {
                res = R.string.lb_assistance_seat_applied;
                break;
            }
            default: {
                res = R.string.empty;
                break;
            }
        }
        return res;
    }

    /**
     * WHEELCHAIR yields lb_assistance_wchs, the same resource that WheelchairCategory.WCHS returns
     * for its confirmed text, so editing that string changes both. DEFAULT yields the empty string
     * resource.
     */
    public final int getConfirmedRes() {
        int res;
        switch (this) {
            case WHEELCHAIR: {
                res = R.string.lb_assistance_wchs;
                break;
            }
            case BLND: {
                res = R.string.lb_assistance_blnd;
                break;
            }
            case DEAF: {
                res = R.string.lb_assistance_deaf;
                break;
            }
            case SEAT: {
                res = R.string.lb_assistance_seat_confirmed;
                break;
            }
            default: {
                res = R.string.empty;
                break;
            }
        }
        return res;

    }

    private Assistance(String value) {
        this.value = value;
    }
}
