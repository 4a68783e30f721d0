package app.form

import android.text.TextUtils
import com.prinodex.mazu.core.model.CreditCardVendor
import app.core2.InputValidator

/**
 * Returns a pair of (isValid, message resource id). Blank or whitespace-only content counts as
 * empty and is valid only when isRequired is false. The id comes back even when the input is
 * valid, so callers should check the Boolean before showing it. This when is an expression with no
 * else, so any new ClickLiveEvent constant needs a branch here or this function stops compiling.
 */
fun ClickLiveEvent.validateInput(content: String, isRequired: Boolean = true): Pair<Boolean, Int> {
    return when (this) {
        // Unlike OBTENIX_LAST_NAME below, this branch returns lastNameError even when the name is
        // valid.
        ClickLiveEvent.BOOKING_LAST_NAME -> {
            if (content.isNotBlank()) {
                InputValidator.isLongerThanOne(content) to res.ResIds.lastNameError
            } else {
                (!isRequired) to res.ResIds.requiredError
            }
        }

        ClickLiveEvent.OBTENIX_LAST_NAME -> {
            if (content.isNotBlank()) {
                if (!InputValidator.isLongerThanOne(content)) {
                    false to res.ResIds.lastNameError
                } else {
                    true to res.ResIds.noErrorMessage
                }
            } else {
                (!isRequired) to res.ResIds.requiredError
            }
        }

        ClickLiveEvent.BOOKING_FIRST_NAME,
        ClickLiveEvent.OBTENIX_FIRST_NAME,
        ClickLiveEvent.MY_TRIP_FIRST_NAME,
        ClickLiveEvent.MY_TRIP_LAST_NAME,
        ClickLiveEvent.MOBILE,
        ClickLiveEvent.PHONE,
        ClickLiveEvent.AREA_CODE,
        ClickLiveEvent.PASSPORT,
        ClickLiveEvent.CREDIT_CARD_HOLDER,
        ClickLiveEvent.OBTENIX_SECRET,
        ClickLiveEvent.STATE,
        ClickLiveEvent.CITY,
        ClickLiveEvent.ADDRESS,
        ClickLiveEvent.ZIP,
        ClickLiveEvent.PHONE_EXTENSION,
        ClickLiveEvent.LIVE_CHAT_FIRST_NAME,
        ClickLiveEvent.LIVE_CHAT_LAST_NAME,
        -> {
            (content.isNotBlank() || !isRequired) to res.ResIds.requiredError
        }

        ClickLiveEvent.PICKER -> {
            val isValid = content.isNotBlank()
            (isValid || !isRequired) to res.ResIds.pickerError
        }

        ClickLiveEvent.OBTENIX_ID,
        ClickLiveEvent.REQUIRED_OBTENIX_ID,
        ClickLiveEvent.TRANSFER_OBTENIX_ID,
        -> {
            if (content.isNotBlank())
                InputValidator.isNineDigits(content) to res.ResIds.memberIdError
            else
                (!isRequired) to res.ResIds.requiredError
        }

        ClickLiveEvent.REQUIRED_EMAIL,
        ClickLiveEvent.MY_TRIP_EMAIL,
        ClickLiveEvent.LIVE_CHAT_EMAIL,
        ClickLiveEvent.REQUIRED_SUB_MEMBER_EMAIL,
        -> {
            if (content.isNotBlank())
                InputValidator.isStrictEmail(content) to res.ResIds.emailError
            else
                (!isRequired) to res.ResIds.requiredError
        }

        // Blank input is valid here whatever isRequired says.
        ClickLiveEvent.OPTIONAL_EMAIL -> {
            if (content.isNotBlank()) {
                InputValidator.isStrictEmail(content) to res.ResIds.emailError
            } else {
                true to res.ResIds.noErrorMessage
            }
        }

        ClickLiveEvent.PASSENGER_INFO_EMAIL -> {
            // Validation happens in two stages. Content that fails the looser isEmail check gets
            // emailFormatError, and the pair is always false in that case. Content that passes is
            // then held to isStrictEmail and reported with emailError.
            if (content.isNotBlank() && !InputValidator.isEmail(content)) {
                InputValidator.isEmail(content) to res.ResIds.emailFormatError
            } else {
                if (content.isNotBlank()) {
                    InputValidator.isStrictEmail(content) to res.ResIds.emailError
                } else {
                    (!isRequired) to res.ResIds.requiredError
                }
            }
        }

        ClickLiveEvent.PNR -> {
            if (content.isNotBlank()) {
                val isValidNationalId =
                    if (InputValidator.isPostalCode(content)) true else InputValidator.isNationalId(content)

                isValidNationalId to res.ResIds.pnrError
            } else {
                (!isRequired) to res.ResIds.requiredError
            }
        }

        ClickLiveEvent.E_TICKET_NUM -> {
            if (content.isNotBlank()) {
                InputValidator.isNationalId(content) to res.ResIds.eTicketError
            } else {
                (!isRequired) to res.ResIds.requiredError
            }
        }

        ClickLiveEvent.CREDIT_CARD_NUMBER -> {
            if (content.isNotBlank()) {
                when {
                    // Length is checked before the number itself. A number of the wrong length
                    // therefore reports the length message rather than the general card message.
                    !CreditCardVendor.isValidCreditCardNumLength(content) ->
                        false to res.ResIds.cardNumberLengthError

                    !CreditCardVendor.isValidCreditCardNum(content) ->
                        false to res.ResIds.cardNumberError

                    else ->
                        true to res.ResIds.cardNumberError
                }
            } else {
                (!isRequired) to res.ResIds.requiredError
            }
        }

        ClickLiveEvent.CREDIT_CARD_EXPIRED_DATE -> {
            if (content.isNotBlank()) {
                InputValidator.isExpiryDate(content) to res.ResIds.expiryDateError
            } else {
                (!isRequired) to res.ResIds.requiredError
            }
        }

        ClickLiveEvent.CREDIT_CARD_CVV -> {
            if (content.isNotBlank()) {
                InputValidator.isCvv(content) to res.ResIds.cvvError
            } else {
                (!isRequired) to res.ResIds.requiredError
            }
        }

        ClickLiveEvent.SETTING_SECRET, ClickLiveEvent.CONFIRM_SECRET -> {
            if (content.isNotBlank())
                InputValidator.isPassword(content) to res.ResIds.passwordError
            else
                (!isRequired) to res.ResIds.requiredError
        }

        ClickLiveEvent.FLIGHT_NUMBER -> {
            if (content.isNotBlank()) {
                InputValidator.isShortNumberNonZero(content) to res.ResIds.flightNumberError
            } else {
                (!isRequired) to res.ResIds.requiredError
            }
        }

        ClickLiveEvent.OBTENIX_ACCOUNT -> {
            if (content.isNotBlank()) {
                if (TextUtils.isDigitsOnly(content)) {
                    InputValidator.isNineDigits(content) to res.ResIds.memberIdError
                } else {
                    InputValidator.isStrictEmail(content) to res.ResIds.emailError
                }
            } else {
                (!isRequired) to res.ResIds.requiredError
            }
        }

        ClickLiveEvent.OTP -> {
            (content.isNotBlank() || !isRequired) to res.ResIds.otpError
        }
    }
}
