/*
 * Converts Relationship to and from a JSON object with four required, non-null string keys:
 * memberId, name, relType and relationshipTypeIsn. Writing emits all four in that order through
 * one shared String adapter. Reading matches each name against the options table and skips unknown
 * keys. A key given an explicit null fails at once, and after the object closes, any key that
 * never appeared fails too. A successful read therefore always yields a fully populated
 * Relationship.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.obtenix.RetrieveResp.Relationship


import com.squareup.moshi.internal.Util

class RetrieveResp_RelationshipJsonAdapter(moshi: Moshi) : JsonAdapter<Relationship>() {
    /**
     * Option indexes 0 to 3 follow this order, and the branches in fromJson must use the same
     * numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("memberId", "name", "relType",
        "relationshipTypeIsn")

    /**
     * A single non-null String adapter serves all four fields, since each one is a plain String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "memberId")

    override fun toJson(writer: JsonWriter, value_: Relationship?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("memberId")
        stringAdapter.toJson(writer, value_.memberId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("relType")
        stringAdapter.toJson(writer, value_.relType)
        writer.name("relationshipTypeIsn")
        stringAdapter.toJson(writer, value_.relationshipTypeIsn)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Relationship {
        // Each local starts as null, so the checks after the loop can tell a key that never
        // appeared from one that was read.
        var memberId: String? = null
        var name: String? = null
        var relType: String? = null
        var relationshipTypeIsn: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload are tolerated.
                    reader.skipName()
                    reader.skipValue()
                    }
                0 -> {
                    memberId = stringAdapter.fromJson(reader)
                    // A key that is present but null fails here, before any remaining keys are
                    // read; for example, {"memberId": null} throws at this point, not at the later
                    // missing-property check.
                    if (memberId == null) {
                        throw Util.unexpectedNull("memberId", "memberId", reader)
                    }
                    }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    }
                2 -> {
                    relType = stringAdapter.fromJson(reader)
                    if (relType == null) {
                        throw Util.unexpectedNull("relType", "relType", reader)
                    }
                    }
                3 -> {
                    relationshipTypeIsn = stringAdapter.fromJson(reader)
                    if (relationshipTypeIsn == null) {
                        throw Util.unexpectedNull("relationshipTypeIsn", "relationshipTypeIsn", reader)
                    }
                    }
                }
            }
        reader.endObject()
        // Any local still null here means its key was absent. For example, an object with only
        // memberId, name and relType passes the loop but fails at the relationshipTypeIsn check.
        // The checks run in field order, so the first absent key is the one reported.
        if (memberId == null) {
            throw Util.missingProperty("memberId", "memberId", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (relType == null) {
            throw Util.missingProperty("relType", "relType", reader)
        }
        if (relationshipTypeIsn == null) {
            throw Util.missingProperty("relationshipTypeIsn", "relationshipTypeIsn", reader)
        }
        // All four values are smart-cast to non-null by the checks above.
        return Relationship(
            memberId = memberId,
            name = name,
            relType = relType,
            relationshipTypeIsn = relationshipTypeIsn
            )
        }

    /**
     * The capacity of 47 only sizes the buffer for the label.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RetrieveResp.Relationship").append(')') }
    }
