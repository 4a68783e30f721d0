/*
 * Immutable display state for one airport input: resource ids for hints and the error message, the
 * typed texts, an error flag and a colour.
 */
package app.telsalia

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import app.theme.AppColors

data class AirportUIData(
    @StringRes
    val airportHint: Int,
    @StringRes
    val nameHint: Int,
    val airportText: String,
    val nameText: String,
    @StringRes
    val errMsg: Int,
    val isError: Boolean = false,
    val airportColor: Color = AppColors.sand,
)
