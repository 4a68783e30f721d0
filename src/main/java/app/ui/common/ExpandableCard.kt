/*
 * Draws a card with a clickable header row that toggles whether its content is shown. The expanded
 * flag drives both the header icon's animated rotation and the content's animated visibility.
 */
package app.ui.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import com.prinodex.cale.R
import androidx.compose.animation.shrinkVertically
import app.chars.clickableSingle

@Composable
fun ExpandableCard(
    title: String,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 0.dp,
    shadow: Dp = 0.dp,
    titleStartPadding: Dp = 8.dp,
    spacing: Dp = 4.dp,
    backgroundColor: Int = R.color.expandable_card_background,
    titleStyle: TextStyle = AppTypography.titleStyle(),
    iconRes: Int = R.drawable.ic_expand_arrow,
    iconSize: Dp = Dp.Unspecified,
    initiallyExpanded: Boolean = false,
    baseRotation: Float = 0f,
    content: @Composable () -> Unit
) {
    // rememberSaveable keeps the flag across configuration changes, and initiallyExpanded is read
    // only on first composition, so later changes to it do not reset the card.
    var expanded by rememberSaveable { mutableStateOf(initiallyExpanded) }
    // The angle is 180 degrees beyond baseRotation when expanded. For example, a baseRotation of
    // 90 gives 90 collapsed and 270 expanded, and the change is animated.
    val rotate by animateFloatAsState(
        targetValue = baseRotation + if (expanded) 180F else 0F,
        label = ""
    )

    // The shadow comes before the clip, so the rounded clip does not cut off the shadow drawn
    // outside it.
    Column(
        modifier = modifier
            .shadow(shadow, RoundedCornerShape(cornerRadius))
            .clip(RoundedCornerShape(cornerRadius))
            .fillMaxWidth()
    ) {
        // Only the header gets the background colour. A tap anywhere on the row flips the flag.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(backgroundColor))
                .clickableSingle { expanded = !expanded },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(start = titleStartPadding)
                    .padding(vertical = spacing),
                style = titleStyle
            )
            // spacing pads the icon on every side but the title only vertically. The default
            // Dp.Unspecified size leaves the vector's own size in effect.
            Image(
                imageVector = ImageVector.vectorResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(spacing)
                    .size(iconSize)
                    .rotate(rotate)
            )
        }
        // The enter animation keeps its default, while exit is only a vertical shrink with no
        // fade.
        AnimatedVisibility(
            visible = expanded,
            modifier = Modifier
                .fillMaxWidth(),
            exit = shrinkVertically()
        ) {
            content()
        }
    }
}
