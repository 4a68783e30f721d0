package app.cale.checkable

import android.graphics.Typeface
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CreditCardVendor
import com.prinodex.mazu.core.model.MazuEditTextType
import app.databinding.AdditionalContactBinding
import app.databinding.IncludeMazuEditTextDarkBinding
import app.databinding.IncludeMazuEditTextPasswordDarkBinding
import app.databinding.MazuEditTextBinding2
import app.databinding.MazuEditTextDarkBinding
import app.binding2.collectLatestWhenStarted
import app.core2.InputValidator
import widget.setPasswordVisible

fun AdditionalContactBinding.bindEditBehavior(data: FormFieldViewModel) {
    data.bind(this, editText)
    collectLatestWhenStarted(this, data.visibleFlow) { visible ->
        editText.typeface =
                if (visible) Typeface.create("sans-serif-light", Typeface.NORMAL)
                else Typeface.create("sans-serif", Typeface.BOLD)
    }
    labelText.setText(data.labelResId)
    imgClear.setOnClickListener { data.clearText() }

    // The whole field collapses to GONE while enabledState is false, so it takes no layout space.
    collectLatestWhenStarted(this, data.enabledState) { enabled ->
        root.setVisibleOrGone(enabled)
    }

    collectLatestWhenStarted(this, data.showClearFlow) { isShown ->
        imgClear.setVisibleOrInvisible(isShown)
    }

    // The divider stays INVISIBLE rather than GONE, so layout height does not change. Editing is
    // enabled only while visibleState is true.
    collectLatestWhenStarted(this, data.visibleState) { isShown ->
        vDivider.setVisibleOrInvisible(isShown)
        editText.isEnabled = isShown
    }

    collectLatestWhenStarted(this, data.helperResId) { id ->
        tvNotice.setText(id)
        // A notice with text is VISIBLE, otherwise GONE. With no notice, a hidden error stays
        // INVISIBLE so the row keeps its height. With a notice showing, a hidden error collapses
        // to GONE.
        tvNotice.setVisibleOrGone(tvNotice.text.isNotEmpty())
        if (tvNotice.text.isEmpty()) {
            // This uses errorFlag's current value, because a helper change does not re-emit
            // errorFlag.
            tvError.setVisibleOrInvisible(data.errorFlag.value)
        } else {
            tvError.setVisibleOrGone(data.errorFlag.value)
        }
    }

    // The supporting text only shows while no helper message is set.
    collectLatestWhenStarted(this, data.supportingText) { text ->
        if (data.helperResId.value != R.string.empty) return@collectLatestWhenStarted
        tvNotice.setText(text)
        tvNotice.setVisibleOrGone(tvNotice.text.isNotEmpty())
        if (tvNotice.text.isEmpty()) {
            tvError.setVisibleOrInvisible(data.errorFlag.value)
        } else {
            tvError.setVisibleOrGone(data.errorFlag.value)
        }
    }

    collectLatestWhenStarted(this, data.errorResId) { id ->
        tvError.setText(id)
    }

    // Whether a hidden error keeps its space depends on tvNotice's current text. The helper and
    // supporting collectors redo this choice because a notice change does not re-emit errorFlag.
    collectLatestWhenStarted(this, data.errorFlag) { isShown ->
        if (tvNotice.text.isEmpty()) {
            tvError.setVisibleOrInvisible(isShown)
        } else {
            tvError.setVisibleOrGone(isShown)
        }
    }
}

fun IncludeMazuEditTextDarkBinding.bindPlainEditBehavior(data: FormFieldViewModel) {
    data.bind(this, editText)
    collectLatestWhenStarted(this, data.visibleFlow) { visible ->
        editText.typeface =
                Typeface.create(
                        if (visible) "sans-serif-light" else "sans-serif",
                        Typeface.NORMAL
                )
    }
    labelText.setText(data.labelResId)
    imgClear.setOnClickListener { data.clearText() }
    collectLatestWhenStarted(this, data.text) { content ->
        if (content.isEmpty()) {
            // Label and text colours swap: while empty the label is full white and the text
            // dimmed, and once filled the label dims and the text is full white.
            labelText.setTextColor(ContextCompat.getColor(root.context, R.color.butter_white))
        } else {
            labelText.setTextColor(ContextCompat.getColor(root.context, R.color.butter_white60))
        }
        if (content.isEmpty()) {
            editText.setTextColor(ContextCompat.getColor(root.context, R.color.butter_white60))
        } else {
            editText.setTextColor(ContextCompat.getColor(root.context, R.color.butter_white))
        }
    }

    collectLatestWhenStarted(this, data.enabledState) { enabled ->
        root.setVisibleOrGone(enabled)
    }

    collectLatestWhenStarted(this, data.showClearFlow) { isShown ->
        imgClear.setVisibleOrInvisible(isShown)
    }

    collectLatestWhenStarted(this, data.errorResId) { id ->
        tvError.setText(id)
    }

    // Here the hidden error always keeps its space, since this layout has no notice row.
    collectLatestWhenStarted(this, data.errorFlag) { isShown ->
        tvError.setVisibleOrInvisible(isShown)
    }
}

fun MazuEditTextDarkBinding.bindDarkEditBehavior(data: FormFieldViewModel) {
    data.bind(this, editText)
    collectLatestWhenStarted(this, data.visibleFlow) { visible ->
        editText.typeface =
                Typeface.create(
                        if (visible) "sans-serif-light" else "sans-serif",
                        Typeface.NORMAL
                )
    }
    labelText.setText(data.labelResId)
    imgClear.setOnClickListener { data.clearText() }
    // Same colour swap as the plain binder: empty brightens the label and dims the text.
    collectLatestWhenStarted(this, data.text) { content ->
        if (content.isEmpty()) {
            labelText.setTextColor(ContextCompat.getColor(root.context, R.color.butter_white))
        } else {
            labelText.setTextColor(ContextCompat.getColor(root.context, R.color.butter_white60))
        }
        if (content.isEmpty()) {
            editText.setTextColor(ContextCompat.getColor(root.context, R.color.butter_white60))
        } else {
            editText.setTextColor(ContextCompat.getColor(root.context, R.color.butter_white))
        }
    }

    collectLatestWhenStarted(this, data.enabledState) { enabled ->
        root.setVisibleOrGone(enabled)
    }

    collectLatestWhenStarted(this, data.showClearFlow) { isShown ->
        imgClear.setVisibleOrInvisible(isShown)
    }

    collectLatestWhenStarted(this, data.errorResId) { id ->
        tvError.setText(id)
    }

    collectLatestWhenStarted(this, data.errorFlag) { isShown ->
        tvError.setVisibleOrInvisible(isShown)
    }
}

fun IncludeMazuEditTextPasswordDarkBinding.bindPasswordEditBehavior(data: FormFieldViewModel) {
    data.bind(this, editText)
    collectLatestWhenStarted(this, data.visibleFlow) { visible ->
        editText.typeface =
                Typeface.create(
                        if (visible) "sans-serif-light" else "sans-serif",
                        Typeface.NORMAL
                )
    }
    labelText.setText(data.labelResId)

    toggleIcon.setOnClickListener { data.togglePasswordVisible() }
    // The icon's selected state and the text's visibility are set together, so the two cannot
    // disagree.
    collectLatestWhenStarted(this, data.passwordVisibleFlow) { isShown ->
        toggleIcon.isSelected = isShown
        editText.setPasswordVisible(isShown)
    }

    // Same colour swap on empty and filled content as the other dark binders.
    collectLatestWhenStarted(this, data.text) { content ->
        if (content.isEmpty()) {
            labelText.setTextColor(ContextCompat.getColor(root.context, R.color.butter_white))
        } else {
            labelText.setTextColor(ContextCompat.getColor(root.context, R.color.butter_white60))
        }
        if (content.isEmpty()) {
            editText.setTextColor(ContextCompat.getColor(root.context, R.color.butter_white60))
        } else {
            editText.setTextColor(ContextCompat.getColor(root.context, R.color.butter_white))
        }
    }

    collectLatestWhenStarted(this, data.enabledState) { enabled ->
        root.setVisibleOrGone(enabled)
    }

    collectLatestWhenStarted(this, data.errorResId) { id ->
        tvError.setText(id)
    }

    collectLatestWhenStarted(this, data.errorFlag) { isShown ->
        tvError.setVisibleOrInvisible(isShown)
    }
}

fun MazuEditTextBinding2.bindMazuEditTextBehavior(data: FormFieldViewModel) {
    data.bind(this, editText)
    collectLatestWhenStarted(this, data.visibleFlow) { visible ->
        editText.typeface =
                if (visible) Typeface.create("sans-serif-light", Typeface.NORMAL)
                else Typeface.create("sans-serif", Typeface.BOLD)
    }

    labelText.setText(data.labelResId)
    imgClear.setOnClickListener { data.clearText() }

    collectLatestWhenStarted(this, data.enabledState) { enabled ->
        root.setVisibleOrGone(enabled)
    }

    collectLatestWhenStarted(this, data.showClearFlow) { isShown ->
        imgClear.setVisibleOrInvisible(isShown)
    }

    // The divider keeps its space when hidden, and editing follows visibleState.
    collectLatestWhenStarted(this, data.visibleState) { isShown ->
        vDivider.setVisibleOrInvisible(isShown)
        editText.isEnabled = isShown
    }

    collectLatestWhenStarted(this, data.helperResId) { id ->
        tvNotice.setText(id)
        // Same rule as the other binder: the notice collapses when empty, and the hidden error
        // keeps its space only while the notice is empty.
        tvNotice.setVisibleOrGone(tvNotice.text.isNotEmpty())
        if (tvNotice.text.isEmpty()) {
            tvError.setVisibleOrInvisible(data.errorFlag.value)
        } else {
            tvError.setVisibleOrGone(data.errorFlag.value)
        }
    }

    // The supporting text only shows while no helper message is set.
    collectLatestWhenStarted(this, data.supportingText) { text ->
        if (data.helperResId.value != R.string.empty) return@collectLatestWhenStarted
        tvNotice.setText(text)
        tvNotice.setVisibleOrGone(tvNotice.text.isNotEmpty())
        if (tvNotice.text.isEmpty()) {
            tvError.setVisibleOrInvisible(data.errorFlag.value)
        } else {
            tvError.setVisibleOrGone(data.errorFlag.value)
        }
    }

    collectLatestWhenStarted(this, data.errorResId) { id ->
        tvError.setText(id)
    }
    // This reads tvNotice.text as set by the helper or supporting collectors, so the result
    // depends on which of them last wrote to it.
    collectLatestWhenStarted(this, data.errorFlag) { isShown ->
        if (tvNotice.text.isEmpty()) {
            tvError.setVisibleOrInvisible(isShown)
        } else {
            tvError.setVisibleOrGone(isShown)
        }
    }
}

/**
 * Checks [content] for this field type and returns whether it is valid,
 * paired with the message resource to show for it.
 */
fun MazuEditTextType.validate(content: String, isRequired: Boolean = true): Pair<Boolean, Int> =
        when (this) {
            // Only blankness is checked. When not required, the result is always valid, even for
            // blank input.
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
                    InputValidator.isValidNameLength(content) to R.string.err_family_name_underlength
                } else {
                    // Blank input is valid exactly when the field is optional. The message
                    // resource is returned with it either way.
                    !isRequired to R.string.err_please_enter
                }

            MazuEditTextType.OBTENIX_LAST_NAME ->
                if (content.isNotBlank()) {
                    when {
                        // A short family name reports the length message even when it also has too
                        // many spaces.
                        !InputValidator.isValidNameLength(content) ->
                            false to R.string.err_family_name_underlength
                        InputValidator.containsTwoOrMoreSpaces(content) ->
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
                    if (!InputValidator.isValidNameLength(content)) false to R.string.err_family_name_underlength
                    else true to R.string.empty
                } else {
                    !isRequired to R.string.err_please_enter
                }

            // First names get only the space check here, with no length check.
            MazuEditTextType.OBTENIX_FIRST_NAME ->
                if (content.isNotBlank()) {
                    if (InputValidator.containsTwoOrMoreSpaces(content)) {
                        false to R.string.err_obtenix_name_contains_two_or_more_spaces
                    } else {
                        true to R.string.empty
                    }
                } else {
                    !isRequired to R.string.err_please_enter
                }

            // Like the text group above, but with the "please select" message.
            MazuEditTextType.PICKER ->
                if (isRequired) content.isNotBlank() to R.string.err_please_select
                else true to R.string.err_please_select

            // All three types validate the same way, and only isRequired decides whether blank
            // passes.
            MazuEditTextType.OBTENIX_ID,
            MazuEditTextType.REQUIRED_OBTENIX_ID,
            MazuEditTextType.TRANSFER_OBTENIX_ID ->
                if (content.isNotBlank()) InputValidator.isValidObtenixId(content) to R.string.err_obtenix_id_invalid
                else !isRequired to R.string.err_please_enter

            MazuEditTextType.ALASKA_AIRLINES_ID ->
                if (content.isNotBlank()) {
                    // The last digit is a check digit: the remaining number modulo 7.
                    val isValid = InputValidator.isValidFrequentFlyerIdFormat(content) &&
                            content.toLong() != 0L &&
                            content.substring(0, content.lastIndex).toLong() % 7 ==
                            content.last().toString().toLong()
                    isValid to R.string.err_frequent_flyer_id_invalid
                } else {
                    !isRequired to R.string.err_please_enter
                }

            MazuEditTextType.MOBILE ->
                if (content.isNotBlank()) {
                    InputValidator.isValidMobileNumber(content) to R.string.err_mobile_number_invalid
                } else {
                    !isRequired to R.string.err_please_enter
                }

            MazuEditTextType.REQUIRED_EMAIL,
            MazuEditTextType.REQUIRED_SUB_MEMBER_EMAIL,
            MazuEditTextType.MY_TRIP_EMAIL,
            MazuEditTextType.FORGET_SECRET_EMAIL ->
                if (content.isNotBlank()) InputValidator.isValidEmail(content) to R.string.err_email_invalid
                else !isRequired to R.string.err_please_enter

            // isRequired is ignored, so a blank value is always valid.
            MazuEditTextType.EMAIL ->
                if (content.isNotBlank()) InputValidator.isValidEmail(content) to R.string.err_email_invalid
                else true to R.string.empty

            MazuEditTextType.PASSENGER_INFO_EMAIL ->
                when {
                    // A passenger-rule failure reports the passenger message. Content passing that
                    // rule must still pass the general e-mail check, which gives a different
                    // message.
                    content.isNotBlank() && !InputValidator.isValidPassengerEmail(content) ->
                        InputValidator.isValidPassengerEmail(content) to R.string.err_invalid_passenger_email
                    content.isNotBlank() ->
                        InputValidator.isValidEmail(content) to R.string.err_email_invalid
                    else -> !isRequired to R.string.err_please_enter
                }

            MazuEditTextType.PNR ->
                if (content.isNotBlank()) {
                    (InputValidator.isValidPnr(content) || InputValidator.isValidETicketNumber(content)) to
                            R.string.err_pnr_invalid
                } else {
                    !isRequired to R.string.err_please_enter
                }

            MazuEditTextType.E_TICKET_NUM ->
                if (content.isNotBlank()) {
                    InputValidator.isValidETicketNumber(content) to R.string.err_e_ticket_number_invalid
                } else {
                    !isRequired to R.string.err_please_enter
                }

            MazuEditTextType.CREDIT_CARD_NUMBER ->
                if (content.isNotBlank()) {
                    when {
                        // Length is checked before the number itself, so a wrong-length entry
                        // always gets the length message.
                        !CreditCardVendor.isValidCreditCardNumLength(content) ->
                            false to R.string.err_credit_card_number_length_invalid
                        !CreditCardVendor.isValidCreditCardNum(content) ->
                            false to R.string.err_credit_card_number_invalid
                        else -> true to R.string.err_credit_card_number_invalid
                    }
                } else {
                    !isRequired to R.string.err_please_enter
                }

            MazuEditTextType.CREDIT_CARD_EXPIRED_DATE ->
                if (content.isNotBlank()) {
                    InputValidator.isValidCreditCardExpiredDate(content) to
                            R.string.err_credit_card_expired_date_format_invalid
                } else {
                    !isRequired to R.string.err_please_enter
                }

            MazuEditTextType.CREDIT_CARD_CVV ->
                if (content.isNotBlank()) InputValidator.isValidCvv(content) to R.string.err_cvv_invalid
                else !isRequired to R.string.err_please_enter

            MazuEditTextType.SETTING_SECRET,
            MazuEditTextType.CONFIRM_SECRET ->
                if (content.isNotBlank()) InputValidator.isValidSecret(content) to R.string.err_secret_format_invalid
                else !isRequired to R.string.err_please_enter

            MazuEditTextType.FLIGHT_NUMBER ->
                if (content.isNotBlank()) {
                    InputValidator.isValidFlightNumber(content) to R.string.err_flight_number_invalid
                } else {
                    !isRequired to R.string.err_please_enter
                }

            // An all-digit account is a member id, anything else an e-mail address.
            MazuEditTextType.OBTENIX_ACCOUNT ->
                if (content.isNotBlank()) {
                    // Blank input never reaches here, so an empty string never counts as
                    // digits-only. Any non-digit, e.g. "12ab", sends the value to the e-mail
                    // check.
                    if (TextUtils.isDigitsOnly(content)) {
                        InputValidator.isValidObtenixId(content) to R.string.err_obtenix_id_invalid
                    } else {
                        InputValidator.isValidEmail(content) to R.string.err_email_invalid
                    }
                } else {
                    !isRequired to R.string.err_please_enter
                }

            // Blank is valid whatever isRequired says.
            MazuEditTextType.BILLING_POSTAL_CODE ->
                if (content.isNotBlank()) {
                    InputValidator.isValidBillingPostalCode(content) to R.string.err_billing_postal_code_num_limit
                } else {
                    true to R.string.empty
                }

            // Blank is valid whatever isRequired says.
            MazuEditTextType.MILEAGE ->
                if (content.isNotBlank()) InputValidator.isValidMileage(content) to R.string.err_mileage_invalid
                else true to R.string.empty
        }
