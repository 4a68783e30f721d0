/*
 * Wraps a SavedStateRegistry for a SavedStateOwner, attaching it to the owner's lifecycle and
 * passing restore and save bundles to it. attach must run while the owner's lifecycle is still
 * INITIALIZED. performRestore attaches on first use and throws once the owner has reached STARTED.
 * Instances come only from the companion's create factory, since the constructor is private.
 */
package app.restore

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry

class SavedStateRestarter private constructor(private val o: SavedStateOwner) {
    val savedStateRegistry: SavedStateRegistry = SavedStateRegistry()
    private var attached = false

    fun attach() {
        val nlc = o.getLifecycle()

        if (nlc.currentState != Lifecycle.State.INITIALIZED) {
            throw IllegalStateException("Restarter must be created only during owner's initialization stage");
        }

        nlc.a(Recreator(o))
        savedStateRegistry.performAttach(nlc)

        attached = true
    }

    fun performRestore(savedState: Bundle?) {
        // Because of this lazy attach, a restore during initialization is enough on its own. The
        // flag stops a second attach, which would otherwise fail the INITIALIZED check.
        if (!attached) attach()

        val nlc = o.getLifecycle()

        if (nlc.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            throw IllegalStateException(
                "performRestore cannot be called when owner is "
                        + nlc.currentState
            );
        }

        savedStateRegistry.f(savedState)
    }

    fun performSave(outBundle: Bundle) {
        savedStateRegistry.g(outBundle)
    }

    companion object Companion {
        @JvmStatic
        fun create(owner: SavedStateOwner): SavedStateRestarter {
            return SavedStateRestarter(owner)
        }
    }
}
