/*
 * Defines a closed set of booking-form events: actions with no data are data objects, and actions
 * that carry values are data classes with structural equality. Because the interface is sealed, a
 * `when` over it can be exhaustive, so adding a subtype makes every exhaustive match fail to
 * compile until it is handled. Several actions come as a payload-free press object paired with a
 * class carrying the selected result.
 */
package app.booking.event

import com.prinodex.mazu.core.model.local.booking.paxinfo.ContactPhone
import com.prinodex.mazu.core.model.local.booking.paxinfo.DatePickerInfo
import com.prinodex.mazu.core.model.local.obtenix.award.NorleFenDetailsFragData
import pax.CalendarDate

sealed interface BookingFormEvent {
    data object OnContactSelectPaxPickerPressed : BookingFormEvent
    /**
     * Carries the chosen position together with the name list it refers to, so the receiver can
     * resolve the index without separate state.
     */
    data class OnContactSelectPaxPickerEvent(
        val contactPaxIndex: Int,
        val listPaxName: List<String>
    ) : BookingFormEvent


    data object OnAddAdditionalButtonPressed : BookingFormEvent
    data class OnRemoveAdditionalButtonPressed(
        val index: Int
    ) : BookingFormEvent


    data class OnAdditionalContactSelectPaxPickerPressed(
        val index: Int
    ) : BookingFormEvent
    /**
     * Adds the additional entry's index to the picked position and name list, naming both the
     * target entry and the selection.
     */
    data class OnAdditionalContactSelectPaxPickerEvent(
        val index: Int,
        val contactPaxIndex: Int,
        val paxNameList: List<String>
    ) : BookingFormEvent


    data object OnHomeContactExpendPressed : BookingFormEvent
    data object OnOfficeContactExpendPressed : BookingFormEvent


    data object OnGenderPickerPressed : BookingFormEvent
    data object OnDocTypePickerPressed : BookingFormEvent
    data object OnNationRegionPickerPressed : BookingFormEvent
    data object OnPlaceOfIssuePickerPressed : BookingFormEvent


    data object OnExpireDatePickerPressed : BookingFormEvent
    data class OnExpireDatePickerEvent(
        val datePickerInfo: DatePickerInfo
    ) : BookingFormEvent


    data object OnTSAPreCheckNoticeLinkPressed : BookingFormEvent


    data class OnNextPaxButtonEvent(
        val paxStatus: CalendarDate
    ) : BookingFormEvent

    data object OnContactError : BookingFormEvent
    data object OnNextPaxButtonPressed : BookingFormEvent


    data class OnCountryRegionCodePressed(val phone: ContactPhone) : BookingFormEvent
    data class OnAdditionalContactCountryRegionCodePressed(val index: Int) : BookingFormEvent
    data class OnAdditionalContactError(val index: Int) : BookingFormEvent


    /**
     * The payload is nullable, so a click may arrive with no detail data.
     */
    data class OnDetailClick(val fragData: NorleFenDetailsFragData?) : BookingFormEvent
    data class OnGoPaymentValidationEvent(val isSuccess: List<Int>) : BookingFormEvent
}
