/*
 * Pins the end icon to the parent's end edge, centring it vertically on the text through links to
 * both text edges.
 */
package app.ui.common

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class EndColumnConstraints(
    private val textRef: ConstrainedLayoutReference,
): Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope) {
        it.end.linkTo(it.parent.end)
        it.top.linkTo(textRef.top)
        it.bottom.linkTo(textRef.bottom)
    }
}
