package app.io

import java.io.File

private fun File.rootLength(): Int {
	val path = path
	var rootLength = 0
	val separatorChar = File.separatorChar
	val firstSeparator = path.indexOf(separatorChar)
	if (firstSeparator == 0) { // UNIX-ish separator or UNC path
		rootLength++
		if (path.length > 1 && path[1] == separatorChar) { // UNC path
			val secondSeparator = path.indexOf(separatorChar, startIndex = 2)
			if (secondSeparator >= 0) {
				val thirdSeparator = path.indexOf(separatorChar, startIndex = secondSeparator + 1)
				// The root spans //host/share/; e.g. //srv/share/x gives 12, and //srv/share with
				// no third separator is all root.
				return if (thirdSeparator >= 0) thirdSeparator + 1 else path.length
			}
		}
	} else if (firstSeparator > 0 && path[firstSeparator - 1] == ':') { // "C:\" or "C:" path
		rootLength = firstSeparator + 1
	} else if (firstSeparator == -1 && path.contains(':')) { // "C:" path
		// A colon with no separator makes the whole path the root, e.g. C: gives 2.
		rootLength = path.length
	}
	return rootLength
}

/**
 *
 * A file path is rooted if it has a defined *root* component:
 * a leading separator, a double leading separator (UNC path) or a drive prefix ending in `:`.
 *
 * @return `true` if and only if this path has a root component.
 */
val File.isRooted: Boolean
	get() = rootLength() > 0
