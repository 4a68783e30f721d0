/*
 * Derives the labels for one passenger or contact row from its data, once, at construction.
 * updateState branches on content: a CONTACT only sets isContact and hasError, while any other
 * content chooses fullName and displayName from the entered name. updateState is private and
 * called only from init, so later edits to data never reach these LiveData values.
 */
package app.booking.passenger2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.core2.PassengerFormatter
import com.prinodex.mazu.data.local.booking.passengerinfo.BasePassengerData
import com.prinodex.mazu.data.local.booking.passengerinfo.ContactPassengerData
import com.prinodex.mazu.data.local.booking.passengerinfo.InputPassengerData
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoContent

class PassengerNameViewModel(
    private val data: BasePassengerData,
    private val passenger: String,
    private val passengerWithType: String,
    private val passengerType: String
) {
    val displayName = MutableLiveData<String>()
    val fullName = MediatorLiveData<String>()
    val isContact = MutableLiveData<Boolean>(false)
    val hasError = MutableLiveData<Boolean>()

    init {
        // Runs after the fields above are initialized, because property initializers and init
        // blocks execute in declaration order.
        updateState()
    }

    // Contacts are only flagged; passengers show their entered name, or their type while no name is entered.
    private fun updateState() {
        // CONTACT data is cast to ContactPassengerData and any other content to
        // InputPassengerData, so content must match the data's subtype or the cast throws
        // ClassCastException.
        when (data.content) {
            PassengerInfoContent.CONTACT -> {
                isContact.setValue(true)
                hasError.setValue((data as ContactPassengerData).isTotalError)
            }
            else -> {
                (data as InputPassengerData).also {
                    hasError.setValue(it.isError)
                    // A family member is named by the single familyMember field. For example,
                    // blank text gives fullName = passengerType and displayName = passenger.
                    if (it.isFamilyMember) {
                        if (it.familyMember.text.isNotBlank()) {
                            fullName.setValue(it.familyMember.text)
                            displayName.setValue(passengerWithType)
                        } else {
                            fullName.setValue(passengerType)
                            displayName.setValue(passenger)
                        }
                    } else {
                        // One non-blank part is enough to use the formatter. For example, a blank
                        // lastName with firstName "Ann" is formatted, and displayName becomes
                        // passengerWithType.
                        if (it.lastName.text.isBlank() && it.firstName.text.isBlank()) {
                            fullName.setValue(passengerType)
                            displayName.setValue(passenger)
                        } else {
                            fullName.setValue(PassengerFormatter.formatTitledName(it.title.text, it.lastName.text, it.firstName.text))
                            displayName.setValue(passengerWithType)
                        }
                    }
                }
            }
        }
    }
}
