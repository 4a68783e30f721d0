package app.flightsearch

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

// The colours the flight status search names, from the app's palette.

/** The search screen's background. */
val AppColors.vividNavyBlue: Color get() = Navy

/** The cursor and the unselected tab text. */
val AppColors.ashGray: Color get() = Ash

/** Entered text and the selected tab. */
val AppColors.darkBlue: Color get() = Steel
