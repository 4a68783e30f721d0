/*
 * Lists the navigation actions as a closed hierarchy, so a when over them can be exhaustive; only
 * TabChangeEvent carries data.
 */
package app.flightsearch

sealed class NavigationEvent {
    /**
     * Each subtype overrides toString with a short label, such as "Dep" for departure.
     */
    data class TabChangeEvent(val index: Int) : NavigationEvent() {
        override fun toString() = "TabChange(index=$index)"
    }
    data object SubmitEvent : NavigationEvent() {
        override fun toString() = "Submit"
    }
    data object BackEvent : NavigationEvent(){
        override fun toString() = "Back"
    }
    data object ClearFocusEvent: NavigationEvent() {
        override fun toString() = "ClearFocus"
    }
    data object DepartureEvent : NavigationEvent() {
        override fun toString() = "Dep"
    }

    data object ArrivalEvent : NavigationEvent() {
        override fun toString() = "Arr"
    }
    data object SwitchAirportEvent : NavigationEvent() {
        override fun toString() = "SwitchAirport"
    }
}
