package app.io

import java.io.BufferedReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer

/**
 * Copies this stream to the given output stream, returning the number of characters copied.
 *
 * The stream is not closed by this function.
 *
 * @return the number of characters copied.
 */
fun Reader.copyTo(out: Writer, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
	var charsCopied: Long = 0
	val buffer = CharArray(bufferSize)
	// read returns -1 only at end of stream; the writer is neither flushed nor closed here.
	var chars = read(buffer)
	while (chars >= 0) {
		out.write(buffer, 0, chars)
		charsCopied += chars
		chars = read(buffer)
	}
	return charsCopied
}

/**
 *
 * Reads this stream line by line and calls the specified [action] for each line.
 *
 * The reader is closed once all lines have been read.
 *
 * @param action the function to be executed for each text line.
 */
fun Reader.forEachLine(action: (String) -> Unit): Unit =
	this.buffered().use { it.lineSequence().forEach(action) }


/**
 *
 * Returns a sequence of lines read from this reader.
 *
 * @return a sequence of strings which represent the lines of text read from this reader without trailing line separators.
 */
fun BufferedReader.lineSequence(): Sequence<String> = LineSequence(this).constrainOnce()

/**
 * Reads the content of this reader and returns it as a list of lines.
 *
 * @return list of lines that this reader's content consists of.
 */
fun Reader.readLines(): List<String> {
	val result = ArrayList<String>()
	// forEachLine closes this reader, unlike readText, so callers must not use it again
	// afterwards.
	forEachLine { result.add(it) }
	return result
}

/**
 * Reads this stream completely as a text.
 *
 * The stream is not closed by this function.
 *
 * @return the stream content as a string.
 */
fun Reader.readText(): String {
	val buffer = StringWriter()
	// Does not close the reader; the whole content is held in memory at once.
	copyTo(buffer)
	return buffer.toString()
}
