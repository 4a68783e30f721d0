package app.cale.settings

import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.core.SingleEventLiveData
import com.prinodex.mazu.core.model.local.common.airport.Airport
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.selectlist.ToolBarButton
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportType
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import com.prinodex.mazu.core.model.remote.utilities.CountryCodeResp

/**
 * The state of a select-list screen: its search text, the list it shows and the choice made. The
 * presenter ([AirportState]) fills it; the fragment observes it.
 */
class AirportHolder : BaseViewModel() {
    val searchText = MutableLiveData("")

    /** The clear icon shows while there is search text. */
    val showClearIcon: LiveData<Boolean> = searchText.map { !it.isNullOrEmpty() }

    /** The search field's hint. */
    val searchHint = MutableLiveData<Int>()

    /** The toolbar's title and which of its buttons shows. */
    val toolbarInfo = MutableLiveData<Pair<Int, ToolBarButton>>()

    val listItems = MutableLiveData<List<BaseItemData>>()

    /** Every item before filtering. */
    var savedItems: List<BaseItemData> = emptyList()
        private set

    val noDataVisible = MutableLiveData(false)

    val noDataText = MutableLiveData<Int>()

    val selectedAirport = SingleEventLiveData<Pair<AirportType, Airport>>()

    /** The request code paired with the chosen country. */
    val selectedCountry = SingleEventLiveData<Pair<String, Country>>()

    /** The request code paired with the chosen state. */
    val selectedState = SingleEventLiveData<Pair<String, CountryCodeResp.Country.State>>()

    val clickedViewId = SingleEventLiveData<Int>()

    /** A click on one of the layout's views, told to the fragment by the view's id. */
    fun onClick(view: View) {
        clickedViewId.value = view.id
    }

    private var watcher: TextWatcher? = null

    /** The watcher the layout puts on the search field. */
    val searchTextWatcher: TextWatcher? get() = watcher

    fun setSearchTextWatcher(watcher: TextWatcher) {
        this.watcher = watcher
    }

    fun saveItems(items: List<BaseItemData>) {
        savedItems = items
    }
}
