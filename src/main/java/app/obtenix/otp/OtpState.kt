/*
 * Holds Compose-observable OTP screen flags and the countdown text, changed only through the
 * public methods so a screen reading them recomposes on each change.
 */
package app.obtenix.otp

import androidx.compose.runtime.mutableStateOf

class OtpState(val sendEmail: String) {

    private val isActive = mutableStateOf(false)
    private val isLoading = mutableStateOf(false)
    private val isSending = mutableStateOf(false)
    private val timeText = mutableStateOf("")

    private fun setSending(value: Boolean) {
        isSending.value = value
    }

    private fun setLoading(value: Boolean) {
        isLoading.value = value
    }

    private fun setActive(value: Boolean) {
        isActive.value = value
    }

    private fun setTimeText(value: String) {
        timeText.value = value
    }

    fun isSending(): Boolean = isSending.value
    fun isLoading(): Boolean = isLoading.value
    fun isActive(): Boolean = isActive.value
    fun getTimeText(): String = timeText.value

    fun updateTime(time: String) = setTimeText(time)

    fun activate() = setActive(true)
    fun deactivate() = setActive(false)

    /**
     * Raises both loading and sending; stopSending is the one call that clears both.
     */
    fun startLoading() {
        setLoading(true)
        setSending(true)
    }

    /**
     * Raises sending only, leaving loading as it was.
     */
    fun beginSending() {
        setSending(true)
    }

    fun stopSending() {
        setLoading(false)
        setSending(false)
    }
}
