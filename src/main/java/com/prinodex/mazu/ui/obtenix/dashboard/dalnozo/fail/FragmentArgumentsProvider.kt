/*
 * Gives NavArgsLazy a fragment's arguments bundle as a function and throws IllegalStateException
 * when the fragment has none.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.dalnozo.fail

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
