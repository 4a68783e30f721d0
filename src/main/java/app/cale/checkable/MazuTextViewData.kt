/*
 * Holds a text row's visibility, title and content as LiveData, seeded from the constructor
 * values.
 */
package app.cale.checkable

import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData

data class MazuTextViewData(
    val visibleState: MutableLiveData<Int> = MutableLiveData(View.VISIBLE),
    @StringRes val title: Int,
    private val content: String = "",
) {
    val contentState = MutableLiveData(content)
    val titleState = MutableLiveData(title)
}
