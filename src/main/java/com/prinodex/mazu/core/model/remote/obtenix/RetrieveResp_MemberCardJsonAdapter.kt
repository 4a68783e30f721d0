/*
 * Converts the MemberCard part of a RetrieveResp between JSON and objects through Moshi. fromJson
 * scans the object's keys once, in any order, and maps each key to an index through a fixed option
 * table. It stores each value in a local and builds the MemberCard only after the object closes.
 * toJson writes all fifteen keys back in one fixed order. Only nextCard may be null or absent; a
 * null or missing value for any other key makes reading fail.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class RetrieveResp_MemberCardJsonAdapter(
  moshi: Moshi,
):JsonAdapter<RetrieveResp.MemberCard>() {
  /**
   * selectName returns a key's position in this list, so branches 0 to 14 in fromJson must follow
   * this exact order. For example, "qualifyingMilesValid" is index 10, and inserting a name
   * earlier in the list would shift every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("awardMiles",
      "extensionRequiredSector", "extensionRequiredTier", "extensionSector", "extensionTier",
      "expiredSixMonths", "nextCard", "nextSector", "nextTier", "qualifyingMiles",
      "qualifyingMilesValid", "qualifyingSectors", "tier", "validFrom", "validUntil")

  /**
   * One Int adapter, resolved once in the constructor, serves all ten numeric fields in both
   * directions.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "awardMiles")

  /**
   * Used only for nextCard, the one field whose value may be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "nextCard")

  /**
   * Serves the four required string fields: qualifyingMilesValid, tier, validFrom and validUntil.
   * A null it returns is turned into an error by the `?: throw` at each call site.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "qualifyingMilesValid")

  /**
   * The capacity 45 is exactly the text's length: 21 characters for "GeneratedJsonAdapter(", 23
   * for the type name and 1 for ")".
   */
  public override fun toString(): String = buildString(45) {append("GeneratedJsonAdapter(").append("RetrieveResp.MemberCard").append(')') }

  /**
   * Each local stays null until its key is seen. This is how the final constructor call tells an
   * absent key apart from a key that was read.
   */
  public override fun fromJson(reader: JsonReader): RetrieveResp.MemberCard {
    var awardMiles: Int? = null
    var extensionRequiredSector: Int? = null
    var extensionRequiredTier: Int? = null
    var extensionSector: Int? = null
    var extensionTier: Int? = null
    var expiredSixMonths: Int? = null
    var nextCard: String? = null
    var nextSector: Int? = null
    var nextTier: Int? = null
    var qualifyingMiles: Int? = null
    var qualifyingMilesValid: String? = null
    var qualifyingSectors: Int? = null
    var tier: String? = null
    var validFrom: String? = null
    var validUntil: String? = null
    // The next token must be an object. Any other token fails here, before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier local, so the last one
      // wins. An unknown key returns -1.
      when (reader.selectName(options)) {
        // A key that is present but null fails at once with unexpectedNull. This is a different
        // error from missingProperty, which is raised after the loop for a key that never
        // appeared.
        0 -> awardMiles = intAdapter.fromJson(reader) ?: throw
            unexpectedNull("awardMiles", "awardMiles", reader)
        1 -> extensionRequiredSector = intAdapter.fromJson(reader) ?: throw
            unexpectedNull("extensionRequiredSector", "extensionRequiredSector", reader)
        2 -> extensionRequiredTier = intAdapter.fromJson(reader) ?: throw
            unexpectedNull("extensionRequiredTier", "extensionRequiredTier", reader)
        3 -> extensionSector = intAdapter.fromJson(reader) ?: throw
            unexpectedNull("extensionSector", "extensionSector", reader)
        // The JSON key "extensionTier" fills the local extensionTier, but the error names the
        // property extensionMiles. That is the constructor parameter this value ends up in.
        4 -> extensionTier = intAdapter.fromJson(reader) ?: throw
            unexpectedNull("extensionMiles", "extensionTier", reader)
        5 -> expiredSixMonths = intAdapter.fromJson(reader) ?: throw
            unexpectedNull("expiredSixMonths", "expiredSixMonths", reader)
        // No check here: a JSON null and an absent key both leave nextCard null.
        6 -> nextCard = nullableStringAdapter.fromJson(reader)
        7 -> nextSector = intAdapter.fromJson(reader) ?: throw
            unexpectedNull("nextSector", "nextSector", reader)
        8 -> nextTier = intAdapter.fromJson(reader) ?: throw unexpectedNull("nextTier", "nextTier",
            reader)
        9 -> qualifyingMiles = intAdapter.fromJson(reader) ?: throw
            unexpectedNull("qualifyingMiles", "qualifyingMiles", reader)
        10 -> qualifyingMilesValid = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("qualifyingMilesValid", "qualifyingMilesValid", reader)
        11 -> qualifyingSectors = intAdapter.fromJson(reader) ?: throw
            unexpectedNull("qualifyingSectors", "qualifyingSectors", reader)
        12 -> tier = stringAdapter.fromJson(reader) ?: throw unexpectedNull("tier", "tier", reader)
        13 -> validFrom = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("validFrom", "validFrom", reader)
        14 -> validUntil = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("validUntil", "validUntil", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array. The loop
          // then resumes at the next key, so unknown keys are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    // Closes the object, so the reader stays balanced for whoever parses the enclosing JSON.
    reader.endObject()
    // Every required local still null here means its key never appeared, and missingProperty
    // reports it. For example, a body without "tier" gets through the loop and fails only at tier
    // below.
    return RetrieveResp.MemberCard(
        awardMiles = awardMiles ?: throw missingProperty("awardMiles", "awardMiles", reader),
        extensionRequiredSector = extensionRequiredSector ?: throw
            missingProperty("extensionRequiredSector", "extensionRequiredSector", reader),
        extensionRequiredTier = extensionRequiredTier ?: throw
            missingProperty("extensionRequiredTier", "extensionRequiredTier", reader),
        extensionSector = extensionSector ?: throw
            missingProperty("extensionSector", "extensionSector", reader),
        extensionMiles = extensionTier ?: throw
            missingProperty("extensionMiles", "extensionTier", reader),
        expiredSixMonths = expiredSixMonths ?: throw
            missingProperty("expiredSixMonths", "expiredSixMonths", reader),
        nextCard = nextCard,
        nextSector = nextSector ?: throw missingProperty("nextSector", "nextSector", reader),
        nextTier = nextTier ?: throw missingProperty("nextTier", "nextTier", reader),
        qualifyingMiles = qualifyingMiles ?: throw
            missingProperty("qualifyingMiles", "qualifyingMiles", reader),
        qualifyingMilesValid = qualifyingMilesValid ?: throw
            missingProperty("qualifyingMilesValid", "qualifyingMilesValid", reader),
        qualifyingSectors = qualifyingSectors ?: throw
            missingProperty("qualifyingSectors", "qualifyingSectors", reader),
        tier = tier ?: throw missingProperty("tier", "tier", reader),
        validFrom = validFrom ?: throw missingProperty("validFrom", "validFrom", reader),
        validUntil = validUntil ?: throw missingProperty("validUntil", "validUntil", reader)
    )
  }

  /**
   * A null value is rejected instead of being written as JSON null. Callers that need nulls must
   * wrap this adapter in nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: RetrieveResp.MemberCard?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table. A round trip through fromJson
    // therefore gives back an equal MemberCard.
    writer.beginObject()
    writer.name("awardMiles")
    intAdapter.toJson(writer, value_.awardMiles)
    writer.name("extensionRequiredSector")
    intAdapter.toJson(writer, value_.extensionRequiredSector)
    writer.name("extensionRequiredTier")
    intAdapter.toJson(writer, value_.extensionRequiredTier)
    writer.name("extensionSector")
    intAdapter.toJson(writer, value_.extensionSector)
    // The property extensionMiles goes out under the key "extensionTier". This mirrors fromJson,
    // so the value survives a read-write round trip.
    writer.name("extensionTier")
    intAdapter.toJson(writer, value_.extensionMiles)
    writer.name("expiredSixMonths")
    intAdapter.toJson(writer, value_.expiredSixMonths)
    writer.name("nextCard")
    nullableStringAdapter.toJson(writer, value_.nextCard)
    writer.name("nextSector")
    intAdapter.toJson(writer, value_.nextSector)
    writer.name("nextTier")
    intAdapter.toJson(writer, value_.nextTier)
    writer.name("qualifyingMiles")
    intAdapter.toJson(writer, value_.qualifyingMiles)
    writer.name("qualifyingMilesValid")
    stringAdapter.toJson(writer, value_.qualifyingMilesValid)
    writer.name("qualifyingSectors")
    intAdapter.toJson(writer, value_.qualifyingSectors)
    writer.name("tier")
    stringAdapter.toJson(writer, value_.tier)
    writer.name("validFrom")
    stringAdapter.toJson(writer, value_.validFrom)
    writer.name("validUntil")
    stringAdapter.toJson(writer, value_.validUntil)
    writer.endObject()
  }
}
