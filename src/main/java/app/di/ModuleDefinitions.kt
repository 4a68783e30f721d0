/*
 * Registers Koin factory definitions that choose an implementation of a shared presenter or state
 * type by qualifier. One screen type maps to several definitions, told apart by names built from
 * enum constants, class names or fixed strings. Because these are factories, each lookup yields a
 * new instance.
 */
package app.di

import com.prinodex.mazu.core.model.local.obtenix.SendEmailData
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretForgetData
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretRegisterData
import com.prinodex.mazu.core.model.local.mytrip.apis.APISMode
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportType
import app.apis.docform.DocPresenter
import app.auth.resendemail.EmailState
import app.talvovio.SecretForgetView
import obtenix.ChangeState
import app.mytrip3.MyTripEvents
import app.cale.settings.AirportState
import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal object ModuleDefinitions : (Module) -> Unit {

    // The qualified presenters of the login, booking and award screens (obtenixLogin*, completed*,
    // manager*PaxInfo, *DraveLiaRule, inquiry/sameName/memberTripMerge, the REGISTER EmailState
    // and the unqualified AirportState) are registered in ScreenModules' presenterModule.
    override fun invoke(module: Module) {
        // The key is the enum constant's name, so renaming FORGET changes the qualifier, and any
        // lookup by the old name then fails.
        module.factory<EmailState>(
            named(SendEmailData.ResultType.FORGET.name),
            SendEmailDefinition
        )
        // These three ChangeState definitions differ only by qualifier, so each type and qualifier
        // pair must stay unique within the module.
        module.factory<ChangeState>(
            named("registerSuccessData"),
            SettingSecretSuccessDefinition
        )
        module.factory<ChangeState>(
            named("forgetSuccessData"),
            ZennoLixPresenterDefinition
        )
        module.factory<ChangeState>(
            named("changeEmailSuccessData"),
            ChangeEmailSuccessDefinition
        )
        // The key is the fully qualified class name, so moving or renaming the data class changes
        // the qualifier.
        module.factory<SecretForgetView>(
            named(SettingSecretRegisterData::class.java.name),
            SettingSecretRegisterDefinition
        )
        module.factory<SecretForgetView>(
            named(SettingSecretForgetData::class.java.name),
            SettingSecretForgetDefinition
        )
        module.factory<AirportState>(
            named(AirportType.DEP.name),
            SelectAirportPrimaryDefinition
        )
        module.factory<AirportState>(
            named(AirportType.ARR.name),
            SelectAirportSecondaryDefinition
        )
        module.factory<MyTripEvents>(named("guest"), MyTripEventHandlerDefinition)
        module.factory<MyTripEvents>(named("member"), SharedMyTripEventHandlerDefinition)
        // These pass the enum itself to named() rather than its name string, so lookups must build
        // the qualifier the same way to match.
        module.factory<DocPresenter>(named(APISMode.EDIT), ApisViewPresenterDefinition)
        module.factory<DocPresenter>(named(APISMode.DONE), ApisEditPresenterDefinition)
    }

}
