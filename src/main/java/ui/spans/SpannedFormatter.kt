/*
 * Fills each "%s" in a string with the content of a SpanContent and attaches that content's spans
 * to exactly the characters it was replaced by. The public extensions differ only in taking
 * varargs or a list. Both catch any exception, report it to analytics and Logger2, and return an
 * empty string instead of throwing.
 */
package ui.spans

import android.text.SpannableStringBuilder
import android.text.Spanned
import logging.Logger2
import app.tracking.AnalyticsTracker
import java.util.regex.Pattern

private fun applySpans(
    rawValue: String,
    vararg spanContentList: SpanContent
): CharSequence {

    // Records where each "%s" starts in the raw string; the count of these must match the number
    // of contents, or a RuntimeException is thrown.
    var index = 0
    val pattern = Pattern.compile("%s")
    val matcher = pattern.matcher(rawValue)
    val foundIndex = ArrayList<Int>()
    while (matcher.find()) {
        foundIndex.add(matcher.start())
        index++
    }

    if (spanContentList.size > index) {
        throw RuntimeException(
            "String value size is not equal content size.",
            Throwable("Check spanContentList count")
        )
    } else if (spanContentList.size < index) {
        throw RuntimeException(
            "String value size is not equal content size.",
            Throwable("Check string '%s' count")
        )
    }

    val stringContentList = ArrayList<String>(spanContentList.size)
    spanContentList.forEach { span ->
        stringContentList.add(span.content)
    }

    val string = String.format(rawValue, *stringContentList.toTypedArray())
    val spannableString = SpannableStringBuilder(string)

    val spaceList = ArrayList<Int>(spanContentList.size)
    spanContentList.forEach { span->
        spaceList.add(span.content.length)
    }

    // Each earlier two-character "%s" became content of length L, which shifts later positions by
    // L - 2. For example, in "a %s b %s" with contents "xyz" and "q", the placeholders start at 2
    // and 7; the second gets 7 + (3 - 2) = 8, the index of "q" in "a xyz b q".
    spanContentList.forEachIndexed { i, spannedContent ->
        // every earlier two-character "%s" was replaced by its content
        val spaceCount = if (i == 0) {
            0
        } else {
            var count = 0
            for (j in 0 until i) {
                count += spaceList[j]
            }
            count -= 2 * i
            count
        }

        val startIndex = spaceCount + foundIndex[i]
        val endIndex = startIndex + spannedContent.content.length

        // Every span object listed for a content is set over that content's whole range, as
        // exclusive-exclusive.
        spannedContent.spans.forEach { spans ->
            spannableString.setSpan(
                spans,
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    }

    return spannableString
}

fun String.formatSpannedVarargs(
    vararg spanContentList: SpanContent
): CharSequence {
    // Any failure, including a count mismatch, ends with an empty result rather than the
    // unformatted string.
    return  try {
        applySpans(
            this, *spanContentList
        )
    } catch (e: Exception) {
        AnalyticsTracker.instance.logErrorMessage(e.toString())
        Logger2.d(e.toString())
        ""
    }
}

fun String.formatSpannedList(
    spanContentList: List<SpanContent>
): CharSequence {
    return  try {
        applySpans(
            this, *spanContentList.toTypedArray()
        )
    } catch (e: Exception) {
        AnalyticsTracker.instance.logErrorMessage(e.toString())
        Logger2.d(e.toString())
        ""
    }
}
