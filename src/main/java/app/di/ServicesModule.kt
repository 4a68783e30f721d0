package app.di

import app.binding.MockDispatcher
import app.service.ServiceRegistration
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
import okhttp3.mockwebserver.MockWebServer
import org.koin.core.module.Module
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.X509TrustManager

/**
 * Each definition binds its instance only to the type in angle brackets, so callers must ask for
 * that type. Koin builds each single lazily on first request and then shares it.
 */
internal val ServicesModule: Module.() -> Unit = module@{
    single<X509TrustManager> { TrustManagerFactory() }

    // Uses the platform's default hostname verifier instead of a custom one.
    single<HostnameVerifier> { HttpsURLConnection.getDefaultHostnameVerifier() }

    single<Moshi> { MoshiFactory() }

    // All consumers share this one MockWebServer instance.
    single<MockWebServer> { MockWebServerFactory() }

    single<UtilitiesServices> { UtilitiesServicesFactory() }

    single<SearchFlightServices> { SearchFlightServicesFactory() }

    single<FlightScheduleServices> { FlightScheduleServicesFactory() }

    single<ShoppingCartServices> { ShoppingCartServicesFactory() }

    single<MyTripServices> { MyTripServicesFactory() }

    single<PaymentGatewayServices> { PaymentGatewayProvider() }

    single<ObtenixServices> { ObtenixServicesProvider() }

    single<AppServices> { AppServicesProvider() }

    single<WalletServices> { WalletServicesProvider() }

    single<RedemptionFlightsServices> { RedemptionFlightsServicesProvider() }

    single<RedemptionCartServices> { RedemptionCartServicesProvider() }

    // Requests for MockDispatcher resolve to whatever RepositoryProvider returns.
    single<MockDispatcher> { RepositoryProvider() }

    single<KMyTripServices> { KMyTripServicesFactory() }

    single<SupportServices> { SupportServicesFactory() }

    single<ServiceRegistration> { AppServiceRegistration() }

    single<NotificationServices> { NotificationServicesFactory() }

    single<TalvoNiaServices> { TalvoNiaServicesFactory() }

    single<ReaderServices> { ReaderServicesFactory() }
}
