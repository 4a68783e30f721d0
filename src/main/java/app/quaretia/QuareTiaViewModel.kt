/*
 * Backs a checkout confirmation screen: at construction it reads the shared order and the
 * fragment's payment details once to build confirmation items, contact info and one email form
 * field per passenger entry. Pressing the pay button runs submitOrder, which validates the
 * assigned emails only when the main contact is not chosen. If every field is valid and
 * paymentRequested is true, it calls the repository checkout. Results leave through one-shot
 * shared flows: a checkout id with payment methods on success, an ErrorMessage for known payment
 * error codes, or a confirm event when checkout is skipped. Any other failure goes to
 * reportApiError.
 */
package app.quaretia

import android.view.inputmethod.EditorInfo
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import androidx.lifecycle.viewModelScope
import app.cale.checkable.FormFieldViewModel
import dispatcher.DispatcherProvider
import app.cale.checkable.FormFieldMapper
import app.core2.SchedulerProvider
import app.core2.whenAllNonNull
import app.tracking.AnalyticsTracker
import apierror.ApiErrorViewModel
import apierror.MyTripViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.api.ErrorCodes
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.api.HttpStatus
import com.prinodex.mazu.core.model.local.common.AvailablePaymentMethod
import com.prinodex.mazu.core.model.local.mytrip.quaretia.ContactInfoData
import com.prinodex.mazu.core.model.local.mytrip.quaretia.QuareTiaFragData
import com.prinodex.mazu.core.model.remote.mytrip.payment.CheckoutRequestBody
import com.prinodex.mazu.core.model.remote.mytrip.payment.CheckoutResp
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class QuareTiaViewModel(
    val fragData: QuareTiaFragData,
    val myTripRepository: MyTripRepository,
    private val sharedViewModel: MyTripViewModel,
    private val scheduler: SchedulerProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val trackingManager: AnalyticsTracker
): ApiErrorViewModel() {

    /**
     * Computed once at construction, so later changes to orderRespLive are not reflected here.
     */
    private val servicesConfirmItems: ArrayList<BaseItemData> = loadServicesItems()
    fun getServicesConfirmItems(): ArrayList<BaseItemData> {
        return servicesConfirmItems
    }

    /**
     * Must stay declared above emailFields and contactType, because both read it while the object
     * is being initialized.
     */
    private val contactInfo: ContactInfoData? = loadContactInfo()
    fun getContactInfo(): ContactInfoData? {
        return contactInfo
    }

    /**
     * Kotlin initializes properties in declaration order; if this were moved above contactInfo,
     * buildEmailFields would see null and build no fields.
     */
    val emailFields = buildEmailFields()

    /**
     * Stays false until a caller sets it; while false, submitOrder only emits a confirm event and
     * never calls checkout.
     */
    var paymentRequested = false

    /**
     * With no replay, an event emitted while nothing is collecting is dropped.
     */
    private val _confirmEvents = MutableSharedFlow<Unit>()   // fire once
    val confirmEvents = _confirmEvents.asSharedFlow()

    /**
     * Holds the checkout id paired with the payment methods; submitOrder always sends a list,
     * empty when none are available.
     */
    private val _paymentMethodsEvents = MutableSharedFlow<Pair<String,List<AvailablePaymentMethod>?>>()
    val paymentMethodsEvents = _paymentMethodsEvents.asSharedFlow()

    private val _errorEvents = MutableSharedFlow<ErrorMessage>()
    val errorEvents = _errorEvents.asSharedFlow()

    // the main contact is preselected only when it has both a name and an email
    private var contactType: ContactType =
        if (contactInfo?.mainContactInfoData?.fullName.isNullOrEmpty() || contactInfo?.mainContactInfoData?.email.isNullOrEmpty()) {
            ContactType.ASSIGNED_EMAIL
        } else {
            ContactType.MAIN_CONTACT
        }

    /**
     * Choosing MAIN_CONTACT skips all email validation in submitOrder.
     */
    fun setContactType(type: ContactType) {
        contactType = type
    }

    private val _proceedEvents = MutableSharedFlow<Unit>()   // fire once
    val proceedEvents = _proceedEvents.asSharedFlow()

    /**
     * submitOrder only launches its work, so the proceed event is emitted on every press, whatever
     * the validation or checkout outcome.
     */
    val payButton = MazuButtonViewModel(
        initialTextResId = R.string.btn_go_payment,
        onClick = {
            AnalyticsTracker.logEvent("appAncillaryPriceInfoToPay")
            submitOrder()
            viewModelScope.launch { _proceedEvents.emit(Unit) }
        }
    )

    // call repository checkout
    private fun checkout(
        tripId: String,
        seatItemIds: List<String>?,
        serviceItemIds: List<String>?,
        isMainContact: Boolean,
        email: List<Pair<String, String>>,
    ) = myTripRepository.checkout(tripId, seatItemIds, serviceItemIds, isMainContact,
        email.map { CheckoutRequestBody.Contact(it.first, it.second) })

    private fun loadContactInfo(): ContactInfoData? {
        return whenAllNonNull(
            sharedViewModel.orderRespLive.value,
            fragData.paymentDetailsResp
        ) { order, paymentDetails ->
            myTripRepository.getContactInfo(order, paymentDetails)
        }
    }

    /**
     * Uses the elvis fallback to give an empty list when whenAllNonNull yields null.
     */
    private fun loadServicesItems(): ArrayList<BaseItemData> {
        return whenAllNonNull(
            sharedViewModel.orderRespLive.value,
            fragData.paymentDetailsResp,
            fragData.paymentDetailsMeta
        ) { order, paymentDetails, meta ->
            myTripRepository.getServicesConfirmItems(order, paymentDetails, meta.currencies)
        } ?: arrayListOf()
    }

    /**
     * Field order follows passengerEmailList, and each field is keyed by its entry id; the list is
     * empty when contactInfo or its email list is null.
     */
    private fun buildEmailFields(): List<Pair<String, FormFieldViewModel>> {
        val list = mutableListOf<Pair<String, FormFieldViewModel>>()
        contactInfo?.passengerEmailList?.forEach { data ->
            val vm = FormFieldViewModel(
                type = MazuEditTextType.MY_TRIP_EMAIL,
                cursorPosition = EditorInfo.IME_ACTION_DONE,
            )
            list.add(data.id to vm)
        }
        return list
    }

    private fun submitOrder() {
        val isValidList = ArrayList<Boolean>()
        val emailList = arrayListOf<Pair<String, String>>()

        // assigned emails are only collected and validated when the main contact is not used
        val isMainContact = contactType == ContactType.MAIN_CONTACT
        if (!isMainContact) {
            contactInfo?.passengerEmailList?.forEach { data ->
                val story = emailFields.find { it.first == data.id }
                story?.let {
                    // Each result is recorded, so every field is validated even after one fails,
                    // and any single failure blocks checkout.
                    val fieldValid = FormFieldMapper.validate(it.second)
                    isValidList.add(fieldValid)
                    // Sends the field's current text, keyed by the passenger entry id.
                    emailList.add(data.id to it.second.text.value)
                }
            }
        }

        // checkout only when every entered email is valid and payment was requested
        val allValid = isValidList.all { it }
        // For example, with the main contact isValidList stays empty and all() is true, so only
        // paymentRequested decides. With assigned results [true, false], allValid is false and a
        // confirm event is emitted instead.
        if (allValid && paymentRequested) {

            // A null token is sent as an empty string.
            val token = sharedViewModel.tripTokenLive.value
            checkout(
                token ?: "",
                fragData.paymentDetailsResp.seatItemIds,
                fragData.paymentDetailsResp.serviceItemIds,
                isMainContact,
                emailList
            ).onResponse(
                dispatcherProvider.io,
                KAPIResponse(loadingState,
                    onSuccess = { resp: BaseResp<CheckoutResp, Any> ->
                        val id = resp.data?.id
                        if(id != null) {
                            // A success response without an id emits nothing.
                            viewModelScope.launch {
                                // Null availablePaymentMethods become an empty list, so the pair's
                                // list is never null here.
                                _paymentMethodsEvents.emit(
                                    id to (fragData.paymentDetailsResp.availablePaymentMethods?.map { (method, icons) ->
                                        AvailablePaymentMethod.newInstance(method, icons)
                                    } ?: listOf())
                                )
                            }
                        }
                    },
                    onFailure = { apiError: APIErrorModel ->
                        if (apiError.httpStatusCode == HttpStatus.OK.code && ErrorCodes.MyTripPayment.codes.contains(apiError.jxErrorCode)) {
                            // Only HTTP OK responses whose code is in MyTripPayment reach the
                            // screen this way; a missing message becomes an empty string.
                            viewModelScope.launch {
                                _errorEvents.emit(ErrorMessage(apiError.messageId, apiError.message ?: "", apiError.jxErrorCode))
                            }
                        } else {
                            // All other failures go to the base class's shared error handling.
                            reportApiError(apiError)
                        }
                    }
                )
            ).launchIn(viewModelScope)
        } else {
            // Reached when a field is invalid or payment was not requested.
            viewModelScope.launch {
                _confirmEvents.emit(Unit)
            }
        }
    }
}
