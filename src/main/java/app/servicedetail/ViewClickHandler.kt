/*
 * A ViewModel that forwards view clicks to an optional callback. When there is no callback, clicks
 * are ignored.
 */
package app.servicedetail

import android.view.View
import app.base.BaseViewModel

class ViewClickHandler(private val callback: ((view: View) -> Unit)? = null) : BaseViewModel() {

    fun onClick(v: View) {
        callback?.invoke(v)
    }
}
