/*
 * Stores a SavedStateOwner in a view tag, and finds the nearest one by walking from a view up
 * through its View parents.
 */
package app.restore

import android.view.View

fun View.findOwner(): SavedStateOwner? {
    return generateSequence(this) { view ->
        view.parent as? View }.mapNotNull {
            it.getTag(OwnerTags.ownerTagKey) as? SavedStateOwner
    }.firstOrNull()
}

fun View.setOwner(owner: SavedStateOwner?) {
    this.setTag(OwnerTags.ownerTagKey,owner)
}
