/*
 * Returns the fragment's argument bundle on demand, and throws IllegalStateException when the
 * fragment has no arguments.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
