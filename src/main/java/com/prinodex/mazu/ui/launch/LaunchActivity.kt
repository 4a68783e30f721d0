/*
 * Hosts the launch layout, setting its theme before super.onCreate so it is in place before views
 * are created.
 */
package com.prinodex.mazu.ui.launch

import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import com.prinodex.cale.R

class LaunchActivity : BaseActivity(R.layout.activity_launch) {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_Mazu)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only after the first creation.
        applyWindowInsets(findViewById<View>(R.id.container))
    }
}
