/*
 * Maps RetrieveResp.Consent to and from a flat JSON object of eight required string fields.
 * fromJson keeps one nullable local per field and fills whichever keys appear, in any order,
 * skipping keys it does not know. Only after the closing brace does it check that all eight were
 * seen before calling the constructor. toJson writes all eight keys in the fixed order of the
 * options list. One string adapter serves every field, since they all share the same type and
 * carry no qualifiers.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
internal class RetrieveResp_ConsentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RetrieveResp.Consent>() {
  /**
   * The when branches in fromJson match these names by index, 0 to 7. Adding, removing or
   * reordering a name needs the same change to the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consentEmailFfpDepartment",
      "consentEmailPartner", "consentEstatement", "consentFax", "consentMailFfpDepartment",
      "consentMailPartner", "consentSms", "consentTransferInformation")

  /**
   * Looked up once and shared by all eight fields; the name passed here is that of the first field
   * only.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "consentEmailFfpDepartment")

  override fun toString(): String = "GeneratedJsonAdapter(RetrieveResp.Consent)"

  override fun fromJson(reader: JsonReader): RetrieveResp.Consent {
    // Locals start as null, so after the loop a null means the key never arrived. A JSON null
    // never lands here, because each branch throws first.
    var consentEmailFfpDepartment: String? = null
    var consentEmailPartner: String? = null
    var consentEstatement: String? = null
    var consentFax: String? = null
    var consentMailFfpDepartment: String? = null
    var consentMailPartner: String? = null
    var consentSms: String? = null
    var consentTransferInformation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName gives -1 for any key not in options. skipValue also skips nested objects or
          // arrays, so extra fields of any shape are tolerated.
          reader.skipName()
          reader.skipValue()
        }
        0 ->
          consentEmailFfpDepartment = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("consentEmailFfpDepartment", "consentEmailFfpDepartment", reader)
        1 ->
          consentEmailPartner = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("consentEmailPartner", "consentEmailPartner", reader)
        2 ->
          consentEstatement = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("consentEstatement", "consentEstatement", reader)
        3 ->
          consentFax = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("consentFax", "consentFax", reader)
        4 ->
          consentMailFfpDepartment = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("consentMailFfpDepartment", "consentMailFfpDepartment", reader)
        5 ->
          consentMailPartner = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("consentMailPartner", "consentMailPartner", reader)
        6 ->
          consentSms = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("consentSms", "consentSms", reader)
        7 ->
          consentTransferInformation = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("consentTransferInformation", "consentTransferInformation", reader)
      }
    }
    reader.endObject()
    // Kotlin evaluates these named arguments in the written order, so when several keys are absent
    // the error names the first one. For {"consentSms":"Y"} the exception reports
    // consentEmailFfpDepartment, not any of the others that are also missing.
    return RetrieveResp.Consent(
        consentEmailFfpDepartment = consentEmailFfpDepartment ?: throw
            Util.missingProperty("consentEmailFfpDepartment", "consentEmailFfpDepartment", reader),
        consentEmailPartner = consentEmailPartner ?: throw
            Util.missingProperty("consentEmailPartner", "consentEmailPartner", reader),
        consentEstatement = consentEstatement ?: throw
            Util.missingProperty("consentEstatement", "consentEstatement", reader),
        consentFax = consentFax ?: throw Util.missingProperty("consentFax", "consentFax", reader),
        consentMailFfpDepartment = consentMailFfpDepartment ?: throw
            Util.missingProperty("consentMailFfpDepartment", "consentMailFfpDepartment", reader),
        consentMailPartner = consentMailPartner ?: throw
            Util.missingProperty("consentMailPartner", "consentMailPartner", reader),
        consentSms = consentSms ?: throw Util.missingProperty("consentSms", "consentSms", reader),
        consentTransferInformation = consentTransferInformation ?: throw
            Util.missingProperty("consentTransferInformation", "consentTransferInformation", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: RetrieveResp.Consent?) {
    // A null Consent is refused rather than written as JSON null. Wrapping the adapter with
    // nullSafe() is the way to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Output always carries all eight keys in this order, whatever order they had when read. It
    // leaves out any unknown keys that fromJson skipped.
    writer.name("consentEmailFfpDepartment")
    stringAdapter.toJson(writer, value_.consentEmailFfpDepartment)
    writer.name("consentEmailPartner")
    stringAdapter.toJson(writer, value_.consentEmailPartner)
    writer.name("consentEstatement")
    stringAdapter.toJson(writer, value_.consentEstatement)
    writer.name("consentFax")
    stringAdapter.toJson(writer, value_.consentFax)
    writer.name("consentMailFfpDepartment")
    stringAdapter.toJson(writer, value_.consentMailFfpDepartment)
    writer.name("consentMailPartner")
    stringAdapter.toJson(writer, value_.consentMailPartner)
    writer.name("consentSms")
    stringAdapter.toJson(writer, value_.consentSms)
    writer.name("consentTransferInformation")
    stringAdapter.toJson(writer, value_.consentTransferInformation)
    writer.endObject()
  }
}
