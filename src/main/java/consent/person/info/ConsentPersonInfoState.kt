/*
 * Holds three consent form flags, each false until copied with new values.
 */
package consent.person.info

data class ConsentPersonInfoState(
    val isConsentChecked: Boolean = false,
    val isConfirmChecked: Boolean = false,
    val isSubmitEnabled: Boolean = false
)
