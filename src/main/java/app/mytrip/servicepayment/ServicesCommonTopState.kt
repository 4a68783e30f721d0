/*
 * Holds the top-section state of a service-payment screen. The service type fixes the title,
 * description and free-info string resources once, at construction. The paid title, bottom text,
 * paid flag and free-info visibility come in as flows and can change later.
 */
package app.mytrip.servicepayment

import com.prinodex.cale.R
import com.prinodex.mazu.core.model.ServiceType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class ServicesCommonTopState(
    val serviceType: ServiceType,
    val paidTitle: StateFlow<String> = MutableStateFlow(""),
    val bottomText: StateFlow<String> = MutableStateFlow(""),
    val isPaid: StateFlow<Boolean> = MutableStateFlow(false),
    val freeInfoVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
) {
    /**
     * This is null for any type other than WIFI, BAGGAGE and SPECIAL, and then the view shows
     * neither a title nor the info icon.
     */
    val titleRes: Int? = when (serviceType) {
        ServiceType.WIFI -> R.string.lb_service_entry_wifi
        ServiceType.BAGGAGE -> R.string.lb_service_entry_baggage
        ServiceType.SPECIAL -> R.string.lb_service_entry_assistance
        else -> null
    }

    val descriptionRes: Int = when (serviceType) {
        ServiceType.WIFI -> R.string.lb_service_wifi_chose_depiction
        ServiceType.BAGGAGE -> R.string.lb_service_baggage_select_depiction
        ServiceType.SPECIAL -> R.string.lb_assistance_description
        else -> R.string.empty
    }

    /**
     * Only WIFI gets real free-info text. It is a MutableStateFlow, so callers can replace the
     * resource id later.
     */
    val freeDepictionText = MutableStateFlow(
        when (serviceType) {
            ServiceType.WIFI -> R.string.lb_service_wifi_free_depiction
            else -> R.string.empty
        }
    )

}
