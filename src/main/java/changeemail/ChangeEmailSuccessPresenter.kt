/*
 * Handles the screen shown after an email change. It compares the account id in the success data
 * with the id read from the saved token, shows a success hint, and watches login state. If a
 * different account is logged in, that session is revoked. reset then either fires secondaryEvent
 * for the same logged-in account or clears the stored token and fires navigationEvent.
 */
package changeemail

import app.binding2.postError
import app.core2.Base64Codec
import app.core2.SchedulerProvider
import app.util.subscribeOnSchedulers
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.account.changeemail.ChangeEmailSuccessData
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import obtenix.ChangeState
import obtenix.ZalroBexSuccessViewModel
import io.reactivex.rxjava3.core.Observable

class ChangeEmailSuccessPresenter(
    private val viewModel: ZalroBexSuccessViewModel,
    private val successData: ChangeEmailSuccessData,
    private val obtenixRepository: ObtenixRepository,
    private val scheduler: SchedulerProvider
) : ChangeState {
    private val sameObtenixId: Boolean

    init {
        // Computed once at construction; a token saved later does not change this value.
        sameObtenixId = checkSameObtenixId()

        viewModel.hintMessage.setValue(R.string.lb_change_email_success_hint)

        subscribeLoginState()
    }

    private fun checkSameObtenixId(): Boolean {
        val savedToken = obtenixRepository.getToken()
        // The id is taken from the saved token with a new Base64Codec.
        val obtenixId = obtenixRepository.getIdFromToken(savedToken, Base64Codec())

        return successData.obtenixId == obtenixId
    }

    // Revokes the current session when a different Obtenix account is still logged in
    private fun subscribeLoginState() {
        // Added to the view model's disposables, so the subscription ends when they are disposed.
        viewModel.disposables.add(
            obtenixRepository.isLoginObservable()
                .flatMap {
                    // Revokes only when logged in with a different id; any other state emits one
                    // empty string, so onSuccess runs and does nothing.
                    if (it && !sameObtenixId) {
                        obtenixRepository.revoke()
                    } else {
                        Observable.just("")
                    }
                }
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(
                    APIResponse(
                        onSuccess = {},
                        onFailure = { viewModel.errorEvent.postError(it) }
                    )
                )
        )
    }

    override fun reset() {
        // Both checks must pass; logged out, or logged in with a different id, removes the token
        // before navigating.
        if (obtenixRepository.isLogin() && sameObtenixId) {
            viewModel.secondaryEvent.setValue(Unit)
        } else {
            obtenixRepository.removeObtenixToken()
            viewModel.navigationEvent.setValue(Unit)
        }
    }
}
