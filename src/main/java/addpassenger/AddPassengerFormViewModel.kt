/*
 * Holds the state of one passenger entry in a list of entries, identified by its position index.
 * Setting a passenger fills in the e-ticket number, the names and a formatted display name, and
 * the visibility flows are derived from these. The same three values are then read back as
 * fragment data or as a traveler request body, or checked for completeness. Remove and update
 * requests are emitted as events that carry this instance, so a collector can tell which entry
 * asked.
 */
package addpassenger

import android.view.View
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.core2.PassengerFormatter
import com.prinodex.mazu.core.model.local.grouppnr.AddPassengerFragData
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryAddTravelersRequestBody
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AddPassengerFormViewModel(val index:Int):BaseViewModel() {

    /**
     * The label shows the index plus two, so index 0 displays "2"; setLabelNumber applies the same
     * offset, so setLabelNumber(1) gives "3".
     */
    private val labelText:MutableStateFlow<String> = MutableStateFlow((index+2).toString())
    val labelFlow:StateFlow<String> = labelText.asStateFlow()

    /**
     * A default MutableSharedFlow has no replay or buffer, so an event emitted while nothing
     * collects is lost.
     */
    private val updateEvents: MutableSharedFlow<AddPassengerFormViewModel> = MutableSharedFlow()
    val updateEventsFlow: SharedFlow<AddPassengerFormViewModel> = updateEvents.asSharedFlow()

    private val removeEvents:MutableSharedFlow<AddPassengerFormViewModel> = MutableSharedFlow()
    val removeEventsFlow:SharedFlow<AddPassengerFormViewModel> = removeEvents.asSharedFlow()




    private val displayName:MutableStateFlow<String> = MutableStateFlow("")
    val displayNameFlow:StateFlow<String> = displayName.asStateFlow()

    private val eTicketNum:MutableStateFlow<String> = MutableStateFlow("")


    private val lastName:MutableStateFlow<String> = MutableStateFlow("")
    private val firstName:MutableStateFlow<String> = MutableStateFlow("")



    // The first traveler's entry stays hidden until a name has been set
    private val firstTravelerVisibility: StateFlow<Int> = lastName.map {
        // This reads the current values of both name fields rather than the mapped value. Only
        // index 0 with both names empty yields GONE; every other index is VISIBLE.
        val visForLastName =   if(index==0 && lastName.value.isEmpty() && firstName.value.isEmpty()) View.GONE else View.VISIBLE
        visForLastName
    }.stateIn(initialValue=if(index==0)View.GONE else View.VISIBLE ,
            scope = viewModelScope, started = SharingStarted.WhileSubscribed())


    /**
     * This is the inverse of the name: the view shows while there is no display name and hides
     * once setPassenger supplies one.
     */
    private val displayNameVisibility: StateFlow<Int> = displayNameFlow.map{ name->
        val vis = if(name.isEmpty()) View.VISIBLE else View.GONE
        vis
    }.stateIn(initialValue = View.VISIBLE, scope = viewModelScope, started = SharingStarted.WhileSubscribed())

    /**
     * INVISIBLE rather than GONE keeps the view's layout space while it is hidden.
     */
    private val visibility:MutableStateFlow<Int> = MutableStateFlow(View.INVISIBLE)

    fun getFirstTravelerVisibilityFlow():StateFlow<Int> = firstTravelerVisibility
    fun getDisplayNameVisibilityFlow():StateFlow<Int> = displayNameVisibility

    val visibilityFlow: StateFlow<Int> =  visibility.asStateFlow()


    fun toFragData():AddPassengerFragData{
        return AddPassengerFragData(eTicketNum = eTicketNum.value,
            lastName = lastName.value,
            firstName = firstName.value)
    }

    fun toTravelerRequestBody():ItineraryAddTravelersRequestBody.TravelerRequestBody{
        return ItineraryAddTravelersRequestBody.TravelerRequestBody(ticketNumber=eTicketNum.value,
            lastName =  lastName.value,
            firstName =  firstName.value)
    }

    /**
     * True only if all three values are non-empty; whitespace-only text still passes.
     */
    fun isValid():Boolean{
        return  eTicketNum.value.isNotEmpty() &&
                lastName.value.isNotEmpty() &&
                firstName.value.isNotEmpty()
    }


    fun requestRemove(){
        viewModelScope.launch {
            removeEvents.emit(this@AddPassengerFormViewModel)
        }
    }

    fun requestUpdate(){
        viewModelScope.launch {
            updateEvents.emit(this@AddPassengerFormViewModel)
        }
    }



    fun setPassenger(eTicketNum:String,lastName:String, firstName:String) {
        this.lastName.value = lastName
        this.firstName.value = firstName
        // The names are stored first because the formatter reads them back from the state flows.
        displayName.value = PassengerFormatter.formatTitledName(title = "", lastName = this.lastName.value, firstName = this.firstName.value)
        this.eTicketNum.value = eTicketNum
    }

    fun setVisible( visible:Boolean){
        if(visible) {
            visibility.value = View.VISIBLE
        } else{
            visibility.value = View.INVISIBLE
        }
    }


    fun setLabelNumber(labelNumber:Int) {
        labelText.value = (labelNumber+2).toString()
    }


}
