package app.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A view model with no data of its own: a screen that is all web page (check-in) keeps only its
 * loading flag here.
 */
class EmptyViewModel : ViewModel() {
    val isLoading = MutableStateFlow(false)
}
