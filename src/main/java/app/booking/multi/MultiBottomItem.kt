/*
 * Bottom row state: a visibility flag and a code callback that does nothing until replaced.
 */
package app.booking.multi

class MultiBottomItem: BookingFormState() {
    var isVisible: Boolean = true

    var onEvent: (code: String) -> Unit = { }
}
