/*
 * Holds one booking's details for a screen and derives its display values as LiveData mapped from
 * a single source that is set once in init. subscribeFareConditions fetches fare conditions
 * through the cart repository and keeps the first result in memory. It posts the converted
 * conditions to actionEvent, and failures go to the event bus. View clicks and the payment button
 * both report ids through clickEvent. The same booking data also feeds per-passenger price view
 * models, baggage info, and checkout analytics that use prices parsed back from formatted amounts.
 */
package app.booking.details

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.binding2.postError
import app.core.SingleEventLiveData
import app.core2.AmountFormatter
import app.core2.PassengerFormatter
import app.core2.SchedulerProvider
import app.theme.ContextFactory
import app.tracking.AnalyticsTracker
import app.util.subscribeOnSchedulers
import com.prinodex.cale.R
import com.prinodex.mazu.core.data.model.booking.cart.toLocalFareConditions
import com.prinodex.mazu.core.model.ext.removeComma
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.booking.BookingData
import com.prinodex.mazu.core.model.local.booking.bookingdetails.BookingDetailsFragData
import com.prinodex.mazu.core.model.local.booking.flightdetails.PassengerBaggageInfoData
import com.prinodex.mazu.core.model.local.booking.flightdetails.PassengerPriceData
import com.prinodex.mazu.core.model.local.common.Passenger
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import com.prinodex.mazu.core.model.remote.booking.cart.FareConditionsResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.CartRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import io.reactivex.rxjava3.core.Observable

class BookingDetailsViewModel(
	val bookingDetails: BookingDetailsFragData,
	private val contextFactory: ContextFactory,
	private val cartRepository: CartRepository,
	private val utilitiesRepository: UtilitiesRepository,
	private val scheduler: SchedulerProvider,
	private val trackingManager: AnalyticsTracker
) : BaseViewModel() {

	/**
	 * Stays null until the first successful fetch; once set, later subscribeFareConditions calls
	 * reuse it instead of asking the repository again.
	 */
	private var fareConditions: FareConditionsResp? = null

	/**
	 * Every mapped LiveData below recomputes from this value, and it is only assigned in init.
	 */
	private val dataLiveData = MutableLiveData<BookingDetailsFragData>()

	val clickEvent = SingleEventLiveData<Int>()

	val loadingLiveData = MutableLiveData(false)

	val viewTypeLiveData = dataLiveData.map(ViewTypeExtractor::getViewType)
	val currencyLiveData = dataLiveData.map(CurrencyCodeExtractor::getCurrencyCode3)
	val totalAmountLiveData = dataLiveData.map(TotalAmountFormatter::formatTotalAmount)
	/**
	 * Produces a summary grouped by passenger type, e.g. two passengers of one type and one of
	 * another give "<type A> x2, <type B> x1".
	 */
	val passengersLiveData = dataLiveData.map { data ->
		formatPassengerCount(data.bookingData.passengers)
	}

	val boundsLiveData = dataLiveData.map { data ->
		formatRoutes(data.bookingData.bounds)
	}


	/**
	 * Posts R.id.btnPayment into the same clickEvent stream as onClick, so observers tell the two
	 * click paths apart only by id.
	 */
	val paymentButton = MazuButtonViewModel(
		initialTextResId = R.string.btn_agree_and_payment,
		onClick = {
			clickEvent.postValue(R.id.btnPayment)
		})

	val actionEvent = SingleEventLiveData<Any>()

	init {
		// setValue rather than postValue, so construction must happen on the main thread;
		// observers of the mapped values get data as soon as they attach.
		dataLiveData.setValue(bookingDetails)
	}

	fun subscribeFareConditions() {
		// On success the response is cached before the local model is posted, so a later call
		// takes the cached branch in loadFareConditions.
		loadFareConditions(bookingDetails.cardId)
			.subscribeOnSchedulers(scheduler)
			.subscribeWith(APIResponse<FareConditionsResp>(onSuccess = { response ->
				this.fareConditions = response
				actionEvent.postValue(this.fareConditions?.toLocalFareConditions())
			}, onFailure = { error ->
				eventBus.postError(error)
			})).track()
	}

	// Fare conditions are fetched once and served from memory afterwards
	private fun loadFareConditions(cardId: String) =
		Observable.just(fareConditions == null)
			.flatMap {
				// This flag is computed when loadFareConditions is called, not when the stream is
				// subscribed.
				if (it) {
					fetchFareConditions(cardId)
				} else {
					// Reached only when the field was non-null at the time of the check, which the
					// non-null assertion in justFareConditions relies on.
					justFareConditions()
				}
			}

	fun getPassengerPriceViewModel(index: Int) : PassengerPriceViewModel {

		// The index is zero-based into passengers, and an out-of-range value throws.
		var passenger = bookingDetails.bookingData.passengers[index]
		// If no passenger matches the id, including when it is null, the name parts passed to the
		// formatter are empty strings.
		val accompanyingAdultName = getAccompanyingAdultName(bookingDetails, passenger.accompanyingAdultId)
		// The displayed index is one-based, and a passenger without a frequent-flyer type gets the
		// R.string.empty text.
		return PassengerPriceViewModel(
			PassengerPriceData(
				index = index + 1,
				passengerType = passenger.type,
				lastName = passenger.lastName,
				firstName = passenger.firstName,
				birthDay = passenger.birthDay,
				obtenixId = passenger.obtenixId,
				frequentFlyerTypeName = contextFactory.getString(
					passenger.frequentFlyerType?.programName ?: R.string.empty
				),
				accompanyPassengerName = accompanyingAdultName,
				discount = passenger.discount,
				isCoBrandDiscount = bookingDetails.bookingData.isCoBrandCardDiscount,
				totalPrice = passenger.prices.total,
				baseFarePrice = passenger.prices.baseFarePrice,
				farePrice = passenger.prices.base,
				surchargeFees = passenger.prices.surcharges,
				totalTaxesPrice = passenger.prices.totalTaxes,
				currencies = bookingDetails.bookingData.currencies,
				taxes = passenger.prices.taxes
			), contextFactory

		)

	}

	fun trackTotalPrice() {
		val itemPrice = AmountFormatter.formatAmount(
				totalPrice = bookingDetails.bookingData.totalPrice.amount,
				currency = bookingDetails.bookingData.totalPrice.currencyCode,
				currencyItems = bookingDetails.bookingData.currencies
			).removeComma().toDouble()
		val currencyCode = bookingDetails.bookingData.totalPrice.currencyCode
		trackingManager.logCheckoutStart(itemPrice, currencyCode)
	}

	fun trackPurchase() {
		val currencyCode = bookingDetails.bookingData.totalPrice.currencyCode
		val bundle = buildAnalyticsBundle(bookingDetails.bookingData)
		trackingManager.logBeginCheckout(currencyCode, bundle)
	}

	private fun fetchFareConditions(cardId: String): Observable<FareConditionsResp> =
		cartRepository.getFareConditions(cardId).map {
			FareConditionsMapper.getFareConditions(it)
		}

	fun onClick(view: View) {
		clickEvent.postValue(view.id)
	}

	private fun justFareConditions() = Observable.just(fareConditions!!)

	object ViewTypeExtractor {
		fun getViewType(data: BookingDetailsFragData) = data.viewType
	}

	object CurrencyCodeExtractor {
		fun getCurrencyCode3(data: BookingDetailsFragData) = data.bookingData.totalPrice.currencyCode
	}

	object TotalAmountFormatter {
		fun formatTotalAmount(data: BookingDetailsFragData): String {
			return AmountFormatter.formatAmount(
				data.bookingData.totalPrice.amount,
				data.bookingData.totalPrice.currencyCode,
				data.bookingData.currencies
			)
		}
	}

	object FareConditionsMapper {
		/**
		 * A null or differently typed data field fails this cast, which fails the fetch stream.
		 */
		fun getFareConditions(resp: BaseResp<FareConditionsResp, Any?>) = resp.data as FareConditionsResp
	}

	object PassengerTypeComparator : Comparator<Passenger> {
		override fun compare(passenger: Passenger, other: Passenger): Int {
			// Sorting with this before groupBy makes the grouped keys, and so the summary text,
			// follow the natural order of the type.
			return compareValues(passenger.type, other.type)
		}
	}

	object FlightNumberMapper {
		fun getFlightNumber(flight: FlightDetail): CharSequence {
			return flight.flightInfo.displayedMarketingFlightNo
		}
	}


	/**
	 * Delegates entirely to the repository, passing the booking's bounds, currencies, airlines and
	 * baggage policies.
	 */
	fun getPassengerBaggageInfo(passenger: Passenger): PassengerBaggageInfoData =
		utilitiesRepository.getPassengerBaggageInfoData(
			contextFactory = contextFactory,
			passengerId = passenger.id,
			passengerType = passenger.type,
			bounds = bookingDetails.bookingData.bounds,
			currencies = bookingDetails.bookingData.currencies,
			airlines = bookingDetails.bookingData.airlines,
			baggagePolicies = bookingDetails.bookingData.baggagePolicies
		)

	private fun buildAnalyticsBundle(data: BookingData): Bundle {

		// Flight numbers from every flight in every bound are joined with "-", e.g. two bounds of
		// one flight each give "F1-F2".
		val flightNumbers = data.bounds
			.flatten()
			.joinToString("-") {
				FlightNumberMapper.getFlightNumber(it)
			}

		// Uses only the first bound, from its first departure airport to its last arrival airport;
		// empty bounds throw.
		val routeCode = "${
			data.bounds.first()
				.first().depAirport.airportCode
		}-${data.bounds.first().last().arrAirport.airportCode}"

		// Pairs the first departure date with the last bound's last departure date; a null
		// date-time appears as the text "null".
		val flightDateCode = "${data.bounds.first().first().depDateTime?.toLocalDate()}-${
			data.bounds.last().last().depDateTime?.toLocalDate()
		}"

		// Example: 2 bounds and 3 passengers give 6 items, so a total of 600.0 yields an itemPrice
		// of 100.0; zero passengers makes the Double division give a non-finite value.
		val quantity = data.bounds.size * data.passengers.size
		val currencyCode = data.totalPrice.currencyCode
		val itemPrice = AmountFormatter.formatAmount(
				totalPrice = data.totalPrice.amount,
				currency = data.totalPrice.currencyCode,
				currencyItems = data.currencies
			).removeComma().toDouble() / quantity

		return trackingManager.createItemBundle(
			flightNoList = flightNumbers,
			route = routeCode,
			legSize = data.bounds.size,
			date = flightDateCode,
			quantity = quantity.toLong(),
			price = itemPrice,
			currency = currencyCode
		)
	}

	private fun getAccompanyingAdultName(
		data: BookingDetailsFragData,
		id: String?
	): String {
		// Looks up the accompanying adult among the same booking's passengers by id.
		val adult = data.bookingData.passengers.firstOrNull { it.id == id }
		val lastName = adult?.lastName.orEmpty()
		val firstName = adult?.firstName.orEmpty()
		return PassengerFormatter.formatTitledName(adult?.title.orEmpty(), lastName, firstName)
	}

	private fun formatPassengerCount(passengers: List<Passenger>): String {
		val sb = StringBuilder()
		val groups = passengers.sortedWith(PassengerTypeComparator)
			.groupBy {
				it.type

			}
		// The map from groupBy keeps insertion order, so the types appear in the order produced by
		// the comparator.
		groups.keys.forEach {
			if (sb.isNotEmpty()) {
				sb.append(", ")
			}
			sb.append(contextFactory.getString(it.lokalise))
				.append(" x").append(groups[it]?.size)
		}
		return sb.toString()
	}

	// Two routes per line: odd entries follow a slash, even entries start a new line
	private fun formatRoutes(routes: List<List<FlightDetail>>): String {
		val sb = StringBuilder()
		routes.forEachIndexed { index, route ->
			val depAirportCode = route.first().depAirport.airportCode
			val arrAirportCode = route.last().arrAirport.airportCode

			when {
				// Trace for four routes: indices 1 and 3 add " / " and index 2 adds a newline,
				// giving "A-B / C-D\nE-F / G-H".
				index != 0 && index % 2 == 0 -> {
					sb.append("\n")
				}
				index != 0 -> {
					sb.append(" / ")
				}
			}
			sb.append("$depAirportCode-$arrAirportCode")
		}

		return sb.toString()
	}


}
