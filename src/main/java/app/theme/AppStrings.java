/*
 * Gives role-named aliases for four string resource ids, each equal to its R.string entry.
 */
package app.theme;

import com.prinodex.cale.R;

public abstract class AppStrings {
    public static final int TitleText = R.string.app_default;
    public static final int SubtitleText = R.string.app_default_desc;
    public static final int MessageText = R.string.base_access_to_apps;
    public static final int LabelText = R.string.base_selected;
}
