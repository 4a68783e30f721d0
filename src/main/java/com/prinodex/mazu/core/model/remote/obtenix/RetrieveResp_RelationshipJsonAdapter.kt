package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.f_2
import com.squareup.moshi.i_2
import com.squareup.moshi.o_2
import com.squareup.moshi.r_2
import com.prinodex.mazu.core.model.remote.obtenix.RetrieveResp.Relationship

import kn.u0_2

import te.c_2

class RetrieveResp_RelationshipJsonAdapter(moshi: r_2) : f_2<Relationship>() {
    /**
     * The index in this list picks the branch below, so reorder both together.
     */
    private val options: i_2.a_2 = i_2.a_2.a("memberId", "name", "relType",
        "relationshipTypeIsn")

    /**
     * One non-null String adapter serves all four fields, despite the memberId name.
     */
    private val stringAdapter: f_2<String> = moshi.f(String::class.java, u0_2.d(),
        "memberId")

    override fun toJson(writer: o_2, value_: Relationship?) {
        if (value_ == null) {
            // A null object is rejected here and never written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.J("memberId")
        stringAdapter.toJson(writer, value_.memberId)
        writer.J("name")
        stringAdapter.toJson(writer, value_.name)
        writer.J("relType")
        stringAdapter.toJson(writer, value_.relType)
        writer.J("relationshipTypeIsn")
        stringAdapter.toJson(writer, value_.relationshipTypeIsn)
        writer.k()
    }

    override fun fromJson(reader: i_2): Relationship {
        var memberId: String? = null
        var name: String? = null
        var relType: String? = null
        var relationshipTypeIsn: String? = null
        reader.e()
        while (reader.x()) {
            // A repeated key overwrites the earlier value, and each occurrence is still
            // null-checked.
            when (reader.p0(options)) {
                -1 -> {
                    reader.w0()
                    reader.x0()
                    }
                0 -> {
                    memberId = stringAdapter.fromJson(reader)
                    // A key that is present but null fails here at once. Absent keys are checked
                    // only after the object closes.
                    if (memberId == null) {
                        throw c_2.v("memberId", "memberId", reader)
                    }
                    }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw c_2.v("name", "name", reader)
                    }
                    }
                2 -> {
                    relType = stringAdapter.fromJson(reader)
                    if (relType == null) {
                        throw c_2.v("relType", "relType", reader)
                    }
                    }
                3 -> {
                    relationshipTypeIsn = stringAdapter.fromJson(reader)
                    if (relationshipTypeIsn == null) {
                        throw c_2.v("relationshipTypeIsn", "relationshipTypeIsn", reader)
                    }
                    }
                }
            }
        reader.h()
        // All four fields are required. If several are missing, the first in this order is
        // reported.
        if (memberId == null) {
            throw c_2.n("memberId", "memberId", reader)
        }
        if (name == null) {
            throw c_2.n("name", "name", reader)
        }
        if (relType == null) {
            throw c_2.n("relType", "relType", reader)
        }
        if (relationshipTypeIsn == null) {
            throw c_2.n("relationshipTypeIsn", "relationshipTypeIsn", reader)
        }
        return Relationship(
            memberId = memberId,
            name = name,
            relType = relType,
            relationshipTypeIsn = relationshipTypeIsn
            )
        }

    /**
     * Capacity 47 is the exact length: 21 for the prefix, 25 for the name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RetrieveResp.Relationship").append(')') }
    }
