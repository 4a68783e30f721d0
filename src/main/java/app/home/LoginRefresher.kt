/*
 * Resubscribes to retrieve only when the shared has-flight flag is set and the Obtenix repository
 * reports a login.
 */
package app.home

class LoginRefresher(
    private val hasFlight: kotlin.jvm.internal.Ref.BooleanRef,
    private val homeViewModel: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        if (hasFlight.element && homeViewModel.obtenixRepository.isLogin()) {
            homeViewModel.subscribeRetrieve()
        }
    }
}
