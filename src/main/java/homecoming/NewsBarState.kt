package homecoming

import ir.j0_2

/**
 * The flipping flag and the news list, and its entries, may be null.
 */
class NewsBarState(
    private val isNewsShowState: j0_2<Boolean>,
    private val isUserNewsCloseState: j0_2<Boolean>,
    private val isNewsFlippingState: j0_2<Boolean?>,
    private val cmsNewsList: j0_2<List<TextNews?>?>,
    private val onCloseClick: (() -> Unit)
)
