/*
 * Converts MileageCompletedResp to and from a JSON object whose eight fields are all optional. The
 * constructor fetches three value adapters from Moshi: one for strings, one for boxed ints and one
 * for the nested PaymentInfo. Each adapter serves every field of its type. Reading fills a local
 * for each matched key and builds the response at the end, and writing emits every field in
 * declaration order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.mileage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCompletedResp.PaymentInfo
class MileageCompletedRespJsonAdapter 
constructor(moshi: Moshi) : JsonAdapter<MileageCompletedResp>()  {
  // The list order matches the when indices in fromJson: date is 0 and memberId is 7.
  private val options: JsonReader.Options = JsonReader.Options.of("date",
      "transactionType", "firstName", "lastName", "transactionMileage", "remainingMileage",
      "paymentInfo", "memberId")

  // This one adapter reads and writes all five string fields, including remainingMileage, which
  // stays a string and is not parsed as a number.
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "date")

  // javaObjectType asks for boxed Integer, so a JSON null maps to a Kotlin null instead of failing
  // as a primitive int would.
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "transactionType")

  private val nullablePaymentInfoAdapter: JsonAdapter<PaymentInfo?> =
      moshi.adapter(PaymentInfo::class.java, emptySet(), "paymentInfo")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MileageCompletedResp").append(')') }

  // No field is required, so {} yields a response with every property null. If a key appears
  // twice, the later value wins.
  override fun fromJson(reader: JsonReader): MileageCompletedResp {
    var date: String? = null
    var transactionType: Int? = null
    var firstName: String? = null
    var lastName: String? = null
    var transactionMileage: Int? = null
    var remainingMileage: String? = null
    var paymentInfo: PaymentInfo? = null
    var memberId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> date = nullableStringAdapter.fromJson(reader)
        1 -> transactionType = nullableIntAdapter.fromJson(reader)
        2 -> firstName = nullableStringAdapter.fromJson(reader)
        3 -> lastName = nullableStringAdapter.fromJson(reader)
        4 -> transactionMileage = nullableIntAdapter.fromJson(reader)
        5 -> remainingMileage = nullableStringAdapter.fromJson(reader)
        // The nested object goes to whichever PaymentInfo adapter Moshi resolved, and a JSON null
        // leaves paymentInfo null.
        6 -> paymentInfo = nullablePaymentInfoAdapter.fromJson(reader)
        7 -> memberId = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return MileageCompletedResp(
        date = date,
        transactionType = transactionType,
        firstName = firstName,
        lastName = lastName,
        transactionMileage = transactionMileage,
        remainingMileage = remainingMileage,
        paymentInfo = paymentInfo,
        memberId = memberId
    )
  }

  // All eight names are written even when a value is null; whether a null appears in the output
  // depends on the writer's serializeNulls setting.
  override fun toJson(writer: JsonWriter, value_: MileageCompletedResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("transactionType")
    nullableIntAdapter.toJson(writer, value_.transactionType)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("transactionMileage")
    nullableIntAdapter.toJson(writer, value_.transactionMileage)
    writer.name("remainingMileage")
    nullableStringAdapter.toJson(writer, value_.remainingMileage)
    writer.name("paymentInfo")
    nullablePaymentInfoAdapter.toJson(writer, value_.paymentInfo)
    writer.name("memberId")
    nullableStringAdapter.toJson(writer, value_.memberId)
    writer.endObject()
  }
}
