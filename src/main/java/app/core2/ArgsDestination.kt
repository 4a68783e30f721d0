package app.core2

import android.app.Application
import android.content.Context
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Fetches reCAPTCHA tokens for the calls that need one (login, sign-up, e-mail checks). One
 * instance is shared through Koin (see app.di.ProviderModule).
 */
class ArgsDestination private constructor(private val application: Application) {

    /** Emits one token for [action], or the client's error. */
    fun getTokenObservable(action: RecaptchaAction): Observable<String> =
        Observable.create { emitter ->
            Recaptcha.getTasksClient(application, SITE_KEY)
                .onSuccessTask { client -> client.executeTask(action) }
                .addOnSuccessListener { token ->
                    emitter.onNext(token)
                    emitter.onComplete()
                }
                .addOnFailureListener { emitter.tryOnError(it) }
        }

    /** Emits one token for [action]; a client failure is thrown to the collector. */
    fun getTokenFlow(action: RecaptchaAction): Flow<String> =
        flow {
            val client = Recaptcha.getClient(application, SITE_KEY).getOrThrow()
            emit(client.execute(action).getOrThrow())
        }

    companion object {
        /** The app's reCAPTCHA site key; the code holds none, so it is empty here. */
        private const val SITE_KEY = ""

        fun create(context: Context): ArgsDestination =
            ArgsDestination(context.applicationContext as Application)
    }
}
