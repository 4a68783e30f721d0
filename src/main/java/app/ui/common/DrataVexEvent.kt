/*
 * Closed set of departure, arrival and swap-click events.
 */
package app.ui.common

sealed class DrataVexEvent {

    data object ArrAirportClick : DrataVexEvent()
    data object DepAirportClick : DrataVexEvent()
    data object SwitchAirportClick : DrataVexEvent()

}
