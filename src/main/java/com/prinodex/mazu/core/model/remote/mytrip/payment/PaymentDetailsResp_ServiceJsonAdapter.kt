/*
 * Converts PaymentDetailsResp.Service to and from a JSON object with eight keys, all of them
 * optional. At construction, three delegate adapters are fetched from Moshi. fromJson matches each
 * key against the options table and sends the value to the delegate for that field. toJson writes
 * all eight names in a fixed order and passes null fields to the delegates as they are. Unknown
 * keys are skipped, and absent keys leave their field null.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter for PaymentDetailsResp.Service.
 */
@Suppress(
  "LocalVariableName",
  "LocalVariableName",
  "LocalVariableName",
  "LocalVariableName",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "PARAMETER_NAME_CHANGED_ON_OVERRIDE",
  "INTERNAL_ERROR",
  "RemoveExplicitTypeArguments",
)
public class PaymentDetailsResp_ServiceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentDetailsResp.Service>() {
  /**
   * Key order fixes the indexes that selectName returns, so the 0 to 7 branches in fromJson must
   * change in step with this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "flightIds",
      "id", "price", "seatNo", "travelerId", "type", "value")

  /**
   * One adapter serves all six String fields: code, id, seatNo, travelerId, type and value.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * The parameterized type keeps the String element type, which List::class.java alone would lose
   * to erasure.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "flightIds")

  private val nullablePriceAdapter: JsonAdapter<PaymentDetailsResp.Price?> =
      moshi.adapter(PaymentDetailsResp.Price::class.java, emptySet(), "price")

  public override fun toJson(writer: JsonWriter, value_: PaymentDetailsResp.Service?) {
    if (value_ == null) {
      // A null Service is rejected here rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("flightIds")
    nullableListOfStringAdapter.toJson(writer, value_.flightIds)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("price")
    nullablePriceAdapter.toJson(writer, value_.price)
    writer.name("seatNo")
    nullableStringAdapter.toJson(writer, value_.seatNo)
    writer.name("travelerId")
    nullableStringAdapter.toJson(writer, value_.travelerId)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): PaymentDetailsResp.Service {
    reader.beginObject()
    var code: String? = null
    var flightIds: List<String>? = null
    var id: String? = null
    var price: PaymentDetailsResp.Price? = null
    var seatNo: String? = null
    var travelerId: String? = null
    var type: String? = null
    var value: String? = null
    while (reader.hasNext()) {
      // selectName gives the key's position in options, or -1 for a key not in the list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of an unknown key is consumed as well, so the next hasNext starts at the
          // following key.
          reader.skipValue()
        }
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> flightIds = nullableListOfStringAdapter.fromJson(reader)
        2 -> id = nullableStringAdapter.fromJson(reader)
        3 -> price = nullablePriceAdapter.fromJson(reader)
        4 -> seatNo = nullableStringAdapter.fromJson(reader)
        5 -> travelerId = nullableStringAdapter.fromJson(reader)
        6 -> type = nullableStringAdapter.fromJson(reader)
        // A duplicated key overwrites the earlier value, so the last occurrence wins.
        7 -> value = nullableStringAdapter.fromJson(reader)
        else -> {}
      }
    }
    reader.endObject()
    // An empty object {} yields a Service whose eight fields are all null; no key is required.
    return PaymentDetailsResp.Service(
      code = code,
      flightIds = flightIds,
      id = id,
      price = price,
      seatNo = seatNo,
      travelerId = travelerId,
      type = type,
      value = value,
    )
  }

  /**
   * Capacity 48 is the exact label length: 21 characters of prefix, 26 of type name and 1 closing
   * parenthesis.
   */
  public override fun toString(): kotlin.String = buildString(48) {
    append("GeneratedJsonAdapter(").append("PaymentDetailsResp.Service").append(')')
  }
}
