package app.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.chars.Throttle
import app.chars.createThrottle
import app.chars.testTag
import app.theme.AppColors
import app.theme.AppTypography
import com.prinodex.cale.R

/**
 * Renders a full-width, 44 dp tall Material button with one text label, a stone background, and
 * dove when disabled. Each click goes through a throttle's run before onClick; remember keeps that
 * same throttle across recompositions. The default modifier adds horizontal padding from a
 * dimension resource and 10 dp vertical padding, so a custom modifier drops that padding, while
 * the width and height are still appended after it. The test tag is applied only when it is
 * neither null nor empty.
 */
@Composable
fun MazuButton(
    text: String,
    modifier: Modifier = Modifier.padding(
        horizontal = dimensionResource(R.dimen.button_horizontal_padding),
        vertical = 10.dp
    ),
    shape: Shape = RoundedCornerShape(4.dp),
    enabled: Boolean = true,
    testTag: String? = null,
    onClick: () -> Unit
) {
    val throttle = remember { Throttle.createThrottle() }
    val finalModifier = modifier
        .fillMaxWidth()
        .height(44.dp)
        .let { mod ->
            if (testTag.isNullOrEmpty()) mod else mod.testTag(testTag)
        }

    Button(
        onClick = { throttle.run { onClick() } },
        modifier = finalModifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppColors.stone,
            disabledBackgroundColor = AppColors.dove
        ),
        shape = shape,
    ) {
        Text(
            text = text,
            style = AppTypography.buttonText
        )
    }
}
