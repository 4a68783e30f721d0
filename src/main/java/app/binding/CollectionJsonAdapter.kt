/*
 * Reads a JSON array into a new mutable collection, decoding each element with a Moshi adapter for
 * the element type, and writes a collection back as a JSON array one element at a time. Instances
 * come from the companion factory. For an ArrayList type with no qualifier annotations, it looks
 * up the element adapter through Moshi and builds an anonymous subclass whose newCollection
 * returns an empty ArrayList. That adapter is wrapped with nullSafe, so a JSON null maps to null.
 */
package app.binding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

abstract class CollectionJsonAdapter<C : MutableCollection<T>, T : Any> private constructor(
    private val elementAdapter: JsonAdapter<T>
) : JsonAdapter<C>() {
    override fun fromJson(reader: JsonReader): C? {
        val result = newCollection()
        reader.beginArray()
        while (reader.hasNext()) {
            // A JSON null element fails the non-null assertion and throws, so every element must
            // decode to a non-null value.
            result?.add(elementAdapter.fromJson(reader)!!)
        }
        reader.endArray()
        return result
    }

    override fun toJson(writer: JsonWriter, value: C?) {
        writer.beginArray()
        for (element in value!!) {
            elementAdapter.toJson(writer, element)
        }
        writer.endArray()
    }

    internal abstract fun newCollection(): C?

    companion object {
        // Builds an ArrayList adapter for unannotated ArrayList types only.
        val FACTORY: JsonAdapter.Factory = JsonAdapter.Factory { type, annotations, moshi ->
            val rawType = Types.getRawType(type)
            if (!annotations!!.isEmpty()) return@Factory null
            when (rawType) {
                ArrayList::class.java -> {
                    newArrayListAdapter(
                        type!!,
                        moshi!!
                    ).nullSafe()
                }
                else -> null
            }
        }

        private fun newArrayListAdapter(type: Type, moshi: Moshi): JsonAdapter<MutableCollection<Any>> {
            val elementAdapter = moshi.adapter<Any>(Types.collectionElementType(type, Collection::class.java))
            return object : CollectionJsonAdapter<MutableCollection<Any>, Any>(elementAdapter) {
                override fun newCollection(): MutableCollection<Any> {
                    return ArrayList()
                }
            }
        }
    }
}
