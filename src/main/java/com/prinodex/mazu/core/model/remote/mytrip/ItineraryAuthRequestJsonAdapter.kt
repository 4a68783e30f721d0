/*
 * Converts ItineraryAuthRequest to and from JSON, keeping memberCard's Kotlin default when its key
 * is absent. fromJson reads the four keys in any order and tracks in a bit mask whether memberCard
 * was seen. If it was seen, the primary constructor is called directly. Otherwise a reflected
 * constructor that takes the mask lets Kotlin apply the default value. toJson always writes all
 * four keys, passing memberCard through the nullable adapter.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ItineraryAuthRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItineraryAuthRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderId",
      "firstName", "lastName", "memberCard")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "orderId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "memberCard")

  /**
   * Caches the reflected defaults constructor after its first use. Volatile makes a stored
   * reference visible to other threads; threads racing on the first lookup may each look it up and
   * store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ItineraryAuthRequest>? = null

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ItineraryAuthRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ItineraryAuthRequest {
    var orderId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var memberCard: String? = null
    // In this mask, each set bit marks a constructor parameter that should take its default. All
    // bits start set, and only bit 3 (memberCard, the fourth parameter) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId",
            reader)
        1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        3 -> {
          memberCard = nullableStringAdapter.fromJson(reader)
          // Clearing bit 3 turns mask0 from -1 into 0xfffffff7, which records that memberCard was
          // given. This holds even for an explicit JSON null, so {"memberCard":null} yields null
          // by choice rather than by default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the mask equals this value, no parameter needs its default, so the plain constructor is
    // called with no reflection.
    if (mask0 == 0xfffffff7.toInt()) {
      return ItineraryAuthRequest(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        memberCard = memberCard
      )
    }
    // This path is reached only when memberCard was absent, with mask0 still -1. The constructor
    // takes the four strings, then the int mask, then Kotlin's default-constructor marker type.
    val localConstructor: Constructor<ItineraryAuthRequest> = this.constructorRef
        ?: ItineraryAuthRequest::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Required fields are still checked before the call. The final null fills the marker
    // parameter, and mask0 with bit 3 set makes memberCard take its declared default.
    return localConstructor.newInstance(
        orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        memberCard,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: ItineraryAuthRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value.orderId)
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("memberCard")
    nullableStringAdapter.toJson(writer, value.memberCard)
    writer.endObject()
  }
}
