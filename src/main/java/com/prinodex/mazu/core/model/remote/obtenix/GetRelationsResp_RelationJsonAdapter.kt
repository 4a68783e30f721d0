/*
 * Maps GetRelationsResp.Relation to and from a JSON object of eight optional keys. fromJson starts
 * every field at null and fills whichever keys appear. It skips unknown keys and never fails on a
 * missing or null value. toJson always writes all eight keys and emits JSON null for empty fields.
 * Two adapters from Moshi handle every value: one for nullable strings and one for boxed booleans.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetRelationsResp_RelationJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetRelationsResp.Relation>() {
  /**
   * These names are the JSON keys. name, surname and toMember feed firstName, lastName and
   * obtenixId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("birthDate", "email", "name",
      "surname", "tier", "title", "toMember", "isMain")

  /**
   * This single nullable String adapter serves all seven string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "birthDate")

  /**
   * The boxed Boolean class is used so a JSON null reads as null instead of failing as a primitive
   * would.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMain")

  override fun toString(): String = "GeneratedJsonAdapter(${"GetRelationsResp.Relation"})"

  override fun fromJson(reader: JsonReader): GetRelationsResp.Relation {
    var birthDate: String? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var tier: String? = null
    var title: String? = null
    var obtenixId: String? = null
    var isMain: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value. An index of -1 marks a key outside options; both
      // its name and its value must be skipped to keep the reader aligned.
      when (reader.selectName(options)) {
        0 -> birthDate = nullableStringAdapter.fromJson(reader)
        1 -> email = nullableStringAdapter.fromJson(reader)
        2 -> firstName = nullableStringAdapter.fromJson(reader)
        3 -> lastName = nullableStringAdapter.fromJson(reader)
        4 -> tier = nullableStringAdapter.fromJson(reader)
        5 -> title = nullableStringAdapter.fromJson(reader)
        6 -> obtenixId = nullableStringAdapter.fromJson(reader)
        7 -> isMain = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetRelationsResp.Relation(
        birthDate = birthDate,
        email = email,
        firstName = firstName,
        lastName = lastName,
        tier = tier,
        title = title,
        obtenixId = obtenixId,
        isMain = isMain
    )
  }

  override fun toJson(writer: JsonWriter, value: GetRelationsResp.Relation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("birthDate")
    nullableStringAdapter.toJson(writer, value.birthDate)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    // Fields are written under the JSON names, not the Kotlin property names, so a round trip
    // through fromJson fills the same fields.
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("surname")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("tier")
    nullableStringAdapter.toJson(writer, value.tier)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("toMember")
    nullableStringAdapter.toJson(writer, value.obtenixId)
    writer.name("isMain")
    nullableBooleanAdapter.toJson(writer, value.isMain)
    writer.endObject()
  }

}
