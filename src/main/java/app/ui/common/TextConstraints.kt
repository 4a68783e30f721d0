/*
 * Builds the constraint block for the content box in CompoundDrawableText from which icons exist,
 * their margins and their references.
 */
package app.ui.common

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TextConstraints(
    private val startIcon: Int?,
    private val startMargin: Dp,
    private val endIcon: Int?,
    private val endMargin: Dp,
    private val topIcon: Int?,
    private val topMargin: Dp,
    private val bottomIcon: Int?,
    private val bottomMargin: Dp,
    private val startRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference,
    private val topRef: ConstrainedLayoutReference,
    private val bottomRef: ConstrainedLayoutReference,
): Function1<ConstrainScope, Unit> {
    /**
     * Margins apply even when an icon is absent; for example, a null startIcon with a startMargin
     * of 8.dp still insets the content 8.dp from the parent's start.
     */
    override fun invoke(it: ConstrainScope) {
        // Each edge links to the neighbouring icon if present, else to the parent.
        it.start.linkTo(if (startIcon != null) startRef.end else it.parent.start, startMargin)
        it.end.linkTo(if (endIcon != null) endRef.start else it.parent.end, endMargin)
        it.top.linkTo(if (topIcon != null) topRef.bottom else it.parent.top, topMargin)
        it.bottom.linkTo(if (bottomIcon != null) bottomRef.top else it.parent.bottom, bottomMargin)
        // The content wraps its own width but can shrink to respect the start and end links, so
        // long text stays between the icons.
        it.width = Dimension.preferredWrapContent
    }

}
