/*
 * Drives one service entry row in a trip's ancillary list. The service type given to the
 * constructor picks the title resource and icon once, in init. A tap is logged to the analytics
 * tracker and then passed on as a one-shot event carrying the type. The description is filled from
 * a fare product or set directly. All display state sits in LiveData fields that start with
 * placeholder values.
 */
package app.ancillary

import androidx.lifecycle.MutableLiveData
import app.core.SingleEventLiveData
import app.theme.ContextFactory
import app.tracking.AnalyticsTracker
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.ServiceType

class AncillaryServiceViewModel(
    private val contextFactory: ContextFactory,
    private val serviceType: ServiceType,
    private val clickServiceTypeLiveEvent: SingleEventLiveData<ServiceType>,
    private val trackingManager: AnalyticsTracker
) {

    /**
     * Placeholders: title and icon are replaced in init for the eight listed types, and any other
     * type keeps the empty string resource and the seat icon.
     */
    val headerText = MutableLiveData("")
    /**
     * selected is only read here, in onServiceClick, where it decides whether a tap emits an
     * event.
     */
    val selected = MutableLiveData(false)
    val enabled = MutableLiveData(false)
    val title = MutableLiveData(R.string.empty)
    val description = MutableLiveData("")
    val icon = MutableLiveData(R.drawable.icon_36_px_seat)

    /**
     * Runs once per instance, so title and icon stay fixed for the row's life; unlisted types fall
     * to the empty else branch.
     */
    init {
        when (serviceType) {
            ServiceType.SEAT -> {
                title.value = R.string.lb_service_entry_seat
                icon.value = R.drawable.icon_36_px_seat
            }
            ServiceType.MEAL -> {
                title.value = R.string.lb_service_entry_meal
                icon.value = R.drawable.icon_36_px_meal
            }
            ServiceType.WIFI -> {
                title.value = R.string.lb_service_entry_wifi
                icon.value = R.drawable.icon_36_px_wifi
            }
            ServiceType.BAGGAGE -> {
                title.value = R.string.lb_service_entry_baggage
                icon.value = R.drawable.icon_36_px_luggage
            }
            ServiceType.SPECIAL -> {
                title.value = R.string.lb_service_entry_assistance
                icon.value = R.drawable.icon_36_px_special_assistance
            }
            ServiceType.FIRST_CLASS_SERVICE -> {
                title.value = R.string.lb_service_entry_first_class_service
                icon.value = R.drawable.icon_60_px_first_class
            }
            ServiceType.UPGRADE_AWARD -> {
                title.value = R.string.lb_service_entry_upgrade_award_title
                icon.value = R.drawable.icon_60_px_upgrade_award
            }
            ServiceType.READER -> {
                title.value = R.string.lb_prinodex_reader_title
                icon.value = R.drawable.icon_60_px_prinodex_reader
            }
            else -> {}
        }
    }

    /**
     * Every listed type logs under the same event name with its own label; unlisted types log
     * nothing but can still emit the event below.
     */
    fun onServiceClick() {
        when (serviceType) {
            ServiceType.SEAT -> trackingManager.logClick ("appMyTripAncillarySelect", "seat")
            ServiceType.MEAL -> trackingManager.logClick ("appMyTripAncillarySelect", "meal")
            ServiceType.WIFI -> trackingManager.logClick ("appMyTripAncillarySelect", "wifi")
            ServiceType.BAGGAGE -> trackingManager.logClick ("appMyTripAncillarySelect", "baggage")
            ServiceType.SPECIAL -> trackingManager.logClick ("appMyTripAncillarySelect", "assistance")
            ServiceType.FIRST_CLASS_SERVICE -> trackingManager.logClick ("appMyTripAncillarySelect", "firstClassService")
            ServiceType.UPGRADE_AWARD -> trackingManager.logClick ("appMyTripAncillarySelect", "talvoNia")
            ServiceType.READER -> trackingManager.logClick ("appMyTripAncillarySelect", "reader")
            else -> {}
        }
        // selected holds a nullable Boolean, so only an explicit false emits; true or null both
        // suppress the event, so tapping an already selected row does nothing.
        if (selected.value == false) {
            clickServiceTypeLiveEvent.value = serviceType
        }
    }

    /**
     * Meal and wifi text come from the fare's flightExperiences and become null when that is
     * absent. Upgrade award reads a fixed string resource, other listed types clear the text to
     * empty, and unlisted types leave the current description unchanged.
     */
    fun updateDescription(fare: Meta.FareProduct) {
        when (serviceType) {
            ServiceType.SEAT -> { description.value = "" }
            ServiceType.MEAL -> { description.value = fare.flightExperiences?.meal }
            ServiceType.WIFI -> { description.value = fare.flightExperiences?.internet }
            ServiceType.BAGGAGE -> { description.value = "" }
            ServiceType.SPECIAL -> { description.value = "" }
            ServiceType.FIRST_CLASS_SERVICE -> { description.value = "" }
            ServiceType.UPGRADE_AWARD -> {
                description.value = contextFactory.getString(R.string.lb_service_entry_upgrade_award_subtitle)
            }
            ServiceType.READER -> { description.value = "" }
            else -> {}
        }
    }

    /**
     * Writes the description directly, replacing whatever updateDescription set; whichever of the
     * two runs last decides the shown text.
     */
    fun setDescription(description: String) {
        this.description.value = description
    }
}
