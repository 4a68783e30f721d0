/*
 * Lays out arbitrary content with an optional drawable icon on each of its four sides, using a
 * ConstraintLayout. The content box is constrained by TextConstraints, which attaches each edge to
 * the matching icon when that icon id is non-null and otherwise to the parent, applying the given
 * margin. Each icon is drawn only when its id is non-null, and it is constrained against the
 * content reference by one of the row or column constraint classes.
 */
package app.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun CompoundDrawableText(
    modifier: Modifier = Modifier,
    @DrawableRes startIcon: Int? = null,
    startMargin: Dp = 0.dp,
    @DrawableRes topIcon: Int? = null,
    topMargin: Dp = 0.dp,
    @DrawableRes endIcon: Int? = null,
    endMargin: Dp = 0.dp,
    @DrawableRes bottomIcon: Int? = null,
    bottomMargin: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    ConstraintLayout(modifier = modifier) {
        // All five references are created on every pass, even for absent icons; an unused one has
        // no composable attached, and TextConstraints never links to it.
        val (topRef, startRef, endRef, bottomRef, textRef) = createRefs()
        Box(
            modifier = Modifier.constrainAs(
                textRef,
                remember(
                    startIcon, startRef, startMargin,
                    endIcon, endRef, endMargin,
                    topIcon, topRef, topMargin,
                    bottomIcon, bottomRef, bottomMargin,
                ) {
                    // Remembered against every input, so a new constraint object is built only
                    // when something changes; for example, switching startIcon from null to an id
                    // rebuilds it, moving the start edge from the parent to the icon.
                    TextConstraints(
                        startIcon, startMargin,
                        endIcon, endMargin,
                        topIcon, topMargin,
                        bottomIcon, bottomMargin,
                        startRef, endRef, topRef, bottomRef,
                    )
                },
            ),
        ) {
            content()
        }
        // Icons get a null content description, so accessibility services treat them as
        // decorative.
        if (startIcon != null) {
            Image(
                painter = painterResource(startIcon),
                contentDescription = null,
                modifier = Modifier.constrainAs(startRef, remember(textRef) { StartColumnConstraints(textRef) })
            )
        }
        if (topIcon != null) {
            Image(
                painter = painterResource(topIcon),
                contentDescription = null,
                modifier = Modifier.constrainAs(topRef, remember(textRef) { TopRowConstraints(textRef) })
            )
        }
        if (endIcon != null) {
            Image(
                painter = painterResource(endIcon),
                contentDescription = null,
                modifier = Modifier.constrainAs(endRef, remember(textRef) { EndColumnConstraints(textRef) })
            )
        }
        if (bottomIcon != null) {
            Image(
                painter = painterResource(bottomIcon),
                contentDescription = null,
                modifier = Modifier.constrainAs(bottomRef, remember(textRef) { BottomRowConstraints(textRef) })
            )
        }
    }
}
