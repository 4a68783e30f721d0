package app.io

import java.io.ByteArrayOutputStream

/**
 *
 * A ByteArrayOutputStream that exposes its internal buffer.
 */
internal class ExposedByteArrayOutputStream(size: Int) : ByteArrayOutputStream(size) {
	/**
	 * Live backing array, not a copy; only the first size() bytes are written.
	 */
	val buffer: ByteArray get() = buf
}
