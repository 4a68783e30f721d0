/*
 * A shared no-op handler that ignores every TalvoNiaConfirmEvent it receives.
 */
package com.prinodex.mazu.ui.talvonia.confirm

internal object EmptyConsumer : Function1<TalvoNiaConfirmEvent, Unit> {
    override fun invoke(it: TalvoNiaConfirmEvent) {}
}
