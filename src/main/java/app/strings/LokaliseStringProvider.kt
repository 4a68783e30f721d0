package app.strings

import android.content.Context
import androidx.core.content.ContextCompat
import com.lokalise.sdk.LokaliseResources
import com.prinodex.mazu.common.App
import app.theme.ContextFactory

/**
 * [ContextFactory] dựa trên SDK Lokalise.
 */
class LokaliseStringProvider : ContextFactory {

    /**
     * Captured once at construction and reused by every lookup until clearCache() reassigns it.
     */
    private var ctx: Context = resolveContext()

    /** Lấy [Context] hiện tại từ [App]. */
    private fun resolveContext(): Context {
        return App.requireApp()
    }

    /** Lookup localized string cho 1 Lokalise key; trả về null nếu lookup lỗi. */
    override fun translate(stringIdName: String): String? {
        // Any exception from the Lokalise lookup becomes null, so a missing or failing key never
        // throws to the caller.
        return runCatching {
            val localizedKey = LokaliseResources(ctx).getStringByKey(stringIdName)
            localizedKey
        }.getOrNull()
    }

    /** Resolve color resource theo current app theme. */
    override fun countFor(colorIdColorInt: Int): Int {
        // Unlike translate, resource lookups here and below are not wrapped, so failures
        // propagate.
        return ContextCompat.getColor(ctx, colorIdColorInt)
    }

    /**
     * Resolve quantity-based plural string qua Lokalise.
     */
    override fun formatRange(stringIdName: Int, quantity: Int): String {
        return LokaliseResources(ctx).getQuantityString(stringIdName, quantity)
    }

    /**
     * Lấy lại [Context] từ [App].
     */
    override fun clearCache() {
        ctx = resolveContext()
    }

    /**
     * Resolve plain string resource qua Lokalise.
     */
    override fun getString(stringIdName: Int): String {
        return LokaliseResources(ctx).getString(stringIdName)
    }
}
