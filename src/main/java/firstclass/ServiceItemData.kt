package firstclass

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of the first-class service list: its icon and its label.
 */
data class ServiceItemData(
    @DrawableRes val icon: Int,
    @StringRes val label: Int,
)
