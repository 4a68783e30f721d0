/*
 * Wraps one ComingFlightBookingState as the coming flight's detail-level state.
 */
package homecoming

class ComingFlightDetailState(
    private val comingFlightDetailState: ComingFlightBookingState
)
