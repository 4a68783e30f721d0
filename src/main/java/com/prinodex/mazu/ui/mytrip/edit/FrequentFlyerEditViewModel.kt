/*
 * Backs the screen for editing one traveler's frequent flyer cards on a trip. Setup flattens every
 * bound's flights from the shared trip view model's order. It then asks the repository whether the
 * chosen flight can be edited: if not, it fills the ineligible title and message and sets loading,
 * otherwise it builds one item view model per flight. The confirm button dismisses the keyboard
 * and submits. Submission validates the visible "JX" items and rejects numbers other travelers
 * already hold, then sends the cards, reloads the order into the shared view model and posts the
 * save result as an event.
 */
package com.prinodex.mazu.ui.mytrip.edit

import android.view.View
import androidx.lifecycle.MutableLiveData
import apierror.MyTripViewModel
import app.base.BaseViewModel
import app.binding2.postError
import app.cale.checkable.EditTextBinder
import app.core.SingleEventLiveData
import app.core2.PassengerFormatter
import app.core2.SchedulerProvider
import app.core2.whenAllNonNull
import app.theme.ContextFactory
import app.util.AmountParser
import app.util.BooleanUtils
import app.util.subscribeOnSchedulers
import com.prinodex.cale.R
import com.prinodex.mazu.core.data.model.mytrip.flights
import com.prinodex.mazu.core.model.FrequentFlyerEditStatus
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class FrequentFlyerEditViewModel(
    flightId: String,
    private val traveler: ItineraryOrderResp.Traveler?,
    val sharedMyTripViewModel: MyTripViewModel,
    val repository: MyTripRepository,
    private val contextFactory: ContextFactory,
    private val schedulerProvider: SchedulerProvider
) : BaseViewModel() {

  /**
   * Used to tell the opened flight apart from the others in hasUnsavedFrequentFlyer and to look up
   * its card and eligibility.
   */
  private val flightId: String
  /**
   * Null when the shared order has no bounds; populateFlightItems then builds no items.
   */
  private val flights: List<ItineraryOrderResp.FlightInformation.Bound.Flight>?
  val passengerName: MutableLiveData<String>
  /** Set on the ineligible path; the layout then shows the ineligible panel instead of the cards. */
  val loading: MutableLiveData<Boolean>
  /** True while the cards are saved; the layout shows its loading view then. */
  val loadingVisible = MutableLiveData(false)
  /** The save request's own loading state, under the name the layout reads. */
  val loadingStateFlow: MutableStateFlow<Boolean> get() = loadingState
  /**
   * Starts disabled; only the ineligible path in init enables it.
   */
  val confirmButton: MazuButtonViewModel
  val events: SingleEventLiveData<FrequentFlyerEvent> = SingleEventLiveData()
  /**
   * Backs getFlightItems and getAlaskaFlightItems; only populateFlightItems fills it.
   */
  private val flightItems
      : MutableStateFlow<MutableList<FrequentFlyerEditViewModel2>> = MutableStateFlow(mutableListOf())
  /**
   * Stays empty unless the flight is ineligible, when it is filled from cp_calendar_result with
   * the departure and arrival airports.
   */
  val calendarTitle = MutableLiveData("")
  /**
   * String resource id, set only on the ineligible path.
   */
  val ineligibleMessage = MutableLiveData<Int>()

  // Items whose flight is marketed under the "JX" airline code
  fun getAlaskaFlightItems(): List<FrequentFlyerEditViewModel2> {
    return flightItems.value.filter { it.flight.marketingAirlineCode == "JX" }
  }

  /**
   * Returns the held list itself, so callers that add or remove items change this view model's
   * state.
   */
  fun getFlightItems(): MutableList<FrequentFlyerEditViewModel2> {
    return flightItems.value
  }

  init {
    this.flightId = flightId
    // Appends each bound's flights in turn, e.g. bounds with 2 and 1 flights give 3 flights, the
    // first bound's first.
    flights = sharedMyTripViewModel.orderRespLive.value?.flightInformation?.bounds?.let { bounds ->
      mutableListOf<ItineraryOrderResp.FlightInformation.Bound.Flight>().also { list ->
        bounds.forEach { bound ->
          list.addAll(bound.flights)
        }
      }
    }
    passengerName = MutableLiveData(
        PassengerFormatter.formatTitledName(
            traveler?.name?.title.orEmpty(),
            traveler?.name?.lastName.orEmpty(),
            traveler?.name?.firstName.orEmpty()
        )
    )
    loading = MutableLiveData(false)
    confirmButton = MazuButtonViewModel(initialTextResId = R.string.btn_confirm,
        onClick = {
      events.postValue(FrequentFlyerEvent.DismissKeyboard)
      submitFrequentFlyers()
    }, initialEnabled = false)

    // Status depends on the traveler's card for this flight and the special service requests for
    // it; any status other than INELIGIBLE builds the editable items.
    when (repository.frequentFlyerEditStatus(
        frequentFlyerData = findFrequentFlyer(flightId),
        specialServiceRequests = traveler?.getServiceRequestByFlightId(flightId)
    )) {
      FrequentFlyerEditStatus.INELIGIBLE -> {
        val flight = flights?.firstOrNull { it.id == flightId }
        // This is the flag submitFrequentFlyers checks first.
        loading.value = true
        calendarTitle.value = String.format(
            contextFactory.getString(R.string.cp_calendar_result),
            flight?.departure?.airport.orEmpty(),
            flight?.arrival?.airport.orEmpty()
        )
        // A card for this flight with a non-empty company code picks the with_alaska_airline
        // message; no card, or a null or empty code, picks without_member.
        val companyCode = findFrequentFlyer(flightId)?.companyCode
        ineligibleMessage.value =
          if (companyCode.isNullOrEmpty())
            R.string.lb_frequent_flyer_edit_ineligible_without_member
          else
            R.string.lb_frequent_flyer_edit_ineligible_with_alaska_airline
        confirmButton.setEnabled(true)
      }
      else -> populateFlightItems()
    }
  }

  /**
   * True when any "JX" item differs from what was loaded: its company code or typed number no
   * longer matches the saved card, where a missing card compares as empty text, or its card shows
   * on a flight other than the opened one.
   */
  fun hasUnsavedFrequentFlyer(): Boolean {
    return getAlaskaFlightItems().any { item ->
      item.frequentFlyer?.companyCode.orEmpty() != item.companyCode
          || item.frequentFlyer?.cardNumber.orEmpty() != item.numberField.text.value
          || item.flight.id != flightId && item.cardVisibility.value == View.VISIBLE
    }
  }

  private fun submitFrequentFlyers() {
    // Only the ineligible path sets loading to true, so a click there reports failure and sends
    // nothing.
    if (loading.value == true) {
      events.postValue(FrequentFlyerEvent.SaveResult(false))
      return
    }

    val requestBody = mutableListOf<ItineraryOrderResp.Traveler.FrequentFlyer>()
    // Only cards the user can see are checked and sent; this local list shadows the field.
    val flightItems = getAlaskaFlightItems().filter { it.cardVisibility.value == View.VISIBLE }
    // Number and company pairs held by every other traveler on the order; null when no order is
    // loaded.
    val frequentFlyerSet =
      sharedMyTripViewModel.orderRespLive.value?.travelers?.filterNot {
        it.id == traveler?.id
      }?.flatMap {
        it.frequentFlyers ?: emptyList()
      }?.map {
        it.cardNumber to it.companyCode
      }?.toSet()
    flightItems.forEach { flightItem ->
      if (flightItem.rejectObtenixOnlyEdit()) return
      val (valid, message) = EditTextBinder.validate(
          flightItem.numberField.type,
          flightItem.numberField.text.value,
          false
      )
      // The duplicate check comes before validity: a duplicate marks the field and moves on
      // without adding the item, while an invalid number marks the field and stops the loop.
      when {
        BooleanUtils.isTrue(
            frequentFlyerSet?.any {
              it.first == flightItem.numberField.text.value
                  && it.second == flightItem.companyCode
            }) -> {
          flightItem.numberField.errorFlag.value = true
          flightItem.numberField.errorResId.value = R.string.error_frequent_flyer_id_duplicate
        }
        valid -> requestBody.add(
            ItineraryOrderResp.Traveler.FrequentFlyer(
                companyCode = flightItem.companyCode,
                cardNumber = flightItem.numberField.text.value,
                flightId = flightItem.flight.id
            )
        )
        else -> {
          flightItem.numberField.errorFlag.value = true
          flightItem.numberField.errorResId.value = message
          return
        }
      }
    }
    // Sends only if every visible item was added; e.g. 3 visible items with one duplicate leave 2
    // in the body, so nothing is sent. With no visible items both sizes are 0 and an empty list is
    // sent.
    if (requestBody.size == flightItems.size) addMemberCards(requestBody)
  }

  private fun populateFlightItems() {
    // Two or more flights give every item the overview layout; a single flight does not.
    val isOverviewLayout = AmountParser.orZero(flights?.size) > 1

    // Appends to the list the state flow already holds rather than assigning a new one.
    flightItems.value.addAll(flights?.map {
      createFlightItem(
          isOverviewLayout = isOverviewLayout,
          flight = it,
          frequentFlyer = findFrequentFlyer(it.id.orEmpty())
      )
    }.orEmpty())
  }

  private fun findFrequentFlyer(flightId: String)
      : ItineraryOrderResp.Traveler.FrequentFlyer? {
    // Null when there is no traveler, no card list or no card for that flight id; the first match
    // wins.
    return traveler?.frequentFlyers?.firstOrNull { it.flightId == flightId }
  }

  private fun createFlightItem(
      isOverviewLayout: Boolean,
      flight: ItineraryOrderResp.FlightInformation.Bound.Flight,
      frequentFlyer: ItineraryOrderResp.Traveler.FrequentFlyer?
  ): FrequentFlyerEditViewModel2 {
    return FrequentFlyerEditViewModel2(
        isOverviewLayout,
        frequentFlyer,
        traveler?.specialServiceRequests?.firstOrNull {
          BooleanUtils.isTrue(it.flightIds?.contains(flight.id.orEmpty()))
        },
        flight,
        contextFactory,
        repository
    )
  }

  private fun addMemberCards(
      frequentFlyerList: List<ItineraryOrderResp.Traveler.FrequentFlyer>
  ) {
    // An order that is not loaded gives an empty order id.
    val orderNumber = sharedMyTripViewModel.orderRespLive.value?.id.orEmpty()

    repository.addMemberCardInTraveler(
        orderId = orderNumber,
        frequentFlyers = frequentFlyerList,
        travelerId = traveler?.id.orEmpty()
    )
        .subscribeOn(schedulerProvider.io())
        .filter { resp ->
          resp.also { if (!it.isSuccess) eventBus.postError(it.apiErrorModel) }.isSuccess
        }
        .subscribeOn(schedulerProvider.main())
        .flatMap {
          // Reached only after a successful add, because failed responses are posted to the event
          // bus and filtered out; the order is then fetched again with the shared view model's
          // trip token and names.
          repository.getItineraryOrder(
              token = sharedMyTripViewModel.tripTokenLive.value.orEmpty(),
              firstName = sharedMyTripViewModel.firstNameLive.value.orEmpty(),
              lastName = sharedMyTripViewModel.lastNameLive.value.orEmpty()
          )
        }
        .subscribeOnSchedulers(schedulerProvider)
        .subscribeWith(
            APIResponse(
                isShowLoading = loadingVisible,
                onSuccess = { resp ->
                  whenAllNonNull(resp.data, resp.meta) { data, meta ->
                    sharedMyTripViewModel.orderMetaLive.value = meta
                    // Both shared values change only when data and meta are both present, but the
                    // success event below is posted either way.
                    sharedMyTripViewModel.orderRespLive.value = data
                  }
                  events.postValue(FrequentFlyerEvent.SaveResult(true))
                },
                onFailure = {
                  eventBus.postError(it)
                }
            )
        ).track()
  }
}
