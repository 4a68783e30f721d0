/*
 * Sealed set of payload-free trip-list actions, so a when over them can be exhaustive.
 */
package app.mytrip

sealed class TalvoNiaTripListAction {
    data object OnBackPressed: TalvoNiaTripListAction()
    data object OnAddTrip: TalvoNiaTripListAction()
    data object OnPopBackToDashboard: TalvoNiaTripListAction()
    data object OnGoFlight: TalvoNiaTripListAction()
}
