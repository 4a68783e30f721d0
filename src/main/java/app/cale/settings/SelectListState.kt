/*
 * Holds a select list's title and placeholder resource ids and its live search query, which
 * callers observe through collectQuery.
 */
package app.cale.settings

import androidx.compose.runtime.mutableStateOf
import com.prinodex.cale.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

class SelectListState {

    val titleRes = mutableStateOf(R.string.empty)
    val placeholderRes = mutableStateOf(R.string.empty)

    val query = MutableStateFlow("")

    suspend fun collectQuery(onQuery: (String) -> Unit) {
        query.collectLatest { onQuery(it) }
    }
}
