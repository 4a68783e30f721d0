package app.core2

import android.content.SharedPreferences
import androidx.core.content.edit
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * One persisted setting: reads and writes [name] in the app's preferences, [defaultValue] while
 * nothing is saved. The default's type (Boolean, String, Long, Int or Float) picks the stored type.
 */
class Setting<T : Any>(private val name: String, private val defaultValue: T) : ReadWriteProperty<Any?, T>, KoinComponent {
    /** The running app's preferences, looked up on each use (AppSettings outlives an Application under test). */
    private val preferences: SharedPreferences get() = get(named("com.prinodex.cale.pref"))

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (defaultValue) {
        is Boolean -> preferences.getBoolean(name, defaultValue)
        is String -> preferences.getString(name, defaultValue) ?: defaultValue
        is Long -> preferences.getLong(name, defaultValue)
        is Int -> preferences.getInt(name, defaultValue)
        is Float -> preferences.getFloat(name, defaultValue)
        else -> throw IllegalArgumentException("Unsupported setting type for $name")
    } as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        preferences.edit {
            when (value) {
                is Boolean -> putBoolean(name, value)
                is String -> putString(name, value)
                is Long -> putLong(name, value)
                is Int -> putInt(name, value)
                is Float -> putFloat(name, value)
                else -> throw IllegalArgumentException("Unsupported setting type for $name")
            }
        }
    }
}
