package app.ui.common

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RippleConfiguration
import app.theme.AppColors

/**
 * The app bar buttons' ripple: navy, with the default alpha.
 */
@OptIn(ExperimentalMaterialApi::class)
internal object RippleCustomTheme {
    val configuration = RippleConfiguration(color = AppColors.navy)
}
