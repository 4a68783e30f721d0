/*
 * Holds argument-free composable lambdas that callers can invoke directly inside a composition:
 * the menu content call with a fixed item list, the five social-media icons, social-media rows in
 * three languages, and a showSKYTRAXAward call. Each lambda that takes an openUrl gets an empty
 * one, so link requests from these lambdas do nothing.
 */
package app.more

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.more.MoreItemType
import app.binding.AppLanguage
import app.navigation.BasicDestination

object MoreScreenSingletons {
    
    /**
     * The items are passed in the order listed here. The call also fixes versionName to a literal,
     * turns dev mode off and sets the language to Chinese, so this lambda ignores the app's
     * current language.
     */
    val moreItemsLambda: @Composable () -> Unit = {
        
        showMoreScreenContent(
            

            destination = BasicDestination,
            moreItemList = listOf(
                MoreItemType.FLIGHT_STATUS,
                MoreItemType.TIMETABLE,
                MoreItemType.THSR,
                MoreItemType.SUPPORT,
                MoreItemType.TALVAVIA,
                MoreItemType.KIANN,
                MoreItemType.BANK_DISCOUNT,
                MoreItemType.SETTING,
                MoreItemType.CONTACT_US,
                MoreItemType.LIVE_CHAT,
                MoreItemType.TERMS
            ),
            versionName = "x.x.x",
            isDevMode = false,
            appLanguage = AppLanguage.CHINESE,
            openUrl = {},
        )
    }
    
    /**
     * tint = Color.Unspecified draws each social icon in its drawable's own colors rather than one
     * content color. The five icon lambdas differ only in their drawable resource.
     */
    val facebookIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_icon_24_px_icon_facebook),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
    
    val instagramIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_icon_24_px_icon_instagram),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
    
    val youtubeIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_icon_24_px_icon_youtube),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
    
    val lineIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_icon_24_px_icon_line),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
    
    val xIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_icon_24_px_icon_x),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
    
    /**
     * Stacks the social-media section once per language, in the order Chinese, English, Japanese,
     * so all three versions appear in one column.
     */
    val languageSwitcherLambda: @Composable () -> Unit = {
        Column {
            showSocialMedia(
                language = AppLanguage.CHINESE,
                openUrl = {}
            )
            showSocialMedia(
                language = AppLanguage.ENGLISH,
                openUrl = {}
            )
            showSocialMedia(
                language = AppLanguage.JAPANESE,
                openUrl = {}
            )
        }
    }
    
    val previewLambda: @Composable () -> Unit = {
        showSKYTRAXAward()
    }
}
