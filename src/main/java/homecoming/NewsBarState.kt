/*
 * News bar state with show, user-closed and flipping flags, a nullable list of possibly null text
 * news, and a close-click callback.
 */
package homecoming

import kotlinx.coroutines.flow.StateFlow

class NewsBarState(
    private val isNewsShowState: StateFlow<Boolean>,
    private val isUserNewsCloseState: StateFlow<Boolean>,
    private val isNewsFlippingState: StateFlow<Boolean?>,
    private val cmsNewsList: StateFlow<List<TextNews?>?>,
    private val onCloseClick: (() -> Unit)
)
