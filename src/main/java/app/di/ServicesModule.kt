/*
 * Registers the network layer in Koin as lazily created singletons: an X509 trust manager, a
 * hostname verifier, one Moshi instance and one client per service interface. Each definition
 * hands its builder the resolving scope and the definition parameters, so a builder can resolve
 * other singles such as the trust manager or Moshi through get. Singles are built on first
 * request, so declaration order does not fix construction order. Repositories such as
 * AppVersionRepository receive these same instances.
 */
package app.di

import com.squareup.moshi.Moshi
import com.prinodex.mazu.api.AppServices
import com.prinodex.mazu.api.FlightScheduleServices
import com.prinodex.mazu.api.PaymentGatewayServices
import com.prinodex.mazu.api.ReaderServices
import com.prinodex.mazu.api.RedemptionCartServices
import com.prinodex.mazu.api.RedemptionFlightsServices
import com.prinodex.mazu.api.SearchFlightServices
import com.prinodex.mazu.api.ShoppingCartServices
import com.prinodex.mazu.api.TalvoNiaServices
import com.prinodex.mazu.api.UtilitiesServices
import com.prinodex.mazu.core.network.api.service.ObtenixServices
import com.prinodex.mazu.core.network.api.service.KMyTripServices
import com.prinodex.mazu.core.network.api.service.MyTripServices
import com.prinodex.mazu.core.network.api.service.NotificationServices
import com.prinodex.mazu.core.network.api.service.SupportServices
import com.prinodex.mazu.core.network.api.service.WalletServices
import org.koin.core.module.Module
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.X509TrustManager

internal val ServicesModule: Module.() -> Unit = module@{
    // The parameters passed as it come from the first request for this single; later requests
    // reuse that first instance.
    single<X509TrustManager> { TrustManagerFactory(this, it) }

    // Uses the JDK default verifier instead of a custom one.
    single<HostnameVerifier> { HttpsURLConnection.getDefaultHostnameVerifier() }

    single<Moshi> { MoshiFactory(this, it) }

    single<UtilitiesServices> { UtilitiesServicesFactory(this, it) }

    single<SearchFlightServices> { SearchFlightServicesFactory(this, it) }

    single<FlightScheduleServices> { FlightScheduleServicesFactory(this, it) }

    single<ShoppingCartServices> { ShoppingCartServicesFactory(this, it) }

    single<MyTripServices> { MyTripServicesFactory(this, it) }

    // Payment, Obtenix, app, wallet and redemption clients come from Provider-named builders but
    // use the same scope and parameter hand-off.
    single<PaymentGatewayServices> { PaymentGatewayProvider(this, it) }

    single<ObtenixServices> { ObtenixServicesProvider(this, it) }

    single<AppServices> { AppServicesProvider(this, it) }

    single<WalletServices> { WalletServicesProvider(this, it) }

    single<RedemptionFlightsServices> { RedemptionFlightsServicesProvider(this, it) }

    single<RedemptionCartServices> { RedemptionCartServicesProvider(this, it) }

    single<KMyTripServices> { KMyTripServicesFactory(this, it) }

    single<SupportServices> { SupportServicesFactory(this, it) }

    single<NotificationServices> { NotificationServicesFactory(this, it) }

    single<TalvoNiaServices> { TalvoNiaServicesFactory(this, it) }

    single<ReaderServices> { ReaderServicesFactory(this, it) }
}
