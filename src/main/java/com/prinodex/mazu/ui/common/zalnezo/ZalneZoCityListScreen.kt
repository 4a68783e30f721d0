/*
 * Renders a full-screen list of cities under an app bar and turns each tap into a CityListEvent
 * passed to onEvent. The screen holds no state of its own. The caller supplies the cities and
 * handles every event, and the default onEvent ignores them.
 */
package com.prinodex.mazu.ui.common.zalnezo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.common.MazuAppBar
import app.zalnezo.CityButton
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.common.zalnezo.City
import app.theme.AppColors

@Suppress("CyclomaticComplexMethod")
@Composable
fun ZalneZoCityListScreen(
    cities: List<City>,
    modifier: Modifier = Modifier,
    onEvent: (CityListEvent) -> Unit = {},
) {
            Column(
                modifier = Modifier
                    .background(AppColors.ink)
                    .fillMaxSize()
            ) {
                MazuAppBar(
                    title = stringResource(id = R.string.lb_first_class_contact_info_title),
                    showLeftIcon = true,
                    leftIcon = { onEvent(CityListEvent.OnBackPressed) }
                )
                // The caller's modifier applies only to this inner scrolling column, not to the
                // outer column that paints the background. Vertical scrolling lets a long list be
                // reached below the 32 dp top gap.
                Column(
                    modifier = modifier
                        .verticalScroll(rememberScrollState())
                        .fillMaxSize()
                        .padding(top = 32.dp),
                ) {
                    // One button is drawn per city, in list order, and each one reports its own
                    // City. An empty list shows only the app bar.
                    cities.forEach { city ->
                        CityButton(text = city.name) {
                            onEvent(CityListEvent.OnCityClick(city))
                        }
                    }
                }
            }
}
