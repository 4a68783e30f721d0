/*
 * Shows a looping Lottie animation centred over a translucent black layer filling the available
 * space while isLoading is true, and emits nothing otherwise.
 */
package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun MazuLoadingView(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    // The composition is remembered outside the isLoading check, so the asset isn't reloaded each
    // time the overlay reappears; until it has loaded, the animation draws nothing.
    val lottieComposition by rememberLottieComposition(LottieCompositionSpec.Asset("loading_view.json"))

    if (isLoading) {
        // Alpha 0xDD makes the black about 87% opaque (221 of 255), and with no indication the
        // swallowed taps show no ripple.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color(0xDD000000))
                // Swallows touches so the content underneath can't be used while loading.
                .clickable(
                remember { MutableInteractionSource() },
                indication = null,
                    onClick = {}
            )
        ) {
            LottieAnimation(
                composition = lottieComposition,
                modifier = Modifier.align(Alignment.Center),
                iterations = LottieConstants.IterateForever
            )
        }
    }
}
