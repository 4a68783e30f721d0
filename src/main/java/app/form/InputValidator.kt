/*
 * Maps each InputFieldType to a rule for checking a field's text, for the same types that
 * InputField configures. Most branches share one shape: blank content yields (!isRequired,
 * requiredError), and non-blank content goes to one InputValidator check paired with that type's
 * error id. A few types differ. OPTIONAL_EMAIL ignores isRequired, PASSENGER_INFO_EMAIL and
 * CREDIT_CARD_NUMBER each run two checks with distinct messages, and OBTENIX_ACCOUNT picks its
 * check by whether the text is all digits.
 */
package app.form

import android.text.TextUtils
import com.prinodex.mazu.core.model.CreditCardVendor
import app.core2.InputValidator

/**
 * Returns a pair of (isValid, message resource id). Blank or whitespace-only content counts as
 * empty and is valid only when isRequired is false. The id comes back even when the input is
 * valid, so callers should check the Boolean before showing it. This when is an expression with no
 * else, so any new InputFieldType constant needs a branch here or this function stops compiling.
 */
fun InputFieldType.validateInput(content: String, isRequired: Boolean = true): Pair<Boolean, Int> {
    // Example for REQUIRED_EMAIL: "" gives (false, requiredError) when required and (true,
    // requiredError) when not, while "x" gives isStrictEmail("x") paired with emailError.
    return when (this) {
        // Unlike OBTENIX_LAST_NAME below, this branch returns lastNameError even when the name is
        // valid.
        InputFieldType.BOOKING_LAST_NAME -> {
            if (content.isNotBlank()) {
                InputValidator.isLongerThanOne(content) to res.ResIds.lastNameError
            } else {
                (!isRequired) to res.ResIds.requiredError
            }
        }

        // Same check as BOOKING_LAST_NAME, but it returns noErrorMessage when the name passes.
        InputFieldType.OBTENIX_LAST_NAME -> {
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

        // Presence only, with no format check, so any non-blank text passes. "   " counts as blank
        // and gives (false, requiredError) when required.
        InputFieldType.BOOKING_FIRST_NAME,
        InputFieldType.OBTENIX_FIRST_NAME,
        InputFieldType.MY_TRIP_FIRST_NAME,
        InputFieldType.MY_TRIP_LAST_NAME,
        InputFieldType.MOBILE,
        InputFieldType.PHONE,
        InputFieldType.AREA_CODE,
        InputFieldType.PASSPORT,
        InputFieldType.CREDIT_CARD_HOLDER,
        InputFieldType.OBTENIX_SECRET,
        InputFieldType.STATE,
        InputFieldType.CITY,
        InputFieldType.ADDRESS,
        InputFieldType.ZIP,
        InputFieldType.PHONE_EXTENSION,
        InputFieldType.LIVE_CHAT_FIRST_NAME,
        InputFieldType.LIVE_CHAT_LAST_NAME,
        -> {
            (content.isNotBlank() || !isRequired) to res.ResIds.requiredError
        }

        // Same presence check, reported with pickerError.
        InputFieldType.PICKER -> {
            val isValid = content.isNotBlank()
            (isValid || !isRequired) to res.ResIds.pickerError
        }

        InputFieldType.OBTENIX_ID,
        InputFieldType.REQUIRED_OBTENIX_ID,
        InputFieldType.TRANSFER_OBTENIX_ID,
        -> {
            if (content.isNotBlank())
                InputValidator.isNineDigits(content) to res.ResIds.memberIdError
            else
                (!isRequired) to res.ResIds.requiredError
        }

        InputFieldType.REQUIRED_EMAIL,
        InputFieldType.MY_TRIP_EMAIL,
        InputFieldType.LIVE_CHAT_EMAIL,
        InputFieldType.REQUIRED_SUB_MEMBER_EMAIL,
        -> {
            if (content.isNotBlank())
                InputValidator.isStrictEmail(content) to res.ResIds.emailError
            else
                (!isRequired) to res.ResIds.requiredError
        }

        // Blank gives (true, noErrorMessage) even when isRequired is true.
        InputFieldType.OPTIONAL_EMAIL -> {
            if (content.isNotBlank()) {
                InputValidator.isStrictEmail(content) to res.ResIds.emailError
            } else {
                true to res.ResIds.noErrorMessage
            }
        }

        // The checks run in order. If isEmail fails, the first branch returns false with
        // emailFormatError, since its condition already required !isEmail. If isEmail passes,
        // isStrictEmail decides with emailError, so failing only the strict check shows a
        // different message.
        InputFieldType.PASSENGER_INFO_EMAIL -> {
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

        // Equivalent to isPostalCode(content) || isNationalId(content), with isNationalId called
        // only when the first check fails.
        InputFieldType.PNR -> {
            if (content.isNotBlank()) {
                val isValidNationalId =
                    if (InputValidator.isPostalCode(content)) true else InputValidator.isNationalId(content)

                isValidNationalId to res.ResIds.pnrError
            } else {
                (!isRequired) to res.ResIds.requiredError
            }
        }

        InputFieldType.E_TICKET_NUM -> {
            if (content.isNotBlank()) {
                InputValidator.isNationalId(content) to res.ResIds.eTicketError
            } else {
                (!isRequired) to res.ResIds.requiredError
            }
        }

        // Length is tested first, so a wrong-length number reports cardNumberLengthError and
        // isValidCreditCardNum runs only when the length passes. A passing number returns true,
        // still paired with cardNumberError.
        InputFieldType.CREDIT_CARD_NUMBER -> {
            if (content.isNotBlank()) {
                when {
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

        InputFieldType.CREDIT_CARD_EXPIRED_DATE -> {
            if (content.isNotBlank()) {
                InputValidator.isExpiryDate(content) to res.ResIds.expiryDateError
            } else {
                (!isRequired) to res.ResIds.requiredError
            }
        }

        InputFieldType.CREDIT_CARD_CVV -> {
            if (content.isNotBlank()) {
                InputValidator.isCvv(content) to res.ResIds.cvvError
            } else {
                (!isRequired) to res.ResIds.requiredError
            }
        }

        // CONFIRM_SECRET gets only the isPassword format check here, with no comparison against
        // another field.
        InputFieldType.SETTING_SECRET, InputFieldType.CONFIRM_SECRET -> {
            if (content.isNotBlank())
                InputValidator.isPassword(content) to res.ResIds.passwordError
            else
                (!isRequired) to res.ResIds.requiredError
        }

        // FLIGHT_NUMBER has no preset in InputField but is checked here with isShortNumberNonZero.
        InputFieldType.FLIGHT_NUMBER -> {
            if (content.isNotBlank()) {
                InputValidator.isShortNumberNonZero(content) to res.ResIds.flightNumberError
            } else {
                (!isRequired) to res.ResIds.requiredError
            }
        }

        InputFieldType.OBTENIX_ACCOUNT -> {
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

        // Presence only, like the group above, reported with otpError.
        InputFieldType.OTP -> {
            (content.isNotBlank() || !isRequired) to res.ResIds.otpError
        }
    }
}
