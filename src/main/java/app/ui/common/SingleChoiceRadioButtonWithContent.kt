/*
 * Draws one option of a single-choice group as a full-width column: a row holding a radio button,
 * its label and an optional trailing icon, with caller-supplied content beneath it. No selection
 * state is held here. The caller passes `selected`, receives the option's index and label through
 * `onSelected`, and recomposes with the new state. Tapping the row and tapping the radio button
 * report the same pair.
 */
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import app.chars.clickableSingle

/**
 * The radio button and the label share the two color parameters. `iconRes` defaults to 0, so the
 * icon stays hidden unless the caller passes a positive id.
 */
@Composable
fun SingleChoiceRadioButtonWithContent(
    index: Int,
    selected: Boolean,
    text: String,
    fontColor: Color,
    fontColorSelected: Color,
    onSelected: (Int, String) -> Unit,
    modifier: Modifier = Modifier,
    radioModifier: Modifier = Modifier,
    textStart: Dp = 2.dp,
    badgeStart: Dp = 8.dp,
    iconRes: Int? = 0,
    onIconClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable {
                onSelected(index, text)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(
                selected = selected,
                onClick = {
                    onSelected(index, text)
                },
                modifier = radioModifier,
                colors =
                    object : RadioButtonColors {
                        @Composable
                        override fun radioColor(
                            enabled: Boolean,
                            selected: Boolean,
                        ): State<Color> {
                            // A disabled button always takes `fontColor`, even when selected. Only
                            // the pair enabled=true, selected=true yields `fontColorSelected`.
                            val targetValue =
                                if (enabled) {
                                    if (selected) {
                                        fontColorSelected
                                    } else {
                                        fontColor
                                    }
                                } else {
                                    fontColor
                                }
                            // `rememberUpdatedState` wraps the plain color in the `State` that
                            // `RadioButtonColors` must return, so the color switches directly to
                            // its new value.
                            return rememberUpdatedState(
                                newValue = targetValue,
                            )
                        }
                    },
            )
            Text(
                text = text,
                modifier =
                    Modifier.padding(start = textStart),
                color = if (selected) fontColorSelected else fontColor,
            )
            // Optional trailing icon, shown only for a positive resource id
            if (iconRes != null && iconRes > 0) {
                // `Color.Unspecified` leaves the drawable's own colors untinted. Tapping the icon
                // calls `onIconClick` rather than `onSelected`.
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    tint = Color.Unspecified,
                    modifier =
                        Modifier
                            .padding(vertical = 16.dp)
                            .padding(start = badgeStart)
                            .clickableSingle(
                                rippleEnabled = false,
                                onClick = {
                                    onIconClick.invoke()
                                },
                            ),
                )
            }
        }
        // The content is drawn below the row on every composition, whether or not this option is
        // selected.
        content.invoke()
    }
}
