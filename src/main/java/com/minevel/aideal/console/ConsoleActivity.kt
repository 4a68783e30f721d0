/*
 * Hosts a console screen where tapping the session label swaps a SessionFragment into the frame
 * container. Each swap is pushed onto the fragment back stack, so Back unwinds fragments before
 * leaving the activity. Other screens start it through the companion intent factory.
 */
package com.minevel.aideal.console

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.minevel.aideal.R
import com.minevel.aideal.R.id as ViewIds

internal class ConsoleActivity : Activity() {
    private fun setupViews() {
        findViewById<TextView>(ViewIds.txtSession).setOnClickListener {
            showFragment(SessionFragment.newInstance())
        }
    }

    private fun showFragment(fragment: Fragment) {
        fragmentManager
            .beginTransaction()
            .replace(ViewIds.frameLayout, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onBackPressed() {
        // Each Back press pops one fragment, and the default handling runs only once the stack is
        // empty.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.console_activity)
        setupViews()
    }

    companion object {
        fun getIntent(context: Context) = Intent(context, ConsoleActivity::class.java)
    }
}
