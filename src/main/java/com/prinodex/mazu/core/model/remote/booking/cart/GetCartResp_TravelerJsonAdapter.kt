/*
 * Converts a cart traveler between JSON and GetCartResp.Traveler with Moshi, reading the nested
 * frequent-flyer, document, name and prices objects through their own adapters. fromJson reads up
 * to ten known keys and clears one mask bit for each key it sees. id, prices and type must not be
 * JSON null, while the other seven keys accept null. When every key appeared the plain constructor
 * runs; otherwise the reflective defaults constructor runs, so that absent properties take their
 * declared defaults. toJson always writes all ten keys, in the same order as the options list.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class GetCartResp_TravelerJsonAdapter(moshi: Moshi) : JsonAdapter<GetCartResp.Traveler>()
        {
  /**
   * Each name's index in this list is also its when branch and its mask bit: frequentFlyer is bit
   * 0 (0x1) and type is bit 9 (0x200).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("frequentFlyer",
      "accompanyingTravelerId", "dateOfBirth", "document", "email", "id", "name", "prices",
      "promotionMail", "type")

  private val nullableFrequentFlyerAdapter: JsonAdapter<GetCartResp.Traveler.FrequentFlyer?> =
      moshi.adapter(GetCartResp.Traveler.FrequentFlyer::class.java, emptySet(), "frequentFlyer")

  /**
   * This one adapter is shared by accompanyingTravelerId, dateOfBirth and email.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accompanyingTravelerId")

  private val nullableDocumentAdapter: JsonAdapter<GetCartResp.Traveler.Document?> =
      moshi.adapter(GetCartResp.Traveler.Document::class.java, emptySet(), "document")

  /**
   * This non-null adapter is shared by id and type. The null checks after each read are what
   * reject JSON null for those two keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableNameAdapter: JsonAdapter<GetCartResp.Traveler.Name?> =
      moshi.adapter(GetCartResp.Traveler.Name::class.java, emptySet(), "name")

  private val pricesAdapter: JsonAdapter<GetCartResp.Traveler.Prices> =
      moshi.adapter(GetCartResp.Traveler.Prices::class.java, emptySet(), "prices")

  /**
   * javaObjectType asks for a boxed Boolean, so a missing or null promotionMail can be held as
   * null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "promotionMail")

  @Volatile
  private var constructorRef: Constructor<GetCartResp.Traveler>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetCartResp.Traveler").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetCartResp.Traveler? {
    var frequentFlyer: GetCartResp.Traveler.FrequentFlyer? = null
    var accompanyingTravelerId: String? = null
    var dateOfBirth: String? = null
    var document: GetCartResp.Traveler.Document? = null
    var email: String? = null
    var id: String? = null
    var name: GetCartResp.Traveler.Name? = null
    var prices: GetCartResp.Traveler.Prices? = null
    var promotionMail: Boolean? = null
    var type: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null still clears the bit, so an explicit null reaches the model as null
          // instead of being replaced by a default.
          frequentFlyer = nullableFrequentFlyerAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          accompanyingTravelerId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          dateOfBirth = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          document = nullableDocumentAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          name = nullableNameAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          // A prices key that is present but null fails here, and the error names the key.
          prices = pricesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prices", "prices", reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          promotionMail = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is the mask with the low ten bits cleared. For example, JSON that lacks only
    // email leaves bit 4 set, giving 0xfffffc10, so the reflective path runs with email null and
    // its bit telling the constructor to use the default. On the direct path the casts of id,
    // prices and type cannot fail, because their bits are cleared only after a non-null read.
    return if (mask0 == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GetCartResp.Traveler(
          frequentFlyer = frequentFlyer,
          accompanyingTravelerId = accompanyingTravelerId,
          dateOfBirth = dateOfBirth,
          document = document,
          email = email,
          id = id as String,
          name = name,
          prices = prices as GetCartResp.Traveler.Prices,
          promotionMail = promotionMail,
          type = type as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GetCartResp.Traveler> = this.constructorRef ?:
          GetCartResp.Traveler::class.java.getDeclaredConstructor(GetCartResp.Traveler.FrequentFlyer::class.java,
          String::class.java, String::class.java, GetCartResp.Traveler.Document::class.java, String::class.java,
          String::class.java, GetCartResp.Traveler.Name::class.java, GetCartResp.Traveler.Prices::class.java,
          Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order must match the parameter types given to getDeclaredConstructor above.
      // If a property is added, removed or reordered in the model, the options list, the mask
      // checks and both constructor calls must change together.
      localConstructor.newInstance(
          frequentFlyer,
          accompanyingTravelerId,
          dateOfBirth,
          document,
          email,
          id,
          name,
          prices,
          promotionMail,
          type,
          mask0,
          null
      )
    }
  }

  /**
   * Nullable properties are passed to their adapters as null, and whether a JSON null is then
   * written depends on the writer's settings.
   */
  public override fun toJson(writer: JsonWriter, value_: GetCartResp.Traveler?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("frequentFlyer")
    nullableFrequentFlyerAdapter.toJson(writer, value_.frequentFlyer)
    writer.name("accompanyingTravelerId")
    nullableStringAdapter.toJson(writer, value_.accompanyingTravelerId)
    writer.name("dateOfBirth")
    nullableStringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("document")
    nullableDocumentAdapter.toJson(writer, value_.document)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableNameAdapter.toJson(writer, value_.name)
    writer.name("prices")
    pricesAdapter.toJson(writer, value_.prices)
    writer.name("promotionMail")
    nullableBooleanAdapter.toJson(writer, value_.promotionMail)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
