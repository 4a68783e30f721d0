package app.ui.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Text composable that shrinks its font size by 10% each time the last laid-out line does not fit.
 */
@Composable
fun AutoSizeText(
    text: String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Start,
    fontSize: TextUnit = textStyle.fontSize,
    maxLines: Int = 1
) {
    // remember is keyed on text and fontSize, so a later change to either resets the shrunken
    // size kept here.
    val scaledSize = remember(text, fontSize) { mutableStateOf(fontSize) }

    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = scaledSize.value,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        onTextLayout = { res ->
            if (res.isLineEllipsized(res.lineCount - 1)) {
                // Each shrink multiplies by 0.9 (20sp, 18sp, 16.2sp). The state write causes
                // another layout, so shrinking repeats while the last-line check holds.
                scaledSize.value = scaledSize.value * 0.9f
            }
        },
        style = textStyle
    )
}
