// Stand-in for the marketing SDK's inbox message (com.syleza.sdk.AiqInbox), which no registry
// serves: only the type and the fetch callback that QG's signatures name.
package com.syleza.sdk

class AiqInbox {
    interface FetchCallback {
        fun onFetch(inboxes: Array<AiqInbox>)
    }
}
