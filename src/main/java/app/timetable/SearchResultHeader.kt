/*
 * Draws the search result app bar with its title resource and a left icon, handing the navigator
 * to the bar.
 */
package app.timetable

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.ui.common.MazuAppBar
import com.prinodex.cale.R

@Composable
fun SearchResultHeader(navigator: DestinationsNavigator) {
    MazuAppBar(
        titleRes = R.string.lb_search_result,
        navigator = navigator,
        showLeftIcon = true
    )

}
