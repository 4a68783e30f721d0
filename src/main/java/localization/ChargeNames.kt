package localization

import android.content.Context

/**
 * The name a price breakdown shows for a tax or surcharge code. The app keeps no table of these
 * codes, so the code is shown as the screens show other text (through [Localizer]).
 */
fun getChargeName(context: Context, code: String): String = Localizer.localize(code)
