/*
 * Room DAO for two airport tables: a searchable one ordered by volume and a full list. Both can be
 * bulk-inserted with replace-on-conflict and emptied separately.
 */
package com.prinodex.mazu.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinodex.mazu.core.database.model.AirportEntity
import com.prinodex.mazu.core.database.model.AllAirportEntity
import io.reactivex.rxjava3.core.Single

@Dao
interface AirportDao {
    /**
     * Matches `word` anywhere in the code-and-name, city or volume column and sorts the results by
     * the volume column.
     */
    @Query("SELECT * FROM AirportEntity WHERE " +
            "`ST&SM Airports Code&Name` LIKE '%' || :word || '%' COLLATE NOCASE " +
            "OR `ST&SM Airports City` LIKE '%' || :word || '%' COLLATE NOCASE " +
            "OR `ST&SM Airports Volume` LIKE '%' || :word || '%' COLLATE NOCASE " +
            "ORDER BY `ST&SM Airports Volume`")
    fun filterAirport(word: String): Single<List<AirportEntity>>

    /**
     * REPLACE overwrites any stored row that has the same primary key instead of failing the whole
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFilterAirport(airports: List<AirportEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllAirport(airports: List<AllAirportEntity>)

    /**
     * Same query as `getAllAirports`, but returned as an Rx `Single` instead of through a suspend
     * call.
     */
    @Query("SELECT * FROM AllAirportEntity")
    fun getAllAirportRX(): Single<List<AllAirportEntity>>

    @Query("SELECT * FROM AllAirportEntity")
    suspend fun getAllAirports(): List<AllAirportEntity>

    @Query("Delete FROM AirportEntity ")
    fun nukeFilterTable()

    /**
     * Runs the same delete as `nukeAllAirportToDB`, but blocking instead of suspending.
     */
    @Query("Delete FROM AllAirportEntity ")
    fun nukeAllAirportTable()

    /**
     * 清除國際機場資料表
     */
    @Query("DELETE FROM AllAirportEntity")
    suspend fun nukeAllAirportToDB()
}
