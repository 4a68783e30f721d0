/*
 * Reads and writes GetRelationsResp, whose only key is relationses, and hands the list to an
 * adapter Moshi resolves for List<Relation>. fromJson records in a bit mask whether the key was
 * seen; when it was not, the object is built reflectively so the empty-list default applies.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

public class GetRelationsRespJsonAdapter(moshi: Moshi) : JsonAdapter<GetRelationsResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("relationses")

  private val nullableListOfRelationAdapter: JsonAdapter<List<GetRelationsResp.Relation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetRelationsResp.Relation::class.java), emptySet(), "relations")

  override fun toString(): String = "GeneratedJsonAdapter(${"GetRelationsResp"})"

  override fun fromJson(reader: JsonReader): GetRelationsResp {
    var relations: List<GetRelationsResp.Relation>? = null
    // Bit 0 set means relations still needs its default. Reading key 0 clears it, turning -1 into
    // -2 (0xfffffffe), which picks the direct constructor. An explicit JSON null also clears the
    // bit, so relations stays null instead of becoming the empty list.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          relations = nullableListOfRelationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      GetRelationsResp(
          relations = relations
      )
    } else {
      // "relationses" was absent: go through the default-arguments constructor
      val localConstructor: Constructor<GetRelationsResp> = this.constructorRef ?:
          GetRelationsResp::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      localConstructor.newInstance(
          relations,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GetRelationsResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("relationses")
    nullableListOfRelationAdapter.toJson(writer, value.relations)
    writer.endObject()
  }

  /**
   * Volatile, so a constructor cached by one thread is seen by others; concurrent first calls may
   * each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<GetRelationsResp>? = null
}
