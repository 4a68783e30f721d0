package app.io

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 *
 * Copies this stream to the given output stream, returning the number of bytes copied.
 *
 * @return the number of bytes copied.
 */
fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
	var bytesCopied: Long = 0
	val buffer = ByteArray(bufferSize)
	// read returns -1 only at end of stream, which ends the loop.
	var bytes = read(buffer)
	while (bytes >= 0) {
		out.write(buffer, 0, bytes)
		bytesCopied += bytes
		bytes = read(buffer)
	}
	return bytesCopied
}

/**
 *
 * Reads this stream completely into a byte array.
 *
 *
 * The stream is not closed by the function.
 *
 * @return the byte array containing the read data.
 */
fun InputStream.readBytes(): ByteArray {
	// available is only an estimate; the buffer starts at no less than DEFAULT_BUFFER_SIZE and
	// grows as needed.
	val buffer = ByteArrayOutputStream(Math.max(DEFAULT_BUFFER_SIZE, this.available()))
	copyTo(buffer)
	return buffer.toByteArray()
}
