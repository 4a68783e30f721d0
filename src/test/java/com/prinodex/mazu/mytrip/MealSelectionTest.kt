package com.prinodex.mazu.mytrip

import apierror.MyTripViewModel
import app.ancillary.AncillaryServicesViewModel
import app.meal.special.SpecialMealViewModel
import app.meal2.MealSelectionViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSpecialCheckBoxData
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J30: a guest orders a special meal and saves it, through MealSelectionViewModel and SpecialMealViewModel as App's Koin builds them for MealMainFragment and MealSpecialFragment. */
@RunWith(RobolectricTestRunner::class)
class MealSelectionTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theChosenSpecialMealIsAddedToTheBooking() {
        val repository: MyTripRepository = GlobalContext.get().get()
        val trip = MyTripViewModel()
        trip.tripTokenLive.value = repository.getItineraryAuth("STB7QX", "DAWEI", "CHEN", null).blockingFirst().data?.token
        trip.firstNameLive.value = "DAWEI"
        trip.lastNameLive.value = "CHEN"
        val hub: AncillaryServicesViewModel = GlobalContext.get().get { parametersOf(trip, ObtenixSessionViewModel(), "") }
        hub.loadItinerary()
        idleUntil { hub.getFlightItems().isNotEmpty() && trip.statusRespLive.value != null }
        val flightId = hub.getFlightId()

        val meal: MealSelectionViewModel = GlobalContext.get().get { parametersOf(trip, trip.getMealData(flightId)) }
        idleUntil { meal.lastResp != null }
        val special: SpecialMealViewModel = GlobalContext.get().get { parametersOf(meal) }
        special.loadSpecialMeals((meal.lastResp!!.data as GetMealResp).specialMeals)
        val vegetarian = special.getMealListLiveData().value!!.filterIsInstance<MealSpecialCheckBoxData>().first { it.ssrCode == "VGML" }
        special.onItemSelected(vegetarian)
        special.selectSpecialMealOption()
        meal.validateSelections()
        idleUntil { meal.noChangeEvent.value != null }

        val traveller = repository.getItineraryOrder(trip.tripTokenLive.value!!, "DAWEI", "CHEN").blockingFirst().data!!.travelers.first()
        assertEquals(listOf("VGML"), traveller.meals.orEmpty().filter { it.flightId == flightId }.map { it.ssrCode })
    }
}
