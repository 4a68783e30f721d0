package com.prinodex.mazu.mytrip

import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * By taps: from a guest's extras hub, the meal screen's special-meal card lists the special
 * meals, and the first passenger takes the vegetarian meal and confirms it; the second (after a
 * swipe of the passenger picker) takes the chicken rice from the regular-meal card's set meals;
 * Details opens the services confirmation with both meals, complimentary; back on the meal
 * screen, Save keeps them: the hub's meal entry opens on the chosen meals.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class MealScreenTest {
    @get:Rule
    val backend = BackendRule()

    private fun Phone.chooseRegularMeal() {
        tap(text(R.string.lb_regular_meal))
        check(waitText("Braised chicken rice")) { "no set meals: ${texts()}" }
        tap("Braised chicken rice")
        tap(text(R.string.btn_confirm))
    }

    @Test
    fun twoPassengersChooseTheirMeals() {
        val p = Phone().openGuestExtras()
        p.tap(p.text(R.string.lb_service_entry_meal))
        assertTrue("no meal screen: ${p.texts()}", p.waitText(p.text(R.string.lb_special_meal)))
        p.tap(p.text(R.string.lb_special_meal))
        p.tap("Vegetarian meal")
        p.tap(p.text(R.string.btn_confirm))
        assertEquals(emptyList<String>(), p.faint())
        p.swipeLeft(R.id.passengerList)
        assertTrue(p.shows("CHEN / MEILING"))
        p.chooseRegularMeal()
        p.tap(p.text(R.string.lb_details))
        assertTrue("no confirmation: ${p.texts()}", p.waitText(p.text(R.string.lb_service_detail_title)))
        assertTrue(p.texts().containsAll(listOf("Vegetarian meal", "Braised chicken rice", p.text(R.string.lb_complimentary))))
        p.back()
        p.tap(p.text(R.string.btn_save))
        assertTrue("no hub: ${p.texts()}", p.waitText(p.text(R.string.lb_service_entry_seat)))
        p.tap(p.text(R.string.lb_service_entry_meal))
        assertTrue("the meal was not kept: ${p.texts()}", p.waitText("Vegetarian meal"))
        p.swipeLeft(R.id.passengerList)
        assertTrue("the meal was not kept: ${p.texts()}", p.waitText("Braised chicken rice"))
    }
}
