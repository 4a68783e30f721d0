/*
 * Builds an update function that applies a chosen country's calling code to one phone field of the
 * contact data. It also sets the matching input text on the contact section view model.
 */
package app.evratra

import app.booking.passenger.AwardPaxInfoContactInfoData
import app.booking.passenger.AwardPaxInfoContactViewModel
import com.prinodex.mazu.core.model.local.booking.paxinfo.ContactPhone
import com.prinodex.mazu.core.model.local.common.country.Country

class CallingCodeUpdate(private val phone: ContactPhone,
                        private val viewModel: AwardPaxInfoViewModel,
                        private val country: Country) : ( AwardPaxInfoContactInfoData ) -> AwardPaxInfoContactInfoData{
    /**
     * Precondition: the current value of contactSectionUiFlow must be an
     * AwardPaxInfoContactViewModel, or the cast throws ClassCastException.
     */
    override fun invoke(it: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData {
        // The when covers all three ContactPhone cases. Each branch shows callingCode in the input
        // but stores callingCodeWithoutPlus in the returned copy.
        return  when(phone){
            ContactPhone.HomePhone -> {
                (viewModel.contactSectionUiFlow.value as AwardPaxInfoContactViewModel).homeCountryCodeInput.content = country.callingCode
                it.copy(homePhoneCountryCode = country.callingCodeWithoutPlus)
            }

            ContactPhone.MobilePhone -> {
                (viewModel.contactSectionUiFlow.value as AwardPaxInfoContactViewModel).mobileCountryCodeInput.content = country.callingCode
                it.copy(mobilePhoneCountryCode = country.callingCodeWithoutPlus)
            }

            ContactPhone.OfficePhone -> {
                (viewModel.contactSectionUiFlow.value as AwardPaxInfoContactViewModel).officeCountryCodeInput.content = country.callingCode
                it.copy(officePhoneCountryCode = country.callingCodeWithoutPlus)
            }
        }
    }

}
