/*
 * Shows the procedure notes for one partner airline as text in a full-screen scrolling column
 * below an app bar. The public screen loads a PartnerRedemption from a JSON string resource. It
 * passes that, with the airline code, to the private content. The content shows the noteProcedures
 * of the first partner airline whose code matches. A failure while loading gives null, which
 * leaves the text empty, as a missing match does. The app bar's left icon sends TelviTixEvent.Back
 * through onEvent.
 */
package telvitix

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core2.JsonMapper
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.ext.redundantBackSlashFromJsonFormat
import com.prinodex.mazu.core.model.local.obtenix.award.PartnerRedemption
import logging.Logger2

@Composable
fun TelviTixProceduresScreen(
    partnerAirlineCode: String,
    modifier: Modifier = Modifier,
    onEvent: (TelviTixEvent) -> Unit = {}
) {
    // The load is not wrapped in remember, so it reads and parses again on every recomposition.
    val redemption = loadTelviTixProceduresScreenData(LocalContext.current)

    TelviTixProceduresContent(
        partnerAirlineCode = partnerAirlineCode,
        redemption = redemption,
        modifier = modifier,
        onEvent = onEvent
    )
}

@Composable
private fun TelviTixProceduresContent(
    partnerAirlineCode: String,
    redemption: PartnerRedemption?,
    modifier: Modifier = Modifier,
    onEvent: (TelviTixEvent) -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = AppColors.ink)
    ) {
        MazuAppBar(
            title = stringResource(R.string.lb_redemption_procedures_note_title),
            showLeftIcon = true,
            leftIcon = { onEvent(TelviTixEvent.Back) }
        )

        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .weight(weight = 1f)
                .verticalScroll(state = scrollState)
        ) {
            // With airlines "AA" and "BB" and code "BB", the note of "BB" is shown; a null
            // redemption, a null list or no match all end in orEmpty giving "".
            val noteProcedures = redemption
                ?.partnerAirline
                ?.firstOrNull { it.airlineCode == partnerAirlineCode }
                ?.noteProcedures
                .orEmpty()

            Text(
                text = noteProcedures,
                modifier = Modifier.padding(
                    start = 32.dp,
                    top = 12.dp,
                    end = 32.dp,
                    bottom = 36.dp
                ),
                style = AppTypography.body()
            )
        }
    }
}

private fun loadTelviTixProceduresScreenData(context: Context): PartnerRedemption? {
    return try {
        var jsonString = context.getString(R.string.json_partner_redemption)
        jsonString = jsonString.redundantBackSlashFromJsonFormat()
        JsonMapper.fromJson(jsonString, PartnerRedemption::class.java)
    } catch (ex: Throwable) {
        // The error is only logged; returning null still lets the screen render, with empty text.
        Logger2.d("$ex")
        null
    }
}
