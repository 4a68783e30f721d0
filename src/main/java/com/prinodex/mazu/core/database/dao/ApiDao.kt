package com.prinodex.mazu.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.prinodex.mazu.core.database.model.ApiLog

/**
 * ApiLog Dao
 */
@Dao
interface ApiDao {

    /**
     * 寫入 APILog Entity
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertApiData(apiLog: List<ApiLog>)

    /**
     * 讀取最新的 APILog Entity 項目
     * @param count 讀取的 Api Log 筆數
     */
    @Transaction
    @Query("SELECT * FROM api_log_table ORDER BY timestamp DESC LIMIT :count")
    fun getApiLog(count: Int): List<ApiLog>
}
