/*
 * Parses any string into a Uri with no validation and never returns null.
 */
package app.uri

import android.net.Uri
import q4.MapperOptions

class StringUriMapper : BasicDestination<String, Uri> {
    override fun map(url: String, options: MapperOptions): Uri {
        return Uri.parse(url)
    }
}
