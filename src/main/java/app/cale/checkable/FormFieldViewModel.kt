/*
 * Holds the settings and observable state of one text input field and keeps them in step with an
 * EditText. The type chooses the label, hint, input type, character pattern and length limit
 * through configureByType, both at construction and whenever type is reassigned. After bind, typed
 * text goes into the text flow. Its collector runs onTextChanged, which filters or formats the
 * text through transform and updates the visibility, padding, error and clear-control flows. The
 * result is then written back into the EditText with the cursor remapped. Set the type before
 * calling bind, because bind reads the hint, input type, length and line settings only once.
 */
package app.cale.checkable

import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import app.binding.ViewBindings
import app.binding2.addOnTextChanged
import app.binding2.collectLatestWhenStarted
import app.binding2.launchWhenStarted
import app.core2.CardNumberFormatter
import app.util.dpToPx
import logging.Logger2
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.data.local.booking.passengerinfo.InputData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart

/**
 * enabled only seeds enabledFlow, and cursorPosition only seeds cursorPositionFlow, whose values
 * bind writes into the EditText's imeOptions.
 */
open class FormFieldViewModel(
    private val enabled: Boolean = true,
    type: MazuEditTextType,
    private val cursorPosition: Int = EditorInfo.IME_ACTION_NEXT,
) {

    /**
     * The constructor value does not go through this setter, which is why the init block calls
     * configureByType for the first type.
     */
    var type: MazuEditTextType = type
        set(value) {
            // 当前的 type 不等于新的 type，才执行
            if (field != value) {
                field = value
                // The reset runs first so the old type's pattern, length limit, required flag,
                // error resource and handlers do not carry over. Label, hint and input type are
                // not reset, so they keep their old values when the new branch leaves them unset.
                resetToDefaults()
                configureByType()
            }
        }

    //region 资源 ID
    var labelResId = R.string.empty
    //endregion
    var hintResId = R.string.empty
    /**
     * inputType, maxLength and singleLine are copied into the EditText by bind. Changing them
     * afterwards does not affect a view that is already bound.
     */
    var inputType = InputType.TYPE_CLASS_TEXT
    /**
     * transform uses pattern as the body of a bracketed character class, so "^\d" becomes "[^\d]"
     * and every non-digit is removed.
     */
    var pattern = ""

    var singleLine = true
    var maxLength = Int.MAX_VALUE
    /**
     * In bind, required is only passed to ViewBindings.setAllCapsInput. Nothing in this class
     * validates against it.
     */
    var required = false

    /**
     * Set by applyInputData and when the text collector starts. The next text handler call
     * consumes it and leaves errorFlag as it is, so a restored error survives the echo of its own
     * text.
     */
    var initialized = false

    private val _errorResId = MutableStateFlow(R.string.empty)
    /**
     * The getter exposes the mutable flow itself, so outside code can write the error resource as
     * well as read it. The same holds for the other MutableStateFlow getters below.
     */
    val errorResId: MutableStateFlow<Int> get() = _errorResId

    private val _helperResId = MutableStateFlow(R.string.empty)
    val helperResId: MutableStateFlow<Int> get() = _helperResId

    private val _supportingText = MutableStateFlow<CharSequence>("")
    val supportingText: MutableStateFlow<CharSequence> get() = _supportingText

    private val _errorFlag = MutableStateFlow(false)
    val errorFlag: MutableStateFlow<Boolean> get() = _errorFlag

    private val _text = MutableStateFlow("")
    /**
     * The single source of the field's text: the EditText watcher writes raw input here, and the
     * collector in bind turns each value into filtered text and pushes it back to the view.
     */
    val text: MutableStateFlow<String> get() = _text

    private val _enabledFlow = MutableStateFlow(enabled)
    val enabledFlow: MutableStateFlow<Boolean> get() = _enabledFlow

    private val _cursorPositionFlow = MutableStateFlow(cursorPosition)
    /**
     * Holds an IME action value, which bind copies into the EditText's imeOptions each time it
     * changes.
     */
    val cursorPositionFlow: MutableStateFlow<Int> get() = _cursorPositionFlow

    val visibleState = MutableStateFlow(true)

    private val _showClear = MutableStateFlow(false)
    /**
     * This is a read-only view, so only the text handlers and the focus listener can change it.
     */
    val showClearFlow = _showClear.asStateFlow()

    private val _focused = MutableStateFlow(false)
    val focusedFlow = _focused.asStateFlow()

    private val _visibleFlow = MutableStateFlow(true)
    /**
     * True while the raw text is empty; both text handlers update it.
     */
    val visibleFlow = _visibleFlow.asStateFlow()

    private val _passwordVisibleFlow = MutableStateFlow(false)

    val passwordVisibleFlow = _passwordVisibleFlow.asStateFlow()

    private val _paddingEnd = MutableStateFlow(0)
    /**
     * Private because only bind collects it, turning each value into the EditText's end padding.
     */
    private val paddingEndFlow = _paddingEnd.asStateFlow()

    /**
     * The default transform deletes every character the bracketed pattern matches. For example,
     * with pattern "^\d", "12a3" becomes "123". An empty pattern or empty text passes through
     * unchanged, which covers types that set no pattern.
     */
    var transform = { text: String ->
        if (pattern.isNotEmpty() && text.isNotEmpty()) {
            text.replace("[${pattern}]".toRegex(), "")
        } else {
            text
        }
    }
        /**
         * Only configureByType replaces the transform, and only the CREDIT_CARD_NUMBER branch does
         * so. A type change first restores the default.
         */
        private set

    /**
     * The CREDIT_CARD_NUMBER branch swaps in its own handler. Any change here must be made there
     * as well.
     */
    internal var onTextChanged = { text: String ->
        _visibleFlow.value = text.isEmpty()
        _text.value = transform(text)
        _paddingEnd.value = if (text.isEmpty()) 0 else 42.dpToPx()
        if (initialized) {
            // The first call after initialized was set keeps the current errorFlag and clears the
            // mark. Every later edit clears the error.
            initialized = false
        } else {
            _errorFlag.value = false
        }
        _showClear.value = _focused.value && _text.value.isNotEmpty()
    }

    /**
     * These are captured during property initialization, which runs before the init block below.
     * That order keeps them as the plain handlers even when the first type is CREDIT_CARD_NUMBER;
     * moving init above them would store the card handlers as the defaults.
     */
    private val defaultTransform = transform
    private val defaultOnTextChanged = onTextChanged

    /**
     * Called only from the type setter, just before configureByType.
     */
    private fun resetToDefaults() {
        pattern = ""
        maxLength = Int.MAX_VALUE
        required = false
        // Because of this reset, branches that set no error resource end up with R.string.empty
        // instead of the previous type's value.
        _errorResId.value = R.string.empty
        transform = defaultTransform
        onTextChanged = defaultOnTextChanged
    }

    init {
        // Runs once, with the constructor type. Later types go through the setter instead.
        configureByType()
    }

    /**
     * Shared by the name types: caps-character input, the letters-and-spaces pattern, required set
     * to true and the please-enter error. Callers set maxLength afterwards where they need a
     * limit.
     */
    private fun configureNameField(labelRes: Int, hintRes: Int) {
        labelResId = labelRes
        hintResId = hintRes
        _errorResId.value = R.string.err_please_enter
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        pattern = "^[A-Za-z ]"
        required = true
    }

    /**
     * Sets digits-only input and the "^\d" pattern. Callers assign the label before this call and
     * maxLength after it, and a hint set afterwards overrides this one, as in TRANSFER_OBTENIX_ID.
     */
    private fun configureNumericField() {
        hintResId = R.string.hint_please_enter
        _errorResId.value = R.string.err_please_enter
        inputType = InputType.TYPE_CLASS_NUMBER
        pattern = "^\\d"
    }

    /**
     * Plain text input with the please-enter hint and error. It sets no pattern, so PASSPORT adds
     * its own.
     */
    private fun configureRequiredField() {
        hintResId = R.string.hint_please_enter
        _errorResId.value = R.string.err_please_enter
        inputType = InputType.TYPE_CLASS_TEXT
    }

    /**
     * Each branch writes only the fields it needs. Anything left unset keeps the value from
     * resetToDefaults or, for label, hint and input type, from the previous type or the initial
     * defaults. Types not listed fall into the empty else branch and change nothing.
     */
    private fun configureByType() {
        when (type) {
            MazuEditTextType.BOOKING_LAST_NAME -> {
                configureNameField(
                    R.string.lb_required_family_name,
                    R.string.hint_family_name
                )
                // bind turns this 30 into InputFilter.LengthFilter(30), so the view refuses a 31st
                // character instead of transform trimming it.
                maxLength = 30
            }

            MazuEditTextType.BOOKING_FIRST_NAME -> {
                configureNameField(
                    R.string.lb_required_given_name,
                    R.string.hint_please_enter
                )
                maxLength = 30
            }

            // Unlike the booking names, the live chat names set no pattern and leave required
            // false, so transform passes their text through unchanged.
            MazuEditTextType.LIVE_CHAT_FIRST_NAME -> {
                labelResId = R.string.lb_required_given_name
                hintResId = R.string.hint_given_name
                _errorResId.value = R.string.err_please_enter
                inputType = InputType.TYPE_CLASS_TEXT
            }

            MazuEditTextType.LIVE_CHAT_LAST_NAME -> {
                labelResId = R.string.lb_required_family_name
                hintResId = R.string.hint_family_name
                _errorResId.value = R.string.err_please_enter
                inputType = InputType.TYPE_CLASS_TEXT
            }

            MazuEditTextType.REQUIRED_OBTENIX_ID -> {
                labelResId = R.string.lb_required_obtenix_id
                configureNumericField()
                maxLength = 9
            }

            MazuEditTextType.MOBILE -> {
                labelResId = R.string.lb_required_mobile_number
                configureNumericField()
                maxLength = 15
            }

            MazuEditTextType.PHONE -> {
                labelResId = R.string.lb_phone_number
                configureNumericField()
                maxLength = 15
            }

            // The card handler differs from the default in two ways: it writes text before
            // visibility, and it shows the clear control for any non-empty text whether or not the
            // field is focused.
            MazuEditTextType.CREDIT_CARD_NUMBER -> {
                labelResId = R.string.lb_credit_card_number
                hintResId = R.string.hint_please_enter
                inputType = InputType.TYPE_CLASS_NUMBER
                pattern = "^\\d"
                // The formatter takes the place of the digit filter. pattern is still set, but
                // this transform never reads it.
                transform = { cs -> CardNumberFormatter.formatCardNumber(cs) }
                onTextChanged = { text ->
                    _text.value = transform(text)
                    _visibleFlow.value = text.isEmpty()
                    _showClear.value = text.isNotEmpty()
                    _paddingEnd.value = if (text.isEmpty()) 0 else 42.dpToPx()
                    if (initialized) {
                        initialized = false
                    } else {
                        _errorFlag.value = false
                    }
                }
            }

            MazuEditTextType.AREA_CODE -> {
                labelResId = R.string.lb_area_code
                configureNumericField()
                maxLength = 4
            }

            // Shares its pattern, input type, error and 99-character limit with
            // REQUIRED_SUB_MEMBER_EMAIL, EMAIL and the MY_TRIP and FORGET_SECRET emails, which
            // differ only in label or hint.
            MazuEditTextType.REQUIRED_EMAIL, MazuEditTextType.PASSENGER_INFO_EMAIL -> {
                labelResId = R.string.lb_required_email
                hintResId = R.string.hint_email
                _errorResId.value = R.string.err_please_enter
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                pattern =
                    "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$"
                maxLength = 99
            }

            MazuEditTextType.REQUIRED_SUB_MEMBER_EMAIL -> {
                labelResId = R.string.lb_required_sub_member_email
                hintResId = R.string.hint_email
                _errorResId.value = R.string.err_please_enter
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                pattern =
                    "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$"
                maxLength = 99
            }

            // Set field by field instead of through configureNameField, which allows the longer
            // limit of 45 characters.
            MazuEditTextType.CREDIT_CARD_HOLDER -> {
                labelResId = R.string.lb_cardholder
                hintResId = R.string.hint_please_enter
                _errorResId.value = R.string.err_please_enter
                required = true
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                maxLength = 45
                pattern = "^[A-Za-z ]"
            }

            MazuEditTextType.EMAIL -> {
                labelResId = R.string.lb_email
                hintResId = R.string.hint_email
                _errorResId.value = R.string.err_please_enter
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                pattern =
                    "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$"
                maxLength = 99
            }

            MazuEditTextType.OBTENIX_LAST_NAME -> {
                configureNameField(
                    R.string.lb_required_family_name,
                    R.string.hint_family_name
                )
                maxLength = 30
            }

            MazuEditTextType.OBTENIX_FIRST_NAME, MazuEditTextType.MY_TRIP_FIRST_NAME,
            MazuEditTextType.FORGET_SECRET_FIRST_NAME -> {
                configureNameField(
                    R.string.lb_required_given_name,
                    R.string.hint_please_enter
                )
            }

            MazuEditTextType.CREDIT_CARD_EXPIRED_DATE -> {
                labelResId = R.string.lb_expiration_date
                hintResId = R.string.hint_credit_card_expired_date
                _errorResId.value = R.string.err_please_enter
                inputType = InputType.TYPE_CLASS_NUMBER
                pattern = "^\\d"
                maxLength = 4
            }

            // Uses the numeric password variation with suggestions turned off, and allows at most
            // 4 characters.
            MazuEditTextType.CREDIT_CARD_CVV -> {
                labelResId = R.string.lb_cvv
                maxLength = 4
                hintResId = R.string.hint_credit_card_cvv
                _errorResId.value = R.string.err_please_enter
                inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD or
                            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                pattern = "^\\d"
            }

            MazuEditTextType.PNR -> {
                labelResId = R.string.lb_pnr_ticket_num
                hintResId = R.string.hint_please_enter
                required = true
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                pattern = "^[A-Za-z0-9]"
            }

            // Sets no inputType, so the field keeps the previous type's input type or the initial
            // TYPE_CLASS_TEXT.
            MazuEditTextType.OBTENIX_ACCOUNT -> {
                labelResId = R.string.lb_obtenix_id_or_email
                hintResId = R.string.hint_please_enter
                _errorResId.value = R.string.err_please_enter
                pattern =
                    "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$"
            }

            // Uses the text password variation. togglePasswordVisible only flips
            // passwordVisibleFlow and never changes this inputType.
            MazuEditTextType.OBTENIX_SECRET -> {
                labelResId = R.string.lb_password
                hintResId = R.string.hint_please_enter
                inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or
                            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                _errorResId.value = R.string.err_please_enter
            }

            // STATE, CITY and ADDRESS share this pattern and differ only in label and length limit
            // (30, 30 and 100).
            MazuEditTextType.STATE -> {
                labelResId = R.string.lb_optional_state
                hintResId = R.string.hint_please_enter
                _errorResId.value = R.string.err_please_enter
                maxLength = 30
                pattern = "^[^<>/'\"]+$"
            }

            MazuEditTextType.CITY -> {
                labelResId = R.string.lb_required_city
                hintResId = R.string.hint_please_enter
                _errorResId.value = R.string.err_please_enter
                maxLength = 30
                pattern = "^[^<>/'\"]+$"
            }

            MazuEditTextType.ADDRESS -> {
                labelResId = R.string.lb_required_address
                hintResId = R.string.hint_please_enter
                _errorResId.value = R.string.err_please_enter
                maxLength = 100
                pattern = "^[^<>/'\"]+$"
            }

            // transform wraps this as "[^A-Za-z0-9\-]", so "AB-12 3" loses its space and becomes
            // "AB-123".
            MazuEditTextType.ZIP -> {
                labelResId = R.string.lb_required_zip
                hintResId = R.string.hint_please_enter
                _errorResId.value = R.string.err_please_enter
                maxLength = 20
                pattern = "^A-Za-z0-9\\-"
            }

            MazuEditTextType.CONFIRM_SECRET -> {
                labelResId = R.string.lb_confirm_secret
                hintResId = R.string.hint_please_enter
                _errorResId.value = R.string.err_please_enter
                inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or
                            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }

            MazuEditTextType.SETTING_SECRET -> {
                labelResId = R.string.lb_setting_secret
                hintResId = R.string.hint_please_enter
                _errorResId.value = R.string.err_please_enter
                inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or
                            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }

            MazuEditTextType.MY_TRIP_EMAIL, MazuEditTextType.FORGET_SECRET_EMAIL -> {
                labelResId = R.string.lb_required_email
                hintResId = R.string.hint_please_enter
                _errorResId.value = R.string.err_please_enter
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                pattern =
                    "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$"
                maxLength = 99
            }

            MazuEditTextType.PHONE_EXTENSION -> {
                labelResId = R.string.lb_extension_number
                configureNumericField()
                maxLength = 8
            }

            // Wrapped, this pattern keeps only letters, digits, hyphen and underscore, so "ab_c!"
            // becomes "ab_c". required being true is what bind passes to setAllCapsInput.
            MazuEditTextType.PROMOTION_CODE -> {
                labelResId = R.string.lb_promo_code_input_title
                hintResId = R.string.hint_please_enter
                required = true
                maxLength = 15
                pattern = "^A-Za-z0-9\\-_"
            }

            MazuEditTextType.APIS_PASSPORT -> {
                labelResId = R.string.lb_apis_passport_number
                hintResId = R.string.hint_please_enter
                _errorResId.value = R.string.err_please_enter
                maxLength = 15
                pattern = "^[A-Za-z0-9]"
            }

            MazuEditTextType.APIS_OTHER_DOC -> {
                labelResId = R.string.lb_apis_document_number
                hintResId = R.string.hint_please_enter
                _errorResId.value = R.string.err_please_enter
                maxLength = 15
                pattern = "^[A-Za-z0-9]"
            }

            MazuEditTextType.APIS_ADDRESS -> {
                labelResId = R.string.lb_apis_address
                hintResId = R.string.hint_please_enter
                _errorResId.value = R.string.err_please_enter
                maxLength = 35
                pattern = "^[A-Za-z0-9 ]"
            }

            MazuEditTextType.APIS_CITY -> {
                labelResId = R.string.lb_apis_city
                hintResId = R.string.hint_please_enter
                _errorResId.value = R.string.err_please_enter
                maxLength = 35
                pattern = "^[A-Za-z ]"
            }

            // configureNumericField runs after the hint and error are set and writes the same
            // values again; maxLength 10 is applied after it.
            MazuEditTextType.APIS_ZIP -> {
                labelResId = R.string.lb_apis_zip
                hintResId = R.string.hint_please_enter
                _errorResId.value = R.string.err_please_enter
                configureNumericField()
                maxLength = 10
            }

            MazuEditTextType.APIS_KTN_NUMBER -> {
                labelResId = R.string.lb_apis_document_number
                hintResId = R.string.hint_please_enter
                _errorResId.value = R.string.err_please_enter
                maxLength = 25
                pattern = "^[A-Za-z0-9]"
            }

            MazuEditTextType.BILLING_ADDRESS -> {
                labelResId = R.string.lb_address
                hintResId = R.string.hint_please_enter
                maxLength = 70
                pattern = "^[A-Za-z0-9 ]"
            }

            MazuEditTextType.BILLING_CITY -> {
                labelResId = R.string.lb_city
                hintResId = R.string.hint_please_enter
                maxLength = 35
                pattern = "^[A-Za-z- ]"
            }

            MazuEditTextType.BILLING_POSTAL_CODE -> {
                labelResId = R.string.lb_zip
                hintResId = R.string.hint_please_enter
                maxLength = 20
                pattern = "^[A-Za-z0-9]"
            }

            MazuEditTextType.ALASKA_AIRLINES_ID -> {
                labelResId = R.string.lb_frequent_flyer_id
                configureNumericField()
                maxLength = 12
            }

            // Has the digit pattern but sets no numeric input type, so the keyboard keeps the
            // current inputType while transform still strips non-digits.
            MazuEditTextType.MILEAGE -> {
                labelResId = R.string.lb_required_mileage
                hintResId = R.string.hint_enter_mileage_purchase_and_transfer
                maxLength = 6
                pattern = "^\\d"
            }

            MazuEditTextType.OBTENIX_TRANSFER_MILES_LAST_NAME -> {
                configureNameField(
                    R.string.lb_required_family_name,
                    R.string.hint_please_enter
                )
                maxLength = 30
            }

            MazuEditTextType.OBTENIX_TRANSFER_MILES_FIRST_NAME -> {
                configureNameField(R.string.lb_required_given_name, R.string.hint_given_name)
                maxLength = 30
            }

            MazuEditTextType.MY_TRIP_LAST_NAME, MazuEditTextType.FORGET_SECRET_LAST_NAME -> {
                configureNameField(
                    R.string.lb_required_family_name,
                    R.string.hint_please_enter
                )
            }

            MazuEditTextType.E_TICKET_NUM -> {
                labelResId = R.string.lb_e_ticket_number
                configureNumericField()
                maxLength = 13
            }

            MazuEditTextType.OBTENIX_ID -> {
                labelResId = R.string.lb_frequent_flyer_id
                configureNumericField()
                maxLength = 9
            }

            // The hint is assigned after configureNumericField, so hint_obtenix_id replaces the
            // please-enter hint.
            MazuEditTextType.TRANSFER_OBTENIX_ID -> {
                labelResId = R.string.lb_delete_family_transfer_id
                configureNumericField()
                maxLength = 9
                hintResId = R.string.hint_obtenix_id
            }

            // configureRequiredField sets no pattern, so the alphanumeric pattern is added
            // afterwards.
            MazuEditTextType.PASSPORT -> {
                labelResId = R.string.lb_required_passport
                configureRequiredField()
                pattern = "^[A-Za-z0-9]"
                maxLength = 15
            }

            else -> {}
        }
    }

    /**
     * Only updates the flow. The bind collector receives the empty string and writes it into the
     * EditText, and the default handler hides the clear control and resets the end padding.
     */
    fun clearText() {
        _text.value = ""
    }

    /**
     * Reads the public read-only view, which always holds the same value as the private flow.
     */
    fun togglePasswordVisible() {
        _passwordVisibleFlow.value = !passwordVisibleFlow.value
    }

    /**
     * Restores saved input. Setting initialized makes the next handler call keep inputData.isError
     * instead of clearing it when the restored text arrives.
     */
    fun applyInputData(inputData: InputData) {
        this._text.value = inputData.text
        this._errorFlag.value = inputData.isError
        this._errorResId.value = inputData.errorInput
        this.initialized = true
    }

    /**
     * Running the handler sets text to transform(s). If that changed the value, text now differs
     * from s and this call stops; the flow then emits the transformed value and a later call
     * writes it. Only a value that transform leaves unchanged reaches the EditText, and only when
     * the view shows something else. The watcher's write after setText repeats an equal StateFlow
     * value, which StateFlow does not re-emit, so there is no loop.
     */
    private fun updateEditText(s: String, editText: EditText) {
        onTextChanged.invoke(s)
        if (_text.value == s) {
            if (s != editText.text.toString()) {
                // The index is computed from the old view text, before setText replaces the text
                // and moves the selection.
                val i = computeCursorIndex(s, editText)
                editText.setText(s)

                // setSelection throws for an index outside the new text. The error is only logged,
                // and the cursor stays where setText left it.
                runCatching {
                    editText.setSelection(i)
                }.exceptionOrNull()?.let {
                    Logger2.d(it.toString())
                }
            }
        }
    }

    // Maps the current cursor position onto the transformed text.
    private fun computeCursorIndex(s: String, editText: EditText): Int {
        // A cursor at the end of the old text is marked -1, so it lands at the end of the new
        // text.
        var cursor = editText.selectionStart
        if (cursor == editText.text.toString().length) {
            cursor = -1
        }

        return when {
            cursor == -1 -> s.length
            cursor == 0 -> 0
            cursor > s.length -> {
                s.length
            }

            // When the new text is longer than the old one, the old index is kept as it is.
            editText.text.toString().length < s.length -> cursor
            else -> {
                // Filters the old text up to the cursor, so characters removed before the cursor
                // pull it back. For example, with pattern "^\d", view text "12a3" and cursor 3,
                // the prefix "12a" becomes "12". Both characters match s = "123", so the cursor
                // goes to 2, just before the 3.
                var same: String = editText.text.toString().substring(0, cursor)
                same = transform(same)
                // This check keeps the loop below in range, because the loop reads s at every
                // index of same.
                if (same.length > s.length) {
                    s.length
                } else {
                    cursor = -1

                    // The first position where the filtered prefix and s disagree becomes the
                    // cursor. If there is none, the cursor goes right after the prefix.
                    for (k in same.indices) {
                        if (s[k] != same[k]) {
                            cursor = k
                            break
                        }
                    }

                    if (cursor == -1) same.length else cursor
                }
            }
        }
    }

    /**
     * Uses hasFocus directly for the clear control because _focused is only updated on the
     * following line.
     */
    private fun focusChangeListener(): View.OnFocusChangeListener =
        View.OnFocusChangeListener { _, hasFocus ->
            _showClear.value = hasFocus && _text.value.isNotEmpty()
            _focused.value = hasFocus
        }

    /**
     * Reads the hint, input type, maxLength, singleLine and required once, so change type before
     * calling it. The text watcher and the collectors are started through the binding's lifecycle
     * helpers.
     */
    fun bind(binding: ViewDataBinding, editText: EditText) {
        editText.setHint(hintResId)
        // The tag carries the current type on the view.
        editText.tag = type
        editText.inputType = inputType
        // Replaces any filters already set on the EditText with this single length limit.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        editText.setSingleLine(singleLine)
        ViewBindings.onFocusChanged(editText, focusChangeListener())
        ViewBindings.setAllCapsInput(editText, required)

        binding.launchWhenStarted {
            // Raw keystrokes go into text unfiltered; the collector below does the filtering.
            editText.addOnTextChanged {
                _text.value = it.toString()
            }
        }

        // onStart sets initialized before the first value, so replaying the current text on start
        // does not clear an existing error.
        binding.collectLatestWhenStarted(
            _text.onStart {
                initialized = true
            }
        ) {
            updateEditText(it, editText)
        }

        // Each cursorPositionFlow value becomes the EditText's IME action.
        binding.collectLatestWhenStarted(_cursorPositionFlow) {
            editText.imeOptions = it
        }

        // Keeps the top and bottom padding, sets start padding to zero, and sets end padding to
        // the 0 or 42dp value chosen by the text handlers.
        binding.collectLatestWhenStarted(paddingEndFlow) {
            editText.setPaddingRelative(
                0,
                editText.paddingTop,
                it,
                editText.paddingBottom
            )
        }
    }
}
