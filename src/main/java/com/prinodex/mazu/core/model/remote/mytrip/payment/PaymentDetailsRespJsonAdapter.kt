/*
 * Converts PaymentDetailsResp to and from JSON with Moshi, delegating each property to a child
 * adapter fetched once from the Moshi instance at construction. fromJson accepts keys in any order
 * and records which of the five properties appeared in a bit mask. When all five appear it calls
 * the primary constructor; otherwise it calls a reflective constructor that applies the declared
 * defaults to the missing ones. toJson writes the properties in declaration order.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.common.PaymentMethod
import com.prinodex.mazu.core.model.remote.mytrip.payment.PaymentDetailsResp.Price
import com.prinodex.mazu.core.model.remote.mytrip.payment.PaymentDetailsResp.Service
import java.lang.reflect.Constructor

class PaymentDetailsRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentDetailsResp>() {
  /**
   * The position of each name here is what selectName returns, so the branch numbers in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "services",
          "serviceItemIds",
          "seatItemIds",
          "availablePaymentMethods",
          "total",
      )

  private val nullableListOfServiceAdapter: JsonAdapter<List<Service>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, Service::class.java),
          emptySet(),
          "services",
      )

  /**
   * Both serviceItemIds and seatItemIds use this adapter because both are List<String>; the name
   * argument only labels the lookup in Moshi's messages.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(),
          "serviceItemIds",
      )

  private val nullableListOfPaymentMethodAdapter: JsonAdapter<List<PaymentMethod>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, PaymentMethod::class.java),
          emptySet(),
          "availablePaymentMethods",
      )

  private val nullablePriceAdapter: JsonAdapter<Price?> =
      moshi.adapter(
          Price::class.java,
          emptySet(),
          "total",
      )

  @Volatile
  private var constructorRef: Constructor<PaymentDetailsResp>? = null

  override fun toString(): String {
    return StringBuilder(
            40,
        ).append("GeneratedJsonAdapter(").append("PaymentDetailsResp").append(')').toString()
  }

  override fun fromJson(reader: JsonReader): PaymentDetailsResp {
    var services: List<Service>? = null
    var serviceItemIds: List<String>? = null
    var seatItemIds: List<String>? = null
    var availablePaymentMethods: List<PaymentMethod>? = null
    var total: Price? = null
    // Starts with all 32 bits set, and each property read clears its own bit. A bit that is still
    // set means that key was absent. For example, if only services and total arrive, bits 0 and 4
    // are cleared, giving 0xffffffee.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          services = nullableListOfServiceAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null counts as
          // present.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          serviceItemIds = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          seatItemIds = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          availablePaymentMethods = nullableListOfPaymentMethodAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          total = nullablePriceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unmatched name and its whole value, including any nested object or array, are
          // consumed so the loop stays aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are all cleared, so every key was present and no default is
    // needed.
    return if (mask0 == 0xffffffe0.toInt()) {
      PaymentDetailsResp(
          services = services,
          serviceItemIds = serviceItemIds,
          seatItemIds = seatItemIds,
          availablePaymentMethods = availablePaymentMethods,
          total = total,
      )
    } else {
      // Kotlin's synthetic defaults constructor takes the five values, an int mask, and a marker
      // argument. Set bits in the mask tell it to substitute the declared default for those
      // parameters.
      val localConstructor: Constructor<PaymentDetailsResp> =
          this.constructorRef
              ?: PaymentDetailsResp::class.java.getDeclaredConstructor(
                      List::class.java,
                      List::class.java,
                      List::class.java,
                      List::class.java,
                      Price::class.java,
                      Integer.TYPE,
                      Util.DEFAULT_CONSTRUCTOR_MARKER,
                  )
                  .also { this.constructorRef = it }
      localConstructor.newInstance(
          services,
          serviceItemIds,
          seatItemIds,
          availablePaymentMethods,
          total,
          mask0,
          null,
      )
    }
  }

  override fun toJson(
      writer: JsonWriter,
      value_: PaymentDetailsResp?,
  ) {
    // The adapter rejects null; writing a null PaymentDetailsResp requires wrapping this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("services")
    nullableListOfServiceAdapter.toJson(writer, value_.services)
    writer.name("serviceItemIds")
    nullableListOfStringAdapter.toJson(writer, value_.serviceItemIds)
    writer.name("seatItemIds")
    nullableListOfStringAdapter.toJson(writer, value_.seatItemIds)
    writer.name("availablePaymentMethods")
    nullableListOfPaymentMethodAdapter.toJson(writer, value_.availablePaymentMethods)
    writer.name("total")
    nullablePriceAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
