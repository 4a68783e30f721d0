/*
 * Renders a fare-comparison screen. A fixed label column on the left lists row titles in three
 * categories, and a horizontally scrollable row to its right shows one column per fare product
 * with that product's value for each row. The columns are laid out independently, so cells report
 * their measured sizes into remembered MutableState<IntSize> holders, and every column reads those
 * holders back so matching rows line up after one more recomposition. Category header heights come
 * only from the label column, while item row heights grow through raiseTo to the tallest size any
 * column reports. Row titles and per-product values come from the titleRes and content mappings at
 * the end.
 */
package app.lornevel

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.lornevel.LorneVelData
import com.prinodex.mazu.core.model.local.lornevel.FareItem
import com.prinodex.mazu.core.model.local.lornevel.FareProduct
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import app.util.pxToDp

// ── LorneVel UI Components ─────────────────────────────────────────────

/** Horizontally scrollable row holding the fare columns. */
@Composable
private fun ContainerComparisonScrollableRow(content: @Composable RowScope.() -> Unit) {
    // IntrinsicSize.Min makes the row as tall as its tallest column, which gives the fillMaxHeight
    // dividers between columns a finite height to stretch to. The horizontal scroll moves only the
    // fare columns, since the label column sits outside this row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .height(IntrinsicSize.Min)
            .horizontalScroll(rememberScrollState()),
        verticalAlignment = Alignment.Top,
    ) {
        content()
    }
}

/**
 * Category header cell.
 * Reports its measured size through [onHeightChanged]; when a non-zero [height]
 * is given, the cell takes that height so rows line up across columns.
 */
@Composable
private fun FareCategoryView(
    text: String = "",
    height: IntSize? = null,
    onHeightChanged: ((IntSize) -> Unit)? = null,
) {
    // onSizeChanged comes after the padding, and the forced height is applied at that same point
    // in the chain. So the reported size leaves out the 4dp vertical padding, and a header given
    // that size ends up as tall overall as the header that measured it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.blush)
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .onSizeChanged { onHeightChanged?.invoke(it) }
            .then(
                if (height != null && height != IntSize.Zero) {
                    // This is an exact height, not a minimum as in FareChildView. The headers that
                    // receive a height are the fare-column ones, which are created without text
                    // and only mirror the label header. The pixel height passes through pxToDp
                    // before becoming dp.
                    Modifier.height(height.height.pxToDp().dp)
                } else {
                    // A null or zero size means nothing has been measured yet (the first frame) or
                    // no syncing is wanted, so the cell keeps its natural height.
                    Modifier.wrapContentHeight()
                },
            ),
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterStart),
            style = AppTypography.labelLarge,
        )
    }
}

/**
 * Builds the whole screen from data: an app bar, the cabin heading and two notices, then the label
 * column beside the scrollable fare columns.
 */
@Composable
fun LorneVelScreen(
    navController: NavController,
    data: LorneVelData,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = AppColors.pearl,
    ) {
        Column {
            // The scroll state covers only the inner Column, so the app bar stays in place while
            // the heading, notices and table scroll vertically together.
            val scrollState = rememberScrollState()
            MazuAppBar(
                navController = navController,
                title = stringResource(R.string.lb_fare_comparison_title),
                showLeftIcon = true,
            )
            // Only a start inset is applied, so the fare columns can scroll right up to the
            // screen's end edge.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .fillMaxHeight()
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp,
                    ),
            ) {
                // An unknown or missing cabin code falls back to ECO. That value then sets both
                // the heading text and the name-band color in every column.
                val cabinType = CabinType.fromCode(data.cabinCode) ?: CabinType.ECO
                // Cabin name heading
                Text(
                    text = stringResource(cabinType.cabinName),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, top = 28.dp, end = 8.dp, bottom = 0.dp),
                    style = AppTypography.titleLarge,
                )
                Text(
                    text = stringResource(R.string.lb_operating_flights_notice),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, top = 10.dp, end = 8.dp, bottom = 0.dp),
                    style = AppTypography.bodySmall,
                )
                Text(
                    text = stringResource(R.string.lb_fare_comparison_description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, top = 10.dp, end = 8.dp, bottom = 0.dp),
                    style = AppTypography.bodyMedium,
                )
                // The height states are remembered in this Row's composition. They survive
                // recompositions but start again from IntSize.Zero whenever the screen leaves and
                // re-enters composition.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 0.dp),
                ) {
                    // Sizes measured across the columns, applied to every column so rows line up
                    val flightExperiencesCategoryHeight = remember { mutableStateOf(IntSize.Zero) }
                    // Category heights are set by plain assignment from the label column only, so
                    // they follow that header when it shrinks as well as when it grows. Fare
                    // columns only read them.
                    val obtenixCategoryHeight = remember { mutableStateOf(IntSize.Zero) }
                    val fareRulesCategoryHeight = remember { mutableStateOf(IntSize.Zero) }
                    // One state per row position, not per item: only the first 5 flight-experience
                    // rows, 2 Obtenix rows and 4 fare-rule rows are synced. Rows past these counts
                    // fall through getOrNull, so their measurements are dropped and their fare
                    // cells keep wrap-content height. The remember calls run unconditionally and
                    // in a fixed order, so their slots stay stable across recompositions.
                    val flightExperienceHeights = listOf(
                        remember { mutableStateOf(IntSize.Zero) },
                        remember { mutableStateOf(IntSize.Zero) },
                        remember { mutableStateOf(IntSize.Zero) },
                        remember { mutableStateOf(IntSize.Zero) },
                        remember { mutableStateOf(IntSize.Zero) },
                    )
                    val obtenixHeights = listOf(
                        remember { mutableStateOf(IntSize.Zero) },
                        remember { mutableStateOf(IntSize.Zero) },
                    )
                    val fareRulesHeights = listOf(
                        remember { mutableStateOf(IntSize.Zero) },
                        remember { mutableStateOf(IntSize.Zero) },
                        remember { mutableStateOf(IntSize.Zero) },
                        remember { mutableStateOf(IntSize.Zero) },
                    )
                    // The label column and every fare column walk this same list with
                    // filterIsInstance, which keeps list order. So index i within a category means
                    // the same row everywhere and picks the same height state.
                    val showItem = data.showItem

                    // The label column sets the height of every category header. Item rows in all
                    // columns take the tallest height measured for that row in any column.
                    Column(modifier = Modifier.width(dimensionResource(R.dimen.fare_comparison_view_width))) {
                        FareNameView(cabin = cabinType)
                        // A category and its header appear only when showItem holds at least one
                        // item of that type. The same test runs in each fare column, so categories
                        // appear or vanish together and stay aligned.
                        if (showItem.any { it is FareItem.FlightExperiences }) {
                            FareCategoryView(
                                text = stringResource(R.string.lb_fare_comparison_flight_experiences_category),
                                onHeightChanged = { flightExperiencesCategoryHeight.value = it },
                            )
                            ContainerFareChildView {
                                showItem.filterIsInstance<FareItem.FlightExperiences>().forEachIndexed { index, item ->
                                    FareChildDivider(isInitialCategory = index == 0)
                                    // The label cell both reads and raises the shared row height.
                                    // A long title can make the row taller in every fare column,
                                    // and a long fare value can make the title cell taller.
                                    FareChildView(
                                        text = stringResource(item.titleRes()),
                                        height = flightExperienceHeights.getOrNull(index)?.value,
                                        onHeightChanged = { flightExperienceHeights.getOrNull(index)?.raiseTo(it) },
                                    )
                                }
                            }
                        }
                        if (showItem.any { it is FareItem.Obtenix }) {
                            FareCategoryView(
                                text = stringResource(R.string.lb_fare_comparison_obtenix_category),
                                onHeightChanged = { obtenixCategoryHeight.value = it },
                            )
                            ContainerFareChildView {
                                showItem.filterIsInstance<FareItem.Obtenix>().forEachIndexed { index, item ->
                                    FareChildDivider(isInitialCategory = index == 0)
                                    FareChildView(
                                        text = stringResource(item.titleRes()),
                                        height = obtenixHeights.getOrNull(index)?.value,
                                        onHeightChanged = { obtenixHeights.getOrNull(index)?.raiseTo(it) },
                                    )
                                }
                            }
                        }
                        if (showItem.any { it is FareItem.FareRules }) {
                            FareCategoryView(
                                text = stringResource(R.string.lb_fare_comparison_fare_rules_category),
                                onHeightChanged = { fareRulesCategoryHeight.value = it },
                            )
                            ContainerFareChildView {
                                showItem.filterIsInstance<FareItem.FareRules>().forEachIndexed { index, item ->
                                    FareChildDivider(isInitialCategory = index == 0)
                                    FareChildView(
                                        text = stringResource(item.titleRes()),
                                        height = fareRulesHeights.getOrNull(index)?.value,
                                        onHeightChanged = { fareRulesHeights.getOrNull(index)?.raiseTo(it) },
                                    )
                                }
                            }
                        }
                    }
                    // Fare columns are measured separately from the label column, so on the first
                    // frame their rows may differ in height. Once onSizeChanged writes the states,
                    // the next recomposition applies the synced heights.
                    ContainerComparisonScrollableRow {
                        // A null fareProducts list yields no fare columns, leaving only the label
                        // column. A divider goes before every column except the first; for
                        // example, three products give three columns and two dividers.
                        data.fareProducts.orEmpty().forEachIndexed { fareIndex, fare ->
                            if (fareIndex > 0) {
                                FareCompareDivider()
                            }
                            Column(modifier = Modifier.width(dimensionResource(R.dimen.fare_comparison_view_width))) {
                                // A null product name shows as an empty band. The band color
                                // follows the screen's single cabinType, not any field of the
                                // fare.
                                FareNameView(cabin = cabinType, text = fare.name.orEmpty())
                                if (showItem.any { it is FareItem.FlightExperiences }) {
                                    // Fare columns only consume the category height and pass no
                                    // callback, so their headers never feed back into the shared
                                    // value.
                                    FareCategoryView(height = flightExperiencesCategoryHeight.value)
                                    ContainerFareChildView {
                                        showItem.filterIsInstance<FareItem.FlightExperiences>().forEachIndexed { index, item ->
                                            FareChildDivider(isInitialCategory = index == 0)
                                            // content returns null when the product lacks that
                                            // group or field, and FareChildView shows null as an
                                            // empty cell. The row keeps its place and still takes
                                            // part in height syncing.
                                            FareChildView(
                                                text = fare.content(item),
                                                height = flightExperienceHeights.getOrNull(index)?.value,
                                                onHeightChanged = { flightExperienceHeights.getOrNull(index)?.raiseTo(it) },
                                            )
                                        }
                                    }
                                }
                                if (showItem.any { it is FareItem.Obtenix }) {
                                    FareCategoryView(height = obtenixCategoryHeight.value)
                                    ContainerFareChildView {
                                        showItem.filterIsInstance<FareItem.Obtenix>().forEachIndexed { index, item ->
                                            FareChildDivider(isInitialCategory = index == 0)
                                            FareChildView(
                                                text = fare.content(item),
                                                height = obtenixHeights.getOrNull(index)?.value,
                                                onHeightChanged = { obtenixHeights.getOrNull(index)?.raiseTo(it) },
                                            )
                                        }
                                    }
                                }
                                if (showItem.any { it is FareItem.FareRules }) {
                                    FareCategoryView(height = fareRulesCategoryHeight.value)
                                    ContainerFareChildView {
                                        showItem.filterIsInstance<FareItem.FareRules>().forEachIndexed { index, item ->
                                            FareChildDivider(isInitialCategory = index == 0)
                                            FareChildView(
                                                text = fare.content(item),
                                                height = fareRulesHeights.getOrNull(index)?.value,
                                                onHeightChanged = { fareRulesHeights.getOrNull(index)?.raiseTo(it) },
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Adds 52dp of empty space below the table at the end of the vertical scroll.
                Spacer(modifier = Modifier.height(52.dp).fillMaxWidth())
            }
        }
    }
}

/**
 * Cabin class name header band.
 * Background color varies per CabinType.
 */
@Composable
private fun FareNameView(
    cabin: CabinType,
    text: String = "",
) {
    // This when is an expression, so it must cover every CabinType. A new cabin type needs a band
    // color here before the code compiles.
    val background = when (cabin) {
        CabinType.ECO -> AppColors.ash
        CabinType.ECO_PREMIUM -> AppColors.graphite
        CabinType.BUSINESS -> AppColors.navy
        CabinType.FIRST -> AppColors.silver
    }
    // Name bands are left out of height syncing. They stay to one ellipsized line with a 29dp
    // minimum, in the same style in every column.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 29.dp)
            .background(background)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTypography.bodySmall,
    )
}

/** Column container for the item rows of one category. */
@Composable
private fun ContainerFareChildView(
    content: @Composable ColumnScope.() -> Unit,
) {
    // The horizontal padding sits outside each row and divider, so both are inset by 8dp, with the
    // ivory background showing on either side.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.ivory)
            .padding(horizontal = 8.dp),
    ) {
        content()
    }
}

/**
 * Individual fare item row inside the container.
 * Reports its measured size through [onHeightChanged]; when a non-zero [height]
 * is given, the row is at least that tall.
 */
@Composable
private fun FareChildView(
    text: String? = "",
    isBold: Boolean = false,
    height: IntSize? = null,
    onHeightChanged: ((IntSize) -> Unit)? = null,
) {
    // As in FareCategoryView, the measurement and the applied minimum sit at the same point inside
    // the 8dp vertical padding. So a height reported by one cell gives the same total row height
    // in any other column.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.ivory)
            .padding(vertical = 8.dp)
            .onSizeChanged { onHeightChanged?.invoke(it) }
            .then(
                if (height != null && height != IntSize.Zero) {
                    // A minimum rather than an exact height lets a cell still grow past the shared
                    // value. Its larger report then raises the shared state, and the other columns
                    // follow on the next recomposition.
                    Modifier.heightIn(min = height.height.pxToDp().dp)
                } else {
                    Modifier.wrapContentHeight()
                },
            ),
    ) {
        // Null text, as produced for a missing fare value, is shown as an empty string.
        Text(
            text = text ?: "",
            modifier = Modifier.align(Alignment.CenterStart),
            style = if (isBold) AppTypography.titleSmall else AppTypography.labelLarge,
        )
    }
}

/** Divider between item rows; not drawn for the first row of a category. */
@Composable
private fun FareChildDivider(
    isInitialCategory: Boolean = false,
) {
    // Skipping the first row lets the category header meet its first row without a line. Each
    // later row gets a 1dp blush line above it.
    if (isInitialCategory) return
    Divider(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth(),
        color = AppColors.blush,
    )
}

/** Vertical bar separating the fare columns. */
@Composable
private fun FareCompareDivider() {
    // fillMaxHeight has a bounded height to fill only because the enclosing scrollable row is
    // sized with IntrinsicSize.Min.
    Divider(
        modifier = Modifier
            .width(8.dp)
            .fillMaxHeight(),
        color = Color.Gray,
    )
}

/** Keeps the tallest size reported for a shared row. */
private fun MutableState<IntSize>.raiseTo(size: IntSize) {
    // Only the height is compared, so a report with the same height but a different width leaves
    // the stored size alone. Heights only grow: with 120px stored, a 90px report is ignored and a
    // 180px report replaces it, after which every cell in that row gets a 180px minimum. Because
    // the value never drops, a row keeps its tallest height while the state is remembered, even if
    // the content that set it gets shorter.
    if (size.height > value.height) value = size
}

/** The label of a comparison row. */
private fun FareItem.titleRes(): Int = when (this) {
    // The when has no else branch, so every FareItem case must appear here. Adding a case stops
    // compilation until it gets a string resource.
    FareItem.FlightExperiences.SeatSelection -> R.string.lb_fare_comparison_flight_experiences_seat_selection
    FareItem.FlightExperiences.Meal -> R.string.lb_fare_comparison_flight_experiences_meal
    FareItem.FlightExperiences.Internet -> R.string.lb_fare_comparison_flight_experiences_wifi
    FareItem.FlightExperiences.CheckedBaggage -> R.string.lb_fare_comparison_flight_experiences_checked_baggage
    FareItem.FlightExperiences.CarryOnBaggage -> R.string.lb_fare_comparison_flight_experiences_carry_on_baggage
    FareItem.Obtenix.MileageAccumulate -> R.string.lb_fare_comparison_obtenix_mileage_accumulate
    FareItem.Obtenix.TalvoNia -> R.string.lb_fare_comparison_obtenix_upgrade_award
    FareItem.FareRules.Validity -> R.string.lb_fare_comparison_fare_rules_validity
    FareItem.FareRules.ReissueFee -> R.string.lb_fare_comparison_fare_rules_reissue_fee
    FareItem.FareRules.RefundFee -> R.string.lb_fare_comparison_fare_rules_refund_fee
    FareItem.FareRules.NoShowFee -> R.string.lb_fare_comparison_fare_rules_no_show_fee
}

/** What a fare product offers for one comparison row; null when the product leaves it out. */
private fun FareProduct.content(item: FareItem): String? = when (item) {
    // Each row reads one nullable field from one of three nullable groups, so a product missing
    // either the group or the field yields null. Like titleRes, this mapping has no else branch
    // and must list every FareItem case.
    FareItem.FlightExperiences.SeatSelection -> flightExperiences?.seatSelection
    FareItem.FlightExperiences.Meal -> flightExperiences?.meal
    FareItem.FlightExperiences.Internet -> flightExperiences?.internet
    FareItem.FlightExperiences.CheckedBaggage -> flightExperiences?.checkedBaggage
    FareItem.FlightExperiences.CarryOnBaggage -> flightExperiences?.carryOnBaggage
    FareItem.Obtenix.MileageAccumulate -> obtenix?.mileageAccumulate
    FareItem.Obtenix.TalvoNia -> obtenix?.talvoNia
    FareItem.FareRules.Validity -> fareRules?.validity
    FareItem.FareRules.ReissueFee -> fareRules?.reissueFee
    FareItem.FareRules.RefundFee -> fareRules?.refundFee
    FareItem.FareRules.NoShowFee -> fareRules?.noShowFee
}
