/*
 * Sets the shared flag to true when the last name held by the shared Obtenix view model is
 * non-null.
 */
package app.home

class HasFlightSetter(
    private val hasFlight: kotlin.jvm.internal.Ref.BooleanRef,
    private val homeViewModel: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        hasFlight.element = homeViewModel.sharedObtenixViewModel.getLastNameLive().value != null
    }
}
