/*
 * Splits hotline strings into the text before a phone number, the number itself and the text after
 * it, and records where the number starts and ends.
 */
package app.zalnezo

import androidx.lifecycle.ViewModel
import com.prinodex.mazu.core.model.local.common.zalnezo.HotlineData

private const val EXTRACT_NUM_PATTERN = """[^[0-9#+-]]"""

class ZalneZoViewModel : ViewModel() {

    fun parseHotlines(hotlines: List<String>) : List<HotlineData>{
        val list = arrayListOf<HotlineData>()
        hotlines.forEach { hotline ->
            val extractedNumber = extractPhoneNumber(hotline)
            // Example: with "Call 123 daily" and extracted "123", startIdx is 5 and endIdx is 8.
            // That gives title "Call " and time " daily". An empty extraction gives an index of 0,
            // so the whole line becomes time.
            val startIdx = hotline.indexOf(extractedNumber)
            val endIdx = startIdx + extractedNumber.length
            val title = hotline.substring(0, startIdx)
            val number = hotline.substring(startIdx, endIdx)
            val time = hotline.substring(endIdx, hotline.length)

            list.add(
                HotlineData(
                    startString = title,
                    phoneNumber = number,
                    endString = time,
                    startOfPhone = startIdx,
                    endOfPhone = endIdx
                )
            )
        }
        return list
    }

    fun extractPhoneNumber(str: String) : String{
        return kotlin.runCatching {
            val result = str.replace(EXTRACT_NUM_PATTERN.toRegex(), "")
            // Nothing matched the pattern, so the entire input counts as the number.
            if(str.length == result.length) return str

            // If the kept characters are not one contiguous run in str, indexOf returns -1. The
            // substring call then throws, and runCatching turns that into an empty string.
            val startIdx = str.indexOf(result)
            return str.substring(startIdx, startIdx + result.length)
        }.getOrDefault("")
    }
}
