/*
 * Turns one retrieve answer into display-ready LiveData fields for a personal info screen, and
 * resolves two country codes into country names. Most fields are set once at construction from
 * retrieveResp. nationalityName and notes start empty and are posted after init loads the country
 * list from the database into countries, which indexOfLanguage searches. requestSave only raises
 * saveEvent and leaves the saving to its observer.
 */
package app.account.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.SingleEventLiveData
import app.core2.SchedulerProvider
import app.tracking.AnalyticsTracker
import app.util.formatDate
import app.util.parseLocalDate
import app.util.subscribeOnSchedulers
import com.prinodex.mazu.core.data.model.obtenix.getAddress
import com.prinodex.mazu.core.data.model.obtenix.getCity
import com.prinodex.mazu.core.data.model.obtenix.getCommLangWord
import com.prinodex.mazu.core.data.model.obtenix.getCountry
import com.prinodex.mazu.core.data.model.obtenix.getGenderWord
import com.prinodex.mazu.core.data.model.obtenix.getPhone
import com.prinodex.mazu.core.data.model.obtenix.getState
import com.prinodex.mazu.core.data.model.obtenix.getTitleWord
import com.prinodex.mazu.core.data.model.obtenix.getZipCode
import com.prinodex.mazu.core.data.model.obtenix.isConsentEmailFfPDepartment
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.remote.obtenix.RetrieveResp
import com.prinodex.mazu.data.repository.UtilitiesRepository

class PersonalInfoViewModel(
    private val retrieveResp: RetrieveResp,
    private val utilitiesRepository: UtilitiesRepository,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {

    val lastName = MutableLiveData(retrieveResp.lastName)
    val firstName = MutableLiveData(retrieveResp.firstName)
    /**
     * Parsed and reformatted once at construction, so birthDate holds the display form, not the
     * raw value.
     */
    val birthDate = MutableLiveData(retrieveResp.birthDate.parseLocalDate().formatDate())
    val genderWord = MutableLiveData(retrieveResp.getGenderWord())
    val titleWord = MutableLiveData(retrieveResp.getTitleWord())
    val nationalityName = MutableLiveData("")
    val commLangWord = MutableLiveData(retrieveResp.getCommLangWord())
    val phone = MutableLiveData(retrieveResp.getPhone())
    val notes = MutableLiveData("")
    val zipCode = MutableLiveData(retrieveResp.getZipCode())
    val state = MutableLiveData(retrieveResp.getState())
    /**
     * A blank state hides its row: "" gives GONE and any other string VISIBLE. The value is
     * computed once, so later edits to state do not change it.
     */
    val stateVisibility = MutableLiveData(retrieveResp.getState().let {
        if (it.isEmpty()) View.GONE
        else View.VISIBLE
    })
    val city = MutableLiveData(retrieveResp.getCity())
    val address = MutableLiveData(retrieveResp.getAddress())
    val consentFlag = MutableLiveData(retrieveResp.consent.isConsentEmailFfPDepartment())

    val saveEvent = SingleEventLiveData<Unit>()

    /**
     * Filled only by loadCountries and empty until the database answers, so indexOfLanguage
     * returns -1 before then.
     */
    private val countries = mutableListOf<Country>()

    /**
     * Runs after the property initializers above, so nationalityName and notes already exist when
     * the load posts into them.
     */
    init {
        loadCountries()
    }

    private fun loadCountries() {
        utilitiesRepository.getCountriesFromDb().subscribeOnSchedulers(scheduler)
                .subscribe({
                    // Cleared first so that a repeated emission replaces the list instead of
                    // appending to it.
                    countries.clear()
                    countries.addAll(it)
                    // A code with no match yields index -1, so nothing is shown. For
                    // codes ["x","y","y"], "y" gives index 2 and "z" gives -1. An empty country
                    // list shows nothing.
                    nationalityName.postValue(countries.getOrNull(indexOfLanguage(retrieveResp.nationality))?.name ?: "")
                    // notes gets the country name found by the same lookup, keyed by the address
                    // country code instead of the nationality.
                    notes.postValue(countries.getOrNull(indexOfLanguage(retrieveResp.getCountry()))?.name ?: "")
                }, {
                    // Failures are only logged; nationalityName and notes then stay "".
                    AnalyticsTracker.logErrorMessage(it.toString())
                }).track()
    }

    // Index of the last country whose language code matches, or -1 when none does.
    private fun indexOfLanguage(s: String) = countries.foldIndexed(-1) { index, result, value ->
        if (s == value.languageCode) index else result
    }

    /**
     * Only signals observers; no field is read or checked here.
     */
    fun requestSave() {
        saveEvent.value = Unit
    }
}
