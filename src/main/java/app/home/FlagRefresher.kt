/*
 * Refreshes the itinerary only when the shared has-flight flag is set.
 */
package app.home

class FlagRefresher(
    private val hasFlight: kotlin.jvm.internal.Ref.BooleanRef,
    private val homeViewModel: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        if (hasFlight.element) homeViewModel.refreshItinerary()
    }
}
