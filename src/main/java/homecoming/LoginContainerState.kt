/*
 * Holds the login flag and the member name and miles flows, each of which may emit null.
 */
package homecoming

import kotlinx.coroutines.flow.StateFlow

class LoginContainerState(
    private val hasLogin: StateFlow<Boolean>,
    private val obtenixMemberNameFlow: StateFlow<String?>,
    private val obtenixMemberMilesFlow: StateFlow<String?>
)
