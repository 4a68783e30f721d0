/*
 * Builds the passenger picker's view model from Koin with navigation arguments, then raises both
 * counters past the limit and checks the total and the plus buttons' state.
 */
package com.prinodex.mazu.booking

import app.qualalio.SelectQualaLioFragmentArgs
import app.qualalio.SelectQualaLioViewModel
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.booking.home.Cabin
import com.prinodex.mazu.core.model.local.booking.home.PaxCount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** The passenger picker (SelectQualaLioViewModel as App's Koin builds it): nine adults and children at most. */
@RunWith(RobolectricTestRunner::class)
class PassengerCountTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * The cabins array offers Economy and Business, and Economy is passed as the selected cabin;
     * the count starts from a default PaxCount. Koin resolves the view model with these arguments
     * as its parameter.
     */
    private fun open(): SelectQualaLioViewModel {
        val cabins = arrayOf(Cabin(CabinType.ECO, null), Cabin(CabinType.BUSINESS, null))
        val args = SelectQualaLioFragmentArgs(cabins, emptyArray(), cabins[0], PaxCount(), null)
        return GlobalContext.get().get { parametersOf(args) }
    }

    @Test
    fun nineAdultsAndChildrenAreTheMost() {
        val viewModel = open()
        // With one adult in the default count, 1 + 5 + 3 reaches nine exactly; any surplus
        // increment would have to be refused for the sum to stay at nine.
        repeat(5) { viewModel.incrementAdult() }
        repeat(3) { viewModel.incrementChild() }

        assertEquals(9, viewModel.paxCount.adult + viewModel.paxCount.child)
        // The limit is shared, so both plus buttons must turn off at nine, not only the adult one.
        assertFalse(viewModel.adultPlusEnabled.value!!)
        assertFalse(viewModel.childPlusEnabled.value!!)
    }
}
