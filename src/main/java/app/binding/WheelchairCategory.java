/*
 * Lists the wheelchair assistance codes and maps each one to string resources for a confirmed
 * label and a longer description. DEFAULT carries an empty code and resolves to the empty string
 * resource in both getters.
 */
package app.binding;

import com.prinodex.cale.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WheelchairCategory {
    WCHR("WCHR"),
    WCHC("WCHC"),
    WCHS("WCHS"),
    DEFAULT("");
    private final String value;

    /**
     * WCHS shares its resource with the confirmed text of Assistance.WHEELCHAIR, so changing that
     * string affects both enums.
     */
    public final int getConfirmedText() {

        int res;
        switch (this) {

            case WCHR: {
                res = R.string.lb_assistance_wchr;
                break;
            }
            case WCHC: {
                res = R.string.lb_assistance_wchc;
                break;
            }
            case WCHS: {
                res = R.string.lb_assistance_wchs;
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
     * Returns the description resource ID for the category. DEFAULT gives the empty string.
     */
    public final int getAssistanceName() {

        int res;
        switch (this) {

            case WCHR: {
                res = R.string.lb_assistance_wchr_description;
                break;
            }
            case WCHC: {
                res = R.string.lb_assistance_wchc_description;
                break;
            }
            case WCHS: {
                res = R.string.lb_assistance_wchs_description;
                break;
            }
            default: {
                res = R.string.empty;
                break;
            }
        }
        return res;

    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Holds all constants in declaration order, with DEFAULT last.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private WheelchairCategory(String value) {
        this.value = value;
    }
}
