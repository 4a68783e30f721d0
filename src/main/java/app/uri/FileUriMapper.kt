/*
 * Maps a URI to a File when it is not reserved, has no scheme or the file scheme, and has a path
 * containing a slash; in every other case it returns null.
 */
package app.uri

import android.net.Uri
import q4.MapperOptions
import v4.firstPathSegment
import v4.isReservedUri
import java.io.File

/**
 * 将本地文件 URI 映射为 [File]。
 */
class FileUriMapper : BasicDestination<Uri, File> {

    /** 判断是否为可处理的本地文件 URI。*/
    private fun isLocalFileUri(uri: Uri): Boolean {
        return !uri.isReservedUri() &&
                (uri.scheme == null || uri.scheme == "file") &&
                (uri.path.orEmpty().contains('/')) &&
                uri.firstPathSegment() != null
    }

    /** 将 URI 转换为本地文件对象，非法时返回 null。 */
    override fun map(uri: Uri, options: MapperOptions): File? {
        if (!isLocalFileUri(uri)) return null
        // For file: URIs only the path is used; for a URI with no scheme the whole string is kept,
        // so /sdcard/a.png becomes File("/sdcard/a.png").
        return if (uri.scheme == "file") uri.path?.let { File(it) } else File(uri.toString())
    }
}
