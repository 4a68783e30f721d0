package app.ui.common

import a1.p1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import g2.i_2
import g2.r_2
import i0.b
import i2.s_2
import v1.i0_2

/**
 * Text composable that shrinks its font size by 10% each time the last laid-out line does not fit.
 */
@Composable
fun AutoSizeText(
    text: String,
    textStyle: i0_2,
    modifier: Modifier = Modifier,
    color: p1_2 = p1_2.b.f(),
    textAlign: i_2 = i_2.b.a(),
    fontSize: s_2 = textStyle.l(),
    maxLines: Int = 1
) {
    // remember has no key, so a later change to fontSize does not reset the shrunken size kept
    // here.
    val scaledSize = remember { mutableStateOf(fontSize) }

    b(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = scaledSize.value,
        textAlign = textAlign,
        overflow = r_2.a.b(),
        maxLines = maxLines,
        onTextLayout = { res ->
            if (res.C(res.m() - 1)) {
                // Each shrink multiplies by 0.9 (20sp, 18sp, 16.2sp). The state write causes
                // another layout, so shrinking repeats while the last-line check holds.
                scaledSize.value = scaledSize.value * 0.9f
            }
        },
        style = textStyle
    )
}
