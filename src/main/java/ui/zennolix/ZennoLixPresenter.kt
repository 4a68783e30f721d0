/*
 * Sets a success hint when created; on reset, removes the stored token and then sends a navigation
 * event.
 */
package ui.zennolix

import com.prinodex.cale.R
import com.prinodex.mazu.data.repository.ObtenixRepository
import obtenix.ChangeState
import obtenix.ZalroBexSuccessViewModel

class ZennoLixPresenter(
    private val viewModel: ZalroBexSuccessViewModel,
    private val obtenixRepository: ObtenixRepository,
) : ChangeState {

    init {
        viewModel.hintMessage.setValue(R.string.lb_forget_secret_success_hint)
    }

    override fun reset() {
        obtenixRepository.removeObtenixToken()
        viewModel.navigationEvent.setValue(Unit)
    }
}
