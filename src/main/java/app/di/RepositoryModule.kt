/*
 * Registers the data repositories into a Koin module as singletons, each built on first request
 * from services and other components resolved out of the same container. Some definitions are
 * trailing lambdas calling factories not declared here, while the others use the nested factory
 * objects and classes, whose invoke delegates to a create method that calls scope.get by type with
 * no qualifier and no parameters. ObtenixRepository is itself a dependency of three other
 * repositories, so requesting any of those first forces it to be built. SchedulerProvider,
 * PushNotificationManager, ContextFactory and the service interfaces are not registered here and
 * must come from other loaded modules.
 */
package app.di

import app.core.PushNotificationManager
import app.core2.ArgsDestination
import app.core2.SchedulerProvider
import app.theme.ContextFactory
import app.tracking.AnalyticsTracker
import com.prinodex.mazu.api.ReaderServices
import com.prinodex.mazu.api.RedemptionCartServices
import com.prinodex.mazu.api.RedemptionFlightsServices
import com.prinodex.mazu.api.TalvoNiaServices
import com.prinodex.mazu.core.network.api.service.ObtenixServices
import com.prinodex.mazu.core.network.api.service.KMyTripServices
import com.prinodex.mazu.core.network.api.service.MyTripServices
import com.prinodex.mazu.core.network.api.service.NotificationServices
import com.prinodex.mazu.core.network.api.service.SupportServices
import com.prinodex.mazu.core.network.api.service.WalletServices
import com.prinodex.mazu.data.repository.ApiLogRepository
import com.prinodex.mazu.data.repository.AppVersionRepository
import com.prinodex.mazu.data.repository.BookingRepository
import com.prinodex.mazu.data.repository.CartRepository
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.FakeDataRepository
import com.prinodex.mazu.data.repository.FlightRepository
import com.prinodex.mazu.data.repository.FlightScheduleRepository
import com.prinodex.mazu.data.repository.MealRepository
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.data.repository.PaymentGatewayRepository
import com.prinodex.mazu.data.repository.RedemptionCartRepository
import com.prinodex.mazu.data.repository.RedemptionFlightRepository
import com.prinodex.mazu.data.repository.TalvoNiaRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Data repositories: CartRepository, MyTripRepository, ObtenixRepository, BookingRepository, etc.
 */
internal object RepositoryModule : (Module) -> Unit {

    /**
     * Each single call adds one definition keyed by its type argument; Koin builds that instance
     * lazily on the first get and then caches it, so the order of these lines does not constrain
     * dependencies between them.
     */
    override fun invoke(module: Module) {
        // In these lambda definitions the scope and parameters are not forwarded:
        // CartRepositoryFactory() and the similar calls below are invoked with no arguments.
        module.single<CartRepository> { CartRepositoryFactory() }
        module.single<BookingRepository> { BookingRepositoryFactory() }
        module.single<FlightRepository> { FlightRepositoryFactory() }
        module.single<UtilitiesRepository> { UtilitiesRepositoryFactory() }
        module.single<FlightScheduleRepository> { FlightScheduleRepositoryFactory() }
        // Factory objects are passed directly as the definition function, so Koin calls their
        // invoke with the resolving scope and parameters.
        module.single<ObtenixRepository>(definition = ObtenixRepositoryFactory)
        module.single<FakeDataRepository>(definition = FakeDataRepositoryFactory)
        module.single<MyTripRepository>(definition = MyTripRepositoryFactory)
        module.single<MealRepository>(definition = MealRepositoryFactory)
        module.single<PaymentGatewayRepository> { PaymentGatewayRepositoryFactory() }
        module.single<AppVersionRepository> { AppVersionRepositoryFactory() }
        module.single<ApiLogRepository> { ApiLogRepositoryFactory() }
        // These three factories are classes, so a fresh factory instance is created each time this
        // module's invoke runs, though the single definition still calls it at most once per
        // container.
        module.single<RedemptionFlightRepository>(definition = RedemptionFlightRepositoryFactory()).onOptions()
        module.single<RedemptionCartRepository>(definition = RedemptionCartRepositoryFactory()).onOptions()
        module.single<TalvoNiaRepository>(definition = TalvoNiaRepositoryFactory()).onOptions()
    }

    internal object ObtenixRepositoryFactory : (Scope, ParametersHolder) -> ObtenixRepository {
        fun createObtenixRepository(scope: Scope, params: ParametersHolder): ObtenixRepository {
            // AnalyticsTracker is referenced by name as a value instead of being resolved through
            // scope.get, so no Koin definition can replace it; the other four arguments are
            // resolved by type.
            return ObtenixRepository(scope.get(ObtenixServices::class, null, null), scope.get(WalletServices::class, null, null), scope.get(ArgsDestination::class, null, null), AnalyticsTracker, scope.get(PushNotificationManager::class, null, null))
        }

        /**
         * Params is accepted only to match Koin's definition signature and is never read, here and
         * in the other factories of this module.
         */
        override fun invoke(scope: Scope, params: ParametersHolder): ObtenixRepository = createObtenixRepository(scope, params)
    }

    internal object FakeDataRepositoryFactory : (Scope, ParametersHolder) -> FakeDataRepository {
        /**
         * Needs no dependencies, so the scope is unused and the repository is built with an empty
         * constructor.
         */
        fun createFakeDataRepository(scope: Scope, params: ParametersHolder): FakeDataRepository {
            return FakeDataRepository()
        }

        override fun invoke(scope: Scope, params: ParametersHolder): FakeDataRepository = createFakeDataRepository(scope, params)
    }

    /**
     * MyTripRepository gets the same ObtenixRepository singleton as the redemption cart and flight
     * repositories.
     */
    internal object MyTripRepositoryFactory : (Scope, ParametersHolder) -> MyTripRepository {
        fun createMyTripRepository(scope: Scope, params: ParametersHolder): MyTripRepository {
            // Nine dependencies are resolved in constructor order; SchedulerProvider is the one
            // registered by SchedulerModule, and if any of these types has no definition, Koin
            // fails when MyTripRepository is first requested.
            return MyTripRepository(scope.get(MyTripServices::class, null, null), scope.get(KMyTripServices::class, null, null), scope.get(SupportServices::class, null, null), scope.get(NotificationServices::class, null, null), scope.get(ReaderServices::class, null, null), scope.get(ObtenixRepository::class, null, null), scope.get(ContextFactory::class, null, null), scope.get(SchedulerProvider::class, null, null), scope.get(PushNotificationManager::class, null, null))
        }

        override fun invoke(scope: Scope, params: ParametersHolder): MyTripRepository = createMyTripRepository(scope, params)
    }

    internal object MealRepositoryFactory : (Scope, ParametersHolder) -> MealRepository {
        fun createMealRepository(scope: Scope, params: ParametersHolder): MealRepository {
            // Uses only MyTripServices and ContextFactory, so building it does not trigger
            // construction of ObtenixRepository.
            return MealRepository(scope.get(MyTripServices::class, null, null), scope.get(ContextFactory::class, null, null))
        }

        override fun invoke(scope: Scope, params: ParametersHolder): MealRepository = createMealRepository(scope, params)
    }

    internal class RedemptionFlightRepositoryFactory : (Scope, ParametersHolder) -> RedemptionFlightRepository {
        /**
         * If ObtenixRepository has not been built yet, resolving it here also resolves
         * ObtenixServices, WalletServices, ArgsDestination and PushNotificationManager.
         */
        fun createRedemptionFlightRepository(scope: Scope, params: ParametersHolder): RedemptionFlightRepository {
            // The Obtenix repository here is the shared singleton, not a fresh copy.
            return RedemptionFlightRepository(scope.get(ObtenixRepository::class, null, null), scope.get(RedemptionFlightsServices::class, null, null))
        }

        override fun invoke(scope: Scope, params: ParametersHolder): RedemptionFlightRepository = createRedemptionFlightRepository(scope, params)
    }

    internal class RedemptionCartRepositoryFactory : (Scope, ParametersHolder) -> RedemptionCartRepository {
        /**
         * If ObtenixRepository is built here for the first time, PushNotificationManager is
         * resolved twice in this call, once for it and once for this constructor, and both receive
         * the same instance when it is a single.
         */
        fun createRedemptionCartRepository(scope: Scope, params: ParametersHolder): RedemptionCartRepository {
            // Shares the singleton ObtenixRepository and PushNotificationManager with the other
            // repositories that use them.
            return RedemptionCartRepository(scope.get(ObtenixRepository::class, null, null), scope.get(RedemptionCartServices::class, null, null), scope.get(PushNotificationManager::class, null, null))
        }

        override fun invoke(scope: Scope, params: ParametersHolder): RedemptionCartRepository = createRedemptionCartRepository(scope, params)
    }

    internal class TalvoNiaRepositoryFactory : (Scope, ParametersHolder) -> TalvoNiaRepository {
        fun createTalvoNiaRepository(scope: Scope, params: ParametersHolder): TalvoNiaRepository {
            // Depends only on TalvoNiaServices, so unlike the two redemption factories it never
            // pulls in ObtenixRepository.
            return TalvoNiaRepository(scope.get(TalvoNiaServices::class, null, null))
        }

        override fun invoke(scope: Scope, params: ParametersHolder): TalvoNiaRepository = createTalvoNiaRepository(scope, params)
    }
}
