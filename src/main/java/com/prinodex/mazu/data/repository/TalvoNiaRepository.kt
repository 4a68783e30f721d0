/*
 * Wraps calls to TalvoNiaServices in cold flows and maps a completed-upgrade response into UI
 * data. Each flow method makes one service call and emits its result once. The call runs only when
 * the flow is collected, is repeated on each collection, and any exception reaches the collector.
 * getCompletedUiData does no I/O: it reads only the first flight of the response and fills every
 * missing value with a default.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.api.TalvoNiaServices
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.common.CabinLabelFlightCardData
import com.prinodex.mazu.core.model.local.mytrip.quaretia.PassengerEmailItemData
import com.prinodex.mazu.core.model.local.talvonia.Contact
import com.prinodex.mazu.core.model.local.talvonia.TalvoNiaCompletedUiData
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaCompletedResp
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaConfirmRequest
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaResendRequest
import app.form.InputField
import app.core2.AmountFormatter
import app.core2.PassengerFormatter
import kotlinx.coroutines.flow.flow
import app.util.formatDate
import app.util.formatTime
import app.util.parseLocalDateTime
import utils.toCabinNameRes
import app.util.orZero

/**
 * Holds no state beyond the injected service, so one instance can serve any number of concurrent
 * flows.
 */
class TalvoNiaRepository constructor(
    private val talvoNiaServices: TalvoNiaServices
) {
    fun getUpgradeAvailabilityFlow(token: String, obtenixToken: String, flightId: String) = flow {
        emit(talvoNiaServices.getUpgradeAvailability(token, obtenixToken, flightId))
    }

    fun getUpgradeEligibilityFlow(token: String, obtenixToken: String) = flow {
        emit(talvoNiaServices.getUpgradeEligibility(token, obtenixToken))
    }

    fun talvoNiaComplete(token: String, obtenixToken: String, flightId: String) = flow {
        emit(talvoNiaServices.getCompleted(token, obtenixToken, flightId))
    }

    fun talvoNiaConfirm(isMainContact: Boolean, token: String, obtenixToken: String, flightId: String, contacts: List<Pair<PassengerEmailItemData, InputField>>) = flow {
        // Extra contacts are only sent when the main contact is not used
        val contactList = contacts.takeIf { !isMainContact }?.map {
            // The email is the input field's content, for the traveler of the passenger item.
            TalvoNiaConfirmRequest.Contact(email = it.second.config.content, travelerId = it.first.id)
        }
        // With isMainContact true the request carries null contacts rather than an empty list;
        // with it false, an empty input list is sent as an empty list.
        emit(talvoNiaServices.postTalvoNiaConfirm(token, obtenixToken, TalvoNiaConfirmRequest(isMainContact, contactList, flightId)))
    }

    fun talvoNiaResend(token: String, obtenixToken: String, data: TalvoNiaResendRequest) = flow {
        emit(talvoNiaServices.postTalvoNiaResend(token, obtenixToken, data))
    }

    fun getCompletedUiData(data: TalvoNiaCompletedResp?): TalvoNiaCompletedUiData {
        // A null response and an empty flightInfo list both leave flightInfo null, so every flight
        // field below takes its default.
        val flightInfo = data?.flightInfo?.firstOrNull()
        val orderId = data?.orderId ?: ""
        val flightId = flightInfo?.id ?: ""
        val flightNumber = flightInfo?.displayedMarketingFlightNo ?: ""
        val departure = flightInfo?.departure?.airport ?: ""
        val arrival = flightInfo?.arrival?.airport ?: ""
        // Always exactly one segment, built from the first flight, even when the response lists
        // more flights.
        val segments = listOf(
            CabinLabelFlightCardData.Segment(
                flightNumber,
                departure,
                arrival,
            )
        )
        val flyDurationValue = flightInfo?.duration.orZero()
        // The same dateTime string is parsed again for each of the four values; a null anywhere in
        // a chain yields an empty string.
        val departDay = flightInfo?.departure?.dateTime?.parseLocalDateTime()?.toLocalDate()?.formatDate().orEmpty()
        val arrivalDay = flightInfo?.arrival?.dateTime?.parseLocalDateTime()?.toLocalDate()?.formatDate().orEmpty()
        val departureTime = flightInfo?.departure?.dateTime?.parseLocalDateTime()?.toLocalTime()?.formatTime().orEmpty()
        val arrivalTime = flightInfo?.arrival?.dateTime?.parseLocalDateTime()?.toLocalTime()?.formatTime().orEmpty()
        // The name comes from the CabinType lookup, while cabinCode keeps the raw code, so an
        // unmatched code still appears in cabinCode.
        val cabin = CabinType.fromCode(flightInfo?.cabin)
        val cabinName = cabin?.cabinName.toCabinNameRes()
        val cabinCode = flightInfo?.cabin ?: ""
        val flight = CabinLabelFlightCardData(
            id = flightId,
            segments = segments,
            duration = flyDurationValue,
            departureDate = departDay,
            arrivalDate = arrivalDay,
            departureTime = departureTime,
            arrivalTime = arrivalTime,
            cabinName = cabinName,
            cabinCode = cabinCode,
            isMixedCabin = false,
            canSelect = false
        )
        val activityStatus = flightInfo?.statusCode ?: ""
        val endDate = data?.mileageInfo?.upgradeDate ?: ""
        val usedMileageValue = data?.mileageInfo?.used.orZero()
        // Mileage counts are turned into display strings here, so the UI data holds no raw
        // numbers.
        val consumed = AmountFormatter.formatInt(usedMileageValue)
        val balanceValue = data?.mileageInfo?.balance.orZero()
        val remaining = AmountFormatter.formatInt(balanceValue)
        // A null travelers list gives an empty contact list, and missing name or email parts
        // become empty strings before formatting.
        val passengers = data?.travelers?.map {
            Contact(
                name = PassengerFormatter.formatName(it.lastName.orEmpty(), it.firstName.orEmpty()),
                email = it.email.orEmpty()
            )
        }.orEmpty()
        return TalvoNiaCompletedUiData(
            orderId = orderId,
            flightUiData = flight,
            statusCode = activityStatus,
            upgradeDate = endDate,
            usedMileage = consumed,
            remainMileage = remaining,
            travelerContacts = passengers
        )
    }
}
