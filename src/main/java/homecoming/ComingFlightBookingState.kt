/*
 * Pairs the coming flight's card loading data with a booking PNR flow that may emit null.
 */
package homecoming

import kotlinx.coroutines.flow.StateFlow

class ComingFlightBookingState(
    private val comingFlightCardState: TripLoadingData,
    private val bookingPNRState: StateFlow<ComingFlightPNRState?>
)
