/*
 * Builds and holds the settings of one text input as a single MazuTextFieldData value inside a
 * Compose MutableState, so composables that read config recompose when it changes. The constructor
 * writes the optional initial content first. The init block then picks a preset by InputFieldType
 * and merges it in with copy, which keeps that content. Each setter copies the current config,
 * changes one or two fields and passes the result to update, the only place the state is written.
 * The presets set titles, hints, limits, keyboards and patterns, and validateInput in
 * InputValidator.kt holds the checks for the same types.
 */
package app.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation

/**
 * Holds one form field's display and input settings in observable state. The InputFieldType type
 * picks a preset that is applied once at construction. Later changes go through the setters.
 */
class InputField constructor(
    private val type: InputFieldType,
    initContent: String = "",
    private val index: ImeAction = ImeAction.Next,
) {
    /**
     * Must stay above the init block, because Kotlin runs property initializers and init blocks in
     * source order. Moved below, state would still be null when the presets read config, and
     * construction would fail. It starts from MazuTextFieldData's own defaults, which any field a
     * preset leaves out keeps.
     */
    private val state: MutableState<MazuTextFieldData> = mutableStateOf(MazuTextFieldData())

    /**
     * Content goes in before the preset, and every preset builds on config.copy, so the preset
     * keeps it. For example, InputField(InputFieldType.PNR, "ab1") ends with content "ab1" plus
     * the PNR title, hint, isUpperCase and pattern. An empty initContent skips this first update
     * and leaves the default content.
     */
    init {
        if (initContent.isNotEmpty()) {
            update(config.copy(content = initContent))
        }

        // Each branch sets only the fields it names, and anything unnamed keeps the value already
        // in config. Types with no branch, PICKER and FLIGHT_NUMBER among them, fall to else and
        // keep only the defaults plus any initial content.
        when (type) {
            // Booking and member last names share one preset: up to 30 characters, upper-cased,
            // and a pattern of one letter or space anchored at the start. The pattern has no
            // quantifier, so as a regex it describes a single leading character, not the whole
            // name.
            InputFieldType.OBTENIX_LAST_NAME,
            InputFieldType.BOOKING_LAST_NAME,
            -> {
                update(
                    config.copy(
                        title = res.ResIds.lastName,
                        hint = res.ResIds.lastNameHint,
                        textLength = 30,
                        errorText = res.ResIds.requiredError,
                        isUpperCase = true,
                        pattern = "^[A-Za-z ]"
                    )
                )
            }

            // Like the preset above, but with the default hint and textLength Int.MAX_VALUE, which
            // sets no practical cap unless setMaxLength lowers it later.
            InputFieldType.MY_TRIP_LAST_NAME -> {
                update(
                    config.copy(
                        title = res.ResIds.lastName,
                        hint = res.ResIds.defaultHint,
                        textLength = Int.MAX_VALUE,
                        errorText = res.ResIds.requiredError,
                        isUpperCase = true,
                        pattern = "^[A-Za-z ]"
                    )
                )
            }

            // Only title, hint and error text change, so live-chat names are neither upper-cased
            // nor pattern-limited and keep the default textLength.
            InputFieldType.LIVE_CHAT_LAST_NAME -> {
                update(
                    config.copy(
                        title = res.ResIds.lastName,
                        hint = res.ResIds.lastNameHint,
                        errorText = res.ResIds.requiredError
                    )
                )
            }

            // Mirrors the last-name preset above with the first-name title and hint.
            InputFieldType.OBTENIX_FIRST_NAME,
            InputFieldType.BOOKING_FIRST_NAME,
            -> {
                update(
                    config.copy(
                        title = res.ResIds.firstName,
                        hint = res.ResIds.firstNameHint,
                        textLength = 30,
                        errorText = res.ResIds.requiredError,
                        isUpperCase = true,
                        pattern = "^[A-Za-z ]"
                    )
                )
            }

            // Same settings as MY_TRIP_LAST_NAME under the first-name title.
            InputFieldType.MY_TRIP_FIRST_NAME -> {
                update(
                    config.copy(
                        title = res.ResIds.firstName, hint = res.ResIds.defaultHint, textLength = Int.MAX_VALUE,
                        errorText = res.ResIds.requiredError, isUpperCase = true, pattern = "^[A-Za-z ]"
                    )
                )
            }

            InputFieldType.LIVE_CHAT_FIRST_NAME -> {
                update(
                    config.copy(
                        title = res.ResIds.firstName,
                        hint = res.ResIds.firstNameHint,
                        errorText = res.ResIds.requiredError
                    )
                )
            }

            // The three member-id types differ only in title and hint. Each allows 9 characters on
            // a number keyboard, which lines up with the isNineDigits check that validateInput
            // applies to them.
            InputFieldType.OBTENIX_ID -> {
                update(
                    config.copy(
                        title = res.ResIds.memberId,
                        hint = res.ResIds.defaultHint,
                        textLength = 9,
                        errorText = res.ResIds.requiredError,
                        keyboardType = KeyboardType.Number,
                        pattern = "^\\d"
                    )
                )
            }

            InputFieldType.REQUIRED_OBTENIX_ID -> {
                update(
                    config.copy(
                        title = res.ResIds.requiredMemberId,
                        hint = res.ResIds.defaultHint,
                        textLength = 9,
                        errorText = res.ResIds.requiredError,
                        keyboardType = KeyboardType.Number,
                        pattern = "^\\d"
                    )
                )
            }

            InputFieldType.TRANSFER_OBTENIX_ID -> {
                update(config.copy(
                    title = res.ResIds.transferMemberId,
                    hint = res.ResIds.transferMemberIdHint,
                    textLength = 9,
                    errorText = res.ResIds.requiredError,
                    keyboardType = KeyboardType.Number,
                    pattern = "^\\d"
                ))
            }

            InputFieldType.REQUIRED_EMAIL, InputFieldType.PASSENGER_INFO_EMAIL -> {
                update(
                    config.copy(
                        title = res.ResIds.email, hint = res.ResIds.emailHint, textLength = 99,
                        errorText = res.ResIds.requiredError, keyboardType = KeyboardType.Email,
                        pattern = "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$"
                    )
                )
            }

            InputFieldType.REQUIRED_SUB_MEMBER_EMAIL,
            -> {
                update(
                    config.copy(
                        title = res.ResIds.subMemberEmail, hint = res.ResIds.emailHint, textLength = 99,
                        errorText = res.ResIds.requiredError, keyboardType = KeyboardType.Email,
                        pattern = "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$"
                    )
                )
            }

            InputFieldType.MY_TRIP_EMAIL -> {
                update(
                    config.copy(
                        title = res.ResIds.email,
                        hint = res.ResIds.defaultHint,
                        textLength = 99,
                        errorText = res.ResIds.requiredError,
                        keyboardType = KeyboardType.Email,
                        pattern = "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$"
                    )
                )
            }

            InputFieldType.LIVE_CHAT_EMAIL -> {
                update(
                    config.copy(
                        title = res.ResIds.liveChatEmail,
                        hint = res.ResIds.emailHint,
                        textLength = 99,
                        errorText = res.ResIds.requiredError,
                        keyboardType = KeyboardType.Email,
                        pattern = "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$"
                    )
                )
            }

            // MOBILE and PHONE allow 15 digits and AREA_CODE allows 4, each on a number keyboard
            // with the one-digit anchored pattern.
            InputFieldType.MOBILE -> {
                update(
                    config.copy(
                        title = res.ResIds.mobile, hint = res.ResIds.defaultHint, textLength = 15,
                        errorText = res.ResIds.requiredError, keyboardType = KeyboardType.Number, pattern = "^\\d"
                    )
                )
            }

            InputFieldType.AREA_CODE -> {
                update(
                    config.copy(
                        title = res.ResIds.areaCode, hint = res.ResIds.defaultHint, textLength = 4,
                        errorText = res.ResIds.requiredError, keyboardType = KeyboardType.Number, pattern = "^\\d"
                    )
                )
            }

            InputFieldType.PHONE -> {
                update(
                    config.copy(
                        title = res.ResIds.phone, hint = res.ResIds.defaultHint,
                        textLength = 15, errorText = res.ResIds.requiredError,
                        keyboardType = KeyboardType.Number,
                        pattern = "^\\d"
                    )
                )
            }

            // Letters and digits, up to 15; unlike PNR, the passport is not upper-cased.
            InputFieldType.PASSPORT -> {
                update(
                    config.copy(
                        title = res.ResIds.passport,
                        hint = res.ResIds.defaultHint,
                        textLength = 15,
                        errorText = res.ResIds.requiredError,
                        pattern = "^[A-Za-z0-9]"
                    )
                )
            }

            InputFieldType.E_TICKET_NUM -> {
                update(
                    config.copy(
                        title = res.ResIds.eTicketNumber,
                        hint = res.ResIds.defaultHint,
                        textLength = 13,
                        errorText = res.ResIds.requiredError,
                        keyboardType = KeyboardType.Number,
                        pattern = "^\\d"
                    )
                )
            }

            // Sets no textLength or errorText, so both keep what config already held. Card length
            // is checked in validateInput through CreditCardVendor.
            InputFieldType.CREDIT_CARD_NUMBER -> {
                update(
                    config.copy(
                        title = res.ResIds.creditCardNumber,
                        hint = res.ResIds.defaultHint,
                        keyboardType = KeyboardType.Number,
                        pattern = "^\\d"
                    )
                )
            }

            // Holder names allow up to 45 letters and spaces and are upper-cased like the other
            // name presets.
            InputFieldType.CREDIT_CARD_HOLDER -> {
                update(
                    config.copy(
                        title = res.ResIds.creditCardHolder,
                        hint = res.ResIds.defaultHint,
                        textLength = 45,
                        errorText = res.ResIds.requiredError,
                        isUpperCase = true,
                        pattern = "^[A-Za-z ]"
                    )
                )
            }

            InputFieldType.CREDIT_CARD_EXPIRED_DATE -> {
                update(
                    config.copy(
                        title = res.ResIds.expiryDate,
                        hint = res.ResIds.expiryDateHint,
                        textLength = 4,
                        errorText = res.ResIds.requiredError,
                        keyboardType = KeyboardType.Number,
                        pattern = "^\\d"
                    )
                )
            }

            // isSecret is paired with the same password transformation that the password fields use.
            InputFieldType.CREDIT_CARD_CVV -> {
                // PasswordVisualTransformation masks only what is displayed, so content still
                // holds the real digits, up to 4, typed on a NumberPassword keyboard.
                update(
                    config.copy(
                        title = res.ResIds.cvv,
                        hint = res.ResIds.cvvHint,
                        textLength = 4,
                        errorText = res.ResIds.requiredError,
                        isSecret = true,
                        keyboardType = KeyboardType.NumberPassword,
                        visualTransformation = PasswordVisualTransformation(),
                        pattern = "^\\d"
                    )
                )
            }

            // Sets no length or error text. Letters and digits are upper-cased, and validateInput
            // accepts the value through isPostalCode or isNationalId.
            InputFieldType.PNR -> {
                update(
                    config.copy(
                        title = res.ResIds.pnr,
                        hint = res.ResIds.defaultHint,
                        isUpperCase = true,
                        pattern = "^[A-Za-z0-9]"
                    )
                )
            }

            // validateInput accepts either nine digits or an email for this type, while this
            // preset carries the email pattern and leaves keyboardType at its default.
            InputFieldType.OBTENIX_ACCOUNT -> {
                update(
                    config.copy(
                        title = res.ResIds.memberAccount, hint = res.ResIds.defaultHint,
                        errorText = res.ResIds.requiredError,
                        pattern = "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$"
                    )
                )
            }

            // This preset, CONFIRM_SECRET and SETTING_SECRET set no textLength and mask the text
            // on a Password keyboard.
            InputFieldType.OBTENIX_SECRET -> {
                update(
                    config.copy(
                        title = res.ResIds.memberPassword, hint = res.ResIds.defaultHint,
                        errorText = res.ResIds.requiredError, isSecret = true,
                        keyboardType = KeyboardType.Password,
                        visualTransformation = PasswordVisualTransformation()
                    )
                )
            }

            // STATE and CITY allow 30 characters with no pattern, and ADDRESS allows 100.
            InputFieldType.STATE -> {
                update(
                    config.copy(
                        title = res.ResIds.state, hint = res.ResIds.defaultHint,
                        textLength = 30, errorText = res.ResIds.requiredError
                    )
                )
            }

            InputFieldType.CITY -> {
                update(
                    config.copy(
                        title = res.ResIds.city, hint = res.ResIds.defaultHint,
                        textLength = 30, errorText = res.ResIds.requiredError
                    )
                )
            }

            InputFieldType.ADDRESS -> {
                update(
                    config.copy(
                        title = res.ResIds.address, hint = res.ResIds.defaultHint,
                        textLength = 100, errorText = res.ResIds.requiredError
                    )
                )
            }

            InputFieldType.ZIP -> {
                update(
                    config.copy(
                        title = res.ResIds.zipCode, hint = res.ResIds.defaultHint,
                        textLength = 20, errorText = res.ResIds.requiredError, pattern = "^A-Za-z0-9\\-"
                    )
                )
            }

            InputFieldType.PHONE_EXTENSION -> {
                update(
                    config.copy(
                        title = res.ResIds.phoneExtension, hint = res.ResIds.defaultHint,
                        textLength = 8, errorText = res.ResIds.requiredError, keyboardType = KeyboardType.Number,
                        pattern = "^\\d"
                    )
                )
            }

            InputFieldType.CONFIRM_SECRET -> {
                update(
                    config.copy(
                        title = res.ResIds.confirmPassword, hint = res.ResIds.defaultHint,
                        errorText = res.ResIds.requiredError, isSecret = true,
                        keyboardType = KeyboardType.Password,
                        visualTransformation = PasswordVisualTransformation()
                    )
                )
            }

            // Same masking as CONFIRM_SECRET; validateInput checks both with isPassword.
            InputFieldType.SETTING_SECRET -> {
                update(
                    config.copy(
                        title = res.ResIds.settingPassword, hint = res.ResIds.defaultHint,
                        errorText = res.ResIds.requiredError, isSecret = true,
                        keyboardType = KeyboardType.Password,
                        visualTransformation = PasswordVisualTransformation()
                    )
                )
            }

            // Sets only a 10-character cap and keeps the default keyboard, pattern and errorText.
            InputFieldType.OTP -> {
                update(
                    config.copy(
                        title = res.ResIds.otp, hint = res.ResIds.defaultHint,
                        textLength = 10
                    )
                )
            }

            // Same limits as REQUIRED_EMAIL under the optional title. validateInput treats blank
            // as valid for this type whatever isRequired says.
            InputFieldType.OPTIONAL_EMAIL -> {
                update(
                    config.copy(
                        title = res.ResIds.optionalEmail, hint = res.ResIds.emailHint, textLength = 99,
                        errorText = res.ResIds.requiredError, keyboardType = KeyboardType.Email,
                        pattern = "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$"
                    )
                )
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Has no backing field: each read returns state.value, so reading it inside a composable
     * subscribes that composable to later updates.
     */
    val config: MazuTextFieldData
        get() = state.value

    /**
     * Returns the ImeAction passed as index, ImeAction.Next unless the caller chose another.
     */
    fun getIndex() = index

    fun getType(): InputFieldType {
        return type
    }

    /**
     * Replaces only content; limits, pattern and the other preset fields carry over from the
     * current config.
     */
    fun setContent(updatedContent: String) {
        update(config.copy(content = updatedContent))
    }

    /**
     * Overrides the preset's textLength, for example lowering the my-trip presets' Int.MAX_VALUE.
     * The value is stored as given, with no range check.
     */
    fun setMaxLength(maxLength: Int) {
        update(config.copy(textLength = maxLength))
    }

    /**
     * Shows errorText under the field until the content changes.
     */
    fun setError(errorText: Int) {
        // Message and isInvalidate change in one update, so readers never see one without the
        // other.
        update(config.copy(errorText = errorText, isInvalidate = true))
    }

    fun setEnabled(value: Boolean) {
        update(config.copy(isInvalidate = value))
    }

    /**
     * Under mutableStateOf's default structural-equality policy, writing a value equal to the
     * current one notifies no readers, so repeating an identical setter call causes no
     * recomposition.
     */
    private fun update(value: MazuTextFieldData) {
        state.value = value
    }
}
