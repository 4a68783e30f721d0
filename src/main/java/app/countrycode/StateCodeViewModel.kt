/*
 * Wraps a StateCodeData for binding; a null state name or code is exposed as an empty string.
 */
package app.countrycode

import com.prinodex.mazu.core.model.local.selectlist.countrycode.StateCodeData

data class StateCodeViewModel(
    val data: StateCodeData
) {
    val stateName = data.state.name.orEmpty()
    val stateCode = data.state.code.orEmpty()
}
