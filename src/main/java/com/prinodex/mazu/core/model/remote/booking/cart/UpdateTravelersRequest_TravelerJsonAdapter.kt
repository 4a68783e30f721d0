/*
 * Converts an UpdateTravelersRequest.Traveler to and from a JSON object with ten keys using Moshi
 * streaming reads and writes. fromJson gathers values into locals in any key order and skips
 * unknown keys. It builds the Traveler only after the whole object is read, so required keys are
 * checked at the end. Nested objects and strings go to delegate adapters obtained once from the
 * Moshi instance at construction.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.prinodex.mazu.core.model.remote.booking.cart.UpdateTravelersRequest.Traveler

class UpdateTravelersRequest_TravelerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Traveler>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches in fromJson
   * must follow this same order; for example, "name" is index 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accompanyingTravelerId",
      "frequentFlyer", "dateOfBirth", "document", "email", "id", "name", "promotionMail", "type",
      "knownTravelerNumber")

  /**
   * Shared by the two optional string fields, accompanyingTravelerId and email, so a JSON null or
   * an absent key leaves them null instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "accompanyingTravelerId")

  private val nullableFrequentFlyerAdapter: JsonAdapter<Traveler.FrequentFlyer?> = moshi.adapter(Traveler.FrequentFlyer::class.java, emptySet(), "frequentFlyer")

  /**
   * Reused for all four required string fields, not only dateOfBirth. When it reads a JSON null,
   * the elvis in fromJson turns that into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateOfBirth")

  private val nullableDocumentAdapter: JsonAdapter<Traveler.Document?> = moshi.adapter(Traveler.Document::class.java, emptySet(), "document")

  private val nameAdapter: JsonAdapter<Traveler.Name> = moshi.adapter(Traveler.Name::class.java,
      emptySet(), "name")

  /**
   * Looked up with the primitive boolean type. A JSON null for promotionMail is rejected in
   * fromJson rather than stored.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "promotionMail")

  /**
   * Capacity 53 is the exact result length: 21 for the prefix, 31 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("UpdateTravelersRequest.Traveler").append(')') }

  override fun fromJson(reader: JsonReader): Traveler {
    var accompanyingTravelerId: String? = null
    var frequentFlyer: Traveler.FrequentFlyer? = null
    var dateOfBirth: String? = null
    var document: Traveler.Document? = null
    var email: String? = null
    var id: String? = null
    var name: Traveler.Name? = null
    var promotionMail: Boolean? = null
    var type: String? = null
    var knownTravelerNumber: String? = null
    reader.beginObject()
    // A repeated key overwrites the value read earlier, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accompanyingTravelerId = nullableStringAdapter.fromJson(reader)
        1 -> frequentFlyer = nullableFrequentFlyerAdapter.fromJson(reader)
        // A required field fails in one of two ways. An explicit null throws here, while an absent
        // key throws missingProperty when the Traveler is built.
        2 -> dateOfBirth = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dateOfBirth", "dateOfBirth", reader)
        3 -> document = nullableDocumentAdapter.fromJson(reader)
        4 -> email = nullableStringAdapter.fromJson(reader)
        5 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        6 -> name = nameAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("name", "name", reader)
        7 -> promotionMail = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("promotionMail", "promotionMail", reader)
        8 -> type = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)
        9 -> knownTravelerNumber = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("knownTravelerNumber", "knownTravelerNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before any missing-property check, so those errors are thrown
    // only after the object has been fully read.
    reader.endObject()
    // Required values are checked in argument order, so an empty object {} fails naming
    // dateOfBirth, the first required argument. Optional fields that never appeared stay null.
    return Traveler(
        accompanyingTravelerId = accompanyingTravelerId,
        frequentFlyer = frequentFlyer,
        dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth",
            reader),
        document = document,
        email = email,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        promotionMail = promotionMail ?: throw Util.missingProperty("promotionMail",
            "promotionMail", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        knownTravelerNumber = knownTravelerNumber ?: throw Util.missingProperty("knownTravelerNumber",
            "knownTravelerNumber", reader)
    )
  }

  /**
   * Writes all ten names in the same order as options. Nullable fields go through the nullable
   * adapters rather than being skipped here.
   */
  override fun toJson(writer: JsonWriter, value: Traveler?) {
    // A null Traveler is rejected, so callers that may hold null must use nullSafe() on this
    // adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accompanyingTravelerId")
    nullableStringAdapter.toJson(writer, value.accompanyingTravelerId)
    writer.name("frequentFlyer")
    nullableFrequentFlyerAdapter.toJson(writer, value.frequentFlyer)
    writer.name("dateOfBirth")
    stringAdapter.toJson(writer, value.dateOfBirth)
    writer.name("document")
    nullableDocumentAdapter.toJson(writer, value.document)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("promotionMail")
    booleanAdapter.toJson(writer, value.promotionMail)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("knownTravelerNumber")
    stringAdapter.toJson(writer, value.knownTravelerNumber)
    writer.endObject()
  }
}
