/*
 * A Moshi JsonAdapter that reads and writes the BaseResp envelope for two caller-supplied type
 * arguments, data and meta. The constructor builds one delegate adapter per field, taking the data
 * and meta adapters from types[0] and types[1]. fromJson walks the object's keys through a fixed
 * options table, and toJson writes the five fields under the same JSON names.
 */
package com.prinodex.mazu.core.model.local.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST")
class BaseRespJsonAdapter<T, M>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<BaseResp<T, M>>() {

    init {
        // Exactly two type arguments are needed because types[0] and types[1] are read below; any
        // other count fails as soon as the adapter is built.
        require(types.size == 2) {
            "TypeVariable mismatch: Expecting 2 types for generic type variables [T, M], but " +
            "received ${types.size}"
        }
    }

    /**
     * Positions in this list are the indices selectName returns, so they must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "traceId", "data", "message", "meta")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "traceId")

    private val dataAdapter: JsonAdapter<T> =
        moshi.adapter<T>(types[0], emptySet(), "data") as JsonAdapter<T>

    private val messageAdapter: JsonAdapter<BaseResp.Message> =
        moshi.adapter(BaseResp.Message::class.java, emptySet(), "message")

    private val metaAdapter: JsonAdapter<M> =
        moshi.adapter<M>(types[1], emptySet(), "meta") as JsonAdapter<M>

    override fun toString(): String = "GeneratedJsonAdapter(BaseResp)"

    override fun fromJson(reader: JsonReader): BaseResp<T, M> {
        var isSuccess: Boolean? = null
        var traceId: String? = null
        var data: T? = null
        var message: BaseResp.Message? = null
        var meta: M? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped together with their value, so extra fields in
            // the payload are ignored.
            when (reader.selectName(options)) {
                0 -> {
                    isSuccess = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isSuccess", "success", reader)
                }
                1 -> {
                    traceId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("traceId", "traceId", reader)
                }
                2 -> {
                    // Unlike data and meta, the other fields reject null; data and meta may be
                    // null or absent and pass through an unchecked cast.
                    data = dataAdapter.fromJson(reader)
                }
                3 -> {
                    message = messageAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("message", "message", reader)
                }
                4 -> {
                    meta = metaAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // success, traceId and message must be present: a missing one throws missingProperty here,
        // while an explicit JSON null already threw unexpectedNull.
        return BaseResp(
            isSuccess = isSuccess ?:
            throw Util.missingProperty("isSuccess", "success", reader),
            traceId = traceId ?:
            throw Util.missingProperty("traceId", "traceId", reader),
            data = data as T,
            message = message ?:
            throw Util.missingProperty("message", "message", reader),
            meta = meta as M
        )
    }

    override fun toJson(writer: JsonWriter, value: BaseResp<T, M>?) {
        // Null values are rejected outright; callers that need null support wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
            "values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.isSuccess)
        writer.name("traceId")
        stringAdapter.toJson(writer, value.traceId)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
