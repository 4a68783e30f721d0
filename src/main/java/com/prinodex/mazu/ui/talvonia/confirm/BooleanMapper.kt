/*
 * Adapts the view model's isFormValid check into a plain (Boolean) -> Boolean function that passes
 * the flag on unchanged.
 */
package com.prinodex.mazu.ui.talvonia.confirm

import app.talvonia.confirm.TalvoNiaViewModel

internal class BooleanMapper(
    private val viewModel: TalvoNiaViewModel
): Function1<Boolean, Boolean>{
    fun applyFlag(isSelected: Boolean): Boolean = viewModel.isFormValid(isSelected)

    override fun invoke(isSelected: Boolean): Boolean = applyFlag(isSelected)
}
