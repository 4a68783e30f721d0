/*
 * Creates a ContactUsViewModel from the ContactUsData the caller passes as Koin parameter 0.
 */
package app.di

import app.contactus.ContactUsViewModel
import com.prinodex.mazu.core.model.local.more.contactus.ContactUsData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The scope is unused, and elementAt throws if no parameter sits at index 0.
 */
internal val ContactUsViewModelFactory: Function2<Scope, ParametersHolder, ContactUsViewModel> = { _, params ->
    ContactUsViewModel(
        contactUsData = params.elementAt(0, ContactUsData::class),
    )
}
