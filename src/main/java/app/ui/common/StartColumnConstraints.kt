/*
 * Pins the start icon to the parent's start edge, centring it vertically on the text through links
 * to both text edges.
 */
package app.ui.common

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StartColumnConstraints(
    private val textRef: ConstrainedLayoutReference,
): Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope) {
        it.start.linkTo(it.parent.start)
        it.top.linkTo(textRef.top)
        it.bottom.linkTo(textRef.bottom)
    }
}
