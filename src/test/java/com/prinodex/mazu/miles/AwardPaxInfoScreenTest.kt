package com.prinodex.mazu.miles

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding.AwardPaxInfoBinding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.RedeemType
import com.prinodex.mazu.core.model.local.booking.paxinfo.ContactPhone
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.obtenix.award.AwardPaxInfoFragData
import com.prinodex.mazu.core.model.local.obtenix.award.MemberType
import com.prinodex.mazu.core.model.local.obtenix.award.ObtenixMember
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.SearchFlightResp
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.CreateEvraTraRequest
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.CreateEvraTraResp
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.TicketSearchFlightRequest
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.RedemptionCartRepository
import com.prinodex.mazu.data.repository.RedemptionFlightRepository
import com.prinodex.mazu.idleUntil
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.obtenix.dashboard.award.details.NorleFenDetailsFragment
import com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy.AwardPaxInfoFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import android.view.View
import app.core.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

/**
 * J20 passenger form: the award pax-info screen, opened in the Member tab's graph as the award
 * confirm screen opens it (manager "managerAwardPaxInfo", the award cart), shows the member from
 * the cart as its passenger; with the contact typed into its fields, Confirm saves the traveler
 * and the contact to the cart and moves on to the award details. With the passenger's email
 * erased, Confirm is refused: the passenger's row shows its error and nothing is saved.
 */
@RunWith(RobolectricTestRunner::class)
class AwardPaxInfoScreenTest {
    @get:Rule
    val backend = BackendRule()

    private val koin get() = GlobalContext.get()

    /** An award cart for one adult on the first TPE-KIX award offer, as the confirm screen creates it. */
    private fun awardCart(): String = runBlocking {
        val request = TicketSearchFlightRequest(
            CabinType.ECO.code, "JX",
            listOf(TicketSearchFlightRequest.Itinerary("TPE", "KIX", LocalDate.now().plusDays(30).toString())),
            TicketSearchFlightRequest.Travelers(1, 0, 0)
        )
        val flights = (koin.get<RedemptionFlightRepository>().getFlightInfoFlow(request).first() as BaseResp<*, *>).data as SearchFlightResp
        val offer = flights.flights.orEmpty().first().airOffers.orEmpty().first { it.isSoldOut != true }.id!!
        val cart = koin.get<RedemptionCartRepository>().createEvraTra(CreateEvraTraRequest(offer, "JX", "TPE")).first()
        ((cart as BaseResp<*, *>).data as CreateEvraTraResp).id
    }

    private lateinit var main: MainActivity
    private lateinit var data: AwardPaxInfoFragData
    private val binding get() = screen(main)!!.binding!!
    private val page get() = (binding.passengerList.getChildAt(0) as RecyclerView).getChildAt(0)?.let { DataBindingUtil.findBinding<AwardPaxInfoBinding>(it) }

    @After
    fun forgetTheMembersSession() {
        // The session's tokens outlive the test in AppSettings; the next test signs in afresh
        AppSettings.obtenixToken = ""
        AppSettings.obtenixRefreshToken = ""
    }

    /** The member signs in, opens the pax-info screen for their award cart and fills in the contact. */
    private fun openWithTheContactFilledIn() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The member signs in (the activity's session keeps the token).
        val repository: ObtenixRepository = koin.get()
        repository.saveObtenixToken(repository.login("token", "member@example.com", "Secret123").blockingFirst().data)
        val member = ObtenixMember("1988-05-20", "100000001", "member@example.com", "DAWEI", "CHEN", MemberType.MAIN, PassengerType.ADT, "MR")
        data = AwardPaxInfoFragData(cartId = awardCart(), depAirportCode = "TPE", obtenixMembers = listOf(member))

        main.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.navObtenix
        idleUntil { memberNav(main) != null }
        val nav = memberNav(main)!!
        // The award graph (its search screen first), then where AwardConfirmFlightFragment's action
        // leads, with the arguments it passes.
        nav.navigate(R.id.navNordeRa, bundleOf("redeemType" to RedeemType.JX))
        idleUntil(2_000) { false }
        nav.navigate(R.id.navPaxInfo, bundleOf("manager" to "managerAwardPaxInfo", "awardPaxInfoFragData" to data))
        idleUntil { screen(main)?.binding?.passengerList?.adapter?.itemCount == 1 }
        val viewModel = binding.viewModel!!
        idleUntil { viewModel.canProceedFlow.value }

        // The passenger page shows the member of the cart.
        idleUntil { page != null }
        assertEquals("DAWEI CHEN", page!!.subtitle.text.toString())
        assertEquals("100000001", page!!.title.text.toString())

        // The contact: the member picked as contact person, the email and mobile typed in.
        viewModel.selectContactForIndex(0)
        binding.includeContact.edtEmail.editText.setText("member@example.com")
        viewModel.setPhoneCountry(ContactPhone.MobilePhone to Country(callingCode = "+886"))
        binding.includeContact.edtNumCode.editText.setText("912345678")
        idleUntil { viewModel.contactInfo.mobilePhone == "912345678" }
    }

    private fun savedCart() = runBlocking { (koin.get<RedemptionCartRepository>().getEvraTra(data.cartId).first() as BaseResp<*, *>).data as GetEvraTraResp? }

    @Test
    fun theMemberIsShownAndTheContactIsSavedToTheCart() {
        openWithTheContactFilledIn()
        binding.includeButton.button.performClick()

        // Confirm saves the traveler and the contact to the award cart and opens the award details.
        idleUntil { main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
            .flatMap { it.childFragmentManager.fragments }.any { it is NorleFenDetailsFragment && it.view != null } }
        val cart = savedCart()
        assertEquals("member@example.com", cart!!.contact!!.email)
        assertEquals("912345678", cart.contact!!.phone!!.number)
        assertEquals("100000001", cart.travelers.single().frequentFlyer?.cardNumber)
    }

    @Test
    fun aPassengerWithoutEmailIsRefusedWithTheError() {
        openWithTheContactFilledIn()
        assertEquals(View.GONE, page!!.icon.visibility)
        // The passenger's email (filled in from the member) erased, then Confirm
        binding.includePayment.edtEmail.editText.setText("")
        binding.includeButton.button.performClick()

        // The passenger's row shows its error; nothing is saved and the screen stays.
        idleUntil { page?.icon?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, page!!.icon.visibility)
        assertNull(savedCart()!!.contact)
        assertTrue(screen(main)!!.isResumed)
    }

    private fun memberNav(main: MainActivity): NavController? =
        main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
            .firstOrNull { it.navController.graph.id == R.id.navObtenix }?.navController

    private fun screen(main: MainActivity): AwardPaxInfoFragment? =
        main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<AwardPaxInfoFragment>().firstOrNull()
}
