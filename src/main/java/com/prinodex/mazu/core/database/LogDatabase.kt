/*
 * Separate Room database that holds only the API log table, served through `ApiDao`, at schema
 * version 2.
 */
package com.prinodex.mazu.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.prinodex.mazu.core.database.dao.ApiDao
import com.prinodex.mazu.core.database.model.ApiLog

/**
 * 儲存 Api Log 的資料庫
 */
@Database(
    entities = [
        ApiLog::class
    ],
    version = 2,
    exportSchema = false
)
abstract class LogDatabase : RoomDatabase() {

    abstract fun apiDao(): ApiDao

}
