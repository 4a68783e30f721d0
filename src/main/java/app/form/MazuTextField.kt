package app.form

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.chars.clickableSingle
import app.chars.paddedIfEnabled
import app.chars.testTag
import com.prinodex.cale.R
import app.theme.AppColors
import app.theme.AppTypography

/**
 * Text field with a label above it and an error text below it.
 *
 * Input is cut to the configured length and characters matched by the configured
 * pattern are removed while typing. A clear button is shown while the field is focused
 * and holds text; secret fields get a toggle that shows or masks the content.
 *
 * @param state The [InputField] containing field configuration and reactive content.
 * @param modifier Modifiers to be applied to the input container.
 */
@Composable
internal fun MazuTextField(
    state: InputField,
    modifier: Modifier = Modifier,
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    // Decides whether the clear button is shown. It is written both by the content effect and by
    // focus changes.
    var isInputChecked by remember { mutableStateOf(false) }

    // Last focus state reported by the text field.
    var isFieldFocused by remember { mutableStateOf(false) }

    // Starts as true so the hint is drawn on the first frame, before the effect has run.
    var isEmptyField by remember { mutableStateOf(true) }

    // Held only by remember, so the shown or masked choice resets when the field leaves
    // composition.
    var isPasswordVisible by remember { mutableStateOf(false) }

    val loginInput = state.config

    val loginText = loginInput.content

    // Runs again whenever the content changes, including when the clear button or the caller sets
    // it. It resets the hint flag and shows the clear button for non-empty text only while the
    // field is focused.
    LaunchedEffect(key1 = loginText) {
        isEmptyField = loginInput.content.isEmpty()
        state.setEnabled(value = false)
        isInputChecked = isFieldFocused && loginInput.content.isNotEmpty()
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 5.dp),
        // O Label e o Campo ficam agrupados no topo
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(loginInput.title),
            style = AppTypography.label
        )

        // The IME action comes from state.index. Done hides the software keyboard, and other
        // actions get no handler here.
        BasicTextField(
            value = loginText,
            onValueChange = { inputValue ->
                val cleanedText = inputValue
                    .let { rawInput ->
                        if (loginInput.pattern.isNotEmpty()) {
                            val escapedPattern = loginInput.pattern
                            // Each character of the pattern goes inside one character class, so
                            // every listed character is removed wherever it appears. Cutting to
                            // textLength happens after, so with textLength 5 and pattern "-",
                            // input "12-345" becomes "12345".
                            rawInput.replace(Regex(pattern = "[$escapedPattern]"), "")
                        } else {
                            rawInput
                        }
                    }
                    .take(loginInput.textLength)
                state.setContent(updatedContent = cleanedText)
            },
            modifier = Modifier
                .padding(top = 3.dp)
                .onFocusChanged { inputFocus ->
                    isFieldFocused = inputFocus.isFocused
                    isInputChecked = inputFocus.isFocused && loginInput.content.isNotEmpty()
                },
            keyboardOptions = KeyboardOptions(
                capitalization = if (loginInput.isUpperCase) {
                    KeyboardCapitalization.Characters
                } else {
                    KeyboardCapitalization.None
                },
                keyboardType = loginInput.keyboardType,
                imeAction = state.getIndex()
            ),
            keyboardActions = KeyboardActions(
                onDone = { keyboardController?.hide() }
            ),
            singleLine = true,
            textStyle = AppTypography.textField,
            visualTransformation = if (isPasswordVisible) {
                // While visible, the configured transformation is dropped entirely, not only the
                // masking.
                VisualTransformation.None
            } else {
                loginInput.visualTransformation
            },
            cursorBrush = SolidColor(AppColors.linen),
            decorationBox = { innerTextField ->
                // Botão de limpar, visível com foco e texto
                if (!loginInput.isSecret && isInputChecked) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 3.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        IconButton(
                            onClick = { state.setContent(updatedContent = "") },
                            modifier = Modifier
                                .size(20.dp)
                                .pointerInput(Unit) {
                                    detectTapGestures(onTap = {})
                                }
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_clear),
                                contentDescription = null
                            )
                        }
                    }
                }

                Box(
                    modifier = Modifier
                        .height(26.dp),
                    contentAlignment = Alignment.CenterEnd // Isso puxa a linha para o final
                ) {
                    Box(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth() // Linha ocupa 100% (até o final do padding anterior)
                            .background(color = AppColors.blush)
                    )
                }
                Box(
                    modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
                        .height(26.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The hint sits in the same Box as the inner text field, which is drawn over
                    // it. The hint follows isEmptyField, which the effect updates after the
                    // content changes.
                    if (isEmptyField) {
                        Text(
                            text = stringResource(loginInput.hint),
                            style = AppTypography.placeholder
                        )
                    }
                    innerTextField()
                }
            }
        )
        // Error
        Text(
            text = stringResource(loginInput.errorText),
            modifier = Modifier.paddedIfEnabled(loginInput.isInvalidate),
            style = AppTypography.error
        )
    }
    // Alternância de visibilidade da senha com área de clique ampliada
    if (loginInput.isSecret) {
        // The toggle is emitted after the Column as a sibling, not inside the field decoration.
        // Its position is therefore decided by the caller's layout.
        val passwordImageIcon =
            if (isPasswordVisible) R.drawable.ic_password_visible else R.drawable.ic_password_hidden
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(end = 8.dp), // Padding de posicionamento geral
            contentAlignment = Alignment.Center
        ) {
            // The click modifier comes before padding(16.dp), so the 16 dp around the icon is part
            // of the tap area.
            Box(
                modifier = Modifier
                    .testTag("imgPasswordEyes")
                    .clickableSingle(
                        rippleEnabled = false,
                        onClick = { isPasswordVisible = !isPasswordVisible }
                    )
                    .padding(16.dp)
            ) {
                Icon(
                    painter = painterResource(passwordImageIcon),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }
    }
}

/**
 * Remembers the state of a [MazuTextField].
 *
 * @param type The type of the field.
 * @param content The starting text for the input.
 * @param index The IME action of the keyboard.
 */
@Composable
internal fun rememberMazuTextFieldState(
    type: InputFieldType,
    content: String = "",
    index: ImeAction = ImeAction.Next
): InputField =
    remember {
        // remember has no keys, so type, content and index are read only on the first composition.
        // Later arguments are ignored until this call leaves composition.
        InputField(
            type = type,
            initContent = content,
            index = index
        )
    }
