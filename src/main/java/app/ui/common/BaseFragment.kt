/*
 * Base fragment that shows observed error messages in a dialog and logs a route path on each
 * resume. The route needs setPathSuffix first, and appContext is only set in onAttach, which the
 * error dialog depends on.
 */
package app.ui.common

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.core2.hideKeyboard
import app.core2.showKeyboard
import app.core2.LocaleManager
import app.resources.ButtonLabels
import app.tracking.AnalyticsTracker
import app.util.languageRegionTag
import com.afollestad.materialdialogs.MaterialDialog
import com.prinodex.mazu.core.model.local.api.ErrorMessage

abstract class BaseFragment : Fragment() {

    /**
     * Null means no route is reported; an empty string gives a route made of the locale tag alone.
     */
    private var pathSuffix: String? = null
    lateinit var appContext: Context

    private fun showErrorDialog(errorMessage: ErrorMessage) {
        MaterialDialog(appContext).apply {
            cancelable(false)
            message(text = errorMessage.message(appContext))
            show()
            positiveButton(ButtonLabels.OK)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = requireContext()
    }

    override fun onResume() {
        super.onResume()
        // Nothing is logged until setPathSuffix has stored a non-null value.
        if (buildRoutePath() == null) return
        // The route is reported without its leading slash.
        AnalyticsTracker.logNavigate(buildRoutePath()?.substring(1) ?: "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard(view)
    }

    // "/<locale tag>" plus "/<suffix>" when the suffix is not empty; null while no suffix is set.
    fun buildRoutePath(): String? {
        if (pathSuffix == null) return null
        // With locale tag <tag> and suffix "home" this yields "/<tag>/home"; with suffix "" it
        // yields "/<tag>", which onResume logs as "<tag>".
        return "/${LocaleManager.getCurrentLocale().languageRegionTag()}${if (!pathSuffix.isNullOrEmpty()) "/$pathSuffix" else ""}"
    }

    fun observeErrors(errorEvent: LiveData<ErrorMessage?>) {
        // This is tied to viewLifecycleOwner, so call it only while the fragment has a view, from
        // onViewCreated on; null values are skipped.
        errorEvent.observe(viewLifecycleOwner) {
            if (it != null) showErrorDialog(it)
        }
    }

    fun setPathSuffix(pathSuffix: String?) {
        this.pathSuffix = pathSuffix
    }
}
