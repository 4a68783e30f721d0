/*
 * Draws a full-screen landing page with a brand header and two stacked buttons below it, one for
 * logging in and one for joining. The header is a background image with the logo drawn over it,
 * pushed 110dp down from the top. Both clicks go straight to the caller's lambdas, so the screen
 * keeps no state of its own beyond the remembered scroll position.
 */
package draroto

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinodex.mazu.core.data.R

import app.ui.common.MazuButton

import app.theme.AppTypography
import app.theme.AppColors

/**
 * The caller's modifier is applied only to the outer Surface. The inner layouts build new
 * modifiers from Modifier, so sizing passed in by the caller affects only the outermost box.
 */
@Composable
fun DraroToScreen(
    onLoginClick: () -> Unit,
    modifier: Modifier = Modifier,
    onJoinObtenixClick: () -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = AppColors.surface,
    ) {
        // Vertical scrolling keeps both buttons reachable when the header plus the 104dp bottom
        // padding is taller than the screen.
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {

            // 品牌背景裝飾
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // 背景星雨圖示
                Image(
                    painter = painterResource(R.drawable.ic_background_starrain),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillBounds
                )
                // 品牌 Logo
                Image(
                    painter = painterResource(com.prinodex.cale.R.drawable.ic_icon_special_obtenix_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 110.dp)
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            // 行動按鈕區域
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // 「登入」按鈕
                MazuButton(
                    text = stringResource(com.prinodex.cale.R.string.btn_login),
                    modifier = Modifier.padding(start = 32.dp, end = 32.dp),
                    onClick = onLoginClick,
                )

                // 「加入 Obtenix」按鈕
                MazuButton(
                    text = stringResource(com.prinodex.cale.R.string.btn_join_obtenix),
                    modifier = Modifier.padding(start = 32.dp, top = 28.dp, end = 32.dp, bottom = 104.dp),
                    onClick = onJoinObtenixClick,
                )
            }
        }
    }
}
