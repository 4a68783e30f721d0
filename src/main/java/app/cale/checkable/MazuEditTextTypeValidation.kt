/*
 * Checks a field's text against the rule of its MazuEditTextType and returns whether it passes,
 * paired with the string resource that explains a failure. FormFieldMapper calls it with a field's
 * current text and required flag, and shows the resource only when the first value is false. Most
 * branches follow one shape: non-blank text goes to a format check in InputValidator or
 * CreditCardVendor, and blank text passes exactly when the field is not required. The when has no
 * else, so every enum entry must have a branch here or the code will not compile.
 */
package app.cale.checkable

import android.text.TextUtils
import app.core2.InputValidator
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CreditCardVendor
import com.prinodex.mazu.core.model.MazuEditTextType

/**
 * Checks [content] for this field type and returns whether it is valid,
 * paired with the message resource to show for it.
 */
fun MazuEditTextType.validate(content: String, isRequired: Boolean = true): Pair<Boolean, Int> =
        when (this) {
            // These types check only for presence: any non-blank text passes, whatever its format,
            // and a field that is not required always passes, even when blank.
            MazuEditTextType.BOOKING_FIRST_NAME,
            MazuEditTextType.OBTENIX_TRANSFER_MILES_FIRST_NAME,
            MazuEditTextType.MY_TRIP_FIRST_NAME,
            MazuEditTextType.MY_TRIP_LAST_NAME,
            MazuEditTextType.FORGET_SECRET_LAST_NAME,
            MazuEditTextType.FORGET_SECRET_FIRST_NAME,
            MazuEditTextType.PHONE,
            MazuEditTextType.AREA_CODE,
            MazuEditTextType.PASSPORT,
            MazuEditTextType.CREDIT_CARD_HOLDER,
            MazuEditTextType.OBTENIX_SECRET,
            MazuEditTextType.STATE,
            MazuEditTextType.CITY,
            MazuEditTextType.ADDRESS,
            MazuEditTextType.ZIP,
            MazuEditTextType.PHONE_EXTENSION,
            MazuEditTextType.LIVE_CHAT_FIRST_NAME,
            MazuEditTextType.LIVE_CHAT_LAST_NAME,
            MazuEditTextType.PROMOTION_CODE,
            MazuEditTextType.APIS_PASSPORT,
            MazuEditTextType.APIS_OTHER_DOC,
            MazuEditTextType.APIS_KTN_NUMBER,
            MazuEditTextType.APIS_ADDRESS,
            MazuEditTextType.APIS_CITY,
            MazuEditTextType.APIS_ZIP,
            MazuEditTextType.BILLING_ADDRESS,
            MazuEditTextType.BILLING_CITY ->
                if (isRequired) content.isNotBlank() to R.string.err_please_enter
                else true to R.string.err_please_enter

            MazuEditTextType.BOOKING_LAST_NAME ->
                if (content.isNotBlank()) {
                    // A non-blank family name fails only on length; blank text is judged by the
                    // required flag below.
                    InputValidator.isLongerThanOne(content) to R.string.err_family_name_underlength
                } else {
                    // Blank text passes only when the field is optional. For example, required
                    // with "  " gives false and the please-enter message.
                    !isRequired to R.string.err_please_enter
                }

            MazuEditTextType.OBTENIX_LAST_NAME ->
                if (content.isNotBlank()) {
                    // The branches run in order, so a one-letter name reports the length error
                    // even if it also has a double space.
                    when {
                        !InputValidator.isLongerThanOne(content) ->
                            false to R.string.err_family_name_underlength
                        InputValidator.hasDoubleSpace(content) ->
                            false to R.string.err_obtenix_name_contains_two_or_more_spaces
                        else -> true to R.string.empty
                    }
                } else {
                    !isRequired to R.string.err_please_enter
                }

            // Transfer-miles family names get only the length check, not the space check of
            // OBTENIX_LAST_NAME.
            MazuEditTextType.OBTENIX_TRANSFER_MILES_LAST_NAME ->
                if (content.isNotBlank()) {
                    if (!InputValidator.isLongerThanOne(content)) false to R.string.err_family_name_underlength
                    else true to R.string.empty
                } else {
                    !isRequired to R.string.err_please_enter
                }

            // Given names get only the double-space check; there is no length rule.
            MazuEditTextType.OBTENIX_FIRST_NAME ->
                if (content.isNotBlank()) {
                    if (InputValidator.hasDoubleSpace(content)) {
                        false to R.string.err_obtenix_name_contains_two_or_more_spaces
                    } else {
                        true to R.string.empty
                    }
                } else {
                    !isRequired to R.string.err_please_enter
                }

            // Same presence rule as the plain text group, but the message asks for a selection,
            // since the text comes from a picker.
            MazuEditTextType.PICKER ->
                if (isRequired) content.isNotBlank() to R.string.err_please_select
                else true to R.string.err_please_select

            // All three member-id types use the same nine-digit check; they differ only in how
            // their fields pass the required flag.
            MazuEditTextType.OBTENIX_ID,
            MazuEditTextType.REQUIRED_OBTENIX_ID,
            MazuEditTextType.TRANSFER_OBTENIX_ID ->
                if (content.isNotBlank()) InputValidator.isNineDigits(content) to R.string.err_obtenix_id_invalid
                else !isRequired to R.string.err_please_enter

            MazuEditTextType.ALASKA_AIRLINES_ID ->
                if (content.isNotBlank()) {
                    // The last digit is a check digit: the remaining number modulo 7.
                    val isValid = InputValidator.isValidDigits(content) &&
                            content.toLong() != 0L &&
                            content.substring(0, content.lastIndex).toLong() % 7 ==
                            content.last().toString().toLong()
                    // Example: "1234" gives 123 % 7 = 4, which matches the last digit 4, so it
                    // passes. A string of zeros fails the non-zero test.
                    isValid to R.string.err_frequent_flyer_id_invalid
                } else {
                    !isRequired to R.string.err_please_enter
                }

            MazuEditTextType.MOBILE ->
                if (content.isNotBlank()) {
                    InputValidator.isDigitsLength(content) to R.string.err_mobile_number_invalid
                } else {
                    !isRequired to R.string.err_please_enter
                }

            // These e-mail types use the strict check and the required flag, unlike EMAIL below.
            MazuEditTextType.REQUIRED_EMAIL,
            MazuEditTextType.REQUIRED_SUB_MEMBER_EMAIL,
            MazuEditTextType.MY_TRIP_EMAIL,
            MazuEditTextType.FORGET_SECRET_EMAIL ->
                if (content.isNotBlank()) InputValidator.isStrictEmail(content) to R.string.err_email_invalid
                else !isRequired to R.string.err_please_enter

            // A blank optional-style e-mail always passes here, even when the caller marks it
            // required.
            MazuEditTextType.EMAIL ->
                if (content.isNotBlank()) InputValidator.isStrictEmail(content) to R.string.err_email_invalid
                else true to R.string.empty

            // The looser isEmail check runs first. Text that fails it gets the passenger-specific
            // message and is always false. Text that passes it is then held to the strict check,
            // with the general message.
            MazuEditTextType.PASSENGER_INFO_EMAIL ->
                when {
                    content.isNotBlank() && !InputValidator.isEmail(content) ->
                        InputValidator.isEmail(content) to R.string.err_invalid_passenger_email
                    content.isNotBlank() ->
                        InputValidator.isStrictEmail(content) to R.string.err_email_invalid
                    else -> !isRequired to R.string.err_please_enter
                }

            // A PNR passes if either the postal-code or the national-id pattern accepts it.
            MazuEditTextType.PNR ->
                if (content.isNotBlank()) {
                    (InputValidator.isPostalCode(content) || InputValidator.isNationalId(content)) to
                            R.string.err_pnr_invalid
                } else {
                    !isRequired to R.string.err_please_enter
                }

            MazuEditTextType.E_TICKET_NUM ->
                if (content.isNotBlank()) {
                    InputValidator.isNationalId(content) to R.string.err_e_ticket_number_invalid
                } else {
                    !isRequired to R.string.err_please_enter
                }

            // Length is checked before the card-number check, so a short number reports the length
            // message. The message paired with a passing number is never shown.
            MazuEditTextType.CREDIT_CARD_NUMBER ->
                if (content.isNotBlank()) {
                    when {
                        !CreditCardVendor.isValidCreditCardNumLength(content) ->
                            false to R.string.err_credit_card_number_length_invalid
                        !CreditCardVendor.isValidCreditCardNum(content) ->
                            false to R.string.err_credit_card_number_invalid
                        else -> true to R.string.err_credit_card_number_invalid
                    }
                } else {
                    !isRequired to R.string.err_please_enter
                }

            // Only the format of the expiry text is checked, via isExpiryDate.
            MazuEditTextType.CREDIT_CARD_EXPIRED_DATE ->
                if (content.isNotBlank()) {
                    InputValidator.isExpiryDate(content) to
                            R.string.err_credit_card_expired_date_format_invalid
                } else {
                    !isRequired to R.string.err_please_enter
                }

            MazuEditTextType.CREDIT_CARD_CVV ->
                if (content.isNotBlank()) InputValidator.isCvv(content) to R.string.err_cvv_invalid
                else !isRequired to R.string.err_please_enter

            // Both types check only the password format; this function does not check that the
            // confirmation matches.
            MazuEditTextType.SETTING_SECRET,
            MazuEditTextType.CONFIRM_SECRET ->
                if (content.isNotBlank()) InputValidator.isPassword(content) to R.string.err_secret_format_invalid
                else !isRequired to R.string.err_please_enter

            // The number must pass isShortNumberNonZero; blank text follows the required flag.
            MazuEditTextType.FLIGHT_NUMBER ->
                if (content.isNotBlank()) {
                    InputValidator.isShortNumberNonZero(content) to R.string.err_flight_number_invalid
                } else {
                    !isRequired to R.string.err_please_enter
                }

            // An all-digit account is a member id, anything else an e-mail address.
            MazuEditTextType.OBTENIX_ACCOUNT ->
                if (content.isNotBlank()) {
                    if (TextUtils.isDigitsOnly(content)) {
                        InputValidator.isNineDigits(content) to R.string.err_obtenix_id_invalid
                    } else {
                        InputValidator.isStrictEmail(content) to R.string.err_email_invalid
                    }
                } else {
                    !isRequired to R.string.err_please_enter
                }

            // A blank billing postal code passes whatever the required flag is; non-blank text
            // must pass isLongerThanFour.
            MazuEditTextType.BILLING_POSTAL_CODE ->
                if (content.isNotBlank()) {
                    InputValidator.isLongerThanFour(content) to R.string.err_billing_postal_code_num_limit
                } else {
                    true to R.string.empty
                }

            // Blank mileage always passes. Non-blank text must pass isRoundThousandInRange.
            MazuEditTextType.MILEAGE ->
                if (content.isNotBlank()) InputValidator.isRoundThousandInRange(content) to R.string.err_mileage_invalid
                else true to R.string.empty
        }
