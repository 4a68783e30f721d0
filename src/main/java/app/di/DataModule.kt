/*
 * Registers Koin singletons for two SharedPreferences stores and two Room databases, together with
 * DAOs taken from those databases. Each DAO definition calls get() on its database, so all DAOs
 * from one database share the single database instance built here. Every definition calls
 * androidContext(), so Koin must be started with an Android context before any of them is
 * resolved.
 */
package app.di

import android.content.Context
import androidx.room.Room
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import logging.Logger2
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
            // Any exception from creating the master key or the encrypted store is caught; the
            // error is logged and recorded, and a plain private store is returned instead. The
            // fallback file name differs from the encrypted one, so the two stores never share
            // values.
            runCatching {
                val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
                EncryptedSharedPreferences.create(
                    "com.prinodex.cale.pref",
                    masterKeyAlias,
                    androidContext(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
                )
            }.getOrElse {
                Logger2.d(it.toString())
                FirebaseCrashlytics.getInstance().recordException(it)
                androidContext().getSharedPreferences(
                    "com.prinodex.mazu_pref",
                    Context.MODE_PRIVATE,
                )
            }
        }

        // Unencrypted store that callers must request with named("localePref"); it has no fallback
        // path.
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
            // With destructive fallback, a schema version change that has no migration drops and
            // recreates the tables, so stored rows are lost.
            Room.databaseBuilder(
                androidContext(),
                AppDatabase::class.java,
                "app_database"
            ).fallbackToDestructiveMigration().build()
        }

        // DAOs
        single { get<AppDatabase>().airportDao() }
        single { get<AppDatabase>().countryCodeDao() }
        single { get<AppDatabase>().globalAirportDao() }

        // Room LogDatabase
        single {
            // Kept in its own file, so a destructive rebuild here leaves app_database untouched.
            Room.databaseBuilder(
                androidContext(),
                LogDatabase::class.java,
                "log_database"
            ).fallbackToDestructiveMigration().build()
        }

        // DAO from LogDatabase
        single { get<LogDatabase>().apiDao() }
    }
}
