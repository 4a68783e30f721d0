package fileutil

/**
 * Splits a file name into the name shown for an attached document and its extension.
 */
object FileNameHelper {
    /** "passport.scan.pdf" gives "passport.scan"; a name without a dot is returned whole. */
    fun getBaseName(name: String): String = name.substringBeforeLast('.')

    /** "passport.scan.pdf" gives "pdf"; a name without a dot gives "". */
    fun getExtension(name: String): String = name.substringAfterLast('.', "")
}
