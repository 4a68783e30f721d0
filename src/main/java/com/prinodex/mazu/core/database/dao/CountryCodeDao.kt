/*
 * Room DAO for the country table, used to list, search and pick calling codes. Reads return either
 * Rx `Single` or a suspend result. Rows are bulk-inserted with replace-on-conflict and can be
 * wiped.
 */
package com.prinodex.mazu.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinodex.mazu.core.database.model.CountryEntity
import io.reactivex.rxjava3.core.Single

@Dao
interface CountryCodeDao {
    @Query("SELECT * FROM CountryEntity")
    fun getAllCountry(): Single<List<CountryEntity>>

    /**
     * Matches the name anywhere, but the country code only as a prefix, so "88" finds codes that
     * start with 88.
     */
    @Query("SELECT * FROM CountryEntity " +
            "WHERE `Name` LIKE '%' || :word || '%' COLLATE NOCASE " +
            "OR `Country Code` LIKE :word || '%' COLLATE NOCASE")
    fun filterCountryCallingCode(word: String): Single<List<CountryEntity>>

    /**
     * Keeps rows whose code contains `defaultAirportCode`, plus rows that contain neither
     * `depAirportCode` nor `arrAirportCode`. With TPE, TPE and NRT, a row holding only NRT is left
     * out and an unrelated row is kept.
     */
    @Query("SELECT * FROM CountryEntity WHERE " +
            "`Country Code` LIKE '%' || :defaultAirportCode || '%' COLLATE NOCASE " +
            "OR (NOT `Country Code` LIKE '%' || :depAirportCode || '%' AND NOT `Country Code` LIKE '%' || :arrAirportCode || '%' COLLATE NOCASE)")
    fun getBookingCountryCode(defaultAirportCode: String = "TPE", depAirportCode: String, arrAirportCode: String): Single<List<CountryEntity>>

    @Query("SELECT * FROM CountryEntity WHERE " +
            "`Country Code` LIKE '%' || :defaultAirportCode || '%' COLLATE NOCASE " +
            "OR (NOT `Country Code` LIKE '%' || :depAirportCode || '%' AND NOT `Country Code` LIKE '%' || :arrAirportCode || '%' COLLATE NOCASE)")
    /**
     * Same filter as `getBookingCountryCode`, exposed as a suspend function that returns a plain
     * list.
     */
    suspend fun getBaseCountryCodeByAirport(
        defaultAirportCode: String = "TPE",
        depAirportCode: String,
        arrAirportCode: String
    ): List<CountryEntity>


    /**
     * Substring match on the country code, with "TW" used when no argument is given.
     */
    @Query("SELECT * FROM CountryEntity WHERE `Country Code` LIKE '%' || :baseCountry || '%' COLLATE NOCASE")
    suspend fun getBaseCountryCode(baseCountry: String = "TW"): List<CountryEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllCountry(country: List<CountryEntity>)

    /**
     * Deletes every country row, so a fresh `insertAllCountry` is needed before the queries above
     * return anything.
     */
    @Query("Delete FROM CountryEntity")
    fun nukeTable()
}
