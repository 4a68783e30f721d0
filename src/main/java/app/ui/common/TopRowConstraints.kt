/*
 * Pins the top icon to the parent's top edge, centring it horizontally on the text through links
 * to both text edges.
 */
package app.ui.common

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopRowConstraints(
    private val textRef: ConstrainedLayoutReference,
): Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope) {
        it.start.linkTo(textRef.start)
        it.end.linkTo(textRef.end)
        it.top.linkTo(it.parent.top)
    }
}
