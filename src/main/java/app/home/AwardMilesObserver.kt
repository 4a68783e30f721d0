/*
 * A function object that, when invoked with a retrieve response, parses the member card's award
 * miles and posts them, formatted, to the given MediatorLiveData.
 */
package app.home

import androidx.lifecycle.MediatorLiveData
import app.core2.AmountFormatter
import app.util.AmountParser
import com.prinodex.mazu.core.model.remote.obtenix.RetrieveResp

class AwardMilesObserver(private val liveData: MediatorLiveData<String>) : (RetrieveResp?) -> Unit {
  override fun invoke(resp: RetrieveResp?) {
    showAwardMiles(resp)
  }

  private fun showAwardMiles(resp: RetrieveResp?) {
    val awardMiles = AmountParser.parse(resp?.memberCard?.awardMiles)
    // Setting value directly means invocation must happen on the main thread.
    liveData.value = AmountFormatter.formatInt(awardMiles)
  }
}
