package app.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.SingleEventLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {
    /** Loading state as a [kotlinx.coroutines.flow.StateFlow], initially `false`. */
    val loadingState = MutableStateFlow(false)

    /**
     * Container that holds the RxJava subscriptions of this ViewModel.
     * Disposed in [onCleared].
     */
    val disposables = CompositeDisposable()

    /**
     * Tracks this subscription so it will be disposed when the ViewModel is cleared.
     */
    protected fun Disposable.track(): Disposable {
        // Returns the receiver so the call can be chained directly onto a new subscription.
        disposables.add(this)
        return this
    }

    /**
     * Tracks this subscription so it will be disposed when the ViewModel is cleared, and returns
     * it.
     */
    fun addDisposable(disposable: Disposable): Disposable = disposable.track()

    /** Event bus that carries errors from the ViewModel to the UI, created on first access. */
    public val eventBus: SingleEventLiveData<ErrorMessage> by lazy { SingleEventLiveData<ErrorMessage>() }

    /** LiveData that holds the current [ErrorMessage]. */
    val errorEvent = MutableLiveData<ErrorMessage>()

    /**
     * Launches in [viewModelScope] and emits [error], wrapped in [ErrorMessage], to [errorStream].
     */
    fun sendError(error: APIErrorModel): Job =
        viewModelScope.launch {
            // errorChannel has no replay and no buffer. With no active collector the error is
            // dropped; otherwise emit suspends until every collector has taken it.
            errorChannel.emit(ErrorMessage.newInstance(error))
        }

    // SharedFlow-based error channel (replay=0)
    private val errorChannel by lazy { MutableSharedFlow<ErrorMessage>() }

    /**
     * Read-only [kotlinx.coroutines.flow.SharedFlow] view of the error channel; only active
     * collectors receive errors. Created on first access.
     */
    val errorStream by lazy { errorChannel.asSharedFlow() }

    /**
     * Launches in [viewModelScope] and emits [error], wrapped in [ErrorMessage], to this collector.
     *
     * @param error The [APIErrorModel] to convert and emit as [ErrorMessage].
     */
    fun FlowCollector<ErrorMessage>.emitError(error: APIErrorModel): Job =
        viewModelScope.launch {
            this@emitError.emit(ErrorMessage.newInstance(error))
        }

    override fun onCleared() {
        // Subscriptions are disposed before super, so none deliver into a cleared ViewModel.
        disposables.dispose()
        super.onCleared()
    }
}
