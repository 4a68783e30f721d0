package ui.servicedetail

/** One service slot (baggage, meal, seat, special assistance, Wi-Fi) of a flight in the services detail list. */
class ServiceItemViewModel {
    /** Position of the slot's first service row; the adapter resets it on every bind. */
    var position: Int = 0
}
