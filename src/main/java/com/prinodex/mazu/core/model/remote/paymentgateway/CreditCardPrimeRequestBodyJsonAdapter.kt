/*
 * Converts CreditCardPrimeRequestBody to and from a JSON object with eight keys. fromJson reads
 * the object once, matches each name against the options table and fills one local per key. The
 * six strings and the cardholder object are required, and billing is optional. A bit mask records
 * whether billing was seen and chooses the constructor: the primary one when it was, or a
 * reflective defaults constructor, cached in constructorRef, when it was not. toJson writes all
 * eight keys back in one fixed order.
 */
package com.prinodex.mazu.core.model.remote.paymentgateway

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreditCardPrimeRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreditCardPrimeRequestBody>() {
  /**
   * Each key's position in this list is the selectName result that fromJson's when branches on, so
   * the order must match those cases; the key at index 6 is lowercase "cardholder" while the
   * property is cardHolder.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pan", "vendor", "cvv", "expiry",
      "holder", "scope", "cardholder", "billing")

  /**
   * The "pan" name only labels this adapter for Moshi's error reporting, yet the one adapter
   * serves all six string keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pan")

  private val cardHolderAdapter: JsonAdapter<CreditCardPrimeRequestBody.CardHolder> =
      moshi.adapter(CreditCardPrimeRequestBody.CardHolder::class.java, emptySet(), "cardHolder")

  private val nullableBillingAdapter: JsonAdapter<CreditCardPrimeRequestBody.Billing?> =
      moshi.adapter(CreditCardPrimeRequestBody.Billing::class.java, emptySet(), "billing")

  /**
   * The reflective constructor lookup is done on first need and then reused; volatile makes a
   * value written by one thread visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<CreditCardPrimeRequestBody>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CreditCardPrimeRequestBody").append(')')
  }

  override fun fromJson(reader: JsonReader): CreditCardPrimeRequestBody {
    var pan: String? = null
    var vendor: String? = null
    var cvv: String? = null
    var expiry: String? = null
    var holder: String? = null
    var scope: String? = null
    var cardHolder: CreditCardPrimeRequestBody.CardHolder? = null
    var billing: CreditCardPrimeRequestBody.Billing? = null
    // Bit i set means constructor parameter i is still missing; only bit 7 (billing) is ever
    // cleared, so the mask ends as -1 or 0xffffff7f.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for a required key throws here through unexpectedNull, whereas an
      // absent key throws only after the whole object is read.
      when (reader.selectName(options)) {
        0 -> pan = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pan",
            "pan", reader)
        1 -> vendor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "vendor", "vendor", reader)
        2 -> cvv = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvv",
            "cvv", reader)
        3 -> expiry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "expiry", "expiry", reader)
        4 -> holder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "holder", "holder", reader)
        5 -> scope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope",
            "scope", reader)
        6 -> cardHolder = cardHolderAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cardHolder", "cardholder",
                reader)
        7 -> {
          billing = nullableBillingAdapter.fromJson(reader)
          // Clearing bit 7 marks billing as supplied even when its JSON value is null, so null is
          // passed rather than the declared default.
          mask0 = mask0 and (0x80.inv())
        }
        -1 -> {
          // For an unknown key, both the name and the value are skipped so the reader moves on to
          // the next property.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with billing present, -1 and 0x80.inv() gives 0xffffff7f, so the primary
    // constructor runs; without billing the mask stays -1 and the else branch lets the constructor
    // apply billing's default.
    if (mask0 == 0xffffff7f.toInt()) {
      return CreditCardPrimeRequestBody(
          pan = pan ?: throw Util.missingProperty("pan", "pan", reader),
          vendor = vendor ?: throw Util.missingProperty("vendor", "vendor", reader),
          cvv = cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
          expiry = expiry ?: throw Util.missingProperty("expiry", "expiry", reader),
          holder = holder ?: throw Util.missingProperty("holder", "holder", reader),
          scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
          cardHolder = cardHolder ?:
              throw Util.missingProperty("cardHolder", "cardholder", reader),
          billing = billing
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<CreditCardPrimeRequestBody>? = this.constructorRef
      if (localConstructor == null) {
        // The signature is the eight properties plus the int mask and the marker type, matching
        // the synthetic constructor Kotlin emits for default arguments.
        localConstructor = CreditCardPrimeRequestBody::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            CreditCardPrimeRequestBody.CardHolder::class.java,
            CreditCardPrimeRequestBody.Billing::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // mask0 tells the constructor which parameters to replace with defaults, and the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          pan ?: throw Util.missingProperty("pan", "pan", reader),
          vendor ?: throw Util.missingProperty("vendor", "vendor", reader),
          cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
          expiry ?: throw Util.missingProperty("expiry", "expiry", reader),
          holder ?: throw Util.missingProperty("holder", "holder", reader),
          scope ?: throw Util.missingProperty("scope", "scope", reader),
          cardHolder ?: throw Util.missingProperty("cardHolder", "cardholder",
              reader),
          billing,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CreditCardPrimeRequestBody?) {
    if (value == null) {
      // Nullable writes must go through nullSafe(), which handles null before this adapter is
      // reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pan")
    stringAdapter.toJson(writer, value.pan)
    writer.name("vendor")
    stringAdapter.toJson(writer, value.vendor)
    writer.name("cvv")
    stringAdapter.toJson(writer, value.cvv)
    writer.name("expiry")
    stringAdapter.toJson(writer, value.expiry)
    writer.name("holder")
    stringAdapter.toJson(writer, value.holder)
    writer.name("scope")
    stringAdapter.toJson(writer, value.scope)
    writer.name("cardholder")
    cardHolderAdapter.toJson(writer, value.cardHolder)
    writer.name("billing")
    // A null billing reaches the writer as a null value, so whether the key appears depends on the
    // writer's serializeNulls setting.
    nullableBillingAdapter.toJson(writer, value.billing)
    writer.endObject()
  }
}
