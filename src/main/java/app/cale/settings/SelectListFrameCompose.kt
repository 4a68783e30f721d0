/*
 * Builds a full-width settings screen with an app bar, a search row and caller-supplied list
 * content below it, all driven by one SelectListState. The title and placeholder come from the
 * state's resource ids. The query StateFlow is both shown in the text field and written by it and
 * by the clear button, so anything collecting the state's query sees each edit. A shared focus
 * manager lets a tap on the surface or the keyboard's search action drop focus from the field.
 */
package app.cale.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chars.clickableRippleless
import androidx.compose.foundation.text.BasicTextField
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import com.prinodex.cale.R

/**
 * The caller should give the same SelectListState to this frame and to whatever collects its
 * query, so that edits made here reach the list.
 */
@Composable
fun SelectListFrame(
    state: SelectListState,
    goBack: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // The collected value drives the field text, the placeholder check and the clear icon's
    // visibility, so all three update together on each change.
    val query by state.query.collectAsStateWithLifecycle()
    // Both the surface click handler and the IME search action use this manager to clear focus
    // from the text field.
    val focusManager = LocalFocusManager.current
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickableRippleless { focusManager.clearFocus() },
        color = AppColors.background
    ) {
        Column {
            // goBack is passed straight through as the left icon's action, so the frame never
            // changes navigation itself.
            MazuAppBar(
                titleRes = state.titleRes.value,
                showLeftIcon = true,
                leftIcon = goBack
            )

            val cornerRadius = 4.dp
            // Modifier order matters here: the first padding spaces the rounded background from
            // the screen edges, and the second insets the icon and text inside it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .background(
                        AppColors.searchBackground,
                        RoundedCornerShape(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                    )
                    .padding(horizontal = 12.dp, vertical = 6.dp)
            ) {
                Icon(
                    painterResource(R.drawable.icon_20_px_magnifier),
                    "clear",
                    Modifier.align(Alignment.CenterVertically),
                    tint = Color.Unspecified
                )
                val iconPadding = 3.dp
                // weight(1f) gives the field whatever width the magnifier and clear icons leave,
                // and every keystroke is written straight into state.query.
                BasicTextField(
                    value = query,
                    onValueChange = { state.query.value = it },
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = iconPadding)
                        .background(Color.Transparent),
                    textStyle = AppTypography.searchText,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Search
                    ),
                    keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
                    singleLine = true,
                    maxLines = 1,
                    cursorBrush = SolidColor(colorResource(R.color.yellow)),
                    decorationBox = { innerTextField ->
                        Box(modifier = Modifier.heightIn(min = 24.dp)) {
                            // Placeholder shown while the query is empty
                            if (query.isEmpty()) {
                                // The Box puts the hint and the inner field at the same top-start
                                // position, so the hint sits where typed text will appear.
                                Text(
                                    stringResource(state.placeholderRes.value),
                                    style = AppTypography.searchHint
                                )
                            }
                            // The decoration box must call innerTextField or the editable text is
                            // never drawn; calling it after the hint draws the text and cursor on
                            // top.
                            innerTextField()
                        }
                    }
                )
                // Clear button for the query
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false, radius = 15.dp),
                            role = Role.Button,
                            onClick = { state.query.value = "" }
                        )
                ) {
                    // The Box stays clickable even when the query is empty; clicking then sets ""
                    // again, and a StateFlow does not emit a value equal to its current one.
                    if (query.isNotEmpty()) {
                        Icon(
                            painterResource(R.drawable.icon_14_px_x_gray),
                            "clear",
                            Modifier.padding(iconPadding),
                            tint = Color.Unspecified
                        )
                    }
                }
            }

            // The content runs in the same Column below the search row, so it scrolls or fills
            // within the space left over.
            content()
        }
    }
}
