// Stand-in for reCAPTCHA's client (com.google.android.recaptcha.Recaptcha, RecaptchaClient and
// RecaptchaTasksClient), whose library is not served here. It contacts no reCAPTCHA service: each
// execute answers a local token "standin-recaptcha-<action>" that the app sends on to its backend.
package com.google.android.recaptcha

import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object Recaptcha {
    suspend fun getClient(application: Application, siteKey: String, timeout: Long = 10_000L): Result<RecaptchaClient> =
        Result.success(RecaptchaClient())

    @JvmStatic
    fun getTasksClient(application: Application, siteKey: String): Task<RecaptchaTasksClient> =
        Tasks.forResult(RecaptchaTasksClient())

    internal fun token(action: RecaptchaAction) = "standin-recaptcha-${action.action}"
}

class RecaptchaClient internal constructor() {
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10_000L): Result<String> =
        Result.success(Recaptcha.token(action))
}

class RecaptchaTasksClient internal constructor() {
    fun executeTask(action: RecaptchaAction): Task<String> = Tasks.forResult(Recaptcha.token(action))

    fun executeTask(action: RecaptchaAction, timeout: Long): Task<String> = executeTask(action)
}
