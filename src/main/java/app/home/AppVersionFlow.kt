/*
 * Pairs the first app version read from the repository with a given in-app update status and
 * forwards that single pair to a downstream flow collector.
 */
package app.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import app.appupdate.InAppUpdateStatusInfo

class AppVersionFlow(private val homeViewModel: HomeViewModel) {
    /**
     * Suspends until the repository yields a version; the status passed in is emitted unchanged.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        status: InAppUpdateStatusInfo,
    ) {
        // 包成新的 flow { ... }，送出版本資訊與更新狀態
        val srcFlow = flow {
            // 取版本資訊 Flow 的第一筆
            val v = homeViewModel.appVersionRepository.getAppVersion().first()
            emit(v to status)
        }
        // 把整條 srcFlow 的資料流送給 collector
        collector.emitAll(srcFlow)
    }
}
