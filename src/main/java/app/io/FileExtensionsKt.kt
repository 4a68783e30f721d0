package app.io

import java.io.File

/**
 *
 * The extension of a given file name string is part of
 * the name string after the last dot (`.`) within that name string,
 * not including that dot.
 *
 */
val File.extension: String get() = name.substringAfterLast('.', "")

/**
 *
 * Resolves the given [relative] file to this one, where this file is a directory.
 *
 * If the relative file is rooted, this method returns the same file.
 */
fun File.resolveFile(relative: File): File {
	// A rooted relative path replaces this base entirely instead of being appended.
	if (relative.isRooted) return relative
	val baseName = toString()
	// Avoids a doubled separator; an empty base yields the relative path unchanged.
	if (baseName.isEmpty() || baseName.endsWith(File.separatorChar)) {
		return File(baseName + relative)
	} else {
		return File(baseName + File.separatorChar + relative)
	}
}

/**
 *
 * Resolves the given [relative] path to this file, where this file is a directory.
 *
 * @return a file concatenated from this file path as a parent, and [relative] path.
 *
 * @see [isRooted]
 */
fun File.resolve(relative: String): File = resolveFile(File(relative))
