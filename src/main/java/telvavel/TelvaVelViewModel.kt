/*
 * Drives a payment-completion screen for one order. On creation it fetches the order by its token
 * and maps the order's data and meta into a PaymentCompleteState, and it can later ask for the
 * confirmation email to be resent. Both requests retry through obtenixRepository's unauthorized
 * handler, share the inherited loadingState and send failures to sendError. All changes go into
 * the private uiState, which uiStateFlow republishes with isLoading merged in from loadingState.
 */
package telvavel

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.core2.whenAllNonNull
import dispatcher.DispatcherProvider
import app.events.PaymentCompleteState
import app.theme.ContextFactory
import com.prinodex.mazu.core.model.RBD
import com.prinodex.mazu.core.model.RedeemType
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.booking.completed.OrderDataResp
import com.prinodex.mazu.core.model.remote.booking.completed.OrderMetaResp
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.RedemptionCartRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class TelvaVelViewModel(
    private val orderToken: String,
    redeemType: RedeemType,
    private val contextFactory: ContextFactory,
    private val obtenixRepository: ObtenixRepository,
    private val redemptionCartRepository: RedemptionCartRepository,
    private val utilitiesRepository: UtilitiesRepository,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    /**
     * isShowTHSR (the high-speed-rail link, for the airline's own awards) is fixed once from
     * redeemType; later updates only copy it forward.
     */
    private val uiState: MutableStateFlow<PaymentCompleteState> =
        MutableStateFlow(
            PaymentCompleteState(
                isShowTHSR = redeemType == RedeemType.JX
            )
        )

    /**
     * Pairs the latest uiState with the latest loadingState, so isLoading here always follows
     * loadingState, whatever uiState itself holds. WhileSubscribed() keeps the combine running
     * only while something collects it. uiState.value is the starting value, so early collectors
     * see the initial isShowTHSR setting.
     */
    val uiStateFlow: StateFlow<PaymentCompleteState> =
        combine(
            uiState,
            loadingState
        ) { state, isLoading ->
            state.copy(
                isLoading = isLoading
            )
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), uiState.value)

    /**
     * Baggage info comes from the same order and meta that the success handler receives, with
     * contextFactory passed through to the repository.
     */
    private fun fetchBaggageInfo(
        order: OrderDataResp,
        orderMeta: OrderMetaResp
    ) = utilitiesRepository.getPassengerBaggageInfoDataByOrder(
        contextFactory,
        order,
        orderMeta
    )

    /**
     * This block sits after the property initializers, which Kotlin runs in declaration order, so
     * uiState and uiStateFlow already exist when the order load starts.
     */
    init {
        loadOrder()
    }

    /**
     * This is called once, from init. The request and its collection are tied to viewModelScope,
     * so they are cancelled when the view model is cleared.
     */
    private fun loadOrder() {
        // When an unauthorized response is retried is decided by obtenixRepository; failures it
        // does not retry go to emitError.
        redemptionCartRepository.getOrder(orderToken)
            .retryWhen(obtenixRepository.retryWhenUnauthorized())
            .onResponse(
                dispatcher = dispatcherProvider.io,
                resp = KAPIResponse<Any?>(
                    isShowLoading = this.loadingState,
                    onSuccess = { response ->
                        val resp = response as BaseResp<OrderDataResp, OrderMetaResp>
                        whenAllNonNull(resp.data, resp.meta) { firstNonNull, secondNonNull ->
                            val flights = firstNonNull.flightInformation.bounds
                                .flatMap { it._flights }

                            // Flights from all bounds are keyed by their departure and arrival
                            // airport codes. For example, a flight from TPE to LAX gives the key
                            // TPE-LAX, which makes both hasTPEShuttle and hasLAXService true
                            // below, because each flag tests whether any key contains its code.
                            val services =
                                flights.groupBy { it.departure.airport + "-" + it.arrival.airport }

                            // This success path is the only place that writes order fields into
                            // uiState. update copies the current state, so isShowTHSR and
                            // isShowResentEmail carry over unchanged.
                            uiState.update { state ->
                                state.copy(
                                    pnr = firstNonNull.pnr,
                                    paymentInformation = redemptionCartRepository.getPaymentInformationByOrderResp(
                                        firstNonNull,
                                        secondNonNull
                                    ),
                                    contactInformation = redemptionCartRepository.getContactInformationByOrder(
                                        firstNonNull
                                    ),
                                    baggageInformation = fetchBaggageInfo(
                                        firstNonNull,
                                        secondNonNull
                                    ),
                                    firstClassServices = when {
                                        // firstClassServices stays null unless at least one flight
                                        // across all bounds has a booking class that
                                        // RBD.isFirstClass accepts. Only then are the route flags
                                        // read from the services keys.
                                        firstNonNull.flightInformation.bounds
                                            .flatMap { it._flights }
                                            .any { RBD.isFirstClass(it.bookingClass ?: "") } ->
                                            PaymentCompleteState.FirstClassServices(
                                                hasTPEShuttle = services.keys.any { it.contains("TPE") },
                                                hasLAXService = services.keys.any { it.contains("LAX") },
                                                hasSFOShuttle = services.keys.any { it.contains("SFO") },
                                                // SEA and SIN routes are checked, but these flags always stay false
                                                hasSEAShuttle = services.keys.any { it.contains("SEA") } && false,
                                                hasSINShuttle = services.keys.any { it.contains("SIN") } && false,
                                                hasBKKShuttle = services.keys.any { it.contains("BKK") }
                                            )

                                        else -> null
                                    }
                                )
                            }
                        }
                    },
                    onFailure = { sendError(it) }
                )
            ).launchIn(viewModelScope)
    }

    /**
     * Each call starts a new, independent request, and nothing here stops repeated calls from
     * overlapping. On success isShowResentEmail becomes true, and nothing in this class sets it
     * back to false.
     */
    fun resendConfirmationEmail() {
        // This uses the same orderToken as loadOrder, so it targets the order shown on this
        // screen.
        redemptionCartRepository.resendConfirmationEmail(orderToken)
            .retryWhen(obtenixRepository.retryWhenUnauthorized())
            .onResponse(
                dispatcher = dispatcherProvider.io,
                resp = KAPIResponse<Any?>(
                    isShowLoading = this.loadingState,
                    onSuccess = {
                        uiState.update { state -> state.copy(isShowResentEmail = true) }
                    },
                    onFailure = { sendError(it) }
                )
            ).launchIn(viewModelScope)
    }
}
