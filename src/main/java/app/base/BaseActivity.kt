package app.base

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.binding2.applyStyle
import app.core.AppSettings
import app.core2.LocaleManager
import com.google.android.material.snackbar.Snackbar
import com.lokalise.sdk.LokaliseContextWrapper
import com.prinodex.cale.R

/**
 * Base [AppCompatActivity] that handles common setup:
 * - Applies the user-selected [LocaleManager] locale in [attachBaseContext].
 * - Respects [AppSettings.isScreenshotEnabled] (sets or clears [WindowManager.LayoutParams.FLAG_SECURE]).
 * - Caps font scaling to 1x.
 */
abstract class BaseActivity(
    @LayoutRes contentLayoutId: Int,
) : AppCompatActivity(contentLayoutId) {
    /**
     * Wraps the context with [LokaliseContextWrapper], then applies the stored locale
     * via [LocaleManager.applyLocale].
     */
    override fun attachBaseContext(newBase: Context) {
        // super receives the Lokalise-wrapped context, but the stored locale is applied to the
        // unwrapped newBase.
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
        LocaleManager.applyLocale(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the window already exists when edge-to-edge is set up.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(ContextCompat.getColor(this, R.color.white)),
        )
        // Read once per creation. A later change to the setting takes effect only on the next
        // onCreate or an explicit setSecure call.
        setSecure(AppSettings.isScreenshotEnabled)
        limitFontScale(resources.configuration)
    }

    /**
     * Caps the system font scale multiplier at 1x.
     *
     * **Side effects:**
     * - Overrides [android.content.res.Configuration.fontScale] to 1.0f if it exceeds 1.0f.
     * - Updates [android.util.DisplayMetrics.scaledDensity] to reflect the capped scale.
     * - Creates configuration and display contexts from the base context via
     *   [Context.createConfigurationContext] and [Context.createDisplayContext].
     *
     * Called in [onCreate] after [enableEdgeToEdge].
     *
     * @param configuration The current [Configuration].
     */
    open fun limitFontScale(configuration: Configuration) {
        // Only scales above 1 are lowered; smaller scales stay as they are. Example: fontScale 1.3
        // with density 2.75 gives scaledDensity 1 × 2.75 = 2.75 instead of 3.575.
        if (configuration.fontScale > 1f) {
            configuration.fontScale = 1f
            val metrics = resources.displayMetrics
            val wm =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    display
                } else {
                    // Fallback to legacy WindowManager query
                    @Suppress("DEPRECATION")
                    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                }
            // On R and later, display can be null. fontScale is then already set to 1, but
            // scaledDensity is left unchanged.
            if (wm != null) {
                metrics.scaledDensity = configuration.fontScale * metrics.density
                baseContext.createConfigurationContext(configuration)
                baseContext.createDisplayContext(wm)
            }
        }
    }

    /**
     * Enables or disables screenshots by toggling [WindowManager.LayoutParams.FLAG_SECURE].
     *
     * @param allow `true` to allow screenshots (clear FLAG_SECURE); `false` to block them (set FLAG_SECURE)
     * @see onCreate
     */
    fun setSecure(allow: Boolean) {
        // The mask equals the value, so only the FLAG_SECURE bit changes and other window flags
        // are kept.
        if (!allow) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE,
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /** Shows a long [Snackbar] anchored to [view] with the message identified by [resId], using the app's style. */
    fun showSnackbar(
        view: View,
        @StringRes resId: Int,
    ) {
        val snackbar = Snackbar.make(view, resId, Snackbar.LENGTH_LONG)
        snackbar.applyStyle()
        snackbar.show()
    }

    /**
     * Attaches an insets listener to [view] that sets its bottom padding to the bottom system
     * inset and gives it a black background.
     *
     * @param view The root view to apply insets to; nothing happens when null.
     */
    fun applyWindowInsets(view: View?) {
        // A null view gets no listener and no background.
        view?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only the bottom padding is replaced. The insets are returned unconsumed, so
                // child views still receive them.
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, barInsets.bottom)
                v.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
                insets
            }
        }
    }
}
