package com.prinodex.mazu.more

import android.graphics.Bitmap
import android.graphics.Canvas
import com.prinodex.cale.R
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.Phone
import com.prinodex.mazu.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The language, by taps from More → Setting. Submitting the language in use only goes back;
 * another one restarts the program through LaunchActivity in that language: Home, the tabs, More,
 * the booking screen, and the stand-in's airport names (asked in the app's language). Indonesian
 * (id-ID) finds its texts in values-in, as on a phone; English again shows English.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LanguageSettingTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun japaneseThenIndonesianByTapsThenEnglishAgain() {
        val p = Phone()
        p.start()
        p.tab(R.id.navMore)
        p.tap(p.act.getString(R.string.btn_setting))
        p.tap(p.act.getString(R.string.btn_language_origin))
        assertTrue(p.texts().toString(), p.shows(p.act.getString(R.string.lb_location_language_setting)) && !p.shows("Mazu"))
        assertEquals(emptyList<String>(), p.faint())
        p.tap(p.act.getString(R.string.btn_submit))
        assertTrue(p.texts().toString(), p.shows(p.act.getString(R.string.lb_enable_screenshot)))

        p.tap(p.act.getString(R.string.btn_language_origin))
        switchLanguage(p, "English", "Japanese", p.act.getString(R.string.btn_submit))
        shows(p, "ホーム", "予約", "会員", "マイトリップ", "その他")
        p.tab(R.id.navBooking)
        shows(p, "片道", "往復", "複数都市")
        p.tab(R.id.navMore)
        shows(p, "運航状況", "時刻表", "設定")
        airportName(p, "成田国際空港")

        p.tap("設定")
        p.tap("言語 / Language")
        switchLanguage(p, "日本語", "Bahasa Indonesia", "送信")
        shows(p, "Beranda", "Pesan", "Anggota", "Perjalanan Saya", "Lainnya")
        p.tab(R.id.navMore)
        airportName(p, "Bandara Internasional Narita")

        p.tap("Pengaturan")
        p.tap("Bahasa / Language")
        switchLanguage(p, "Bahasa Indonesia", "English", "Kirim")
        shows(p, "Home", "Book", "Member", "My Trip", "More")
        p.tab(R.id.navBooking)
        shows(p, "One way", "Round trip")
        p.tab(R.id.navMore)
        shows(p, "Flight status", "Timetable")
        airportName(p, "Narita International Airport")
    }

    /** On the language screen, picks [language] in the picker showing [current], submits, and follows the restart to MainActivity. */
    private fun switchLanguage(p: Phone, current: String, language: String, submit: String) {
        p.tap(current)
        p.tap(language)
        p.tap("OK")
        val before = p.act
        p.tap(submit)
        repeat(4) { if (p.act === before || p.act !is MainActivity) p.follow() }
        assertTrue(p.act !== before && p.act is MainActivity)
    }

    /** Waits for each of [texts], drawing the window between looks: Compose lays out a grown list only when it draws. */
    private fun shows(p: Phone, vararg texts: String) = texts.forEach { text ->
        val window = p.act.window.decorView
        assertTrue("$text: ${p.texts()}", p.waitUntil { window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))); p.shows(text) })
    }

    /** From More, the timetable's departure picker finds NRT under [name]. */
    private fun airportName(p: Phone, name: String) {
        p.tap(p.act.getString(R.string.btn_timetable))
        p.tap(p.act.getString(R.string.label_correct_airport_input))
        p.typeAt(0, "NRT")
        shows(p, name)
        p.back()
        p.back()
    }
}
