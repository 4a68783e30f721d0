/*
 * Draws a top app bar inside a Surface of the container colour, with its content padded down by
 * the status bar height so the bar sits below the status bar. The title comes from the given text
 * or, when that is empty, from a string resource. Optional left and right buttons both show the
 * back icon and share a custom ripple setting. Each button runs the caller's handler when one is
 * given, and otherwise pops the NavController back stack and navigates up with the
 * DestinationsNavigator, for whichever of the two are non-null.
 */
package app.ui.common

import android.content.res.Resources
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chars.testTag
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.res.CoreRes
import app.theme.AppColors
import app.theme.AppTypography
import androidx.navigation.NavController

/**
 * 头部组件
 *
 * @param modifier Modifier 组件
 * @param navController 导航栈,用于返回的处理
 * @param navigator 导航器,用于返回的处理
 * @param title String 传入TopBar的标题,为空时使用titleRes
 * @param titleRes Int 标题为空时使用的字符串资源
 * @param showLeftIcon Boolean 是否展示左侧图标
 * @param showRightIcon Boolean 是否展示右侧图标
 * @param leftIcon Function0<Unit>? 左侧图标的点击事件,为空时执行返回
 * @param rightIcon Function0<Unit>? 右侧图标的点击事件,为空时执行返回
 * @param containerColor Color 背景颜色
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MazuAppBar(
    modifier: Modifier = Modifier,
    navController: NavController? = null,
    navigator: DestinationsNavigator? = null,
    title: String = "",
    titleRes: Int = CoreRes.appBarTitle,
    showLeftIcon: Boolean = false,
    showRightIcon: Boolean = false,
    leftIcon: (() -> Unit)? = null,
    rightIcon: (() -> Unit)? = null,
    containerColor: Color = AppColors.appBarColor(),
) {

    // 获取状态栏高度
    val statusBarHeight = with(LocalContext.current) {
        // The platform pixel height is divided by the system display density to get dp, and toInt
        // truncates the result. For example, 63 px at density 2.625 gives 24 dp.
        val resourceId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        (resources.getDimensionPixelSize(resourceId) / Resources.getSystem().displayMetrics.density).toInt()
    }

    // When the left icon is hidden this is null, so TopAppBar reserves no navigation-icon slot.
    val leftIconRenderer: (@Composable () -> Unit)? = if (showLeftIcon) {
        {
            CompositionLocalProvider(LocalRippleConfiguration provides RippleCustomTheme.configuration) {
                IconButton(
                    onClick = leftIcon ?: {
                        // Both back actions run when both navigators are supplied. If neither is
                        // supplied, the click does nothing.
                        navController?.popBackStack()
                        navigator?.navigateUp()
                        // This gives the fallback lambda a Unit result, so it matches the type of
                        // the optional click handler.
                        Unit
                    },
                    modifier = Modifier.testTag("imgLeft")
                ) {
                    Icon(
                        painter = painterResource(id = CoreRes.backIcon),
                        contentDescription = "",
                        tint = Color.Black
                    )
                }
            }
        }
    } else {
        null
    }
    // The string resource is read only when the title is empty.
    val titleRenderer: @Composable () -> Unit = {
        Text(
            text = title.ifEmpty { stringResource(titleRes) },
            style = AppTypography.titleStyle()
        )
    }

    // The actions slot is always passed but stays empty unless showRightIcon is true.
    val iconRenderer: @Composable RowScope.() -> Unit = {
        if (showRightIcon) {
            CompositionLocalProvider(LocalRippleConfiguration provides RippleCustomTheme.configuration) {
                IconButton(
                    onClick = rightIcon ?: {
                        // The fallback is the same as the left button's, so an unhandled right tap
                        // also navigates back.
                        navController?.popBackStack()
                        navigator?.navigateUp()
                        Unit
                    },
                    modifier = Modifier.testTag("imgRight")
                ) {
                    // The right button uses the same back icon as the left one.
                    Icon(
                        painter = painterResource(id = CoreRes.backIcon),
                        contentDescription = "",
                        tint = Color.Black
                    )
                }
            }
        }
    }
    // 头部组件,标题栏位于状态栏下方
    Surface(
        modifier = modifier,
        color = containerColor,
    ) {
        // The transparent background and zero elevation let the Surface colour show through
        // without a shadow, including behind the status-bar padding.
        TopAppBar(
            title = titleRenderer,
            modifier = Modifier.padding(top = statusBarHeight.dp),
            navigationIcon = leftIconRenderer,
            actions = iconRenderer,
            backgroundColor = Color.Transparent,
            contentColor = AppColors.appBarColor(),
            elevation = 0.dp,
        )
    }
}
