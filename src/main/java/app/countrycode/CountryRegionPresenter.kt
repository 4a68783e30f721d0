/*
 * Drives a country, region or state picker that shares its state through the AirportHolder's
 * LiveData fields. At construction it builds the list items from fragData.list according to
 * fragData.fragType, stores them with saveItems and posts them to listItems. A change in the
 * search text rebuilds or filters those items on the io scheduler and posts the result or the
 * no-data flag. A click posts the chosen country or state paired with fragData.requestCode, and
 * initData maps that request code to the title, hint and no-data texts.
 */
package app.countrycode

import app.cale.settings.AirportHolder
import app.cale.settings.AirportState
import app.core2.SchedulerProvider
import app.util.orFalse
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.selectlist.ToolBarButton
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryCodeData
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryRegionFragData
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryRegionType
import com.prinodex.mazu.core.model.local.selectlist.countrycode.StateCodeData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import com.prinodex.mazu.data.repository.UtilitiesRepository
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

class CountryRegionPresenter(
    val viewModel: AirportHolder,
    val fragData: CountryRegionFragData,
    private val repo: UtilitiesRepository,
    private val scheduler: SchedulerProvider
) : AirportState {
    /**
     * initItems runs inside the constructor, so viewModel and fragData.list must be ready before
     * the presenter is created, and the items are posted before any search happens.
     */
    init {
        initItems()
    }

    /**
     * The `when` is used as an expression, so it must cover every CountryRegionType and a new enum
     * value needs its own branch here. For the two state types, the country list only serves to
     * find the country whose languageCode matches; if there is none, firstOrNull hands null to
     * repo.getStateList.
     */
    private fun buildCountryItems(countries: List<Country>) = when (fragData.fragType) {
        CountryRegionType.NATIONALITY, CountryRegionType.COUNTRY -> countries.map { CountryCodeData(it, false) }
        CountryRegionType.COUNTRY_CALLING_CODE -> {
            // Relies on CountryCodeData's default value for its second parameter, while the branch
            // above passes false explicitly.
            countries.map { country ->
                CountryCodeData(country = country)
            }
        }
        CountryRegionType.US_STATE -> {
            val usCountry = countries.firstOrNull {
                it.languageCode == "US"
            }
            repo.getStateList(usCountry).map { StateCodeData(it, false) }
        }
        CountryRegionType.CA_STATE -> {
            val caCountry = countries.firstOrNull {
                it.languageCode == "CA"
            }
            repo.getStateList(caCountry).map { StateCodeData(it, false) }
        }
    }

    /**
     * Both saveItems and listItems receive the same list, so the stored copy and the displayed
     * list start out identical.
     */
    private fun initItems() {
        val countryList = fragData.list
        val items = countryList.run {
            buildCountryItems(this)
        }
        viewModel.saveItems(items)
        viewModel.listItems.postValue(items)
    }

    /**
     * A null search text counts as empty, and an empty filter rebuilds the full list from
     * fragData.list. For the state types, typing "new" keeps a state named "New York", because
     * contains ignores case here.
     */
    override fun onSearchTextChanged() {
        val filterName = viewModel.searchText.value.orEmpty()
        Single.just(filterName)
            .flatMap { filter ->
                when (filter) {
                    "" ->
                        Single.just(
                            buildCountryItems(fragData.list)
                        )
                    else -> {
                        // Only US_STATE and CA_STATE are filtered in memory. The other types query the
                        // repository with a LIKE pattern and rebuild the items from its result.
                        when(fragData.fragType){
                            CountryRegionType.US_STATE, CountryRegionType.CA_STATE->{
                                // The cast to StateCodeData holds because buildCountryItems
                                // returns only StateCodeData for these two types.
                                val states = buildCountryItems(fragData.list).filter {
                                    val data = it as StateCodeData
                                    data.state.name?.contains(
                                        filter,
                                        ignoreCase = true
                                    ).orFalse()
                                }
                                Single.just(states)
                            }
                            else -> {
                                // Wrapped in % for a LIKE match on the stored countries
                                repo.filterCountryCallingCodeFromDb("%$filterName%")
                                    .map { newList -> buildCountryItems(newList) }
                            }
                        }
                    }
                }
            }
            .observeOn(scheduler.io())
            .filter {
                // filter turns the Single into a Maybe. An empty result sets noDataVisible to true
                // and completes without onSuccess, so listItems keeps the previous list. postValue
                // is used because this step runs on the io scheduler.
                val notEmpty = it.isNotEmpty()
                viewModel.noDataVisible.postValue(!notEmpty)
                notEmpty
            }
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe(object : MaybeObserver<List<BaseItemData>> {
                override fun onSuccess(newList: List<BaseItemData>) {
                    viewModel.listItems.postValue(newList)
                    onComplete()
                }

                override fun onError(e: Throwable) {
                    // This runs on the ui scheduler because of observeOn. A Throwable without a
                    // message produces the text "null", since toString is called on the nullable
                    // message.
                    viewModel.eventBus.value = ErrorMessage(message = e.message.toString())
                }

                override fun onSubscribe(disposable: Disposable) {
                    // The subscription's lifetime is tied to whatever clears
                    // viewModel.disposables.
                    viewModel.disposables.add(disposable)
                }

                override fun onComplete() {
                }
            })
    }

    override fun onItemClick(data: BaseItemData) {
        // The cast must match the fragType the items were built for. The request code is sent
        // along with the selection so the receiver can tell which field asked for it.
        when (fragData.fragType) {
            CountryRegionType.US_STATE,CountryRegionType.CA_STATE->{
                val model = data as StateCodeData
                viewModel.selectedState.postValue(fragData.requestCode to model.state)
            }else -> {
                val model = data as CountryCodeData
                viewModel.selectedCountry.postValue(fragData.requestCode to model.country)
            }
        }
    }

    override fun initData() {
        // Request codes that are not listed fall back to the country-code title and hint. For
        // example, "requestBillingState" gives lb_apis_us_state, hint_apis_enter_us_state and,
        // further down, lb_no_matching_state_found.
        val (pageTitle, editTextHint) = when (fragData.requestCode) {
            "requestAmericaNationalRegion",
            "requestNationalRegion" -> R.string.lb_national_region to R.string.hint_enter_nationality
            "requestAPISUSStateCode",
            "requestBillingState" -> R.string.lb_apis_us_state to R.string.hint_apis_enter_us_state
            "requestAmericaDocumentIssueCountry" ->
                R.string.lb_document_issue_country_region to R.string.hint_enter_country_or_region
            "requestOfficeCountryCode",
            "requestHomeCountryCode",
            "requestAdditionalMobileCountryCode",
            "requestMobileCountryCode" -> R.string.lb_country_code to R.string.hint_enter_country
            "requestBillingCountryRegion",
            "requestAddressCountryRegion" -> R.string.lb_issue to R.string.hint_enter_country_or_region
            else -> R.string.lb_country_code to R.string.hint_enter_country
        }

        val noDataText = when (fragData.requestCode) {
            "requestAPISUSStateCode",
            "requestBillingState" -> R.string.lb_no_matching_state_found
            else -> R.string.lb_no_matching_country_found
        }
        viewModel.toolbarInfo.setValue(pageTitle to ToolBarButton.RIGHT)
        viewModel.searchHint.setValue(editTextHint)
        viewModel.noDataText.setValue(noDataText)
    }

    /**
     * Has nothing to clear; the picker's state lives entirely in viewModel.
     */
    override fun reset() = Unit
}
