package app.uri

import android.net.Uri
import androidx.core.net.toUri
import q4.MapperOptions

/**
 * 将 android.resource://包名/类型/名称 形式的 URI 转换为以资源 ID 表示的 URI。
 * 只接受两段式 URI：type/name。
 */
class AndroidResourceUriMapper : BasicDestination<Uri, Uri> {

    /** 判断是否为可处理的资源 URI。*/
    private fun isAndroidResourceUri(uri: Uri): Boolean {
        // Only the type/name form is accepted; a URI already holding a numeric id has one segment
        // and maps to null.
        return uri.scheme == "android.resource" &&
                !uri.authority.isNullOrBlank() &&
                uri.pathSegments.size == 2  // 必须两段式
    }

    /** 将 android.resource:// URI 转换为以资源 ID 表示的 URI，非法时返回 null。 */
    override fun map(uri: Uri, options: MapperOptions): Uri? {
        if (!isAndroidResourceUri(uri)) return null
        val authority = uri.authority.orEmpty()
        // The authority is used as a package name; an uninstalled package makes this call throw.
        val res = options.context.packageManager.getResourcesForApplication(authority)
        val type = uri.pathSegments[0]
        val name = uri.pathSegments[1]
        val id = res.getIdentifier(name, type, authority)
        // getIdentifier returns 0 when the type/name pair is not found, which throws
        // IllegalStateException here instead of returning null.
        check(id != 0) { "Invalid android.resource URI: $uri" }
        return "android.resource://$authority/$id".toUri()
    }
}
