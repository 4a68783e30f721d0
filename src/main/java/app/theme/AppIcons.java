/*
 * Gives role-named aliases for four drawable resource ids, each equal to its R.drawable entry.
 */
package app.theme;

import com.prinodex.cale.R;

public abstract class AppIcons {
    public static final int PlaceholderIcon = R.drawable.base_ic_access_to_apps;
    public static final int BannerIcon = R.drawable.base_ic_airplanemode_active;
    public static final int DividerIcon = R.drawable.ic_bathroom;
    public static final int BackgroundIcon = R.drawable.img_log300;
}
