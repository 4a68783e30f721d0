package homecoming

import ir.j0_2

/**
 * Login flag with the member name and miles, both nullable strings.
 */
class LoginContainerState(
    private val hasLogin: j0_2<Boolean>,
    private val obtenixMemberNameFlow: j0_2<String?>,
    private val obtenixMemberMilesFlow: j0_2<String?>
)
