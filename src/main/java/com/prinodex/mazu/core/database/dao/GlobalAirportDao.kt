/*
 * Room DAO for the global airport table: a keyword search over several columns, a full read, a
 * bulk insert that replaces on conflict and a full delete.
 */
package com.prinodex.mazu.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinodex.mazu.core.database.model.GlobalAirportEntity
import io.reactivex.rxjava3.core.Single

@Dao
interface GlobalAirportDao {
    /**
     * The code and both names match `word` anywhere, while the cities, countries and country code
     * match only as prefixes. Results are ordered by airport code.
     */
    @Query("SELECT * FROM GlobalAirportEntity WHERE " +
            "`CODE` LIKE '%' || :word || '%' COLLATE NOCASE " +
            "OR `NameEnglish` LIKE '%' || :word || '%' COLLATE NOCASE " +
            "OR `NameChinese` LIKE '%' || :word || '%' COLLATE NOCASE " +
            "OR `CityEnglish` LIKE :word || '%' COLLATE NOCASE " +
            "OR `CityChinese` LIKE :word || '%' COLLATE NOCASE " +
            "OR `CountryEnglish` LIKE :word || '%' COLLATE NOCASE " +
            "OR `CountryChinese` LIKE :word || '%' COLLATE NOCASE " +
            "OR `CountryCode` LIKE :word || '%' COLLATE NOCASE " +
            "ORDER BY `CODE` ")
    fun filterGlobalAirport(word: String): Single<List<GlobalAirportEntity>>

    /**
     * Rows with an existing primary key replace the stored row, so reloading the full list updates
     * rows without failing on duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllGlobalAirport(airports: List<GlobalAirportEntity>)

    @Query("SELECT * FROM GlobalAirportEntity")
    fun getAllGlobalAirports(): Single<List<GlobalAirportEntity>>

    /**
     * Empties the table; searches return empty lists until rows are inserted again.
     */
    @Query("Delete FROM GlobalAirportEntity ")
    fun nukeAllGlobalAirportTable()
}
