package app.binding2

import androidx.lifecycle.SavedStateHandle

/**
 * T only types defaultValue; the holder itself stores Any?.
 */
inline fun <reified T> SavedStateHandle.createStateHolder(
    key: String,
    defaultValue: T?
) = SavedStateHolder(this, key, defaultValue)
