/*
 * Copies the document behind an Intent's URI into the app's cache directory and returns the copied
 * File, or null when there is nothing to copy. copyToCache first asks resolveFileName for a plain
 * file name, taken from the content provider's display name or else from the URI path and cut to
 * its last segment. It then checks that the target lands directly inside the cache directory
 * before streaming the bytes across.
 */
package app.account.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

interface FileImporter {

    abstract class FileImportHelper {
        companion object {

            @JvmStatic
            fun copyToCache(
                importer: FileImporter,
                context: Context,
                data: Intent
            ): File? {
                var fileCopy: File? = null

                if (data.data == null) {
                    // There's no file to parse
                    return null
                }

                // The null check above guarantees this block runs, so any non-null result comes
                // from here.
                data.data?.let { uri ->
                    val fileName = resolveFileName(importer, context, uri)
                    val cacheDir = context.cacheDir.canonicalFile
                    val target = File(cacheDir, fileName).canonicalFile
                    // Canonical paths resolve segments such as "..", so a name that resolves
                    // outside the cache directory or into a subfolder gets null instead of a file.
                    if (target.parentFile != cacheDir) {
                        return null
                    }
                    fileCopy = target

                    // When the resolver gives no stream, the target File is returned without being
                    // written.
                    var iStream: InputStream? = context.contentResolver.openInputStream(uri)
                        ?: return fileCopy

                    iStream?.use { ins ->
                        FileOutputStream(fileCopy).use { oStream ->
                            val buf = ByteArray(1024)
                            var length: Int
                            // Reads up to 1024 bytes per pass until read reports end of stream
                            // with -1, and writes only the bytes actually read.
                            while (ins.read(buf).also { length = it } != -1) {
                                oStream.write(buf, 0, length)
                            }
                        }
                    }
                }

                return fileCopy
            }

            private fun resolveFileName(importer: FileImporter, context: Context, uri: Uri): String {
                var result: String? = null
                // Only content URIs are queried for a display name; other schemes go straight to
                // the path fallback.
                if (uri.scheme != null && uri.scheme!!.startsWith("content")) {
                    val cursor = context.contentResolver.query(uri, null, null, null, null)
                    cursor.use {
                        if (cursor != null && cursor.moveToFirst()) {
                            result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                        }
                    }
                }
                // Fall back to the URI path when no display name is available
                if (result == null) {
                    result = uri.path
                }
                // Keep only the last path segment
                val cut = result?.lastIndexOf('/')
                // For example, "docs/report.pdf" gives cut 4 and the name "report.pdf"; with no
                // slash, cut is -1 and the name is kept whole.
                if (cut != null && cut != -1) {
                    result = result?.substring(cut + 1)
                }

                return result.orEmpty()
            }

        }
    }
}
