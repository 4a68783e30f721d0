/*
 * Holds a passenger entry's title and content plus contact and error flags.
 */
package app.booking.passenger

data class AwardPaxInfoPaxViewModel (
    val title: String = "",
    val content: String = "",
    val isContact: Boolean,
    val isError: Boolean,
)
