package com.prinodex.mazu.obtenix

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * By taps: on My account a member opens the add form, whose empty Submit flags its fields
 * and proofs; a second row is added, a spouse and a child (her countries picked from the country
 * list by search, her city from the Taiwan cities) filled with their proofs and the terms, and both family members are listed; the delete list refuses an empty choice, and one member goes with a
 * proof document and the terms.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class FamilyScreenTest {
    @get:Rule
    val backend = BackendRule()

    /** Taps the [n]-th view showing [text] (the add form's rows repeat their labels) as a finger: scrolled into view, enabled. */
    private fun Phone.tapNth(text: String, n: Int) {
        var view: View? = views().filter { it is TextView && it.text?.toString()?.trim() == text }[n]
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        idle(300)
        check(view.isEnabled && view.getGlobalVisibleRect(android.graphics.Rect())) { "a finger can't tap \"$text\" $n" }
        view.performClick()
        idle(1_000)
    }

    /** The document picker is another app: it hands back a file. */
    private fun Phone.pickDocument(name: String) {
        val activity = shadowOf(act)
        val request = activity.nextStartedActivityForResult
        val file = File(act.cacheDir, name).apply { writeText("proof") }
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle(1_500)
    }

    /** My account, fresh from the member home (which reloads the member and the family). */
    private fun Phone.myAccount(members: Int) {
        tap("Member home"); tap("My account")
        assertTrue(waitUntil { shows("Members: $members") || false.also { scrollDown() } })
    }

    @Test
    fun twoFamilyMembersAreAddedAndOneIsDeleted() {
        val phone = Phone()
        phone.start()
        phone.logIn()
        phone.tap("My account")
        assertTrue(phone.waitUntil { phone.shows("Add family member") || false.also { phone.scrollDown() } })
        phone.tap("Add family member")

        phone.tap("Submit")
        assertTrue(phone.shows("Error: Please select"))
        assertTrue(phone.shows("Document (required)"))
        assertEquals(emptyList<String>(), phone.faint())

        phone.tap("Add family member")
        listOf("Spouse" to "Mrs", "Child" to "Miss").forEachIndexed { row, (relation, title) ->
            phone.tapNth("Relationship to the primary member (required)", row)
            phone.tap(relation); phone.tap("Confirm")
            phone.tapNth("Title (required)", row)
            phone.tap(title); phone.tap("Confirm")
            phone.tapNth("Date of birth (required)", row)
            (phone.dialogs().last() as DatePickerDialog).updateDate(if (row == 0) 1991 else 2016, 2, 4)
            phone.tap("OK")
        }
        listOf("Add primary member's document", "Add family member's document", "Add family relationship document").forEachIndexed { i, proof ->
            phone.tap(proof); phone.pickDocument("proof$i.pdf")
        }
        // The child's nationality, calling code and country, each picked from the country list by
        // search; a Taiwan address takes its city from the city list
        listOf("Nationality or region (required)" to "Taiwan", "Country code (required)" to "+886", "Country (required)" to "Taiwan").forEach { (row, pick) ->
            phone.tap(row)
            phone.typeAt(0, "Tai")
            phone.tap(pick)
        }
        phone.tap("City (required)")
        phone.tap("Taichung City"); phone.tap("Confirm")
        assertTrue(phone.texts().toString(), phone.shows("+886") && phone.shows("Taichung City"))
        // The documents attached before the country list are still on the form, and a Taiwan
        // address has only the cities' picker for its city: no text City, no State
        assertTrue(phone.texts().toString(), (0..2).all { phone.shows("proof$it") })
        assertEquals(1, phone.texts().count { it == "City (required)" })
        assertFalse(phone.shows("State ("))
        assertEquals(emptyList<String>(), phone.faint())
        // A spouse's row has four fields: member number, family and given names, e-mail; a child's
        // has no member number but her mobile number and address.
        listOf("100000008", "CHEN", "LIHUA", "lihua@example.com",
            "CHEN", "ANNA", "anna@example.com", "912345670", "407", "8 Harbour Road").forEachIndexed { i, text ->
            phone.typeAt(i, text)
        }
        phone.tap("I agree to the family account terms")
        phone.tap("Submit")
        assertTrue(phone.waitText("Family account set up"))
        assertEquals(emptyList<String>(), phone.faint())
        phone.back()
        phone.myAccount(4)

        phone.tap("Delete family member")
        phone.tap("Submit")
        assertTrue(phone.shows("Error: Please select"))
        phone.tap("CHEN / LIHUA")
        phone.tap("Submit")
        phone.tap("Document"); phone.pickDocument("delete.pdf")
        phone.tapId(R.id.checkBox)
        phone.tap("Submit")
        assertTrue(phone.waitText("Family account set up"))
        phone.back()
        phone.myAccount(3)
        assertFalse(phone.shows("LIHUA"))
    }
}
