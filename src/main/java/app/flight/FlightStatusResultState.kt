package app.flight

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the flight-status result shows: the dates to pick from, the flights of the picked date,
 * the search title and date, and when the statuses were last updated.
 */
class FlightStatusResultState {
    val isLoading = MutableStateFlow(false)
    val calendarItems = mutableStateListOf<FlightDateItem>()
    val cards = mutableStateListOf<FlightStatusItem>()
    val infoTitle = mutableStateOf("")
    val infoMessage = mutableStateOf("")
    val updatedAt = mutableStateOf("")
}
