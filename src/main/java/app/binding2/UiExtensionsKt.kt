/*
 * Extension helpers for fragments, data-binding objects and contexts. The flow-collection helpers
 * all go through two private launchers. These start a coroutine in the owner's lifecycleScope and
 * restart collection each time the lifecycle reaches STARTED. String helpers either pass resource
 * text through Localizer or look it up by key through Lokalise, falling back to the key itself.
 * The remaining helpers open external screens: an app through a deep link with a Play Store
 * fallback, and a URL in a Custom Tab with a plain view-intent fallback.
 */
package app.binding2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.tracking.AnalyticsTracker
import com.lokalise.sdk.LokaliseResources
import com.prinodex.mazu.core.model.local.checkin.CheckInData
import com.prinodex.mazu.ui.CheckInActivity
import com.prinodex.mazu.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import localization.Localizer
import logging.Logger2

/**
 * [Binding]: Should only be used within [ViewDataBinding].
 */
internal fun <T> ViewDataBinding.collectWhenStarted(
    flow: Flow<T>,
    collect: suspend (T) -> Unit,
) {
    // The binding's lifecycleOwner may be null. In that case nothing is launched, so a call made
    // before the owner is assigned silently drops the collection.
    lifecycleOwner?.let { launchCollect(it, flow, collect, Lifecycle.State.STARTED) }
}

/**
 * [Binding]: Should only be used within [Fragment].
 */
internal fun <T> Fragment.collectWhenStarted(
    flow: Flow<T>,
    collect: suspend (T) -> Unit,
) {
    // Uses the view lifecycle, so collection ends with the view even while the fragment stays on
    // the back stack; viewLifecycleOwner throws if read when no view exists.
    launchCollect(viewLifecycleOwner, flow, collect, Lifecycle.State.STARTED)
}

/**
 * [Binding]: Should only be used within [ViewDataBinding].
 */
internal fun <T> ViewDataBinding.collectLatestWhenStarted(
    flow: Flow<T>,
    collect: suspend (T) -> Unit,
) {
    // Same null rule as the binding's collectWhenStarted: without a lifecycleOwner nothing is
    // collected.
    lifecycleOwner?.let { launchCollectLatest(it, flow, collect, Lifecycle.State.STARTED) }
}

/**
 * [Binding]: Should only be used within [Fragment].
 */
internal fun <T> Fragment.collectLatestWhenStarted(
    flow: Flow<T>,
    collect: suspend (T) -> Unit,
) {
    launchCollectLatest(viewLifecycleOwner, flow, collect, Lifecycle.State.STARTED)
}

/**
 * Each value is handled fully before the next one. repeatOnLifecycle cancels the inner collection
 * below minState and starts it anew on reaching minState again, so a cold flow is resubscribed on
 * every return to STARTED.
 */
private fun <T> launchCollect(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<T>,
    collect: suspend (T) -> Unit,
    minState: Lifecycle.State,
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(minState) {
            flow.collect { collect(it) }
        }
    }
}

private fun <T> launchCollectLatest(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<T>,
    collect: suspend (T) -> Unit,
    minState: Lifecycle.State,
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(minState) {
            // collectLatest cancels a still-running collect call when a newer value arrives, so
            // only the newest value's handler is sure to finish.
            flow.collectLatest(collect)
        }
    }
}

/**
 * [Localizer] 적용
 */
fun Context.getLocalizedString(@StringRes id: Int): String = Localizer.localize(this.getString(id))
/**
 * Fragment.getString resolves through the fragment's context, so this throws when the fragment is
 * not attached.
 */
fun Fragment.getLocalizedString(@StringRes id: Int): String = Localizer.localize(this.getString(id))
fun Context.getDrawable(id: Int) = ContextCompat.getDrawable(this, id)
fun Context.getLocalizedStringAlt(@StringRes id: Int): String = Localizer.localizeAlt(this.getString(id))
/**
 * Yields null instead of throwing when the context is any other type, including a wrapper around
 * MainActivity.
 */
fun Context.asMainActivity() = this as? MainActivity
/**
 * 이전페이지에서 받은 StateFlow 데이터 받기 위한 확장함수
 * @param key SavedStateHandle 키
 * @param initialValue 초기값
 * @param event 이벤트 받는 함수
 */
fun Fragment.observeBackStackEvent(key: String, initialValue: Any?, event: (Any?) -> Unit) {
    // Without a current back stack entry nothing is observed and event is never called.
    val backStackEntry = findNavController().currentBackStackEntry ?: return
    backStackEntry.savedStateHandle.run {
        // getStateFlow stores initialValue when the key is absent, so event also receives
        // initialValue on start and callers must tell it apart from a real result.
        collectLatestWhenStarted(getStateFlow(key, initialValue)) {
            event(it)
            // Removing the key after delivery keeps an already handled result from being delivered
            // again when observation restarts.
            remove<Any>(key)
        }
    }
}
/**
 * Array Type String 치환 적용
 */
fun Context.getTransformedString(id: Int): String = Localizer.transform(this.getString(id))
fun Fragment.getTransformedString(id: Int): String = Localizer.transform(this.getString(id))

/**
 * Lokalise 적용
 */
fun Context.getLocalizedStringByKey(key: String): String {
    return try {
         // A null lookup also falls back to the key, so a missing key "title_home" comes back as
         // "title_home".
         LokaliseResources(this).getStringByKey(key) ?: key
    } catch (ex: Resources.NotFoundException) {
        // Only Resources.NotFoundException is caught; any other exception reaches the caller.
        AnalyticsTracker.logErrorMessage(ex.toString())
        Logger2.d("NotFoundException : $key ,Error Msg:${ex.message ?: ""}")
        return key
    }
}
/**
 * CheckInActivity 호출 함수
 */
fun Context.openCheckIn(checkInData: CheckInData) {
    CheckInActivity.start(this@openCheckIn, checkInData)
}

/**
 * attachToRoot is false, so parent only supplies layout params and the caller must add the
 * returned view itself.
 */
fun Context.inflateView(@LayoutRes id: Int, parent: ViewGroup): View =
    LayoutInflater.from(this).inflate(id, parent, false)

/**
 * 함수 사용법
 * binding.launchWhenStarted {
 *      // suspending code to be executed here
 * }
 */
fun ViewDataBinding.launchWhenStarted(block: suspend CoroutineScope.() -> Unit) {
    // If lifecycleOwner is null at call time, block never runs.
    lifecycleOwner?.lifecycleScope?.launch {
        // the binding's lifecycle owner is read again once the coroutine runs
        lifecycleOwner?.repeatOnLifecycle(Lifecycle.State.STARTED) {
            block()
        }
    }
}
/**
 * Tries the market scheme first and then the web details page; both failures are only logged, so
 * the user may see nothing.
 */
private fun openPlayStore(context: Context) {
    val packageName = "com.example.companion".replace(".dev", "").replace(".uat", "")
    try {
        var intent = Intent(Intent.ACTION_VIEW, "market://details?id=${packageName}".toUri())
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    } catch (ae: ActivityNotFoundException) {
        Logger2.d(ae.toString())
        val intent = Intent(
            Intent.ACTION_VIEW,
            "https://play.google.com/store/apps/details?id=${packageName}".toUri()
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (ae2: ActivityNotFoundException) {
            Logger2.d(ae2.toString())
        } catch(e: Exception) {
            Logger2.d(e.toString())
        }
    } catch(e: Exception) {
        Logger2.d(e.toString())
    }
}
fun Context.openDeepLink(giftToken: String = "", expireAt: String = "") {
    val uriString = if (giftToken.isEmpty()) {
        "clio://open"
    }
    else {
        "clio://open?giftToken=$giftToken&expireAt=$expireAt"
    }

    var uri: Uri? = null

    try {
        uri = uriString.toUri()
    } catch(e: Exception) {
        Logger2.d(e.toString())
    }

    if (uri == null) {
        openPlayStore(this)
        return
    }

    // setPackage limits resolution to that one package, so if it is not installed startActivity
    // throws and the store page opens instead.
    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
        setPackage("com.example.companion")
        // NEW_TASK lets a non-Activity context, such as the application context, start the
        // activity.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    try {
        startActivity(intent)
    } catch(e: Exception) {
        Logger2.d(e.toString())
        openPlayStore(this)
    }
}

fun Context.openCustomTab(url: String) {
    val toolbarColor = ContextCompat.getColor(this, com.prinodex.cale.R.color.navy)

    val customTabsBuilder = CustomTabsIntent.Builder()
        .setStartAnimations(this, com.prinodex.cale.R.anim.slide_in_right, com.prinodex.cale.R.anim.slide_out_left)
        .setExitAnimations(this, com.prinodex.cale.R.anim.slide_in_left, com.prinodex.cale.R.anim.slide_out_right)
        .setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder()
            .setToolbarColor(toolbarColor)
            .build()
        )

    val closeImage = ContextCompat.getDrawable(this, com.prinodex.cale.R.drawable.icon_28_px_close_white)

    // setCloseButtonIcon takes a Bitmap, so the drawable is drawn onto a bitmap at its intrinsic
    // size; if the drawable is null, the default close icon stays.
    closeImage?.let { drawable ->
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        customTabsBuilder.setCloseButtonIcon(bitmap)
    }

    try {
        val customTabsIntent = customTabsBuilder.build()
        customTabsIntent.launchUrl(this, url.toUri())
    } catch (e: ActivityNotFoundException) {
        // Falls back to an unstyled view intent when no browser handles Custom Tabs; a second
        // failure is only reported to AnalyticsTracker.
        try {
            AnalyticsTracker.logErrorMessage(e.toString())
            this.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
        } catch (e2: ActivityNotFoundException) {
            AnalyticsTracker.logErrorMessage(e2.toString())
        }
    }
}
