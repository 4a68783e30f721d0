/*
 * Compose modifier helpers for clicks: a clickable with no ripple, and click handlers that pass
 * every tap through a throttle, in a plain form and a coroutine-launching form. There is also a
 * test-tag setter and a show/hide toggle. Each click modifier is built inside composed, so its
 * interaction source, throttle and scope are remembered per call site and survive recomposition.
 */
package app.chars

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import kotlinx.coroutines.launch

/**
 * Compose Modifier 扩展，提供无水波纹/节流点击等常用能力。
 */
fun Modifier.clickableRippleless(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
) = composed(
    inspectorInfo = debugInspectorInfo {},
    factory = {
        this.then(
            Modifier.clickable(
                interactionSource =  remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                onClickLabel = onClickLabel,
                role = role,
                onClick = onClick
            )
        )
    },
)

/**
 * Taps within 300 ms of the previous tap are dropped, and a dropped tap also restarts the window;
 * for example, with taps at 0, 200 and 350 ms only the first one runs.
 */
fun Modifier.clickableSingle(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    rippleEnabled: Boolean = true,
    onClick: () -> Unit
): Modifier = composed(
    factory = {
        val throttle = remember { Throttle.createThrottle() }
        val indication = if (rippleEnabled) LocalIndication.current else null
        val interactionSource = remember { MutableInteractionSource() }
        then(
            clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                onClickLabel = onClickLabel,
                role = role,
                onClick = { throttle.run { onClick() } }
            )
        )
    },
)

/**
 * Each call makes a new ThrottledAction, so every click site keeps its own timer instead of
 * sharing one.
 */
fun Throttle.Companion.createThrottle(): Throttle {
    return ThrottledAction()
}
/**
 * 单次点击处理（挂起版本），在防重复基础上异步执行 [onClick]。
 */
fun Modifier.suspendClickableSingle(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    rippleEnabled: Boolean = true,
    onClick: suspend () -> Unit
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {},
    factory = {
        val coroutineScope = rememberCoroutineScope()
        val throttle = remember { Throttle.createThrottle() }
        val indication = if (rippleEnabled) LocalIndication.current else null
        val interactionSource = remember { MutableInteractionSource() }
        this.then(
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                onClickLabel = onClickLabel,
                role = role,
                onClick = {
                    throttle.run {
                        // launch returns at once, so the throttle only spaces out the starts, and
                        // a long onClick can still overlap the next accepted one; the scope is
                        // cancelled when this composition leaves.
                        coroutineScope.launch {
                            onClick()
                        }
                    }
                },
            )
        )
    }
)

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.testTag(tag: String): Modifier = semantics {
    this.testTag = tag
    // Exposes the tag as a view resource ID so UiAutomator-style tests can find the node.
    testTagsAsResourceId = true
}
/**
 * When disabled, the content gets alpha 0 and becomes invisible, but it is still measured and laid
 * out.
 */
fun Modifier.paddedIfEnabled(enabled:Boolean): Modifier {
    return if(!enabled) { alpha(0.0f)} else {this}
}
