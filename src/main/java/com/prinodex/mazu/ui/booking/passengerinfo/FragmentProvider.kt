/*
 * Returns the fragment held since construction each time it is invoked.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
