/*
 * Reads an incoming deep-link intent's scheme and query parameters into a Bundle. It then starts
 * the nav_obtenix_deep_link graph at obtenixDeepLinkHomeFragment, with that Bundle as the start
 * arguments. Fragments in that graph report back through DeepLinkCallback. Each callback ends the
 * activity with result code 100 and an ObtenixDeepLink name. Any exception during setup is logged,
 * and the activity finishes without setting a result.
 */
package com.prinodex.mazu.ui.obtenix.deeplink

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.base.BaseActivity
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.deeplink.ObtenixDeepLink
import com.prinodex.mazu.ui.MainActivity
import deeplink.home.DeepLinkCallback
import logging.Logger2

class ObtenixDeepLinkActivity : BaseActivity(R.layout.activity_obtenix_deep_link), DeepLinkCallback {

    /**
     * Inflates a fresh graph on each call and replaces its declared start destination with the
     * given id.
     */
    private fun createGraph(navHostFragment: NavHostFragment, id: Int): NavGraph {
        return navHostFragment.navController.navInflater.inflate(R.navigation.nav_obtenix_deep_link)
            .also { it.setStartDestination(id) }
    }

    /**
     * Looked up on every access. The cast throws if deepLinkContainer holds no NavHostFragment,
     * and the runCatching in onCreate catches that.
     */
    private val navHost: NavHostFragment get() = supportFragmentManager
        .findFragmentById(R.id.deepLinkContainer) as NavHostFragment

    private fun navigateToDeepLink(id: Int, bundle: Bundle?) {
        val navHost = navHost
        val graph = createGraph(navHost, id)
        // The bundle becomes the arguments of the start destination.
        navHost.findNavController().setGraph(graph, bundle)
    }

    /**
     * Callers must match both result code 100 and the "deepLinkResult" extra, which holds a
     * ObtenixDeepLink name.
     */
    private fun finishWithResult(result: String) {
        Intent(this, MainActivity::class.java).apply {
            putExtra("deepLinkResult", result)
        }.also { setResult(100, it); finish() }
    }
    override fun navigateLogin() = finishWithResult(ObtenixDeepLink.LOGIN.name)

    override fun navigateBack(){ finishWithResult(ObtenixDeepLink.BACK.name) }

    override fun navigateDashboard() {
        finishWithResult(ObtenixDeepLink.DASHBOARD.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        runCatching {
            // With null intent data, both flags end up false and hash is null. Otherwise
            // isBraroTro only checks that parameter a is present, whatever its value.
            intent.data.also { Logger2.log(it) }.let { data ->
                val hasDeepLink = data?.scheme != null
                val isBraroTro = data?.getQueryParameter("a") != null
                Logger2.log(data?. getQueryParameter("hash"))
                val hash = data?.getQueryParameter("hash")
                Bundle().apply {
                    putBoolean("hasDeepLink",hasDeepLink)
                    putBoolean("isBraroTro",isBraroTro)
                    putString("hash", hash)
                }.also { navigateToDeepLink(R.id.obtenixDeepLinkHomeFragment, it) }
            }
        }.onFailure { Logger2.error(it.toString()); finish() }
    }

    companion object
}
