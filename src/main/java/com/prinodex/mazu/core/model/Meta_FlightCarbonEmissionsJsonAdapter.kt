/*
 * Reads and writes Meta.FlightCarbonEmissions as a JSON object with the keys "id" and
 * "emissionsGramsPerPax" through Moshi. fromJson walks the object and hands each known value to a
 * delegate adapter. It records in a bit mask which keys appeared, and the mask then picks between
 * the plain constructor and a reflective defaults constructor that is looked up once and cached.
 * toJson writes both keys in a fixed order.
 */
package com.prinodex.mazu.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Meta_FlightCarbonEmissionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Meta.FlightCarbonEmissions>() {
  /**
   * Order matters here: selectName returns 0 for "id" and 1 for "emissionsGramsPerPax", and that
   * index picks both the branch and the mask bit to clear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "emissionsGramsPerPax")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableEmissionGramsPerPaxAdapter:
      JsonAdapter<Meta.FlightCarbonEmissions.EmissionGramsPerPax?> =
      moshi.adapter(Meta.FlightCarbonEmissions.EmissionGramsPerPax::class.java, emptySet(),
      "emissionsGramsPerPax")

  @Volatile
  private var constructorRef: Constructor<Meta.FlightCarbonEmissions>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("Meta.FlightCarbonEmissions").append(')')
  }

  public override fun fromJson(reader: JsonReader): Meta.FlightCarbonEmissions {
      var id: String? = null
      var emissionsGramsPerPax: Meta.FlightCarbonEmissions.EmissionGramsPerPax? = null
      // Every bit starts set, meaning "use the declared default". A key that appears clears its
      // bit even when its value is JSON null, so an explicit null is kept rather than defaulted. A
      // repeated key overwrites the earlier value.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            id = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            emissionsGramsPerPax = nullableEmissionGramsPerPaxAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()

      // Example: with both keys present, -1 with bits 0 and 1 cleared is 0xfffffffc, so the direct
      // call runs. With only "id", mask0 is 0xfffffffe, and bit 1 still asks for the class's
      // default for emissionsGramsPerPax.
      return if (mask0 == 0xfffffffc.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        Meta.FlightCarbonEmissions(id, emissionsGramsPerPax)
      } else {
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Meta.FlightCarbonEmissions> = this.constructorRef ?:
            Meta.FlightCarbonEmissions::class.java.getDeclaredConstructor(String::class.java,
            Meta.FlightCarbonEmissions.EmissionGramsPerPax::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
        // The trailing null fills the marker parameter that the defaults constructor takes after
        // the mask.
        localConstructor.newInstance(
            id,
            emissionsGramsPerPax,
            mask0,
            null
        )
      }
  }

  public override fun toJson(writer: JsonWriter, value_: Meta.FlightCarbonEmissions?) {
      // Null input is rejected here; callers that need JSON null must wrap the adapter with
      // nullSafe.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      // A null field goes through the nullable adapter as a JSON null; the writer's serializeNulls
      // setting decides whether the name/value pair is kept.
      nullableStringAdapter.toJson(writer, value_.id)
      writer.name("emissionsGramsPerPax")
      nullableEmissionGramsPerPaxAdapter.toJson(writer, value_.emissionsGramsPerPax)
      writer.endObject()
  }
}
