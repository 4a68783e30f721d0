package com.prinodex.mazu.data.repository

import app.core.PushNotificationManager
import util.formatMediumDate
import util.orFalse
import util.parseLocalDateTime
import com.prinodex.mazu.core.model.ChannelCode
import com.prinodex.mazu.core.model.ServiceType
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.mytrip.list.ItineraryListData
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailSubData
import com.prinodex.mazu.core.model.remote.mytrip.AncillaryStatusResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryAuthRequest
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryAuthResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderByObtenixResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderMeta
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.network.api.service.MyTripServices
import com.prinodex.mazu.core.data.model.mytrip.getFlights
import javax.inject.Inject
import om.h_2

class MyTripRepository @Inject constructor(
    private val myTripServices: MyTripServices,
    private val obtenixRepository: ObtenixRepository,
    private val brarotro: PushNotificationManager
) {

    /**
     * Yields one entry per flight id of each unpaid item, so an unpaid item with flightIds [A, B]
     * gives two entries with the same price. Paid items, items with a null isPaid and items with
     * null flightIds give nothing.
     */
    fun getInternetUnpaidDetail(traveler: ItineraryOrderResp.Traveler): List<ServicesDetailSubData>{
        return traveler.internet?.mapNotNull { wifi ->
            if (wifi.isPaid == false) {
                wifi.flightIds?.map {
                    ServicesDetailSubData(
                        id = it,
                        type = ServiceType.WIFI,
                        price = formatInternet(wifi.value),
                        twd = wifi.price.amount,
                        currency = wifi.price.currencyCode,
                    )
                }
            } else {
                null
            }
        }?.flatMap { it } ?: emptyList()
    }

    fun getItineraryAuth(
        orderId: String,
        firstName: String,
        lastName: String,
        memberCard: String?
    ): h_2<BaseResp<ItineraryAuthResp, Any>> {
        // The push registration id and enabled flag are sent with the auth request; memberCard may
        // be null.
        return myTripServices.itineraryAuth(
            brarotro.pushRegistrationId,
            brarotro.isPushRegistrationEnabled,
            ItineraryAuthRequest(
                orderId,
                firstName,
                lastName,
                memberCard,
            )
        )
    }

    fun getItineraryListData(
        token: String,
        data: ItineraryOrderResp,
        meta: ItineraryOrderMeta?
    ): List<ItineraryListData> {
        // Flights of the first bound that still has a flight not yet departed
        val bound = data.flightInformation?.bounds?.filter { bounds ->
            bounds.getFlights().any { flight -> flight.departed == false }
        }?.firstOrNull()?.getFlights()

        // Route spans the whole bound: for flights TPE→NRT and NRT→SEA, origin is TPE and arrival
        // is SEA.
        val departureFlight = bound?.firstOrNull()
        val arrivalFlight = bound?.lastOrNull()
        val departure = departureFlight?.departure
        val arrival = arrivalFlight?.arrival

        // Always a list of exactly one item built from this order.
        return listOf(data.run {
            ItineraryListData(
                id = id ?: "",
                token = token,
                channel = channel,
                originDate = departure?.dateTime?.parseLocalDateTime()?.toLocalDate()?.let { formatMediumDate(it) },
                originCode = departure?.airport,
                arrivalCode = arrival?.airport,
                originCityName = meta?.airports.orEmpty().firstOrNull { it.code == departure?.airport }?.city?.name,
                arrivalCityName = meta?.airports.orEmpty().firstOrNull { it.code == arrival?.airport }?.city?.name,
                checkInStatus = checkIn?.checkInStatus,
                notOnlineCheckIn = isAllPaxCanNotOnlineCheckIn(this),
                creationDateTime = creationDateTime ?: ""
            )
        })
    }

    fun getItineraryListDataFromObtenixResp(
        data: ItineraryOrderByObtenixResp,
        meta: ItineraryOrderMeta?
    ): List<ItineraryListData> {
        // One item per record; a null records list gives an empty result.
        return data.records?.map {
            // Flights of the first bound that still has a flight not yet departed
            val bound = it.flightInformation?.bounds?.filter { b ->
                b.flights?.any { flight -> flight.departed == false }.orFalse()
            }?.firstOrNull()?.flights

            val departureFlight = bound?.firstOrNull()
            val arrivalFlight = bound?.lastOrNull()
            val departure = departureFlight?.departure
            val arrival = arrivalFlight?.arrival

            ItineraryListData(
                id = it.id ?: "",
                token = it.token,
                channel = it.channel,
                originDate = departure?.dateTime?.parseLocalDateTime()?.toLocalDate()?.let { dateTime -> formatMediumDate(dateTime) },
                originCode = departure?.airport,
                arrivalCode = arrival?.airport,
                originCityName = meta?.airports.orEmpty()
                    .firstOrNull { meta -> meta.code == departure?.airport }?.city?.name,
                arrivalCityName = meta?.airports.orEmpty()
                    .firstOrNull { meta -> meta.code == arrival?.airport }?.city?.name,
                checkInStatus = it.checkIn?.checkInStatus,
                notOnlineCheckIn = it.checkIn?.canOnlineCheckIn.orFalse() && it.channel != ChannelCode.GROUP.code,
                creationDateTime = it.creationDateTime ?: ""
            )
        }.orEmpty()
    }

    fun getItineraryOrder(
        token: String,
        firstName: String,
        lastName: String
    ): h_2<BaseResp<ItineraryOrderResp, ItineraryOrderMeta>> {
        return myTripServices.getItineraryOrder(token)
            .j {
                if (it.isSuccess) {
                    // A missing id or creation time is passed on as an empty string.
                    updatePushPNRsByPNR(
                        pnr = it.data?.id.orEmpty(),
                        creationTime = it.data?.creationDateTime.orEmpty(),
                        firstName = firstName,
                        lastName = lastName
                    )
                }
            }
    }

    fun getItineraryOrderByObtenix(): h_2<BaseResp<ItineraryOrderByObtenixResp, ItineraryOrderMeta>> {
        // The order request is built only after the obtenix login check.
        return obtenixRepository.isLoginWithObtenixToken()
            .o {
                myTripServices.getItineraryOrderByObtenix(
                    obtenixToken = it,
                    pushUserId = brarotro.pushRegistrationId,
                    pushEnabled = brarotro.isPushRegistrationEnabled
                )
            }
            .j {
                if (it.isSuccess) {
                    // Push PNRs are updated only when the call succeeded and returned at least one
                    // record.
                    it.data?.records?.takeIf { list ->
                        list.isNotEmpty()
                    }?.let { response ->
                        updatePushPNRsByItineraries(response)
                    }
                }
            }
            .c(obtenixRepository.tokenExpireHandler())
    }

    fun getItineraryOrderByObtenixFromHome(): h_2<BaseResp<ItineraryOrderByObtenixResp, ItineraryOrderMeta>> {
        // Unlike getItineraryOrderByObtenix, the token is read directly without the login check,
        // and tokenExpireHandler is not chained here.
        return myTripServices.getItineraryOrderByObtenix(
            obtenixToken = obtenixRepository.token,
            pushUserId = brarotro.pushRegistrationId,
            pushEnabled = brarotro.isPushRegistrationEnabled
        ).j {
            if (it.isSuccess) {
                it.data?.records?.takeIf { list ->
                    list.isNotEmpty()
                }?.let { response ->
                    updatePushPNRsByItineraries(response)
                }
            }
        }
    }

    fun getItineraryServiceStatus(token: String): h_2<BaseResp<AncillaryStatusResp, Any>> {
        return myTripServices.getItineraryServiceStatus(token = token)
    }

}
