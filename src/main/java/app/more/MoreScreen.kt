/*
 * Builds the More tab: a scrolling list of menu entries, a row of social-network buttons, two
 * award icons, an optional logout button and the app version. MoreScreen sets up the view models
 * and passes state and click callbacks into MoreScreenContent, which draws everything and routes
 * each tapped entry. A tapped entry is handled in one of three places: MoreScreenContent handles
 * settings, terms and live chat itself, three entries go back through onItemClickNav to navigator
 * destinations in MoreScreen, and the rest go to handleMoreItem, which opens web pages or other
 * apps. Social buttons go to onSocialClick, and all of them except LINE try the service's own app
 * first and fall back to openCustomTab with the web URL.
 */
package app.more

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.more.MoreItemType
import com.prinodex.mazu.ui.common.HideKeyboardWhenScreenDisposed
import app.core2.LocaleManager
import app.binding.AppLanguage
import app.obtenix.auth.ObtenixSessionViewModel
import apierror.MyTripViewModel
import app.navigation.contactus.ContactUsDestination
import app.navigation.contactus.FlightStatusSearchDestination
import app.navigation.contactus.TimetableSearchScreenDestination
import app.navigation.contactus.SettingScreenDestination
import app.navigation.contactus.TermsScreenDestination
import app.navigation.contactus.PreChatDestination
import app.chars.testTag
import app.binding2.getLocalizedString
import app.binding2.getLocalizedStringAlt
import app.binding2.getTransformedString
import app.binding2.openCustomTab
import app.binding2.openDeepLink
import app.tracking.AnalyticsTracker
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import app.ui.common.MazuButton
import app.ui.common.HorizontalSpacer
import app.ui.common.VerticalSpacer
import com.salesforce.android.chat.core.ChatCore
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Fills the row's width so that the centered text alignment puts the version string in the middle
 * of the screen.
 */
@Composable
private fun AppVersion(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier.fillMaxWidth(),
        text = text,
        textAlign = TextAlign.Center,
        style = AppTypography.caption,
    )
}

/**
 * Draws the entries in list order on one surface-colored block, inset by the horizontal_space
 * dimension, with a 1 dp divider in the background color between neighbours; an empty list draws
 * an empty block.
 */
@Composable
private fun MoreItems(
    items: List<MoreItemType>,
    onItemClick: (item: MoreItemType) -> Unit
) {
    Column(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.horizontal_space))) {
        Column(modifier = Modifier.background(AppColors.surface)) {
            items.forEachIndexed { index, item ->
                MoreItem(
                    moreItemType = item,
                    onClick = onItemClick
                )
                // A divider is skipped after the last item only; for three items lastIndex is 2,
                // so dividers follow index 0 and 1 but not index 2.
                if (items.lastIndex != index) {
                    Divider(
                        modifier = Modifier.padding(horizontal = 17.dp),
                        color = AppColors.background,
                        thickness = 1.dp
                    )
                }
            }
        }
    }
}

/**
 * Entry point for the tab: it gathers the context, language and view-model state, then builds the
 * callbacks that MoreScreenContent calls. The LocalContext must be a ComponentActivity, because
 * both session view models use it as their store owner and the cast throws ClassCastException
 * otherwise.
 */
@Composable
fun MoreScreen(
    navigator: DestinationsNavigator
) {
    val context = LocalContext.current
    // Scoping to the activity makes this the same instance that any other screen gets when it asks
    // Koin with the same activity owner.
    val obtenixSessionViewModel = koinViewModel<ObtenixSessionViewModel>(
        viewModelStoreOwner = LocalContext.current as ComponentActivity
    )
    val myTripSessionViewModel = koinViewModel<MyTripViewModel>(
        viewModelStoreOwner = LocalContext.current as ComponentActivity
    )
    // MoreViewModel keeps the default owner, and Koin's parametersOf passes it the two
    // activity-scoped session view models.
    val viewModel = koinViewModel<MoreViewModel> {
        parametersOf(obtenixSessionViewModel, myTripSessionViewModel)
    }
    // The constant key runs the refresh once when this screen enters composition and not again on
    // recomposition. It runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(true) {
        viewModel.refreshLoginState()
    }
    HideKeyboardWhenScreenDisposed()
    // This is read on every recomposition, and it decides which social buttons are shown and which
    // language tag the chatbot address carries.
    val language = AppLanguage.fromLocale(LocaleManager.getCurrentLocale())
    val items = viewModel.getMoreItems()
    val appVersion = viewModel.appVersion
    val isLoggedIn = viewModel.loginStateFlow.value

    MoreScreenContent(
        navigator = navigator,
        items = items,
        appVersion = appVersion,
        isLoggedIn = isLoggedIn,
        language = language,
        onLogout = viewModel::logout,
        onItemClick = { item ->
            handleMoreItem(
                context = context,
                type = item,
                language = language
            )
        },
        onItemClickNav = { item ->
            when (item) {
                // MoreScreenContent forwards only FLIGHT_STATUS, TIMETABLE and CONTACT_US here, so
                // the empty else branch receives nothing from it.
                MoreItemType.FLIGHT_STATUS -> {
                    navigator.navigate(FlightStatusSearchDestination)
                }

                MoreItemType.TIMETABLE -> {
                    navigator.navigate(TimetableSearchScreenDestination)
                }

                // Of the three forwarded entries, only contact us logs an analytics click before
                // it navigates.
                MoreItemType.CONTACT_US -> {
                    AnalyticsTracker.instance.logClick(
                        "appMoreService",
                        "btn_contact_us"
                    )
                    navigator.navigate(ContactUsDestination)
                }

                else -> {

                }
            }
        },
        onSocialClick = { socialClick ->
            when (socialClick) {
                SocialClick.FacebookClick.INSTANCE -> {
                    openFacebookPage(
                        context
                    )
                }

                SocialClick.InstagramClick.INSTANCE -> {
                    // The same web URL goes to the named app first, and openAppOrBrowser opens it
                    // with openCustomTab only if that app can't take it.
                    openAppOrBrowser(
                        context,
                        "com.instagram.android",
                        "https://www.instagram.com/examplebrand"
                    )
                }

                // Unlike the other buttons, this intent sets no package, so the system picks any
                // handler that claims the URL.
                SocialClick.LineClick.INSTANCE -> {
                    // This runs outside any try block, so if nothing handles the URL from
                    // R.string.url_prinodex_line_oa, ActivityNotFoundException reaches the click
                    // handler.
                    Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = Uri.parse(context.getString(R.string.url_prinodex_line_oa))
                        context.startActivity(this)
                    }
                }

                SocialClick.XClick.INSTANCE -> {
                    openAppOrBrowser(
                        context,
                        "com.twitter.android",
                        "https://twitter.com/examplebrandjapan"
                    )
                }

                SocialClick.YoutubeClick.INSTANCE -> {
                    openAppOrBrowser(
                        context,
                        "com.google.android.youtube",
                        "https://www.youtube.com/channel/UCexamplechannel000000000"
                    )
                }
            }
        }
    )
}

/**
 * Stateless layout: everything it shows comes from parameters, and every tap is either passed up
 * or turned into navigation here. The app bar stays fixed while the inner column scrolls, and the
 * outer bottom padding of bottom_nav_view_height keeps the end of the scroll clear of that much
 * space at the bottom of the screen.
 */
@Composable
private fun MoreScreenContent(
    navigator: DestinationsNavigator,
    items: List<MoreItemType>,
    appVersion: String,
    isLoggedIn: Boolean,
    language: AppLanguage,
    onItemClick: (item: MoreItemType) -> Unit = {},
    onItemClickNav: (item: MoreItemType) -> Unit = {},
    onLogout: () -> Unit = {},
    onSocialClick: (item: SocialClick) -> Unit
) {
    Surface(color = AppColors.background) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = R.dimen.bottom_nav_view_height))
        ) {
            MazuAppBar(titleRes = R.string.lb_more_title)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(
                    modifier = Modifier
                        .padding(top = 32.dp)
                )
                // Routing order matters here. SETTING, TERMS and LIVE_CHAT are handled in this
                // when and never reach either callback, so a branch for one of them in
                // handleMoreItem would never run.
                MoreItems(
                    items = items,
                    onItemClick = { item ->
                        when (item) {
                            MoreItemType.SETTING -> {
                                AnalyticsTracker.instance.logClick(
                                    "appMoreService",
                                    "btn_setting"
                                )
                                navigator.navigate(SettingScreenDestination)
                            }

                            MoreItemType.TERMS -> {
                                AnalyticsTracker.instance.logClick(
                                    "appMoreService",
                                    "btn_terms"
                                )
                                navigator.navigate(TermsScreenDestination)
                            }

                            MoreItemType.LIVE_CHAT -> {
                                // While a chat session is already active, the tap is dropped with
                                // no log and no navigation, so the pre-chat screen opens only when
                                // no session exists.
                                if (!ChatCore.isActive()) {
                                    AnalyticsTracker.instance.logClick(
                                        "appMoreService",
                                        "btn_live_chat"
                                    )
                                    navigator.navigate(PreChatDestination)
                                }
                            }

                            MoreItemType.FLIGHT_STATUS,
                            MoreItemType.TIMETABLE,
                            MoreItemType.CONTACT_US -> {
                                onItemClickNav(item)
                            }
                            else -> {
                                onItemClick(item)
                            }
                        }
                    }
                )
                SocialMedia(
                    language = language,
                    modifier = Modifier.padding(top = 24.dp),
                    onSocialClick = onSocialClick
                )
                SKYTRAXAward(
                    modifier = Modifier.padding(vertical = 36.dp)
                )
                // The logout button and its 20 dp spacer appear only when isLoggedIn is true, and
                // onLogout goes straight to the view model's logout.
                if (isLoggedIn) {
                    MazuButton(
                        text = stringResource(id = R.string.btn_log_out),
                        onClick = onLogout
                    )
                    VerticalSpacer(height = 20.dp)
                }
                AppVersion(appVersion)
                VerticalSpacer(height = 32.dp)
            }
        }
    }
}

/**
 * Two decorative icons sit side by side, 20 dp apart and centered both ways. Color.Unspecified
 * keeps each drawable's own colors, and a null contentDescription leaves them out of
 * accessibility.
 */
@Composable
private fun SKYTRAXAward(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(
                id = R.drawable.ic_icon_special_prinodex_with_text
            ),
            contentDescription = null,
            tint = Color.Unspecified
        )
        HorizontalSpacer(width = 20.dp)
        // This drawable comes from the R class of com.prinodex.mazu.core.data, not the app module.
        Icon(
            painter = painterResource(
                id = com.prinodex.mazu.core.data.R.drawable.icon_28_px_awards
            ),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}

/**
 * Facebook, Instagram and YouTube buttons are always shown. LINE is added only for
 * AppLanguage.CHINESE and X only for AppLanguage.JAPANESE, so the row shows at most four buttons.
 */
@Composable
private fun SocialMedia(
    language: AppLanguage,
    modifier: Modifier = Modifier,
    onSocialClick: (type: SocialClick) -> Unit = {},
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        IconButton(
            modifier = Modifier.testTag("btnFacebook"),
            onClick = { onSocialClick(SocialClick.FacebookClick.INSTANCE) }
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_facebook),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        Spacer(
            modifier = Modifier.width(10.dp)
        )

        IconButton(
            modifier = Modifier.testTag("btnInstagram"),
            onClick = { onSocialClick(SocialClick.InstagramClick.INSTANCE) }
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_instagram),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        Spacer(
            modifier = Modifier.width(10.dp)
        )

        IconButton(
            modifier = Modifier.testTag("btnYoutube"),
            onClick = { onSocialClick(SocialClick.YoutubeClick.INSTANCE) }
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_youtube),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        // Each conditional button brings its own leading 10 dp spacer, so the row has no trailing
        // gap after YouTube when neither is shown.
        if (language == AppLanguage.CHINESE) {
            Spacer(
                modifier = Modifier.width(10.dp)
            )
            IconButton(
                modifier = Modifier.testTag("btnLine"),
                onClick = { onSocialClick(SocialClick.LineClick.INSTANCE) }
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_line),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }
        if (language == AppLanguage.JAPANESE) {
            Spacer(
                modifier = Modifier.width(10.dp)
            )
            IconButton(
                modifier = Modifier.testTag("btnX"),
                onClick = { onSocialClick(SocialClick.XClick.INSTANCE) }
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_x),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }
    }
}

/**
 * Handles the entries that leave the app. Most open a web page through openCustomTab, using a URL
 * string resource resolved by getTransformedString, getLocalizedString or getLocalizedStringAlt,
 * and some log an analytics click first. Types without a branch do nothing.
 */
private fun handleMoreItem(context: Context, type: MoreItemType, language: AppLanguage) {
    when (type) {
        MoreItemType.THSR -> {
            AnalyticsTracker.instance.logClick(
                "appMoreService",
                "btn_thsr"
            )
            context.openCustomTab(context.getTransformedString(R.string.url_thsr))
        }

        MoreItemType.SUPPORT -> {
            AnalyticsTracker.instance.logClick(
                "appMoreService",
                "btn_support"
            )
            context.openCustomTab(context.getTransformedString(R.string.url_more_support))
        }

        // Refund, change flight, bank discount and feedback open their pages without logging a
        // click.
        MoreItemType.ONLINE_REFUND -> {
            context.openCustomTab(context.getTransformedString(R.string.url_online_refund))
        }

        MoreItemType.ONLINE_CHANGE_FLIGHT -> {
            context.openCustomTab(context.getTransformedString(R.string.url_online_change_flight))
        }

        MoreItemType.KIANN -> {
            AnalyticsTracker.instance.logClick(
                "appMoreService",
                "btn_kiann"
            )
            context.openCustomTab(context.getLocalizedStringAlt(R.string.url_more_kiann))
        }

        MoreItemType.TALVAVIA -> {
            AnalyticsTracker.instance.logClick(
                "appMoreService",
                "btn_talvavia"
            )
            context.openCustomTab(context.getLocalizedString(R.string.url_more_talvavia))
        }

        MoreItemType.BANK_DISCOUNT -> {
            context.openCustomTab(url = context.getTransformedString(R.string.url_bank_discount))
        }

        MoreItemType.FEED_BACK -> {
            context.openCustomTab(url = context.getTransformedString(R.string.url_feedback))
        }

        // The chatbot address is built in code, not read from a resource. The language's
        // languageTag goes in as the language query parameter, and a plain view intent opens it
        // instead of openCustomTab.
        MoreItemType.CHAT_BOT -> {
            val botUrl =
                "https://chatbot.examplebrand.example/chatbot/index.html?language=${language.languageTag}"
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(botUrl)))
        }

        MoreItemType.READER_APP -> {
            // No URL is resolved here; openDeepLink is called with no arguments.
            context.openDeepLink()
        }
        else -> Unit
    }
}

private fun openFacebookPage(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW)
    try {
        // longVersionCode exists only from API 28 (P). Older releases use the int versionCode,
        // widened to Long so both branches compare against the same threshold.
        val versionCode =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                context.getPackageManager()
                    .getPackageInfo("com.facebook.katana", 0).longVersionCode
            else
                context.getPackageManager()
                    .getPackageInfo("com.facebook.katana", 0).versionCode
                    .toLong()
        // Facebook app versions from 3002850 on open the page through the facewebmodal link
        intent.data =
            if (versionCode >= 3002850)
                Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/examplebrand/")
            else
                Uri.parse("fb://page/examplebrand")
        context.startActivity(intent)
    } catch (e: Exception) {
        AnalyticsTracker.instance.logErrorMessage(e.toString())
        context.openCustomTab("https://www.facebook.com/examplebrand/")
    }
}

/**
 * Only ActivityNotFoundException is caught; startActivity throws it when the named package is
 * missing or has no activity for the URL. Any other exception reaches the caller.
 */
private fun openAppOrBrowser(context: Context, packageName: String, url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // setPackage limits resolution to that one app, so no chooser or browser handles the first
        // attempt.
        intent.setPackage(packageName)
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        AnalyticsTracker.instance.logErrorMessage(e.toString())
        // The fallback reuses the same url, so that address has to work in a browser tab as well
        // as in the app.
        context.openCustomTab(url)
    }
}
