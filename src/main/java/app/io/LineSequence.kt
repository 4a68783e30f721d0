/*
 * Wraps a BufferedReader as a lazy Sequence of its lines, reading one line per readLine call;
 * every iterator shares that reader, so lines one consumes are gone for the others.
 */
package app.io

import java.io.BufferedReader

/**
 *
 * A sequence which returns the lines from the underlying reader.
 */
internal class LineSequence(private val reader: BufferedReader) : Sequence<String> {
	override fun iterator(): Iterator<String> {
		class LineIterator : Iterator<String> {
			private var nextLine: String? = null
			private var eof = false

			override fun next(): String {
				if (!hasNext()) {
					throw NoSuchElementException()
				}
				val answer = nextLine
				nextLine = null
				return answer!!
			}

			override fun hasNext(): Boolean {
				if (nextLine == null && !eof) {
					nextLine = reader.readLine()
					// The eof flag stops further readLine calls once the reader has returned null.
					if (nextLine == null) eof = true
				}
				return nextLine != null
			}
		}

		return LineIterator()
	}
}
