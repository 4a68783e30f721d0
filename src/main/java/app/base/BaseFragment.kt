package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.tracking.AnalyticsTracker
import app.binding2.hide
import app.binding2.show
import app.binding2.collectWhenStarted
import app.binding2.inflateBindingFor
import app.core.AppDefaults
import app.core2.hideKeyboard
import app.events.ClickEvents
import app.core2.LocaleManager
import app.databinding.IncludeAppBarBinding
import app.ui.common.BottomNavCallback
import app.util.languageRegionTag
import com.afollestad.materialdialogs.MaterialDialog
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.ui.MainActivity
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Base [Fragment] backed by a [ViewDataBinding] subclass [T].
 *
 * On [onCreateView] the binding is inflated via [inflateBindingFor] and stored in [binding].
 * On [onDestroyView] the reference is cleared.
 *
 * ### Toolbar
 *
 * Call [initToolbar] to configure the shared app bar (see [IncludeAppBarBinding]). When no
 * click callback is given for a visible icon, a click goes back via the activity's back
 * dispatcher or pops the navigation back stack.
 *
 * ### Errors
 *
 * [observeErrors] and [collectErrors] show incoming errors with [showErrorDialog].
 *
 * @param T The [ViewDataBinding] subclass generated for this fragment's layout.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    /** Context set in [onAttach]. */
    lateinit var ctx: Context

    /** The same context as [ctx]. */
    val appContext: Context get() = ctx

    /** Host activity when it is a [BaseActivity]; set in [onAttach]. */
    var baseActivity: BaseActivity? = null
        private set

    /** Host activity when it is a [MainActivity]. */
    var mainActivity: MainActivity? = null
        private set

    /** Host activity when it implements [BottomNavCallback]. */
    var bottomNavCallback: BottomNavCallback? = null
        private set

    /** Data-binding instance for this fragment, inflated in [onCreateView]. */
    var binding: T? = null
        private set

    /** Sub path appended to the screen path sent to analytics. */
    var subPath: String? = null

    /** Screen path made of the current locale tag and [subPath]; null when [subPath] is null. */
    val screenPath: String?
        get() {
            // A null subPath means no screen path and no analytics in onResume. An empty subPath
            // still yields a path: with tag L, "home" gives "/L/home" and "" gives "/L".
            if (subPath == null) return null
            val lang = LocaleManager.getCurrentLocale().languageRegionTag()
            val suffix = if (!subPath.isNullOrEmpty()) "/$subPath" else ""
            return "/$lang$suffix"
        }

    /** Read errors from the incoming error stream and route them to standard alert dialogs */
    fun observeErrors(errorEvent: MutableLiveData<ErrorMessage>) {
        // Bound to viewLifecycleOwner, so call this only between onCreateView and onDestroyView;
        // the getter throws outside that window. Null values are skipped.
        errorEvent.observe(viewLifecycleOwner) { value ->
            value?.let { showErrorDialog(it) }
        }
    }

    /** Runs [callback] on clicks of [view], ignoring further clicks within 600 ms. */
    fun setThrottledClick(
        view: View,
        callback: () -> Unit,
    ) {
        // The window is 600 units of AppDefaults.defaultTimeUnit.
        ClickEvents.clicks(view).throttleFirst(600L, AppDefaults.defaultTimeUnit).subscribe { callback() }
    }

    /** Shows a non-cancelable dialog with the localized error message and a confirm button. */
    fun showErrorDialog(message: ErrorMessage) {
        // Uses ctx, so this must run after onAttach.
        val dialog = MaterialDialog(ctx)
        dialog.cancelable(false)
        dialog.message(
            null,
            message.message(ctx),
            null,
        )
        dialog.show()
        dialog.positiveButton(R.string.btn_confirm)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = getActivity()
        // A host that is not a BaseActivity leaves baseActivity, mainActivity and
        // bottomNavCallback null. The other two are derived from baseActivity, so they are only
        // set when the host is also a BaseActivity.
        if (activity is BaseActivity) {
            this.baseActivity = activity
        }

        when (baseActivity) {
            is MainActivity -> mainActivity = baseActivity as MainActivity?
        }
        when (baseActivity) {
            is BottomNavCallback -> bottomNavCallback = baseActivity as BottomNavCallback?
        }
        // The context is non-null here because super.onAttach has run.
        ctx = requireContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            inflateBindingFor(
                inflater,
                container,
            ) as T
        // LiveData bound in the layout follows the view lifecycle, not the fragment's, so updates
        // stop once the view is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner
        // If inflation yields no binding, the fragment has no view.
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not outlive the view. Code running after this
        // point sees a null binding.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (screenPath == null) return
        // substring(1) drops the leading slash: "/L/home" is logged as "L/home".
        AnalyticsTracker.logNavigate(screenPath?.substring(1) ?: "")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs for every new view, including after returning from the back stack.
        hideKeyboard(view)
    }

    /**
     * Launches in the fragment's [lifecycleScope] and collects [errorEventFlow] via
     * [collectWhenStarted], showing [showErrorDialog] for each error.
     *
     * @param errorEventFlow A [SharedFlow] of error messages from the ViewModel.
     */
    fun collectErrors(errorEventFlow: SharedFlow<ErrorMessage>) {
        // Launched in the fragment's lifecycleScope, not the view's, so calling this on each
        // onViewCreated starts one more collector every time.
        lifecycleScope.launch {
            this@BaseFragment.collectWhenStarted(errorEventFlow) { error: ErrorMessage ->
                showErrorDialog(error)
            }
        }
    }

    /**
     * Binds the reusable [IncludeAppBarBinding].
     *
     * - Installs the toolbar with [BaseActivity.setSupportActionBar] when [baseActivity] is set.
     * - [appbarTitle] is shown when non-empty; otherwise [titleResId] is resolved with [getString].
     * - [leftVisible] / [rightVisible] show or hide the icons; clicks run [leftCallback] /
     *   [rightCallback] through [setThrottledClick]. A null callback goes back via the
     *   activity's back dispatcher or pops the navigation back stack.
     *
     * @param appbarBinding the `include` layout binding
     * @param leftVisible  whether to show the left icon
     * @param rightVisible  whether to show the right icon
     * @param leftCallback  run when the left icon is clicked; may be null
     * @param rightCallback run when the right icon is clicked; may be null
     */
    fun initToolbar(
        appbarBinding: IncludeAppBarBinding,
        appbarTitle: String = "",
        @StringRes titleResId: Int = R.string.empty,
        leftVisible: Boolean = false,
        rightVisible: Boolean = false,
        leftCallback: (() -> Unit)? = null,
        rightCallback: (() -> Unit)? = null,
    ) {
        // Without a BaseActivity host, the toolbar is not installed as the action bar, but the
        // title and icons are still set.
        baseActivity?.setSupportActionBar(appbarBinding.toolbar)

        // A non-empty appbarTitle wins over titleResId. The default R.string.empty is resolved
        // only when no title is given.
        val titleString = if (appbarTitle.isEmpty()) getString(titleResId) else appbarTitle
        appbarBinding.titleText.text = titleString

        setupNavIcon(
            view = appbarBinding.imgLeft,
            visible = leftVisible,
            callback = leftCallback,
        )

        setupNavIcon(
            view = appbarBinding.imgRight,
            visible = rightVisible,
            callback = rightCallback,
        )
    }

    private fun setupNavIcon(
        view: ImageView,
        visible: Boolean,
        callback: (() -> Unit)?,
    ) {
        if (visible) {
            view.show()
            setThrottledClick(view) {
                // invoke() returns Unit, which is non-null, so the run block executes only when
                // callback is null. With no baseActivity, that click does nothing.
                callback?.invoke()
                    ?: run {
                        baseActivity?.onBackPressedDispatcher?.let {
                            if (it.hasEnabledCallbacks()) {
                                it.onBackPressed()
                            } else {
                                this@BaseFragment.findNavController().popBackStack()
                            }
                        }
                    }
            }
        } else {
            view.hide()
        }
    }
}
