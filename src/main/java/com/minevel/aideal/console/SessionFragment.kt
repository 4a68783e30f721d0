/*
 * Shows three session identifiers read from the shared AiDeal cache storage, with a placeholder
 * string for any key that returns null. Reset clears that storage and then redraws the labels.
 */
package com.minevel.aideal.console

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.minevel.AiDeal
import com.minevel.aideal.R
import com.minevel.aideal.R.id as ViewIds

internal class SessionFragment : Fragment() {
    private val aiDeal = AiDeal.getInstance()
    /**
     * The storage is fetched on first use, which happens in onViewCreated or on a reset click, not
     * when the fragment is constructed.
     */
    private val cacheStorage by lazy {
        aiDeal.cacheStorage
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_session, container, false)

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here rather than in onCreateView because setText looks up views through the
        // fragment's view, which is only set after onCreateView returns.
        setText()
        this.view.findViewById<TextView>(ViewIds.btnReset).setOnClickListener {
            cacheStorage.clear()
            // The labels are redrawn so they show whatever the storage now returns after clearing.
            setText()
        }
    }

    private fun setText() {
        view.findViewById<TextView>(ViewIds.txtUuid).text = cacheStorage.getString("aiDealUuid") ?: activity.getString(R.string.console_session_null)
        view.findViewById<TextView>(ViewIds.txtUsid).text = cacheStorage.getString("aiDealUsid") ?: activity.getString(R.string.console_session_null)
        view.findViewById<TextView>(ViewIds.txtSid).text = cacheStorage.getString("aiDealSid") ?: activity.getString(R.string.console_session_null)
    }
    companion object {
        @JvmStatic
        fun newInstance() = SessionFragment()
    }
}
