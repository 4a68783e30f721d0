/*
 * Renders a labeled single-line input bound to an InputField, reading what it shows from
 * state.config and writing edits back through state.setContent. Edits are filtered and
 * length-capped before reaching the state. The new content returns as config.content and re-keys a
 * LaunchedEffect that refreshes the local placeholder and clear-button flags. A local
 * passwordShown flag lets secret fields bypass their visual transformation, and an error line
 * always follows the input column.
 */
package app.form

import androidx.compose.foundation.background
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
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.chars.clickableSingle
import app.chars.testTag
import app.chars.paddedIfEnabled
import app.theme.AppColors
import app.theme.AppTypography
import com.prinodex.cale.R

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DarkTextField(
    state: InputField,
    modifier: Modifier = Modifier
) {
    // Null when no software keyboard controller is available, hence the safe call in onDone.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Controls the clear button; written by the LaunchedEffect and by onFocusChanged, so the
    // latest event decides: focusing a field holding "ab" sets it true, and losing focus sets it
    // false until the content next changes.
    var hasText by remember { mutableStateOf(false) }
    // Updated only inside the LaunchedEffect, so the hint follows emptiness one effect run after
    // the change, not in the same composition.
    var placeholderVisible by remember { mutableStateOf(true) }
    var passwordShown by remember { mutableStateOf(false) }
    val config = state.config
    val content = config.content

    // Keyed on content, so it reruns after every accepted edit, including a clear to empty, and
    // also calls state.setEnabled(false) each time.
    LaunchedEffect(content) {
        placeholderVisible = config.content.isEmpty()
        state.setEnabled(false)
        hasText = config.content.isNotEmpty()
    }

    Column(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.textFieldBackground)
                .padding(horizontal = 16.dp, vertical = 5.dp)
        ) {
            // The label style reads config.content directly, so unlike the placeholder it switches
            // in the same composition.
            Text(
                text = stringResource(config.title),
                style = if (config.content.isEmpty()) AppTypography.labelEmpty else AppTypography.labelFilled
            )
            // Raw input never reaches the display: only the filtered, truncated string goes to
            // setContent, and the field shows whatever config.content then holds. When
            // passwordShown is true, VisualTransformation.None replaces
            // config.visualTransformation.
            BasicTextField(
                value = config.content,
                onValueChange = { value ->
                    // Strip the disallowed characters, then trim to the maximum length
                    val limited = value
                    val filtered = if (config.pattern.isNotEmpty()) {
                        // excludedChars is pasted unescaped into a character class, so class
                        // syntax applies. With maxLength 5, input "ab-cdef" and excludedChars "-",
                        // the result is "abcde".
                        Regex("[" + config.pattern + "]").replace(limited, "")
                    } else {
                        // With an empty pattern, input passes through unfiltered and only the
                        // length cap applies.
                        limited
                    }
                    state.setContent(filtered.take(config.textLength))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 3.dp)
                    .onFocusChanged { hasText = it.isFocused && config.content.isNotEmpty() },
                textStyle = AppTypography.inputText,
                keyboardOptions = KeyboardOptions(
                    capitalization = if (config.isUpperCase) KeyboardCapitalization.Characters else KeyboardCapitalization.None,
                    keyboardType = config.keyboardType,
                    imeAction = state.getIndex()
                ),
                keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                singleLine = true,
                visualTransformation = if (passwordShown) VisualTransformation.None else config.visualTransformation,
                cursorBrush = SolidColor(AppColors.cursor),
                decorationBox = { innerTextField ->
                    // Clear button while a non-password field has text
                    if (!config.isSecret && hasText) {
                        // Secret fields never get this button; they get the eye toggle instead.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = 8.dp),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            // remember(state) keeps one ClearTextAction per InputField across
                            // recompositions. Clearing reruns the LaunchedEffect, which hides this
                            // button and shows the hint.
                            IconButton(
                                onClick = remember(state) { ClearTextAction(state) },
                                modifier = Modifier.size(14.dp)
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
                            .padding(start = 0.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
                            .height(26.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        if (placeholderVisible) {
                            Text(
                                text = stringResource(config.hint),
                                style = AppTypography.placeholderText
                            )
                        }
                        // Composed after the placeholder in the same Box, so typed text draws over
                        // the hint.
                        innerTextField()
                    }
                }
            )
        }
        // Always composed, even when config.isInvalidate is false; only paddedIfEnabled receives
        // the flag.
        Text(
            text = stringResource(config.errorText),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .paddedIfEnabled(config.isInvalidate),
            style = AppTypography.hintText
        )
    }
    // Emitted after the Column into the caller's layout rather than inside the field.
    if (config.isSecret) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(end = 8.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The padding comes after the click modifier, so the tappable area extends 16dp around
            // the icon.
            Box(
                modifier = Modifier
                    .testTag("imgPasswordEyes")
                    .clickableSingle(rippleEnabled = false, onClick = { passwordShown = !passwordShown })
                    .padding(16.dp)
            ) {
                // Color.Unspecified leaves each drawable in its own colors.
                if (passwordShown) {
                    Icon(
                        painter = painterResource(R.drawable.ic_password_shown),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                } else {
                    Icon(
                        painter = painterResource(R.drawable.ic_password_hidden),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
            }
        }
    }
}
