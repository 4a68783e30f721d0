/*
 * The two request kinds of the OTP flow: sending a code and authenticating one.
 */
package app.obtenix.otp

sealed class OtpRequest {
    data object SendOtp : OtpRequest()
    data object AuthOtp : OtpRequest()
}
