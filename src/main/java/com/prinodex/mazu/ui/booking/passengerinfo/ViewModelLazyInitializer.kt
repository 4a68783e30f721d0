/*
 * Builds a PassengerInfoViewModel through Koin each time it is invoked, which suits a lazy
 * delegate. The owner producer chooses which ViewModelStore holds the instance, and the fragment
 * supplies the Koin scope.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Resolves the view model in the owner's store, using the fragment's default
 * creation extras when none are produced.
 */
@OptIn(KoinInternalApi::class)
class ViewModelLazyInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> PassengerInfoViewModel {
    override fun invoke(): PassengerInfoViewModel {
        // The owner is resolved only when invoke runs, not at construction.
        val storeOwner = ownerProducer().viewModelStore
        val creationExtras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        // Koin looks up the view model definitions in the fragment's scope.
        val scopeProvider = fragment.getKoinScope()
        // No explicit key is passed, so the store key is left to Koin's default.
        return resolveViewModel(
            PassengerInfoViewModel::class,
            storeOwner,
            null,
            creationExtras,
            qualifier,
            scopeProvider,
            parameters
        )
    }
}
