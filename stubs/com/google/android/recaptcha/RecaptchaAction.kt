// Stand-in for Google reCAPTCHA for Android (com.google.android.recaptcha:recaptcha), which no
// registry here serves. Only the action type the app builds; no token is ever produced here.
package com.google.android.recaptcha

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField val LOGIN = RecaptchaAction("login")
        @JvmField val SIGNUP = RecaptchaAction("signup")

        @JvmStatic fun custom(customAction: String): RecaptchaAction = RecaptchaAction(customAction)
    }
}
