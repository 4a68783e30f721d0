/*
 * Holds ready-made composable lambdas that draw pieces of a flight info card from fixed sample
 * values. Each lambda builds its data inside its own body and passes it straight to a rendering
 * function: flightInfoList for the list lambdas, and showMarketingFlightNumberDurationRow or
 * showOperatingAirlineInfoRow for the single-row lambdas. No state is shared between lambdas, so
 * they can be invoked in any order or more than once. The image lambdas call AsyncImage directly
 * instead of going through those functions.
 */
package app.ui.common

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.prinodex.mazu.core.model.local.common.FlightInfoItemData
import com.prinodex.mazu.core.model.local.common.FlightInfoItemType
import com.prinodex.mazu.core.model.local.common.LayoverData

/**
 * Each member is a val, so the lambda objects are created once when the object initializes and the
 * same instance is returned on every access. The list and FlightInfo values inside a lambda are
 * rebuilt each time that lambda runs in a composition.
 */
object FlightInfoCardLambdas {
    /**
     * Emits no UI at all, so a caller gets an empty slot with zero size.
     */
    val emptyLambda1: @Composable () -> Unit = {}

    /**
     * Has the same empty body as emptyLambda1 but is a separate lambda instance, so reference
     * comparisons between the two are false.
     */
    val emptyLambda2: @Composable () -> Unit = {}

    /**
     * Draws a 16dp square image. Placeholder and error use the same drawable, so the same picture
     * appears while loading and after a failed load. A null content description leaves the image
     * without a spoken label.
     */
    val blankTextLambda1: @Composable () -> Unit = {
        AsyncImage(
            model = "",
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            placeholder = painterResource(R.drawable.image_placeholder),
            error = painterResource(R.drawable.image_placeholder),
            contentScale = ContentScale.Crop
        )
    }

    /**
     * Body is identical to blankTextLambda1, so any change to size, scale or drawables must be
     * made in both places to keep them matching.
     */
    val blankTextLambda2: @Composable () -> Unit = {
        AsyncImage(
            model = "",
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            placeholder = painterResource(R.drawable.image_placeholder),
            error = painterResource(R.drawable.image_placeholder),
            contentScale = ContentScale.Crop
        )
    }

    /**
     * Builds a one-element list holding a single flight segment and renders it with
     * flightInfoList. The FlightInfo call here passes ten positional values, and its ninth string
     * contains a line break.
     */
    val flightInfoItemLambda: @Composable () -> Unit = {
        val list = listOf(
            FlightInfoItemType.FlightInfoItem(
                flightInfoItemData = FlightInfoItemData(
                    cabinName = "eco",
                    depDate = "7月29日",
                    arrDate = "7月29日",
                    depTime = "10:00",
                    arrTime = "12:00",
                    depAirport = FlightInfoItemData.Airport(
                        "tsa",
                        "Taipei International Airport",
                        "I",
                        "Taipei"
                    ),
                    arrAirport = FlightInfoItemData.Airport(
                        "JFK",
                        "John F. Kennedy International Airport",
                        "I",
                        "New York"
                    ),
                    flightInfo = FlightInfoItemData.FlightInfo(
                        "Airbus A350-1000",
                        200,
                        0,
                        "1",
                        "JX",
                        "",
                        "1",
                        "JX",
                        "SKYWAYSSKYWAYSSK\nYWAYS",
                        ""
                    ),
                    onNavigate = null,
                    forCalendarEvent = true,
                    baggageWeight = "10Kg"
                )
            )
        )
        flightInfoList(list)
    }

    /**
     * Builds a three-item list in the order flight, layover, flight, so the layover sits between
     * the two segments it separates. The layover is 1 hour plus 30 minutes, 90 minutes in total.
     * The two flights differ only in the fifth FlightInfo argument, "JX" versus "AS". Both
     * FlightInfo calls pass nine positional values, one fewer than in flightInfoItemLambda, which
     * means the constructor's tenth parameter has a default.
     */
    val flightInfoItemListLambda: @Composable () -> Unit = {
        val list = listOf(
               FlightInfoItemType.FlightInfoItem(
                   flightInfoItemData = FlightInfoItemData(
                       cabinName = "eco",
                       depDate = "7月29日",
                       arrDate = "7月29日",
                       depTime = "10:00",
                       arrTime = "12:00",
                       depAirport = FlightInfoItemData.Airport(
                           "tsa",
                           "Taipei International Airport",
                           "I",
                           "Taipei"
                       ),
                       arrAirport = FlightInfoItemData.Airport(
                           "JFK",
                           "John F. Kennedy International Airport",
                           "I",
                           "New York"
                       ),
                       flightInfo = FlightInfoItemData.FlightInfo(
                           "Airbus A350-1000",
                           200,
                           0,
                           "1",
                           "JX",
                           "",
                           "1",
                           "JX",
                           "SKYWAYS"
                       ),
                       onNavigate = null,
                       forCalendarEvent = true,
                       baggageWeight = "10Kg"
                   )
               )
           ,
               FlightInfoItemType.Layover(
                   layoverData = LayoverData(
                       durationHour = 1,
                       durationMin = 30
                   )
               )
           ,
               FlightInfoItemType.FlightInfoItem(
                   flightInfoItemData = FlightInfoItemData(
                       cabinName = "eco",
                       depDate = "7月29日",
                       arrDate = "7月29日",
                       depTime = "10:00",
                       arrTime = "12:00",
                       depAirport = FlightInfoItemData.Airport(
                           "tsa",
                           "Taipei International Airport",
                           "I",
                           "Taipei"
                       ),
                       arrAirport = FlightInfoItemData.Airport(
                           "JFK",
                           "John F. Kennedy International Airport",
                           "I",
                           "New York"
                       ),
                       flightInfo = FlightInfoItemData.FlightInfo(
                           "Airbus A350-1000",
                           200,
                           0,
                           "1",
                           "AS",
                           "",
                           "1",
                           "JX",
                           "SKYWAYS"
                       ),
                       onNavigate = null,
                       forCalendarEvent = true,
                       baggageWeight = "10Kg"
                   )
               )
           )

        flightInfoList(list)
    }

    /**
     * Passes a FlightInfo filled with ten arbitrary positional values, including the integers 9146
     * and 1955, to showMarketingFlightNumberDurationRow. Only that one row is drawn, not a whole
     * card.
     */
    val personInfoLambda: @Composable () -> Unit = {
        val showDepartureInfo = FlightInfoItemData.FlightInfo(
            "Alex Sample",
            9146,
            1955,
            "omnesque",
            "percipit",
            "https://duckduckgo.com/?q=elitr",
            "suscipit",
            "minim",
            "Jordan Sample",
            "https://search.yahoo.com/search?p=volutpat"
        )
        showMarketingFlightNumberDurationRow(showDepartureInfo)
    }

    /**
     * Uses the same nine values as the second flight in flightInfoItemListLambda, with "AS" in the
     * fifth position. It renders only the row produced by showOperatingAirlineInfoRow.
     */
    val flightInfoLambda: @Composable () -> Unit = {
        val operatingAirlineInfo = FlightInfoItemData.FlightInfo(
            "Airbus A350-1000",
            200,
            0,
            "1",
            "AS",
            "",
            "1",
            "JX",
            "SKYWAYS"
        )
        showOperatingAirlineInfoRow(operatingAirlineInfo)
    }
}
