/*
 * Builds a Setting from a name and its default value.
 */
package app.core2

object SettingFactory {
    fun <T : Any> create(name: String, defaultValue: T): Setting<T> {
        return Setting(name, defaultValue)
    }
}
