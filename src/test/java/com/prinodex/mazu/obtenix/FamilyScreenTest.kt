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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * J15 by taps: on My account a member opens the add form, whose empty Submit flags its fields
 * and proofs; a second row is added, both filled with their proofs and the terms, and both
 * family members are listed; the delete list refuses an empty choice, and one member goes with a
 * proof document and the terms.
 */
@RunWith(RobolectricTestRunner::class)
class FamilyScreenTest {
    @get:Rule
    val backend = BackendRule()

    /** Taps the [n]-th view showing [text] (the add form's rows repeat their labels). */
    private fun Phone.tapNth(text: String, n: Int) {
        var view: View? = views().filter { it is TextView && it.text?.toString()?.trim() == text }[n]
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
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

        phone.tap("Add family member")
        val names = listOf("LIHUA", "ANNA")
        names.forEachIndexed { row, name ->
            phone.tapNth("Relationship to the primary member (required)", row)
            phone.tap("Spouse"); phone.tap("Confirm")
            phone.tapNth("Title (required)", row)
            phone.tap("Mrs"); phone.tap("Confirm")
            phone.tapNth("Date of birth (required)", row)
            (phone.dialogs().last() as DatePickerDialog).updateDate(1991, 2, 4 + row)
            phone.tap("OK")
            // A spouse's row has four fields: member number, family and given names, e-mail.
            phone.typeAt(4 * row, "10000000${8 + row}")
            phone.typeAt(4 * row + 1, "CHEN")
            phone.typeAt(4 * row + 2, name)
            phone.typeAt(4 * row + 3, "${name.lowercase()}@example.com")
        }
        listOf("Add primary member's document", "Add family member's document", "Add family relationship document").forEachIndexed { i, proof ->
            phone.tap(proof); phone.pickDocument("proof$i.pdf")
        }
        phone.tap("I agree to the family account terms")
        phone.tap("Submit")
        assertTrue(phone.waitText("Family account set up"))
        phone.back()
        phone.myAccount(4)

        phone.tap("Delete family member")
        phone.tap("Submit")
        assertTrue(phone.shows("Error: Please select"))
        phone.tap("CHEN / ANNA")
        phone.tap("Submit")
        phone.tap("Document"); phone.pickDocument("delete.pdf")
        phone.tapId(R.id.checkBox)
        phone.tap("Submit")
        assertTrue(phone.waitText("Family account set up"))
        phone.back()
        phone.myAccount(3)
        assertFalse(phone.shows("ANNA"))
    }
}
