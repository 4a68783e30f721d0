/*
 * Renders a scrollable detail view of a timetable entry as a stack of flight cards with layover
 * separators between consecutive flights. The screen gets its view model from Koin, passing the
 * navigation args as injection parameters, and reads the view model's flight list. Each flight
 * becomes a card whose corner rounding depends on its position in the list. Between each adjacent
 * pair, the view model supplies an Int layover duration, which OnGroundDuration draws over a
 * concave ivory background. Cards and separators share the ivory colour, so on the ink surface
 * they read as one continuous strip.
 */
package app.timetable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import com.prinodex.mazu.core.model.local.more.timetable.TimetableDetailArgs
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.CurveDirection
import app.ui.common.FlightDurationText
import app.ui.common.MazuAppBar
import app.ui.common.convexConcaveShape
import app.ui.common.HorizontalSpacer
import app.util.formatTime
import app.util.getLocalizedTerminalName

@Composable
fun TimetableDetailsScreen(
	navController: NavController,
	args: TimetableDetailArgs,
	modifier: Modifier = Modifier
) {
	// parametersOf(args) hands the detail args to Koin, so the view model is built for this
	// particular timetable entry.
	val viewModel: TimetableDetailViewModel = koinViewModel{ parametersOf(args)}

	Surface(modifier = modifier, color = AppColors.ink) {
		Column {
			MazuAppBar(
				titleRes = R.string.lb_timetable_detail_title,
				navController = navController,
				showLeftIcon = true
			)

			Box(
				modifier = Modifier
					.padding(horizontal = 16.dp)
					.padding(top = 32.dp)
			){
				Column(
					modifier = Modifier.verticalScroll(rememberScrollState()),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start
				) {

					// The list is read once, and the loop index drives both the card shape and
					// whether a separator follows the card.
					val flightList = viewModel.flights
					flightList.forEachIndexed { index, detail ->
						// Only the outer corners of the first and last card are rounded
						val shape = when {
							// This branch must come before the index == 0 check. Otherwise a lone
							// card would match the first-card branch and lose its bottom rounding.
							flightList.isEmpty() || flightList.size == 1 -> RoundedCornerShape(4.dp)

							index == 0 -> RoundedCornerShape(
								topStart = 4.dp,
								topEnd = 4.dp
							)

							// For three flights, index 0 rounds only its top corners, index 1
							// stays square and index 2 rounds only its bottom corners.
							index == flightList.size - 1 -> RoundedCornerShape(
								bottomEnd = 4.dp,
								bottomStart = 4.dp
							)

							else -> RoundedCornerShape(0.dp)

						}
						detail.FlightInfoColumn(shape = shape)

						// Separators go only between cards, so index + 1 never runs past the end.
						// With three flights, separators follow indices 0 and 1.
						if (index != flightList.size - 1) {
							val duration =
								viewModel.getLayoverDuration(flightList[index], flightList[index + 1])
							duration.OnGroundDuration()
						}
					}
				}
			}
		}
	}
}

/**
 * Draws one flight card, with departure details on the left and arrival details on the right. The
 * rows are: logo, flight number and duration; aircraft; times; airport codes; airport names;
 * terminals.
 */
@Composable
private fun FlightDetail.FlightInfoColumn(shape: RoundedCornerShape = RoundedCornerShape(4.dp)){

    val flight = this.flightInfo
    val depDateTime = this.depDateTime
    val arrDateTime = this.arrDateTime
    val depAirport = this.depAirport
    val arrAirport = this.arrAirport
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .background(AppColors.ivory, shape)
            .padding(
                horizontal = 8.dp
            )
    ){
        // IntrinsicSize.Max gives the row the height of its tallest child. The fillMaxHeight boxes
        // can then stretch to that height, and their BottomCenter alignment puts the flight number
        // and the duration on a shared bottom edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
        ){
            Icon(
                painter = painterResource(R.drawable.icon_28_px_prinodex_logo),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.BottomCenter
            ){
                Text(
                    text = flight.displayedMarketingFlightNo,
                    style = AppTypography.flightNumber,
                    modifier = Modifier.padding(bottom = 3.dp),
                    textAlign = TextAlign.Right
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.BottomCenter
            ){
                FlightDurationText(
                    flight.duration,
                    AppTypography.durationLarge,
                    Modifier.padding(bottom = 3.dp)
                )
            }
        }
        Text(
            text = flight.aircraftName,
            style = AppTypography.aircraftName
        )

        Row {
            // A null departure time shows an empty string instead of failing, and the row keeps
            // its shape.
            Text(
                text = depDateTime?.toLocalTime()?.formatTime() ?: "",
                style = AppTypography.timeText,
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.Bottom),
                contentAlignment = Alignment.Center
            ){
                FlightDurationText(
                    flight.duration,
                    AppTypography.durationSmall,
                )
            }
            Text(
                text = arrDateTime?.toLocalTime()?.formatTime() ?: "",
                style = if(flight.arrivalDaysDifference > 0) AppTypography.timeHighlight else AppTypography.timeText,
            )

            // The offset label shows 1 as "+1". A negative value such as -1 already carries its
            // minus sign, so it prints as "-1". Zero shows no label.
            if(flight.arrivalDaysDifference != 0){
                Text(
                    text = if(flight.arrivalDaysDifference > 0) "+${flight.arrivalDaysDifference}" else "${flight.arrivalDaysDifference}",
                    style = AppTypography.dayOffset,
                    color = AppColors.coral
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
        ){
            Text(
                text = depAirport.airportCode,
                style = AppTypography.airportCode
            )
            // The box fills the row height, so the centred divider sits midway between the two
            // airport codes, kept 20dp away from each.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(horizontal = 20.dp)
            ){
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    color = AppColors.ink,
                    thickness = 1.dp
                )
            }
            Text(
                text = arrAirport.airportCode,
                style = AppTypography.airportCode,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth()
        ){
            // The two 0.5 weights split the row evenly, so a long airport name wraps within its
            // own half instead of pushing the other name aside.
            Text(
                text = depAirport.airportName,
                style = AppTypography.airportName,
                modifier = Modifier
                    .weight(0.5f)
                    .padding(end = 4.dp)
            )
            Text(
                text = arrAirport.airportName,
                style = AppTypography.airportName,
                modifier = Modifier
                    .weight(0.5f)
                    .padding(start = 4.dp),
                textAlign = TextAlign.End
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth()
        ){
            // An empty terminal yields empty text, which keeps the weighted cell so the arrival
            // terminal stays right-aligned. Otherwise the localized terminal name is formatted
            // into the terminal string.
            Text(
                text = if(depAirport.terminal.isEmpty()) "" else stringResource(R.string.cp_terminal, context.getLocalizedTerminalName(depAirport.terminal)),
                style = AppTypography.terminal,
                modifier = Modifier.weight(0.5f)
            )
            Text(
                text = if(arrAirport.terminal.isEmpty()) "" else stringResource(R.string.cp_terminal, context.getLocalizedTerminalName(arrAirport.terminal)),
                style = AppTypography.terminal,
                modifier = Modifier.weight(0.5f),
                textAlign = TextAlign.End
            )
        }
    }
}

// Two stacked halves whose concave corners join the cards above and below
@Composable
private fun ConcaveBackground(width: Dp){
    // The radius is converted from a dimension resource to pixels because convexConcaveShape takes
    // Float radii.
    val radius = with(LocalDensity.current) { dimensionResource(R.dimen.flight_card_radius).toPx() }

    Column {
        // Each half is width / 2 tall, so the pair is as tall as the width passed in. For example,
        // 34dp gives two 17dp halves. The first half passes zero for its first two radii and the
        // card radius for its last two; the second half does the reverse.
        Box(
            modifier = Modifier
                .height(width/2)
                .fillMaxWidth()
                .background(
                    AppColors.ivory,
                    convexConcaveShape(
                        0f,
                        CurveDirection.CONCAVE,
                        0f,
                        CurveDirection.CONCAVE,
                        radius,
                        CurveDirection.CONCAVE,
                        radius,
                        CurveDirection.CONCAVE
                    )
                )
        )

        Box(
            modifier = Modifier
                .height(width/2)
                .fillMaxWidth()
                .background(
                    AppColors.ivory,
                    convexConcaveShape(
                        radius,
                        CurveDirection.CONCAVE,
                        radius,
                        CurveDirection.CONCAVE,
                        0f,
                        CurveDirection.CONCAVE,
                        0f,
                        CurveDirection.CONCAVE
                    )
                )
        )
    }
}

@Composable
private fun Int.OnGroundDuration(){
    // Dashes are 16px long with 16px gaps, starting at phase 0.
    val dashLine = PathEffect.dashPathEffect(floatArrayOf(16f, 16f), 0f)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        contentAlignment = Alignment.Center
    ){
        // Box draws its children in order, so the concave background lies underneath the dashed
        // line and the label.
        ConcaveBackground(width = 34.dp)
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 10.dp)
                .height(IntrinsicSize.Max),
            contentAlignment = Alignment.Center
        ){
            // The canvas is 1dp tall and the line is drawn at y = 0 with a 4px stroke, so the
            // stroke spreads above and below the canvas's top edge.
            Canvas(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)) {

                    drawLine(
                        color = AppColors.blush,
                        start = Offset(0f, 0f),
                        end = Offset(size.width, 0f),
                        strokeWidth = 4f,
                        pathEffect = dashLine
                    )
            }
            // The label row has its own ivory background, which hides the dashed line behind the
            // text and leaves a clean gap around the label.
            Row(
                modifier = Modifier
                    .background(AppColors.ivory)
                    .padding(horizontal = 4.dp),
            ){
                Text(
                    text = stringResource(R.string.cp_connecting_location, ""),
                    style = AppTypography.flightNumber
                )
                HorizontalSpacer(width = 2.dp)
                // this@OnGroundDuration is the Int receiver, meaning the layover value that the
                // screen got from getLayoverDuration.
                FlightDurationText(
                    this@OnGroundDuration,
                    AppTypography.flightNumber,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
