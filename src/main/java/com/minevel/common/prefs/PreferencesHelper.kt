/*
 * Keeps a named SharedPreferences store and reads and writes String, Boolean, Float, Int and Long
 * values by key. The store is fetched from the factory on every access, so if the factory returns
 * null, reads fall back to the default or null and writes report false. Writes collect in an
 * Editor, whose persist hands the changes back to this helper. The helper then commits them
 * synchronously or applies them asynchronously, as the strategy chosen at construction says.
 */
package com.minevel.common.prefs

import android.content.SharedPreferences
import android.util.Log
import kotlin.reflect.KClass

class PreferencesHelper(
    private val name: String,
    private val factory: PreferencesFactory,
    private val persistStrategy: PersistStrategy = PersistStrategy.COMMIT
) {

    // region: const

    enum class PersistStrategy {
        COMMIT,
        /**
         * With APPLY, persist returns true as soon as apply is called, because apply gives no
         * result for the disk write.
         */
        APPLY
    }

    companion object {
        val LOG_TAG: String = PreferencesHelper::class.java.simpleName
    }

    // endregion



    // region: fields

    private val prefs: SharedPreferences?
        get() = factory.getSharedPreferences(name)

    // endregion



    // region: clear

    fun clear(): Boolean {
        // Returns false without touching anything when the factory has no preferences for this
        // name.
        return edit().clear().persist()
    }

    // endregion



    // region: edit

    inner class Editor internal constructor(val editor: SharedPreferences.Editor?) {

        // region: clear

        fun clear(): Editor {
            editor?.clear()
            return this
        }

        // endregion



        // region: persist

        fun persist(): Boolean {
            return persist(this)
        }

        // endregion



        // region: remove

        fun remove(key: String): Editor {
            editor?.remove(key)
            return this
        }

        // endregion



        // region: set

        fun <T: Any?> set(key: String, value: T): Editor {
            // A null value deletes the key. Any type not listed here, such as Double, throws a
            // RuntimeException instead of being dropped silently.
            when (value) {
                null -> remove(key)
                is String -> editor?.putString(key, value)
                is Boolean -> editor?.putBoolean(key, value)
                is Float -> editor?.putFloat(key, value)
                is Int -> editor?.putInt(key, value)
                is Long -> editor?.putLong(key, value)
                else -> throw RuntimeException("Value type not supported: $key => ${value::class.java}")
            }
            return this
        }

        // endregion

    }

    fun edit(): Editor {
        return Editor(prefs?.edit())
    }

    private fun persist(editor: Editor): Boolean {
        // A null editor means the factory returned no preferences, so nothing can be written and
        // the result is false.
        val ed = editor.editor ?: return false
        return try {
            when (persistStrategy) {
                PersistStrategy.COMMIT -> {
                    val committed = ed.commit()
                    if (!committed) {
                        Log.e(LOG_TAG, "Failed to commit shared preferences")
                    }
                    committed
                }
                PersistStrategy.APPLY -> {
                    ed.apply()
                    true
                }
            }
        } catch (ex: Exception) {
            Log.e(LOG_TAG, "Failed to persist shared preferences", ex)
            false
        }
    }

    // endregion



    // region: get/set

    inline fun <reified T: Any> get(key: String): T? {
        // The reified overload passes T's class to the KClass version, so get<Int>("k") reads with
        // getInt.
        return get(key, T::class)
    }

    fun <T: Any> get(key: String, fallback: T): T {
        return prefs?.let { prefs ->
            var value = fallback
            try {
                // The read is chosen by the runtime class of the fallback, so get("count", 0) uses
                // getInt. If the stored value has another type, getX throws ClassCastException.
                // The catch then writes the fallback over that key and returns the fallback.
                when (fallback::class) {
                    String::class -> value = prefs.getString(key, fallback as String) as T
                    Boolean::class -> value = prefs.getBoolean(key, fallback as Boolean) as T
                    Float::class -> value = prefs.getFloat(key, fallback as Float) as T
                    Int::class -> value = prefs.getInt(key, fallback as Int) as T
                    Long::class -> value = prefs.getLong(key, fallback as Long) as T
                    else -> throw RuntimeException("Value type not supported: $key => ${fallback::class}")
                }
            } catch (_: ClassCastException) {
                set(key, value)
            }
            // This returns from get itself, through the inline let, so the elvis fallback only
            // applies when prefs is null.
            return value
        } ?: fallback
    }

    fun <T: Any> get(key: String, kClass: KClass<*>): T? {
        val prefs = prefs ?: return null
        // A missing key gives null, so an absent key can be told apart from a stored 0 or false.
        if (!prefs.contains(key)) {
            return null
        }
        var value: Any? = null
        try {
            // The defaults passed here are never returned, because the key is known to exist. A
            // type mismatch leaves value null, so the result is null. An unsupported class throws.
            value = when (kClass) {
                String::class -> prefs.getString(key, null) as T
                Boolean::class -> prefs.getBoolean(key, false)
                Float::class -> prefs.getFloat(key, 0.0f)
                Int::class -> prefs.getInt(key, 0)
                Long::class -> prefs.getLong(key, 0) as Long
                else -> throw RuntimeException("Value type not supported: $key => $kClass")
            }
        } catch (_: ClassCastException) {
        }
        return value as T
    }

    fun <T: Any?> set(key: String, value: T) {
        // The persist result is dropped, so callers of this set cannot see whether the write
        // failed.
        edit().set(key, value).persist()
    }

    // endregion



    // region: remove

    fun remove(key: String): Boolean {
        return edit().remove(key).persist()
    }

    // endregion

}
