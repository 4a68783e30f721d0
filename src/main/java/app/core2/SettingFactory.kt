package app.core2

object SettingFactory {
    /**
     * Accepts any default type and wraps it unchanged in a new Setting.
     */
    fun create(name: String, defaultValue: Any): Setting {
        return Setting(name, defaultValue)
    }
}
