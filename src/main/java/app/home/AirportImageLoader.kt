/*
 * Converts a CMS image response into a keyed airport image map and pushes it, with its "NoJourney"
 * list or an empty list, into the home view model.
 */
package app.home

import com.prinodex.mazu.core.model.remote.cms.CMSImageResp
import com.prinodex.mazu.data.repository.UtilitiesRepository

class AirportImageLoader(
    private val utilitiesRepository: UtilitiesRepository,
    private val homeViewModel: HomeViewModel
) {

    suspend operator fun invoke(cmsImageResp: CMSImageResp) {
        val airportImageMap = utilitiesRepository.transformAirportImages(cmsImageResp)
        homeViewModel.airportImages.value = airportImageMap
        homeViewModel.noJourneyItems.value = airportImageMap["NoJourney"] ?: listOf()
        // Runs after both writes so updating the current coming flight sees the new images.
        homeViewModel.updateComingFlight(homeViewModel.comingFlightData.value)
    }
}
