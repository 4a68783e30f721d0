/*
 * Builds a Compose example screen: a navy surface with an app bar above a content area that
 * scrolls on both axes. The content lambda passed at the bottom fills a vertical-scroll box nested
 * inside a horizontal-scroll box. ExplanationItem draws one numbered row, and boardingPassFields
 * holds number-and-label pairs of the same shape as its index and text parameters. centerContent
 * is a layout modifier that swaps the reported width and height while keeping the content centred.
 */
package boardingpass

import androidx.annotation.StringRes
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.prinodex.cale.R
import app.ui.common.MazuAppBar
import app.theme.AppColors
import app.theme.AppTypography

/**
 * Example boarding pass screen: an app bar above a box that can be
 * scrolled in both directions.
 */
@Composable
fun BoardingPassExampleScreen(
    navController: NavController,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        color = AppColors.navy
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // showLeftIcon is passed as true, so the app bar is given the navController it needs
            // for its left icon.
            MazuAppBar(
                navController = navController,
                title = stringResource(R.string.lb_boarding_pass_example_title),
                showLeftIcon = true
            )
            BothDirectionsScrollBox(ComposableSingletons.getScrollBoxLambda())
        }
    }
}

/**
 * Render [content] in a box than can be scrolled in both directions.
 */
@Composable private fun BothDirectionsScrollBox(
    content: @Composable() (BoxScope.() -> Unit)
) {
    // Each axis gets its own remembered state, so the horizontal and vertical offsets survive
    // recomposition and change independently.
    val hScrollState: ScrollState = rememberScrollState()
    val vScrollState: ScrollState = rememberScrollState()
    // The horizontal scroll wraps the vertical one, so a drag on either axis moves the same
    // content.
    Box(Modifier.fillMaxSize().horizontalScroll(hScrollState)) {
        // reverseScrolling reverses the vertical direction, so the content first shows its bottom
        // edge instead of its top.
        Box(
            Modifier.fillMaxSize().verticalScroll(vScrollState, reverseScrolling = true),
            content = content
        )
    }
}

/**
 * Row with a numbered bullet followed by the text of [text].
 */
@Composable internal fun ExplanationItem(
    index: Int,
    @StringRes text: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(Modifier) {
            // The number is drawn over this icon, and both are centred in the same Box. A null
            // contentDescription leaves the bullet to be described by the digit text, and
            // Color.Unspecified keeps the drawable's own colours.
            Icon(
                painter = painterResource(R.drawable.ic_icon_18_px_number),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = Color.Unspecified
            )
            Text(
                text = index.toString(),
                modifier = Modifier.align(Alignment.Center),
                style = AppTypography.bulletNumber
            )
        }
        // The padding sets a 12dp gap after the bullet and 20dp of space at the row's end.
        Text(
            text = stringResource(text),
            Modifier.padding(
                start = 12.dp, end = 20.dp
            ).wrapContentHeight(),
            style = AppTypography.bodyText
        )
    }
}

/**
 * Boarding pass field numbers paired with their label resources.
 */
val boardingPassFields: List<Pair<Int, Int>> = listOf(
    1 to R.string.lb_boarding_pass_airline,
    2 to R.string.lb_boarding_pass_flight_number,
    3 to R.string.lb_boarding_pass_departure_date,
    4 to R.string.lb_boarding_pass_from,
    5 to R.string.lb_boarding_pass_to,
    6 to R.string.lb_boarding_pass_ticket_number,
    7 to R.string.lb_boarding_pass_cabin
)

/**
 * Reports the measured size with width and height swapped and offsets the
 * content so that it stays centered within the swapped bounds.
 */
internal fun Modifier.centerContent(): Modifier = layout { meas, constraints ->
    val p = meas.measure(constraints)
    // For a 100x40 child, the node reports 40x100. It places the child at (-30, 30), so the
    // child's centre lands at (20, 50), the middle of the swapped bounds. Integer division can
    // shift odd sizes by one pixel.
    layout(p.height, p.width) {
        p.place(
            -((p.width / 2) - (p.height / 2)),
            -((p.height / 2) - (p.width / 2))
        )
    }
}
