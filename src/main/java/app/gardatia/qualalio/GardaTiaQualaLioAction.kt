/*
 * A closed set of user events: a member's selection change by id, two click events, and submit.
 */
package app.gardatia.qualalio

sealed interface GardaTiaQualaLioAction {
    data class UpdateMemberData(val id: String, val selected: Boolean): GardaTiaQualaLioAction
    data object OnChildHintClick : GardaTiaQualaLioAction
    data object OnCabinPickerClick : GardaTiaQualaLioAction
    data object OnSubmit : GardaTiaQualaLioAction
}
