package app.viewmodel

import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** View model of screens that hold no data of their own, only a loading state. */
class EmptyViewModel : BaseViewModel() {
    /** Whether the loading indicator shows; initially `false`. */
    val isLoading = MutableStateFlow(false)
}
