/*
 * Holds display data for one airport input: hint and error resources, entered texts, error flag
 * and colour.
 */
package app.miles

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

data class GlobalAirportUIData(
    val airportHint: Int,
    val nameHint: Int,
    val airportText: String,
    val nameText: String,
    val errMsg: Int,
    val isError: Boolean = false,
    val airportColor: Color = AppColors.sand
)
