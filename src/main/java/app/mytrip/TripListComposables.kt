/*
 * Supplies two reusable lazy-list item slots that each draw a full-width, 12 dp navy divider bar.
 * They are typed as LazyItemScope extension lambdas so they can be passed directly as item
 * content.
 */
package app.mytrip

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors

object TripListComposables {

    /**
     * Adds 24 dp of padding above the bar, which separates it from whatever sits above it in the
     * list.
     */
    val topComposable: (@Composable LazyItemScope.() -> Unit) = {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 24.dp,
                ),
            color = AppColors.navy,
            thickness = 12.dp
        )
    }
    val bottomComposable: (@Composable LazyItemScope.() -> Unit) = {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.navy,
            thickness = 12.dp
        )
    }
}
