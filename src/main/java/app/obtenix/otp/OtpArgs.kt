package app.obtenix.otp

/** What the login step hands to the OTP step: the member's e-mail and the interim access token. */
data class OtpArgs(val email: String, val token: String)
