/*
 * Hides or shows the soft keyboard for a view through InputMethodManager, doing nothing for a null
 * context; the Fragment forms pass the fragment's context.
 */
package app.core2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun hideKeyboard(context: Context?, v: View) {
    context?.also { ctx ->
        val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
        // Hiding also clears focus from whichever view inside v holds it.
        v.findFocus()?.clearFocus()
    }
}

fun Fragment.hideKeyboard(v: View) = hideKeyboard(context, v)

fun showKeyboard(context: Context?, v: View) {
    context?.also { ctx ->
        val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun Fragment.showKeyboard(v: View) = showKeyboard(context, v)
