package ui.servicedetail

import android.view.View

/**
 * One service slot (baggage, meal, seat, special assistance, Wi-Fi) of a flight in the services
 * detail list: its title, shown only once the adapter adds a service row to the slot.
 */
class ServiceItemViewModel(val textResId: Int) {
    /** GONE until the adapter adds a service of this type; the adapter makes a new model on every bind. */
    var visibility: Int = View.GONE
}
