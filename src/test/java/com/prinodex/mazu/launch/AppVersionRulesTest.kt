package com.prinodex.mazu.launch

import app.core.AppSettings
import com.prinodex.mazu.BackendRule
import com.prinodex.mazu.core.model.remote.app.AppVersionResp
import com.prinodex.mazu.data.repository.AppVersionRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The version rules, on the reply of the stand-in backend's version call: the splash goes on,
 * asks for an update, or forces one.
 */
@RunWith(RobolectricTestRunner::class)
class AppVersionRulesTest {
    @get:Rule
    val backend = BackendRule()

    private lateinit var repository: AppVersionRepository

    @Before
    fun start() {
        repository = GlobalContext.get().get()
    }

    private fun status(current: String, data: AppVersionResp): String {
        var status = ""
        repository.checkAppVersionStatus(current, data, { status = "next" }, { status = "recommend" }, { status = "force" })
        return status
    }

    @Test
    fun theBackendsVersionDecidesBetweenGoingOnAndAForcedUpdate() = runBlocking {
        val reply = repository.getAppVersion().first().data!!
        assertEquals("next", status(reply.currentVersion, reply))
        assertEquals("force", status("0.9.9", reply))
    }

    @Test
    fun laterSkipsTheRecommendedUpdateOnlyUntilTheServerVersionChanges() {
        val data = AppVersionResp(latestForceUpdateVersion = "1.0", currentVersion = "1.2.0")
        assertEquals("recommend", status("1.1", data))
        AppSettings.isLaterUpdate = true
        assertEquals("next", status("1.1", data))
        assertEquals("recommend", status("1.1", data.copy(currentVersion = "1.3.0")))
        // A version below the forced one is forced, even though it is below the recommended one too.
        assertEquals("force", status("0.9", data))
        // Versions of different lengths are compared part by part to the longer one's end.
        assertEquals("force", status("1.1", data.copy(latestForceUpdateVersion = "1.1.0.1")))
    }
}
