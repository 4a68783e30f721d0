/*
 * Holds composable lambdas as fields of one object, so each is created once and the same instance
 * is handed out on every use. The scroll box content stacks a hint text, an example image and a
 * wrapping row of explanation items in a constraint layout, each anchored to the one above. The
 * other two lambdas show the example screen with a fresh navigation controller and show a single
 * airline label.
 */
package boardingpass

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.compose.rememberNavController
import com.prinodex.cale.R
import com.prinodex.mazu.core.data.R as CoreR
import app.theme.AppTypography

object ComposableSingletons {
    // Boarding pass example, laid out and then rotated by 90 degrees inside the scroll box.
    @OptIn(ExperimentalLayoutApi::class)
    private val scrollBoxLambda: @Composable BoxScope.() -> Unit = {
        ConstraintLayout(
            modifier = Modifier
                .padding(horizontal = 16.5.dp, vertical = 35.dp)
                .align(Alignment.TopEnd)
                .centerContent()
                .rotate(90f)
        ) {
            // The three references chain the children vertically: the image hangs 8 dp below the
            // hint and the row 16 dp below the image. Because rotate only changes drawing, the
            // whole chain is measured unrotated and then turned as one block.
            val (pictureHint, picture, airline) = createRefs()

            Text(
                text = stringResource(R.string.lb_boarding_pass_picture_hint),
                modifier = Modifier.constrainAs(pictureHint) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                },
                textAlign = TextAlign.Center,
                style = AppTypography.hintText
            )

            Image(
                painter = painterResource(CoreR.drawable.ic_boardingpass_example),
                contentDescription = null,
                modifier = Modifier.constrainAs(picture) {
                    top.linkTo(pictureHint.bottom, 8.dp)
                    centerHorizontallyTo(parent)
                },
                alignment = Alignment.TopStart,
                contentScale = ContentScale.Fit
            )

            FlowRow(
                modifier = Modifier.constrainAs(airline) {
                    top.linkTo(picture.bottom, 16.dp)
                    start.linkTo(picture.start, 24.dp)
                    end.linkTo(picture.end, 24.dp)
                    // With the 24 dp links to both image edges, the row is exactly as wide as the
                    // image minus 48 dp, so items wrap onto new lines within that span.
                    width = Dimension.fillToConstraints
                }
            ) {
                boardingPassFields.forEach {
                    ExplanationItem(
                        it.first,
                        it.second,
                        Modifier.padding(bottom = 18.dp)
                    )
                }
            }
        }
    }

    /**
     * rememberNavController is called inside the lambda, so each place this lambda is composed
     * keeps its own controller across recompositions.
     */
    val navigationLambda: @Composable () -> Unit = {
        BoardingPassExampleScreen(rememberNavController())
    }

    val airlineLabelLambda: @Composable () -> Unit = {
        ExplanationItem(1, R.string.lb_boarding_pass_airline, Modifier)
    }

    /**
     * Returns the same stored instance on every call, so no caller causes a new lambda to be
     * built.
     */
    fun getScrollBoxLambda(): @Composable BoxScope.() -> Unit = scrollBoxLambda
}
