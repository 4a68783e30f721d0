package homecoming

import ir.j0_2

/**
 * Combines the flight card state with a booking PNR state that may hold null.
 */
class ComingFlightBookingState(
    private val comingFlightCardState: TripLoadingData,
    private val bookingPNRState: j0_2<ComingFlightPNRState?>
)
