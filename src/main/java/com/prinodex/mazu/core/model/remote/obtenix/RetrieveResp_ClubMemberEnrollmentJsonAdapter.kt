/*
 * Converts between a JSON object and RetrieveResp.ClubMemberEnrollment using Moshi. fromJson walks
 * the object's keys, passes the nested "details" object to the adapter Moshi supplies for Details,
 * reads "id" as an Int and "main_member" as an optional string, then builds the model. toJson
 * writes the same three keys back in a fixed order. The three child adapters are looked up once,
 * at construction, and reused in both directions.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
internal class RetrieveResp_ClubMemberEnrollmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RetrieveResp.ClubMemberEnrollment>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches
   * below must stay in this order. "main_member" is the JSON spelling of mainMember.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("details", "id", "main_member")

  private val detailsAdapter: JsonAdapter<RetrieveResp.ClubMemberEnrollment.Details> =
      moshi.adapter(RetrieveResp.ClubMemberEnrollment.Details::class.java, emptySet(), "details")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "mainMember")

  override fun toString(): String = "GeneratedJsonAdapter(RetrieveResp.ClubMemberEnrollment)"

  override fun fromJson(reader: JsonReader): RetrieveResp.ClubMemberEnrollment {
    var details: RetrieveResp.ClubMemberEnrollment.Details? = null
    var id: Int? = null
    var mainMember: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Unknown keys give -1, and both the name and the value are skipped. For
          // {"id":7,"details":{"isn":3},"extra":1} the result has id 7 and mainMember null.
          reader.skipValue()
        }
        0 -> details = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
            "details", reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // mainMember treats a JSON null and an absent key the same way: both leave it null. A
        // repeated key overwrites the earlier value, here and in the other branches.
        2 -> mainMember = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // details and id are required. A key that never appeared throws missingProperty here; an
    // explicit JSON null was already rejected inside the loop.
    return RetrieveResp.ClubMemberEnrollment(
        details = details ?: throw Util.missingProperty("details", "details", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        mainMember = mainMember,
    )
  }

  override fun toJson(writer: JsonWriter, value_: RetrieveResp.ClubMemberEnrollment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("details")
    detailsAdapter.toJson(writer, value_.details)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("main_member")
    // When mainMember is null, whether "main_member": null appears in the output depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.mainMember)
    writer.endObject()
  }
}
