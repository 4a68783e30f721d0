package com.prinodex.mazu.ui.obtenix.deeplink

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import deeplink.home.DeepLinkCallback

abstract class DeepLinkBaseFragment<T : ViewDataBinding> : BaseFragment<T>() {

    lateinit var callback: DeepLinkCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This throws ClassCastException unless the host is a ObtenixDeepLinkActivity. From here
        // on, callback is usable.
        callback = baseActivity as ObtenixDeepLinkActivity

    }

}
