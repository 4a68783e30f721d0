/*
 * Room database that holds the airport, all-airport, country and global airport tables. It hands
 * out three DAOs, and the airport DAO serves both airport tables. No schema file is exported.
 */
package com.prinodex.mazu.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.prinodex.mazu.core.database.dao.AirportDao
import com.prinodex.mazu.core.database.dao.CountryCodeDao
import com.prinodex.mazu.core.database.dao.GlobalAirportDao
import com.prinodex.mazu.core.database.model.AirportEntity
import com.prinodex.mazu.core.database.model.AllAirportEntity
import com.prinodex.mazu.core.database.model.CountryEntity
import com.prinodex.mazu.core.database.model.GlobalAirportEntity

/**
 * Room checks this number against the version stored on the device when it opens the database, so
 * any change to an entity needs this value raised.
 */
private const val APP_DATABASE_VERSION = 82

@Database(
    entities = [
        AirportEntity::class,
        AllAirportEntity::class,
        CountryEntity::class,
        GlobalAirportEntity::class
    ],
    version = APP_DATABASE_VERSION,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun countryCodeDao(): CountryCodeDao

    abstract fun airportDao(): AirportDao

    abstract fun globalAirportDao(): GlobalAirportDao
}
