/*
 * Converts between JSON objects and RetrieveResp values using Moshi, delegating each nested or
 * list-typed property to an adapter fetched from the Moshi instance once, at construction. Reading
 * walks the object key by key and matches each name against a fixed options table. Each value is
 * kept in a nullable local, and any required property that never appeared is rejected before the
 * result is built. Writing emits every property under its JSON name in one fixed order. The JSON
 * keys "name" and "surname" map to the Kotlin properties firstName and lastName in both
 * directions; every other key matches its property name.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
internal class RetrieveRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RetrieveResp>() {
  /**
   * Key table for selectName; the position of each name in this list is the index fromJson
   * switches on, so reordering or inserting a name here must be matched in the when branches.
   */
  private val options: JsonReader.Options

  private val listOfAddressAdapter: JsonAdapter<List<RetrieveResp.Address>>

  private val stringAdapter: JsonAdapter<String>

  private val clubMemberEnrollmentAdapter: JsonAdapter<RetrieveResp.ClubMemberEnrollment>

  private val consentAdapter: JsonAdapter<RetrieveResp.Consent>

  private val listOfEmailAdapter: JsonAdapter<List<RetrieveResp.Email>>

  private val nullableStringAdapter: JsonAdapter<String?>

  private val nullableMemberCardAdapter: JsonAdapter<RetrieveResp.MemberCard?>

  private val listOfNullablePhoneAdapter: JsonAdapter<List<RetrieveResp.Phone>>

  init {
    options = JsonReader.Options.of(
        "address",
        "birthDate",
        "clubMemberEnrollment",
        "commLanguage",
        "consent",
        "emails",
        "gender",
        "id",
        "idWithSuffix",
        "lastLoginTime",
        "memberCard",
        "memberType",
        "name",
        "nameOnCard",
        "nationality",
        "phones",
        "showExpireDate",
        "startDate",
        "status",
        "surname",
        "title"
    )
    // Lists are requested as a parameterized MutableList type so Moshi supplies an adapter for the
    // whole list, whose elements go through the adapter it finds for the element class.
    listOfAddressAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        RetrieveResp.Address::class.java), emptySet(), "address")
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "birthDate")
    clubMemberEnrollmentAdapter =
        moshi.adapter(RetrieveResp.ClubMemberEnrollment::class.java, emptySet(), "clubMemberEnrollment")
    consentAdapter = moshi.adapter(RetrieveResp.Consent::class.java, emptySet(), "consent")
    listOfEmailAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        RetrieveResp.Email::class.java), emptySet(), "emails")
    // Same String lookup as stringAdapter; the separate field only carries the nullable Kotlin
    // type, so lastLoginTime and nameOnCard keep a JSON null as null instead of failing.
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "lastLoginTime")
    nullableMemberCardAdapter = moshi.adapter(RetrieveResp.MemberCard::class.java, emptySet(), "memberCard")
    listOfNullablePhoneAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        RetrieveResp.Phone::class.java), emptySet(), "phones")
  }

  /**
   * The capacity of 34 is the exact length of the result: 21 characters for the prefix, 12 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("RetrieveResp").append(')')
  }

  /**
   * Each property is read into a local that stays null until its key is seen. An unknown key is
   * skipped, an explicit null on a required key fails at once, and a required key that never
   * appears fails after the object closes.
   */
  override fun fromJson(reader: JsonReader): RetrieveResp {
    var address: List<RetrieveResp.Address>? = null
    var birthDate: String? = null
    var clubMemberEnrollment: RetrieveResp.ClubMemberEnrollment? = null
    var commLanguage: String? = null
    var consent: RetrieveResp.Consent? = null
    var emails: List<RetrieveResp.Email>? = null
    var gender: String? = null
    var id: String? = null
    var idWithSuffix: String? = null
    var lastLoginTime: String? = null
    var memberCard: RetrieveResp.MemberCard? = null
    var memberType: String? = null
    var firstName: String? = null
    var nameOnCard: String? = null
    var nationality: String? = null
    var phones: List<RetrieveResp.Phone>? = null
    var showExpireDate: String? = null
    var startDate: String? = null
    var status: String? = null
    var lastName: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when it is not listed; for example,
      // the key "name" gives 12 and lands in firstName.
      when (reader.selectName(options)) {
        -1 -> {
          // Consuming both the name and its value, including any nested object or array, leaves
          // the reader positioned at the next key.
          reader.skipName()
          reader.skipValue()
        }
        // An adapter result of null for a required property throws here, naming both the Kotlin
        // property and the JSON key; a repeated key simply overwrites the earlier value.
        0 -> address = listOfAddressAdapter.fromJson(reader) ?: throw (
            Util.unexpectedNull("address",
						 "address", reader))
        1 -> birthDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("birthDate", "birthDate", reader)
        2 -> clubMemberEnrollment = clubMemberEnrollmentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clubMemberEnrollment", "clubMemberEnrollment", reader)
        3 -> commLanguage = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("commLanguage", "commLanguage", reader)
        4 -> consent = consentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("consent", "consent", reader)
        5 -> emails = listOfEmailAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("emails", "emails", reader)
        6 -> gender = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("gender", "gender", reader)
        7 -> id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        8 -> idWithSuffix = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("idWithSuffix", "idWithSuffix", reader)
        // The three nullable properties (lastLoginTime, memberCard, nameOnCard) accept null and
        // are not checked after the loop, so an absent key also leaves them null.
        9 -> lastLoginTime = nullableStringAdapter.fromJson(reader)
        10 -> memberCard = nullableMemberCardAdapter.fromJson(reader)
        11 -> memberType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("memberType", "memberType", reader)
        // The JSON key "name" fills firstName; the error reports both spellings so a failure can
        // be traced to either side.
        12 -> firstName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("firstName", "name", reader)
        13 -> nameOnCard = nullableStringAdapter.fromJson(reader)
        14 -> nationality = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("nationality", "nationality", reader)
        15 -> phones = listOfNullablePhoneAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("phones", "phones", reader)
        16 -> showExpireDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("showExpireDate", "showExpireDate", reader)
        17 -> startDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("startDate", "startDate", reader)
        18 -> status = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        19 -> lastName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lastName", "surname", reader)
        20 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        else -> Unit
      }
    }
    reader.endObject()
    // Missing-property checks run in this fixed order, so when several keys are absent only the
    // first one in this sequence is reported.
    if (address == null) {
      throw Util.missingProperty("address", "address", reader)
    }
    if (birthDate == null) {
      throw Util.missingProperty("birthDate", "birthDate", reader)
    }
    if (clubMemberEnrollment == null) {
      throw Util.missingProperty("clubMemberEnrollment", "clubMemberEnrollment", reader)
    }
    if (commLanguage == null) {
      throw Util.missingProperty("commLanguage", "commLanguage", reader)
    }
    if (consent == null) {
      throw Util.missingProperty("consent", "consent", reader)
    }
    if (emails == null) {
      throw Util.missingProperty("emails", "emails", reader)
    }
    if (gender == null) {
      throw Util.missingProperty("gender", "gender", reader)
    }
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (idWithSuffix == null) {
      throw Util.missingProperty("idWithSuffix", "idWithSuffix", reader)
    }
    if (memberType == null) {
      throw Util.missingProperty("memberType", "memberType", reader)
    }
    if (firstName == null) {
      throw Util.missingProperty("firstName", "name", reader)
    }
    if (nationality == null) {
      throw Util.missingProperty("nationality", "nationality", reader)
    }
    if (phones == null) {
      throw Util.missingProperty("phones", "phones", reader)
    }
    if (showExpireDate == null) {
      throw Util.missingProperty("showExpireDate", "showExpireDate", reader)
    }
    if (startDate == null) {
      throw Util.missingProperty("startDate", "startDate", reader)
    }
    if (status == null) {
      throw Util.missingProperty("status", "status", reader)
    }
    if (lastName == null) {
      throw Util.missingProperty("lastName", "surname", reader)
    }
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    // Every required local has been proven non-null by the checks above, which lets them pass as
    // non-null constructor arguments.
    return RetrieveResp(
        address = address,
        birthDate = birthDate,
        clubMemberEnrollment = clubMemberEnrollment,
        commLanguage = commLanguage,
        consent = consent,
        emails = emails,
        gender = gender,
        id = id,
        idWithSuffix = idWithSuffix,
        lastLoginTime = lastLoginTime,
        memberCard = memberCard,
        memberType = memberType,
        firstName = firstName,
        nameOnCard = nameOnCard,
        nationality = nationality,
        phones = phones,
        showExpireDate = showExpireDate,
        startDate = startDate,
        status = status,
        lastName = lastName,
        title = title,
    )
  }

  /**
   * Writes all properties, nullable ones included, in the same order as the options table; a null
   * value_ itself is rejected, so callers with nullable values need the wrapped adapter the
   * message names.
   */
  override fun toJson(writer: JsonWriter, value_: RetrieveResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    listOfAddressAdapter.toJson(writer, value_.address)
    writer.name("birthDate")
    stringAdapter.toJson(writer, value_.birthDate)
    writer.name("clubMemberEnrollment")
    clubMemberEnrollmentAdapter.toJson(writer, value_.clubMemberEnrollment)
    writer.name("commLanguage")
    stringAdapter.toJson(writer, value_.commLanguage)
    writer.name("consent")
    consentAdapter.toJson(writer, value_.consent)
    writer.name("emails")
    listOfEmailAdapter.toJson(writer, value_.emails)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("idWithSuffix")
    stringAdapter.toJson(writer, value_.idWithSuffix)
    writer.name("lastLoginTime")
    nullableStringAdapter.toJson(writer, value_.lastLoginTime)
    writer.name("memberCard")
    nullableMemberCardAdapter.toJson(writer, value_.memberCard)
    writer.name("memberType")
    stringAdapter.toJson(writer, value_.memberType)
    // Kotlin firstName goes out under the JSON key "name" and lastName below under "surname",
    // mirroring the mapping in fromJson so a written object reads back into the same fields.
    writer.name("name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("nameOnCard")
    nullableStringAdapter.toJson(writer, value_.nameOnCard)
    writer.name("nationality")
    stringAdapter.toJson(writer, value_.nationality)
    writer.name("phones")
    listOfNullablePhoneAdapter.toJson(writer, value_.phones)
    writer.name("showExpireDate")
    stringAdapter.toJson(writer, value_.showExpireDate)
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("surname")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
