/*
 * Keeps Compose state for a flight number field and normalizes typed input. The UI writes text and
 * calls updateValidity on submit; collectFlightNumbers watches text, cuts it to at most four
 * digits, writes it back and refreshes hasText, hasResults, searching and valid. The private
 * submitted flag links both paths, so valid is true only after a submit.
 */
package app.flightsearch

import com.prinodex.cale.R
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FlightNumberViewModel(hintIndex: KeyboardType) {
    val labelRes = R.string.lb_flight_number
    val hintRes = R.string.hint_flight_number
    val errorRes = R.string.err_please_enter
    val searching = mutableStateOf(false)
    val valid = mutableStateOf(false)
    val text = mutableStateOf("")
    val prefix: String = "JX"
    val hint = mutableStateOf(hintIndex)

    /**
     * Holds true while the text is blank, so it starts as true for the empty initial text.
     */
    val hasText = mutableStateOf(text.value.isBlank())
    val hasResults = mutableStateOf(false)
    private val submitted = mutableStateOf(false)

    private val maxLength = 4
    private val pattern = """^\d""" // wrapped in a character class below, so it strips every non-digit

    fun clearText() {
        text.value = ""
    }

    fun updateValidity(done: Boolean) {
        // valid only once submitted and there is text
        valid.value = done && text.value.isNotEmpty()
        submitted.value = done
    }

    /**
     * Suspends until the caller is cancelled, because the collection launched into this
     * coroutineScope keeps it open.
     */
    suspend fun collectFlightNumbers() =
        coroutineScope {
            snapshotFlow { text.value }
                .onEach {
                    hasText.value = it.isBlank()
                    // Non-digits are removed before the input is cut to four characters, so
                    // "A1234X" becomes "1234".
                    val string = it
                    val filteredText =
                        (if (pattern != "")
                            string.replace(Regex("[" + pattern + "]"), "")
                        else
                            string).take(maxLength)
                    // Writing back causes at most one more pass, and filtering already filtered
                    // text gives the same text, so the value settles.
                    text.value = filteredText
                    hasResults.value = (filteredText.isNotEmpty())
                    searching.value = false
                    valid.value = submitted.value && text.value.isNotEmpty()
                }.launchIn(this)
        }
}
