/*
 * Checks a deep link hash with the repository and turns the answer into one of three single-shot
 * UI events. validateDeepLink builds the request first and raises errorEvent3 when no deep link is
 * flagged. Otherwise it calls hashValidate on the io scheduler and maps the returned type to
 * enrollment, PIN change or email change data, each carrying the request's source and hash. A
 * failed call also raises errorEvent3.
 */
package deeplink.home

import app.base.BaseViewModel
import app.core.SingleEventLiveData
import app.core2.SchedulerProvider
import app.util.subscribeOnSchedulers
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretForgetData
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretRegisterData
import com.prinodex.mazu.core.model.local.obtenix.account.changeemail.PasswordRevalidateData
import com.prinodex.mazu.core.model.local.home.DeepLinkValidate
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import io.reactivex.rxjava3.core.Observable

/**
 * 負責 deep link validate
 */
class ObtenixDeepLinkViewModel(
    private val scheduler: SchedulerProvider,
    private val obtenixRepository: ObtenixRepository,
) : BaseViewModel() {

    /**
     * Each of these events carries the response's flyerId as obtenixId, plus the source and hash
     * of the request that was validated.
     */
    val enrollmentEvent = SingleEventLiveData<SettingSecretRegisterData>()
    val changePinEvent = SingleEventLiveData<SettingSecretForgetData>()
    val changeEmailEvent = SingleEventLiveData<PasswordRevalidateData>()

    /**
     * Raised both when hasDeepLink is false and when validation fails, so observers cannot tell
     * the two cases apart.
     */
    val errorEvent3 = SingleEventLiveData<Unit>()

    fun validateDeepLink(hasDeepLink: Boolean, isBraroTro: Boolean, hash: String) {
        // The request is built even when hasDeepLink is false. Its source and hash are reused in
        // whichever event fires.
        val request = obtenixRepository.getValidateRequest(isBraroTro, hash)

        // Observable.just emits the flag once, so each validateDeepLink call makes at most one
        // hashValidate call.
        Observable
            .just(hasDeepLink)
            .observeOn(scheduler.ui())
            .filter {
                // A false flag raises errorEvent here and ends the chain, so no validation request
                // is sent.
                if (!it) {
                    errorEvent3.setValue(Unit)
                }
                it
            }
            .observeOn(scheduler.io())
            .flatMap {
                // The observeOn(io) just above means this lambda runs off the ui scheduler. It
                // receives the same request object built before the chain.
                obtenixRepository.hashValidate(
                    request
                )
            }
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    isShowLoadingStateFlow = loadingState,
                    onSuccess = {
                        it.data?.let { data ->
                            when (data.type) {
                                // data.type is compared against each DeepLinkValidate value. A
                                // null data, or a type matching none of the three, ends with no
                                // event.
                                DeepLinkValidate.ENROLLMENT.value -> {
                                    enrollmentEvent.setValue(
                                        SettingSecretRegisterData(
                                            obtenixId = data.flyerId,
                                            source = request.source,
                                            hash = request.hash
                                        )
                                    )
                                }
                                DeepLinkValidate.CHANGE_PIN.value -> {
                                    changePinEvent.setValue(
                                        SettingSecretForgetData(
                                            obtenixId = data.flyerId,
                                            source = request.source,
                                            hash = request.hash
                                        )
                                    )
                                }
                                DeepLinkValidate.CHANGE_EMAIL.value -> {
                                    changeEmailEvent.setValue(
                                        PasswordRevalidateData(
                                            source = request.source,
                                            hash = request.hash,
                                            obtenixId = data.flyerId,
                                        )
                                    )
                                }
                                else -> {}
                            }
                        }
                    },
                    onFailure = {
                        errorEvent3.setValue(Unit)
                    }
                )
            ).track()
    }

}
