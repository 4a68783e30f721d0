package app.di

import android.content.Context
import androidx.room.u_2
import app.logging.Logger2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.prinodex.mazu.core.database.AppDatabase
import com.prinodex.mazu.core.database.LogDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

object DataModule {
    val preferencesModule = module {
        // preferences: encrypted store, falls back to plain preferences if it cannot be created
        single(qualifier = named("com.prinodex.cale.pref")) {
            // runCatching catches any Throwable during creation, so creation errors fall back
            // instead of crashing.
            runCatching {
                val masterKeyAlias = v3.b_2.c(v3.b_2.a)
                v3.a_2.a(
                    "com.prinodex.cale.pref",
                    masterKeyAlias,
                    androidContext(),
                    v3.a_2.d_2.AES256_SIV,
                    v3.a_2.e_2.AES256_GCM,
                )
            }.getOrElse {
                // The failure is logged and reported, not rethrown. The fallback uses a different
                // file name, so values saved in the other store are not visible here.
                Logger2.d(it.toString())
                FirebaseCrashlytics.getInstance().recordException(it)
                androidContext().getSharedPreferences(
                    "com.prinodex.mazu_pref",
                    Context.MODE_PRIVATE,
                )
            }
        }

        // Locale settings use their own file and always take the plain path, with no fallback.
        single(qualifier = named("localePref")) {
            androidContext().getSharedPreferences(
                "localePref",
                Context.MODE_PRIVATE,
            )
        }
    }

    val databaseModule = module {
        // Room AppDatabase
        single {
            // Declared as single, so the whole container shares one instance of this database.
            u_2.a(
                androidContext(),
                AppDatabase::class.java,
                "app_database"
            ).b().a()
        }

        // DAOs
        single { get<AppDatabase>().airportDao() }
        single { get<AppDatabase>().countryCodeDao() }
        single { get<AppDatabase>().globalAirportDao() }

        // Room LogDatabase
        single {
            // The log database lives in a separate file, so clearing or migrating one database
            // leaves the other untouched.
            u_2.a(
                androidContext(),
                LogDatabase::class.java,
                "log_database"
            ).b().a()
        }

        // DAO from LogDatabase
        single { get<LogDatabase>().apiDao() }
    }
}
