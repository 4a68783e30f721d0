/*
 * Converts MileageTransactionRequestBody to and from a JSON object with cartId and ppid keys,
 * sharing one String adapter for both. fromJson clears one mask bit per field read. It then
 * chooses between the plain constructor and the cached reflective default-argument constructor.
 * toJson writes cartId, then ppid.
 */
package com.prinodex.mazu.core.model.remote.obtenix.mileage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class MileageTransactionRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<MileageTransactionRequestBody>() {
    /**
     * selectName returns 0 for cartId, 1 for ppid and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cartId", "ppid")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cartId")
    @Volatile
    private var constructorRef: Constructor<MileageTransactionRequestBody>? = null
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("MileageTransactionRequestBody").append(')')
    }
    override fun fromJson(reader: JsonReader): MileageTransactionRequestBody {
        // Bit 0 tracks cartId and bit 1 tracks ppid; a set bit means that parameter takes its
        // default.
        var mask0 = -1
        var cartId: String? = null
        var ppid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cartId = stringAdapter.fromJson(reader)
                    // A JSON null for either field throws rather than using the empty default.
                    if (cartId == null) {
                        throw Util.unexpectedNull("cartId", "cartId", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    ppid = stringAdapter.fromJson(reader)
                    if (ppid == null) {
                        throw Util.unexpectedNull("ppid", "ppid", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown keys are skipped; a repeated key keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading both fields clears bits 0 and 1, taking the mask from -1 to -2 to -4, so both
        // casts hold.
        return if (mask0 == -4) {
            MileageTransactionRequestBody(
                cartId = cartId as String,
                ppid = ppid as String
            )
        } else {
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<MileageTransactionRequestBody> = this.constructorRef
                ?: MileageTransactionRequestBody::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            // With only cartId present the mask is -2 and bit 1 stays set, so the constructor
            // ignores the null ppid and uses "". The last null fills the marker parameter.
            localConstructor.newInstance(
                cartId ,
                ppid ,
                mask0,
                null
            )
        }
    }
    override fun toJson(writer: JsonWriter, value: MileageTransactionRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartId")
        stringAdapter.toJson(writer, value.cartId)
        writer.name("ppid")
        stringAdapter.toJson(writer, value.ppid)
        writer.endObject()
    }
}
