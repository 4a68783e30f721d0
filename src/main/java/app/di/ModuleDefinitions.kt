package app.di

import com.prinodex.mazu.core.model.local.obtenix.SendEmailData
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretForgetData
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretRegisterData
import com.prinodex.mazu.core.model.local.mytrip.apis.APISMode
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportType
import app.booking.complete.StateCallback
import app.obtenix.login.LoginActions
import app.apis.docform.DocPresenter
import app.auth.resendemail.EmailState
import app.talvovio.SecretForgetView
import obtenix.ChangeState
import app.mytrip2.AddTripAction
import app.mytrip3.MyTripEvents
import app.cale.settings.AirportState
import app.dravelia.RedeemAction
import navigation.tracking.NavigationListener
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Implements (Module) -> Unit so it can be applied as a Koin module body. Every binding is a
 * factory, so each lookup gets a new instance.
 */
internal object ModuleDefinitions : (Module) -> Unit {

    override fun invoke(module: Module) {
        // Qualifiers come from enum constant names, so renaming REGISTER or FORGET changes the key
        // and breaks lookups that use the old name.
        module.factory<EmailState>(
            named(SendEmailData.ResultType.REGISTER.name),
            EmailFactory
        )
        module.factory<EmailState>(
            named(SendEmailData.ResultType.FORGET.name),
            SendEmailDefinition
        )
        module.factory<ChangeState>(
            named("registerSuccessData"),
            SettingSecretSuccessDefinition
        )
        module.factory<ChangeState>(
            named("forgetSuccessData"),
            ObtenixSupplierDefinition
        )
        module.factory<ChangeState>(
            named("changeEmailSuccessData"),
            ChangeEmailSuccessDefinition
        )
        // Keyed by the fully qualified class name, so moving or renaming the data class changes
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
        // This AirportState binding has no qualifier, so it is resolved only by a lookup without
        // one. It does not collide with the DEP and ARR entries.
        module.factory<AirportState>(definition = CountryRegionFactory)
        module.factory<RedeemAction>(
            named("bookingDraveLiaRule"),
            AccountFactory
        )
        module.factory<RedeemAction>(
            named("awardDraveLiaRule"),
            RedeemFactory
        )
        module.factory<NavigationListener>(
            named("managerBookingPaxInfo"),
            TrackingFactory
        )
        module.factory<LoginActions>(
            named("obtenixLoginBooking"),
            SubscriptionFactory
        )
        module.factory<LoginActions>(named("obtenixLoginObtenix"), ConfigFactory)
        module.factory<LoginActions>(
            named("obtenixLoginMyTrip"),
            PolicyFactory
        )
        module.factory<StateCallback>(
            named("completedBooking"),
            ShipmentFactory
        )
        module.factory<NavigationListener>(
            named("managerAwardPaxInfo"),
            LicenseFactory
        )
        module.factory<StateCallback>(
            named("completedMyTrip"),
            OrderFactory
        )
        module.factory<AddTripAction>(
            named("inquiry"),
            DeviceFactory
        )
        module.factory<AddTripAction>(
            named("sameName"),
            MessageFactory
        )
        module.factory<AddTripAction>(
            named("memberTripMerge"),
            LoginFactory
        )
        module.factory<MyTripEvents>(named("guest"), RemoteRepoDefinition)
        module.factory<MyTripEvents>(named("member"), PairRepoDefinition)
        // Keyed by the APISMode value itself rather than its name, unlike the other enum keys.
        // Callers must pass the same enum to resolve it.
        module.factory<DocPresenter>(named(APISMode.EDIT), DocDataDefinition)
        module.factory<DocPresenter>(named(APISMode.DONE), DocDataWrapperDefinition)
    }

}
