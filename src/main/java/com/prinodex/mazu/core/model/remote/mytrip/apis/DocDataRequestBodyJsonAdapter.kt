/*
 * Moshi adapter that turns DocDataRequestBody into a JSON object with four optional members and
 * back. Reading matches names to options by index and keeps each value in a local. It also clears
 * one bit of mask0 for each member it sees, and the mask then chooses between the plain
 * constructor and a reflective constructor that fills in defaults. Writing always outputs all four
 * names in the same order.
 */
package com.prinodex.mazu.core.model.remote.mytrip.apis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.mytrip.apis.BaseDocData.Address
import com.prinodex.mazu.core.model.remote.mytrip.apis.BaseDocData.Passport
import com.prinodex.mazu.core.model.remote.mytrip.apis.BaseDocData.PermanentResidentCard
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DocDataRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<DocDataRequestBody>() {
  /**
   * The index order here must match the when branches in fromJson: address 0, passport 1,
   * permanentResidentCard 2, knownTravelerNumber 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "passport",
      "permanentResidentCard", "knownTravelerNumber")

  private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
      emptySet(), "address")

  private val nullablePassportAdapter: JsonAdapter<Passport?> = moshi.adapter(Passport::class.java,
      emptySet(), "passport")

  private val nullablePermanentResidentCardAdapter:
      JsonAdapter<PermanentResidentCard?> = moshi.adapter(PermanentResidentCard::class.java, emptySet(),
      "permanentResidentCard")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "knownTravelerNumber")

  /**
   * The defaults constructor is cached after the first lookup. Volatile makes it visible to other
   * threads, and threads that race only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DocDataRequestBody>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DocDataRequestBody").append(')') }

  public override fun fromJson(reader: JsonReader): DocDataRequestBody {
    var address: Address? = null
    var passport: Passport? = null
    var permanentResidentCard: PermanentResidentCard? = null
    var knownTravelerNumber: String? = null
    // Each cleared bit marks a property that was read; the others take the constructor's defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          address = nullableAddressAdapter.fromJson(reader)
          // Clearing bit 0 records that address was present, even as JSON null. An explicit null
          // then goes to the constructor instead of its default. A repeated name just overwrites
          // the local.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          passport = nullablePassportAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          permanentResidentCard = nullablePermanentResidentCardAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          knownTravelerNumber = nullableStringAdapter.fromJson(reader)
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
    // All four low bits cleared (mask0 equal to 0xfffffff0) means every member was present. The
    // primary constructor then gets all the values and no reflection is needed.
    if (mask0 == 0xfffffff0.toInt()) {
      return DocDataRequestBody(
          address = address,
          passport = passport,
          permanentResidentCard = permanentResidentCard,
          knownTravelerNumber = knownTravelerNumber
      )
    }
    // Otherwise the synthetic constructor takes the values, the mask and a marker, and each set
    // bit tells it to use that parameter's default. Example: if only passport is read, mask0 is
    // 0xfffffffd, so bits 0, 2 and 3 select defaults for address, permanentResidentCard and
    // knownTravelerNumber.
    val localConstructor: Constructor<DocDataRequestBody> = this.constructorRef
        ?: DocDataRequestBody::class.java.getDeclaredConstructor(Address::class.java,
            Passport::class.java, PermanentResidentCard::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(
        address,
        passport,
        permanentResidentCard,
        knownTravelerNumber,
        mask0,
        null
    )
  }

  /**
   * A null top-level value is rejected, and callers that need it must wrap the adapter with
   * nullSafe. Every name is always written, and its value is passed to the matching adapter.
   */
  public override fun toJson(writer: JsonWriter, value: DocDataRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    nullableAddressAdapter.toJson(writer, value.address)
    writer.name("passport")
    nullablePassportAdapter.toJson(writer, value.passport)
    writer.name("permanentResidentCard")
    nullablePermanentResidentCardAdapter.toJson(writer, value.permanentResidentCard)
    writer.name("knownTravelerNumber")
    nullableStringAdapter.toJson(writer, value.knownTravelerNumber)
    writer.endObject()
  }
}
