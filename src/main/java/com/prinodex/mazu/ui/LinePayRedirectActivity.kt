/*
 * Handles a redirect URI without showing any content. When the query has action=confirm, it posts
 * a LinePayResultEvent on the default EventBus; any other action or missing data only closes the
 * activity.
 */
package com.prinodex.mazu.ui

import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.prinodex.cale.R
import app.core.LinePayResultEvent
import org.greenrobot.eventbus.EventBus

class LinePayRedirectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.enableEdgeToEdge(SystemBarStyle.dark(ContextCompat.getColor(this, R.color.white)))
        intent.data?.also {
            // Query parameters that are absent reach the event as null; orderId is carried as
            // externalPaymentRecordId.
            if (it.getQueryParameter("action") == "confirm") {
                EventBus
                    .getDefault()
                    .post(
                        LinePayResultEvent(
                            data = it.getQueryParameter("data"),
                            transactionId = it.getQueryParameter("transactionId"),
                            externalPaymentRecordId = it.getQueryParameter("orderId")
                        )
                    )
            }
        }
        // finish runs on every path, so the activity never stays on the back stack.
        finish()
    }

}
