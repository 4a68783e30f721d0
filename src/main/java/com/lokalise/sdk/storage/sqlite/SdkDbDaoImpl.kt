/*
 * Stores translations, locales and a global config in an Android SQLite database, and reads them
 * back. The schema is built on creation and is dropped and rebuilt on any version change. Each
 * read opens the readable database, runs a query extension and converts the cursor through one
 * shared Mapper. saveAppVersion and saveNewBundle first read the global config and stop when it is
 * null, so a config row with a user UUID has to exist before they can write. Bundle statements run
 * one at a time, each in its own transaction.
 */
package com.lokalise.sdk.storage.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.lokalise.sdk.api.poko.LanguageTranslations
import com.lokalise.sdk.storage.sqlite.model.SdkGlobalConfig
import com.lokalise.sdk.storage.sqlite.model.SdkTranslation
import com.lokalise.sdk.storage.sqlite.query.getAvailableLocales
import com.lokalise.sdk.storage.sqlite.query.getDefaultTranslation
import com.lokalise.sdk.storage.sqlite.query.getGlobalConfig
import com.lokalise.sdk.storage.sqlite.query.getTranslations
import com.lokalise.sdk.storage.sqlite.query.insertNewData
import com.lokalise.sdk.storage.sqlite.query.insertUserUUID
import com.lokalise.sdk.storage.sqlite.query.updateGlobalConfig
import com.lokalise.sdk.utils.LogType
import com.lokalise.sdk.utils.Logger
import com.lokalise.sdk.utils.Mapper
import com.lokalise.sdk.utils.ResourceName
import java.util.Arrays

/**
 * The database file is "lokalise.db" at version 1; any different stored version goes through
 * refreshDb.
 */
internal class SdkDbDaoImpl(context: Context) : SQLiteOpenHelper(context, "lokalise.db", null, 1),
    SdkDbDao {
    /**
     * Shared by every read method to turn cursors into model objects.
     */
    private val mapper = Mapper()

    override fun onCreate(db: SQLiteDatabase?) {
        createDb(db)
    }

    /**
     * A downgrade is not migrated: all tables are dropped and recreated, so cached data is lost.
     */
    override fun onDowngrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        refreshDb(db)
    }

    override fun onOpen(db: SQLiteDatabase?) {
        // Runs on every open, before super.onOpen, so the connection never uses write-ahead
        // logging.
        db?.disableWriteAheadLogging()
        super.onOpen(db)
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        refreshDb(db)
    }

    override fun getAvailableLocales(): Array<String> {
        val db = readableDatabase
        val localesCursor = db.getAvailableLocales()
        // use closes the cursor even if parsing throws.
        val availableLocales = localesCursor.use { mapper.parseToAvailableLocales(it) }
        Logger.printDebug(LogType.LOKALISE_SQLITE, "Available locales --> ${Arrays.toString(availableLocales)}")
        return availableLocales
    }

    /**
     * Locks this instance, so it is serialized only with getTranslationsContainsLang and not with
     * the other methods.
     */
    @Synchronized
    override fun getDefaultTranslation(key: ResourceName, type: Int): SdkTranslation {
        Logger.printDebug(LogType.LOKALISE_SQLITE, "Get default translation(key='$key', type='$type')")

        val db = readableDatabase
        val translationCursor = db.getDefaultTranslation(key, type)
        val translation = translationCursor.use { mapper.parseToTranslation(it) }
        Logger.printDebug(LogType.LOKALISE_SQLITE, "Default translation --> $translation")
        return translation
    }

    override fun getGlobalConfig(): SdkGlobalConfig? {
        val db = readableDatabase
        val configCursor = db.getGlobalConfig()
        val globalConfig = configCursor.use { mapper.parseToGlobalConfigDataModel(it) }
        Logger.printDebug(LogType.LOKALISE_SQLITE, "Global config --> $globalConfig")
        return globalConfig
    }

    @Synchronized
    override fun getTranslationsContainsLang(key: ResourceName, type: Int, langId: String): Array<SdkTranslation> {
        Logger.printDebug(
            LogType.SDK,
            "Getting translations for: language='$langId', key='$key', type='$type'"
        )
        val db = readableDatabase
        val translationsCursor = db.getTranslations(key, type, langId)
        val translations = translationsCursor.use { mapper.parseToTranslations(it) }
        Logger.printDebug(LogType.LOKALISE_SQLITE, "Translations --> ${Arrays.toString(translations)}")
        return translations
    }

    override fun saveAppVersion(version: String) {
        Logger.printDebug(LogType.LOKALISE_SQLITE, "Save app version")
        // The config is read first to reuse its stored userUUID, which is written back together
        // with the new version.
        val globalConfig = getGlobalConfig()
        globalConfig?.let {
            val db = writableDatabase
            db.updateGlobalConfig(it.userUUID, version)
        } ?: Logger.printDebug(LogType.LOKALISE_SQLITE, "Failed saving last known app version")
    }

    override fun saveNewBundle(bundleId: Long, bundle: List<LanguageTranslations>): Boolean {
        Logger.printDebug(LogType.LOKALISE_SQLITE, "Save new bundle")
        getGlobalConfig()?.let {
            // The bundle becomes an array of SQL statements that executeQuery runs one by one.
            val queries: Array<String> = insertNewData(it.userUUID, bundleId, bundle)
            queries.forEach { query ->
                val success = executeQuery(query)
                if (!success) {
                    // Stops at the first failing statement; statements already run stay committed,
                    // since each had its own transaction.
                    return false
                }
            }
        } ?: run {
            Logger.printDebug(LogType.LOKALISE_SQLITE, "User UUID couldn't be read")
            return false
        }
        Logger.printDebug(LogType.LOKALISE_SQLITE, "New data was successfully saved")
        return true
    }

    override fun saveUserUUID(uuid: String) {
        Logger.printDebug(LogType.LOKALISE_SQLITE, "Save user UUID")
        val db = writableDatabase
        db.insertUserUUID(uuid)
    }

    private fun createDb(db: SQLiteDatabase?) {
        db?.let {
            // One config row per user_uuid; bundle_id and the last known app version live
            // alongside it.
            db.execSQL("CREATE TABLE global_config (user_uuid TEXT PRIMARY KEY,bundle_id INTEGER,last_known_app_version TEXT)")
            db.execSQL("CREATE TABLE locale_config (lang_id TEXT PRIMARY KEY,is_default INTEGER)")
            // Each translation row points to its language in locale_config through lang_id_fk.
            db.execSQL("CREATE TABLE translation (_id INTEGER PRIMARY KEY AUTOINCREMENT,key TEXT,value TEXT,type INTEGER,lang_id_fk TEXT,FOREIGN KEY(lang_id_fk) REFERENCES locale_config(lang_id))")
            // Index over key, type and language, the three values the lookup methods take as
            // arguments.
            db.execSQL("CREATE INDEX IF NOT EXISTS index_translation ON translation (key, type, lang_id_fk)")
        }
    }

    private fun refreshDb(db: SQLiteDatabase?) {
        // Purge must come first: createDb uses plain CREATE TABLE, which fails if the tables still
        // exist.
        purgeDb(db)
        createDb(db)
    }

    private fun purgeDb(db: SQLiteDatabase?) {
        db?.let {
            // translation is dropped first because it references locale_config.
            db.execSQL("DROP TABLE IF EXISTS translation")
            db.execSQL("DROP TABLE IF EXISTS locale_config")
            db.execSQL("DROP TABLE IF EXISTS global_config")
        }
    }

    private fun executeQuery(query: String): Boolean {
        this.writableDatabase.apply {
            this.beginTransaction()
            try {
                Logger.printDebug(LogType.LOKALISE_SQLITE, "Execute query: $query")
                this.execSQL(query)
                this.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
                // The error is only printed; finally ends the transaction without the success
                // mark, so the statement is rolled back.
                return false
            } finally {
                this.endTransaction()
            }
            return true
        }
    }
}
