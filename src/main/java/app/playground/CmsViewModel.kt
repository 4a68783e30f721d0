/*
 * Fetches CMS image lists from a fixed JSON endpoint and exposes them as LiveData that maps a
 * headline to its image URLs. loadCmsImages must be called to start the request. getCmsImages
 * returns that same LiveData, which stays unset until the first response arrives. The collection
 * runs in viewModelScope, so it stops when the view model is cleared.
 */
package app.playground

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.prinodex.mazu.data.repository.UtilitiesRepository
import app.core2.SchedulerProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.theme.ContextFactory

class CmsViewModel(
    private val utilitiesRepository: UtilitiesRepository,
    private val scheduler: SchedulerProvider,
    private val contextFactory: ContextFactory,
) : BaseViewModel() {
    private val cmsImages = MutableLiveData<Map<String, List<String>>>()

    fun loadCmsImages() {
        utilitiesRepository.getCMSImages("https://cms.airline.example/zh-TW/imagelist.html?format=json")
            .flowOn(Dispatchers.IO)
            .onEach {
                // LinkedHashMap keeps entries in response order. A repeated headline overwrites
                // the earlier list, and elements without a headline all share one key.
                val airportMap: MutableMap<String, List<String>> = LinkedHashMap()
                val cabinMap: MutableMap<String, List<String>> = LinkedHashMap()

                // Collect image URLs per headline from the "Airport" and "Cabin" entities of the "Main" region
                it.regions?.firstOrNull { region -> region.name == "Main" }?.run {
                    entities?.firstOrNull { entity -> entity.headline == "Airport" }
                        ?.itemListElements
                        ?.forEach { element ->
                            airportMap[element.headline ?: ""] =
                                element.media?.map { media -> media.url ?: "" } ?: emptyList()
                        }
                    entities?.firstOrNull { entity -> entity.headline == "Cabin" }
                        ?.itemListElements
                        ?.forEach { element ->
                            cabinMap[element.headline ?: ""] =
                                element.media?.map { media -> media.url ?: "" } ?: emptyList()
                        }
                }
                // Map plus keeps airport entries first, but where a Cabin headline equals an
                // Airport one, the Cabin list replaces it. For example, if both have "Taipei",
                // only the Cabin URLs remain. With no Main region, an empty map is published.
                cmsImages.value = airportMap + cabinMap
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    fun getCmsImages(): MutableLiveData<Map<String, List<String>>> = cmsImages
}
