/*
 * Backs an add-family screen: two button view models and a picker turn clicks into one-shot events
 * on two shared flows, and the second button toggles the phone field and the picker together. On
 * creation the loading flag is set, then cleared by a short Rx delay. addFamilyMembers builds a
 * repository from Koin and sends the relation request with the given files, only logging the
 * outcome.
 */
package playground.demo

import io.reactivex.rxjava3.core.Observable
import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.cale.checkable.FormFieldViewModel
import app.util.subscribeOnSchedulers
import app.core2.SchedulerProviderImpl
import android.view.View
import android.view.inputmethod.EditorInfo
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.account.addfamily.AddRelationRequestBody
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import com.prinodex.mazu.ui.common.MazuPickerViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import logging.Logger2
import java.io.File
import java.util.concurrent.TimeUnit

class AddFamilyViewModel : BaseViewModel(), KoinComponent {

    /**
     * With no replay and no buffer, an event emitted while nothing collects events is dropped.
     */
    private val eventsChannel = MutableSharedFlow<Unit>()
    val events = eventsChannel.asSharedFlow()

    val primaryDialog = MazuButtonViewModel {
        viewModelScope.launch { eventsChannel.emit(Unit) }
    }

    val secondaryDialog = MazuButtonViewModel {
        phoneField.visibleState.value = !phoneField.visibleState.value
        // The picker counts as hidden for any state other than VISIBLE, so from GONE or INVISIBLE
        // a press makes it VISIBLE.
        requiredDialog.setVisible(requiredDialog.visibilityFlow.value != View.VISIBLE)
    }

    val phoneField = FormFieldViewModel(type = MazuEditTextType.PHONE, cursorPosition = EditorInfo.IME_ACTION_DONE)

    val secretField = FormFieldViewModel(type = MazuEditTextType.SETTING_SECRET, cursorPosition = EditorInfo.IME_ACTION_DONE)

    /**
     * Same rule as eventsChannel: a picker click with no collector on secretFlow is lost.
     */
    private val secretEvents = MutableSharedFlow<Unit>()
    val secretFlow = secretEvents.asSharedFlow()

    val requiredDialog = MazuPickerViewModel(
        initialTitleResId = R.string.lb_required_title,
        onClick = { viewModelScope.launch { secretEvents.emit(Unit) } }
    )

    init {

        loadingState.value = true
        // Clears the loading state right after start-up
        val disp = Observable.just(Unit)
            .delay(1, TimeUnit.MILLISECONDS)
            .subscribeOnSchedulers(SchedulerProviderImpl())
            .subscribe {
                loadingState.value = false
            }

        disp.track()
    }



    @SuppressLint("CheckResult")
    fun addFamilyMembers(files: List<File>) {
        // A new repository is built on every call; if Koin has no definition for a dependency,
        // get() throws before any request is sent.
        val repo = ObtenixRepository(
            obtenixServices = getKoin().get(),
            walletServices = getKoin().get(),
            recaptchaProvider = getKoin().get(),
            trackingManager = getKoin().get(),
            brarotro = getKoin().get()
        )

        // A single fixed relation is sent, whatever the caller passes. Only the files come from
        // the argument.
        val body = mutableListOf<AddRelationRequestBody>()
        val relation = AddRelationRequestBody(
            null, "1990-08-17", null, null, null, null, "900000001", null, null,
            "jordan@mail.example", "jordan", null, "lee", null, null, "spouse", "MR", null, null
        )
        body.add(relation)

        // Success and failure are only logged, and no view model state changes, so the screen gets
        // no result from this call.
        repo.addRelations(body, files).subscribeOnSchedulers(SchedulerProviderImpl()).subscribe(
            { Logger2.log("success") },
            {
                Logger2.log(it.toString())
                Logger2.log("failure")
            }
        )
    }
}
