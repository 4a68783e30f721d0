package com.prinodex.mazu.obtenix

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.prinodex.cale.R
import com.prinodex.mazu.Phone
import com.prinodex.mazu.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The host's part of a member mail link: the system opens the link the stand-in backend last
 * mailed ([hash]) in the app, which hands it on to its link screens; returns the activity that
 * took the link, to which [returnFromLink] hands the link screens' result.
 */
fun Phone.openMailLink(hash: String): Activity {
    val link = Uri.parse("https://" + act.getString(R.string.deeplink_host) + "/").buildUpon()
        .appendQueryParameter("a", "1").appendQueryParameter("hash", hash).build()
    val main = Robolectric.buildActivity(MainActivity::class.java, Intent(act, MainActivity::class.java).setData(link)).setup().get()
    act = main
    idle(2_000)
    check(follow() || follow()) { "the link opened no screen" }
    return main
}

/** The system hands the finished link screens' result back to [main], which goes on from it. */
fun Phone.returnFromLink(main: Activity) {
    val linkScreens = shadowOf(act)
    check(act.isFinishing) { "the link screens are still open: ${texts()}" }
    act = main
    shadowOf(main).receiveResult(started.last(), linkScreens.resultCode, linkScreens.resultIntent)
    idle(2_000)
}
