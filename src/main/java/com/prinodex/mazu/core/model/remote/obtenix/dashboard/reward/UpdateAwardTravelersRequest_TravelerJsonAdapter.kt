/*
 * Converts a traveler object between JSON and UpdateAwardTravelersRequest.Traveler with Moshi,
 * handing the nested frequentFlyer, document and name values to their own adapters. fromJson
 * gathers keys in any order into nullable locals, then builds the Traveler and throws if a
 * required one is absent. toJson writes the nine keys back in one fixed order. Every sub-adapter
 * is looked up once from the given Moshi when this adapter is constructed.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class UpdateAwardTravelersRequest_TravelerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateAwardTravelersRequest.Traveler>() {
  /**
   * selectName returns a key's position in this list, so this order fixes the branch numbers in
   * fromJson. A new key has to be appended here and given a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("frequentFlyer",
      "dateOfBirth", "document", "email", "id", "name", "promotionMail", "type",
      "knownTravelerNumber")

  private val nullableFrequentFlyerAdapter: JsonAdapter<UpdateAwardTravelersRequest.Traveler.FrequentFlyer?> =
      moshi.adapter(UpdateAwardTravelersRequest.Traveler.FrequentFlyer::class.java, emptySet(), "frequentFlyer")

  /**
   * One non-null String adapter serves dateOfBirth, id and type, and the label passed here names
   * only the first of them.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "dateOfBirth")

  private val nullableDocumentAdapter: JsonAdapter<UpdateAwardTravelersRequest.Traveler.Document?> =
      moshi.adapter(UpdateAwardTravelersRequest.Traveler.Document::class.java, emptySet(), "document")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "email")

  private val nameAdapter: JsonAdapter<UpdateAwardTravelersRequest.Traveler.Name> =
      moshi.adapter(UpdateAwardTravelersRequest.Traveler.Name::class.java, emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "promotionMail")

  /**
   * The capacity is the exact length of the built string: 21 prefix characters, 36 of type name
   * and 1 closing parenthesis make 58.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("UpdateAwardTravelersRequest.Traveler").append(')') }

  public override fun fromJson(reader: JsonReader):
      UpdateAwardTravelersRequest.Traveler {
    // Every slot starts null, so after the loop null means the key never appeared; required slots
    // are checked only when the object is built.
    var frequentFlyer: UpdateAwardTravelersRequest.Traveler.FrequentFlyer? = null
    var dateOfBirth: String? = null
    var document: UpdateAwardTravelersRequest.Traveler.Document? = null
    var email: String? = null
    var id: String? = null
    var name: UpdateAwardTravelersRequest.Traveler.Name? = null
    var promotionMail: Boolean? = null
    var type: String? = null
    var knownTravelerNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and if a key repeats, the later value overwrites the earlier
      // one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed along with the name, or the next selectName would land on
          // it.
          reader.skipValue()
        }
        // An explicit null and a missing key both leave frequentFlyer null, and the same holds for
        // document, email and knownTravelerNumber.
        0 -> frequentFlyer = nullableFrequentFlyerAdapter.fromJson(reader)
        1 -> {
            // A present but null dateOfBirth throws here through unexpectedNull, which is reported
            // apart from a key that is absent altogether. id, name, promotionMail and type follow
            // the same rule.
            dateOfBirth = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("dateOfBirth", "dateOfBirth",
                reader)
        }
        2 -> document = nullableDocumentAdapter.fromJson(reader)
        3 -> email = nullableStringAdapter.fromJson(reader)
        4 -> {
            id = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("id", "id", reader)
        }
        5 -> {
            name = nameAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("name", "name", reader)
        }
        6 -> {
            promotionMail = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("promotionMail", "promotionMail",
                reader)
        }
        7 -> {
            type = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("type", "type", reader)
        }
        8 -> knownTravelerNumber = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Required properties are checked in argument order, so with both dateOfBirth and id absent
    // the error names dateOfBirth.
    return UpdateAwardTravelersRequest.Traveler(
        frequentFlyer = frequentFlyer,
        dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader),
        document = document,
        email = email,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        promotionMail = promotionMail ?: throw
            Util.missingProperty("promotionMail", "promotionMail",
            reader),
        type = type ?: throw Util.missingProperty("type", "type",
            reader),
        knownTravelerNumber = knownTravelerNumber
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: UpdateAwardTravelersRequest.Traveler?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in options order whatever order they were read in, and unknown keys skipped
    // during reading are not kept.
    writer.beginObject()
    writer.name("frequentFlyer")
    nullableFrequentFlyerAdapter.toJson(writer, value_.frequentFlyer)
    writer.name("dateOfBirth")
    stringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("document")
    nullableDocumentAdapter.toJson(writer, value_.document)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("promotionMail")
    booleanAdapter.toJson(writer, value_.promotionMail)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("knownTravelerNumber")
    nullableStringAdapter.toJson(writer, value_.knownTravelerNumber)
    writer.endObject()
  }
}
