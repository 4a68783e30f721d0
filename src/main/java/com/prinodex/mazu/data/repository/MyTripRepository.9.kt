package com.prinodex.mazu.data.repository

import app.core.LinePayResultEvent
import app.core.PushNotificationManager
import app.core2.PassengerFormatter
import app.core2.SchedulerProvider
import app.util.parseLocalDateTime
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.remote.booking.cart.LinePayConfirmRequestBody
import com.prinodex.mazu.core.model.remote.booking.cart.PayPalResp
import com.prinodex.mazu.core.model.remote.booking.cart.UnionPayConfirmRequestBody
import com.prinodex.mazu.core.model.remote.completed.ReceiptResendEmailRequest
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.model.remote.mytrip.PostInternetRequest
import com.prinodex.mazu.core.model.remote.mytrip.PostInternetResp
import com.prinodex.mazu.core.model.remote.mytrip.apis.DocDataRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.assistance.PostSpecialAssistanceRequest
import com.prinodex.mazu.core.model.remote.mytrip.assistance.PostSpecialAssistanceResp
import com.prinodex.mazu.core.model.remote.mytrip.baggage.PostBaggageRequest
import com.prinodex.mazu.core.model.remote.mytrip.purchasedetails.ResendETicketRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.seatmap.PatchSeatsReqBody
import com.prinodex.mazu.core.model.remote.mytrip.seatmap.UpdateSeatsReqResp
import com.prinodex.mazu.core.model.remote.notification.UpdateNotificationStatusRequest
import com.prinodex.mazu.core.network.api.service.KMyTripServices
import com.prinodex.mazu.core.network.api.service.MyTripServices
import com.prinodex.mazu.core.network.api.service.NotificationServices
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import om.h_2

class MyTripRepository @Inject internal constructor(
    private val myTripServices: MyTripServices,
    private val kMyTripServices: KMyTripServices,
    private val notificationServices: NotificationServices,
    private val obtenixRepository: ObtenixRepository,
    private val schedulerProvider: SchedulerProvider,
    private val brarotro: PushNotificationManager
) {

    // Travelers aged 14 or younger on the departure date may not choose a seat near an exit.
    fun isTravelerCanChoseNearExitSeat(traveler: ItineraryOrderResp.Traveler?, depDate: String): Boolean {
        // A missing traveler can never sit near an exit.
        if (traveler == null) return false
        val dob = traveler.dateOfBirth ?: ""
        // With no date of birth the age check is skipped and the traveler is allowed, so only a
        // known age of 14 or less refuses.
        if (dob.isNotEmpty()) {
            // The departure string is parsed only when a birth date exists, and only its date part
            // is compared.
            val depLocalDate = depDate.parseLocalDateTime().toLocalDate()
            // Age is taken on the departure date, not today, so a traveler who turns 15 the day
            // after departure still counts as 14 and is refused.
            if (PassengerFormatter.ageOn(dob, depLocalDate) <= 14) {
                return false
            }
        }
        return true
    }

    fun linePayConfirm(
        token: String,
        linePayResultEvent: LinePayResultEvent
    ): h_2<BaseResp<Any?, Any?>> {
        // Missing event fields are sent as empty strings rather than failing here.
        val bodyData = linePayResultEvent.data ?: ""
        val externalPaymentRecordId = linePayResultEvent.externalPaymentRecordId ?: ""
        val transactionId = linePayResultEvent.transactionId ?: ""
        // The constructor takes transactionId before externalPaymentRecordId, which is not the
        // order they are read above.
        val body = LinePayConfirmRequestBody(bodyData, transactionId, externalPaymentRecordId)
        return myTripServices.linePayConfirm(token, body)
    }

    fun patchSeats(token: String, seats: List<PatchSeatsReqBody.Seat>): h_2<BaseResp<Any?, Any?>> {
        val body = PatchSeatsReqBody(seats)
        return myTripServices.patchSeats(token, body)
    }

    fun payPalConfirm(token: String, payPalResp: PayPalResp): h_2<BaseResp<Any?, Any?>> {
        return myTripServices.payPalConfirm(token, payPalResp)
    }

    fun postBaggage(token: String, request: PostBaggageRequest): h_2<BaseResp<Any?, Any?>> {
        return myTripServices.postBaggage(token, request)
    }

    fun postInternet(token: String, request: PostInternetRequest): h_2<BaseResp<PostInternetResp?, Any?>> {
        return myTripServices.postInternet(token, request)
    }

    fun postSeats(token: String, seats: List<UpdateSeatsReqResp.Seat>): h_2<BaseResp<UpdateSeatsReqResp?, Any?>> {
        val body = UpdateSeatsReqResp(seats)
        return myTripServices.updateSeats(token, body)
    }

    fun postSpecialAssistance(token: String, request: PostSpecialAssistanceRequest): h_2<BaseResp<PostSpecialAssistanceResp?, Any?>> {
        return myTripServices.postSpecialAssistance(token, request)
    }

    /**
     * The flow is cold, so the resend request runs once each time it is collected and never if it
     * is not.
     */
    fun resendETicket(orderToken: String, travelerId: String, eTicketNumber: String, emails: List<String>) = flow {
        // Only one ticket number is sent per call, wrapped in a list for the request body.
        val bodyData = ResendETicketRequestBody(travelerId, listOf(eTicketNumber), emails)
        emit(myTripServices.resendETicket(orderToken, bodyData))
    }

    fun resendEmailConfirmation(token: String, req: ReceiptResendEmailRequest): h_2<BaseResp<Any?, Any?>> {
        return myTripServices.resendEmailConfirmation(token, req)
    }

    fun unionPayConfirm(token: String, body: UnionPayConfirmRequestBody): h_2<BaseResp<Any?, Any?>> {
        return myTripServices.unionPayConfirm(token, body)
    }

    // The returned subscription is not kept.
    fun updateNotificationEnableStatus(request: UpdateNotificationStatusRequest) {
        // The token and push registration state are read at the moment of the call.
        notificationServices.updateNotificationEnableStatus(
            obtenixRepository.getToken(), brarotro.pushRegistrationId, brarotro.isPushRegistrationEnabled, request)
            .F(schedulerProvider.getIoScheduler())
            .C({ }, { })
    }

    /**
     * As a cold flow, the document update is sent again on every collection.
     */
    fun updateTravelerDocumentDetail(token: String, travelerId: String, req: DocDataRequestBody) = flow {
        emit(kMyTripServices.putTravelerDocumentDetail(token, travelerId, req))
    }
}
