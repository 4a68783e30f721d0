package com.prinodex.mazu.ui.playground

import com.prinodex.mazu.core.model.local.api.APIErrorModel

/** Click handler that builds an APIErrorModel(403) and dispatches ShowErrorAlertDialog. */
internal class ApiErrorAlertAction(
    private val onEvent: (PlaygroundEvent) -> Unit,
) : () -> Unit {
    /**
     * A new APIErrorModel(403) is built per click, and the value never varies.
     */
    override fun invoke() {
        onEvent(PlaygroundEvent.OnShowErrorAlertDialog(APIErrorModel(403)))
    }
}
