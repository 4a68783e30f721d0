/*
 * Converts a multi-city flight search request to and from a JSON object with the keys cabin,
 * itineraries, travelers and promotion. Each value goes to a Moshi adapter obtained once in the
 * constructor. fromJson accepts keys in any order and skips unknown ones. It rejects null or
 * missing values for the first three keys, while promotion may be null or absent. A bit mask
 * records whether promotion was seen, and that decides between the plain constructor and a
 * reflective one that lets the class supply its own default for promotion. toJson always writes
 * all four keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MultiCitySearchFlightRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightRequest>() {
  /**
   * selectName returns the position of a key in this list, so this order must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cabin", "itineraries",
      "travelers", "promotion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "cabin")

  private val listOfItineraryAdapter:
      JsonAdapter<List<MultiCitySearchFlightRequest.Itinerary>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MultiCitySearchFlightRequest.Itinerary::class.java), emptySet(), "itineraries")

  private val travelersAdapter: JsonAdapter<MultiCitySearchFlightRequest.Travelers> =
      moshi.adapter(MultiCitySearchFlightRequest.Travelers::class.java, emptySet(), "travelers")

  private val nullablePromotionAdapter: JsonAdapter<MultiCitySearchFlightRequest.Promotion?> =
      moshi.adapter(MultiCitySearchFlightRequest.Promotion::class.java, emptySet(), "promotion")

  /**
   * Caches the reflective default-argument constructor after its first lookup, so later reads that
   * lack a promotion key skip the reflection.
   */
  @Volatile
  private var constructorRef: Constructor<MultiCitySearchFlightRequest>? = null

  override fun toString(): String =
      buildString(50) {
        append("GeneratedJsonAdapter(").append("MultiCitySearchFlightRequest").append(')')
      }

  override fun fromJson(reader: JsonReader): MultiCitySearchFlightRequest {
    var cabin: String? = null
    var itineraries: List<MultiCitySearchFlightRequest.Itinerary>? = null
    var travelers: MultiCitySearchFlightRequest.Travelers? = null
    var promotion: MultiCitySearchFlightRequest.Promotion? = null
    // Every bit starts set. Bit 3 (value 8) stands for the promotion parameter and is cleared when
    // that key is read, so -1 means promotion was absent and -9 means it was present.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of leaving cabin unset; a repeated key
          // simply overwrites the earlier value.
          cabin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cabin", "cabin", reader)
        }
        1 -> {
          itineraries = listOfItineraryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itineraries", "itineraries", reader)
        }
        2 -> {
          travelers = travelersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("travelers", "travelers", reader)
        }
        3 -> {
          promotion = nullablePromotionAdapter.fromJson(reader)
          // The bit is cleared even when the value is a JSON null, so that null is passed on
          // instead of the class default.
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with all four keys and "promotion":null leaves mask at -9, so the plain
    // constructor is called with promotion set to null.
    if (mask == 0xfffffff7.toInt()) {
      return MultiCitySearchFlightRequest(
        cabin = cabin ?: throw Util.missingProperty("cabin", "cabin", reader),
        itineraries = itineraries ?: throw Util.missingProperty("itineraries", "itineraries", reader),
        travelers = travelers ?: throw Util.missingProperty("travelers", "travelers", reader),
        promotion = promotion
      )
    } else {
      // Bit 3 is still set here, so this uses Kotlin's default-argument constructor. It takes the
      // mask plus a trailing marker (passed as null) and substitutes the declared default for
      // promotion. The three required values are still checked before the call.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MultiCitySearchFlightRequest> =
          this.constructorRef ?:
          MultiCitySearchFlightRequest::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, MultiCitySearchFlightRequest.Travelers::class.java,
          MultiCitySearchFlightRequest.Promotion::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          cabin ?: throw Util.missingProperty("cabin", "cabin", reader),
          itineraries ?: throw Util.missingProperty("itineraries", "itineraries", reader),
          travelers ?: throw Util.missingProperty("travelers", "travelers", reader),
          promotion,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MultiCitySearchFlightRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cabin")
    stringAdapter.toJson(writer, value_.cabin)
    writer.name("itineraries")
    listOfItineraryAdapter.toJson(writer, value_.itineraries)
    writer.name("travelers")
    travelersAdapter.toJson(writer, value_.travelers)
    writer.name("promotion")
    nullablePromotionAdapter.toJson(writer, value_.promotion)
    writer.endObject()
  }
}
