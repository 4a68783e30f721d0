package app.binding2

import androidx.lifecycle.SavedStateHandle

/**
 * A holder of T under key in this handle, starting from defaultValue when the handle has none.
 */
inline fun <reified T> SavedStateHandle.createStateHolder(
    key: String,
    defaultValue: T
) = SavedStateHolder(this, key, defaultValue)

/** Same as [SavedStateHandle.createStateHolder], with the handle passed first. */
@JvmName("createStateHolderIn")
inline fun <reified T> createStateHolder(
    handle: SavedStateHandle,
    key: String,
    defaultValue: T
) = handle.createStateHolder(key, defaultValue)
