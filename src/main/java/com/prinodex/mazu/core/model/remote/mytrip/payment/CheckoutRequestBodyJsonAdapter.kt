/*
 * Converts CheckoutRequestBody to and from JSON, tracking which fields that have Kotlin defaults
 * were present. fromJson fills locals and clears one bit of mask0 for each defaulted field it
 * sees. It then picks the plain constructor or the reflective defaults constructor. toJson always
 * emits all four fields through their nullable adapters.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class CheckoutRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckoutRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("seatItemIds", "serviceItemIds",
      "isMainContact", "contacts")

  /**
   * One list adapter serves both seatItemIds and serviceItemIds.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "seatItemIds")

  /**
   * The boxed Boolean type lets isMainContact hold JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "isMainContact")

  private val nullableListOfContactAdapter: JsonAdapter<List<CheckoutRequestBody.Contact>?> =
      moshi.adapter<List<CheckoutRequestBody.Contact>?>(Types.newParameterizedType(List::class.java,
      CheckoutRequestBody.Contact::class.java), emptySet(), "contacts")

  /**
   * Caches the reflective constructor after the first lookup; the field is volatile so later reads
   * on other threads see the stored value.
   */
  @Volatile
  private var constructorRef: Constructor<CheckoutRequestBody>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CheckoutRequestBody").append(')') }

  public override fun fromJson(reader: JsonReader): CheckoutRequestBody {
    var seatItemIds: List<String>? = null
    var serviceItemIds: List<String>? = null
    var isMainContact: Boolean? = null
    var contacts: List<CheckoutRequestBody.Contact>? = null
    // All bits start set; a set bit means "use the default" for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          seatItemIds = nullableListOfStringAdapter.fromJson(reader)
          // Clearing bit 0 marks seatItemIds as supplied, even if the JSON value was null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          serviceItemIds = nullableListOfStringAdapter.fromJson(reader)
          // Clearing bit 1 marks serviceItemIds as supplied.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // isMainContact has no default, so it does not touch the mask; if absent it stays null.
          isMainContact = nullableBooleanAdapter.fromJson(reader)
        }
        3 -> {
          contacts = nullableListOfContactAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both defaulted fields seen leaves 0xfffffffc. For example, only seatItemIds gives
    // 0xfffffffe, so bit 1 tells the constructor to apply serviceItemIds' default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CheckoutRequestBody(
          seatItemIds = seatItemIds,
          serviceItemIds = serviceItemIds,
          isMainContact = isMainContact,
          contacts = contacts,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CheckoutRequestBody> = this.constructorRef ?:
          CheckoutRequestBody::class.java.getDeclaredConstructor(List::class.java, List::class.java,
              Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask goes in after the four fields, followed by a null marker, matching the lookup
      // signature above.
      localConstructor.newInstance(
          seatItemIds,
          serviceItemIds,
          isMainContact,
          contacts,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: CheckoutRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields still pass through the nullable adapters, so whether their names appear depends
    // on the writer's null setting.
    writer.name("seatItemIds")
    nullableListOfStringAdapter.toJson(writer, value.seatItemIds)
    writer.name("serviceItemIds")
    nullableListOfStringAdapter.toJson(writer, value.serviceItemIds)
    writer.name("isMainContact")
    nullableBooleanAdapter.toJson(writer, value.isMainContact)
    writer.name("contacts")
    nullableListOfContactAdapter.toJson(writer, value.contacts)
    writer.endObject()
  }
}
