/*
 * Builds the NavDirections for leaving the first-class service screen. There are three targets: a
 * notice screen carrying one data object, a city list with no arguments, and a web view carrying
 * four strings. Each direction pairs a fixed action id with a Bundle built when arguments is read.
 * The Bundle keys are the names the destination must read back.
 */
package com.prinodex.mazu.ui.mytrip.firstclassservice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinodex.mazu.core.model.local.mytrip.firstclassservice.FirstClassShuttleNoticeFragData
import java.io.Serializable

/**
 * Abstract with a private constructor, so it is never instantiated and callers use only the
 * companion factories.
 */
abstract class FirstClassShuttleServiceNoticeFragmentDirections private constructor() {
    private data class FirstClassServiceFragmentToFirstClassShuttleServiceNoticeFragment(
        val fragData: FirstClassShuttleNoticeFragData,
    ) : NavDirections {
        override val actionId: Int =
                com.prinodex.cale.R.id.firstClassServiceFragmentToFirstClassShuttleServiceNoticeFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested before Serializable, so a type implementing both is stored
                // as Parcelable. The test is on the class rather than the instance, so the same
                // branch is taken on every call.
                if (Parcelable::class.java.isAssignableFrom(FirstClassShuttleNoticeFragData::class.java)) {
                    result.putParcelable("fragData", this.fragData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FirstClassShuttleNoticeFragData::class.java)) {
                    result.putSerializable("fragData", this.fragData as Serializable)
                } else {
                    // Fails only when arguments is read, not when toFirstClassShuttleNotice
                    // creates the direction.
                    throw UnsupportedOperationException(FirstClassShuttleNoticeFragData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class FirstClassServiceFragmentToFirstClassServiceWebViewFragment(
        val url: String,
        val title: String,
        val token: String,
        val travelerId: String,
    ) : NavDirections {
        override val actionId: Int =
                com.prinodex.cale.R.id.firstClassServiceFragmentToFirstClassServiceWebViewFragment

        /**
         * Each read builds a fresh Bundle. The keys match the parameter names, so renaming one
         * breaks the receiving destination.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("title", this.title)
                result.putString("token", this.token)
                result.putString("travelerId", this.travelerId)
                return result
            }
    }

    public companion object {
        public fun toFirstClassShuttleNotice(fragData: FirstClassShuttleNoticeFragData): NavDirections
                = FirstClassServiceFragmentToFirstClassShuttleServiceNoticeFragment(fragData = fragData)

        /**
         * No arguments are needed, so the stock ActionOnlyNavDirections carries the action id
         * alone.
         */
        public fun toZalneZoCityList(): NavDirections =
                ActionOnlyNavDirections(com.prinodex.cale.R.id.firstClassServiceFragmentToZalneZoCityListFragment)

        public fun toFirstClassServiceWebView(
            url: String,
            title: String,
            token: String,
            travelerId: String,
        ): NavDirections = FirstClassServiceFragmentToFirstClassServiceWebViewFragment(url = url, title = title, token = token,
                travelerId = travelerId)
    }
}
