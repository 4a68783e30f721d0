package app.uri

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import q4.MapperOptions

class ResourceIdUriMapper : BasicDestination<Int, Uri> {

    private fun Context.hasResource(id: Int): Boolean = try {
        resources.getResourceEntryName(id) != null
    } catch (e: Resources.NotFoundException) {
        false
    }

    override fun map(id: Int, options: MapperOptions): Uri? {
        // getResourceEntryName throws NotFoundException for an unknown id, so such an id maps to
        // null rather than to a URI.
        if (!options.context.hasResource(id)) return null
        return "android.resource://${options.context.packageName}/$id".toUri()
    }
}
