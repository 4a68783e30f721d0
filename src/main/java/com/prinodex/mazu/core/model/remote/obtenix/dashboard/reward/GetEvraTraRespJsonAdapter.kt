/*
 * Converts GetEvraTraResp to and from JSON with Moshi, passing each nested value to the adapter
 * Moshi supplies for its type. fromJson reads keys in any order into locals and tracks in an int
 * mask whether "availablePaymentMethods" appeared. It then builds the object in one of two ways.
 * If that key appeared, it calls the primary constructor. If not, it calls the synthetic defaults
 * constructor through cached reflection. toJson writes all ten keys in a fixed order, under the
 * same names fromJson reads, so a written object reads back into the same fields.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.remote.common.BaggagePolicies
import com.prinodex.mazu.core.model.remote.common.PaymentMethod
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp.Contact
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp.FlightInformation
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp.MilesConversion
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp.TotalPrices
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.GetEvraTraResp.Traveler
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes GetEvraTraResp. flightInformation, id and totalPrices must be present and
 * non-null. Every other field may be absent or null, and unknown keys are skipped.
 */
class GetEvraTraRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetEvraTraResp>() {
    /**
     * selectName returns the position of a key in this list, and the when branches in fromJson
     * depend on that position. "requireApis" is at 3 and fills isAmericaLine, and "travelers" is
     * at 7 and fills _travelers. Reordering or inserting a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contact",
        "flightInformation", "id", "requireApis", "totalPrices",
        "availablePaymentMethods", "milesConversion", "travelers",
        "isCoBrandedBooking", "baggagePolicies")

    private val nullableContactAdapter: JsonAdapter<Contact?> =
        moshi.adapter(Contact::class.java, emptySet(), "contact")

    private val flightInformationAdapter: JsonAdapter<FlightInformation> =
        moshi.adapter(FlightInformation::class.java, emptySet(),
            "flightInformation")

    /**
     * This adapter's type is non-null, so a JSON null for id comes back as null and is turned into
     * an unexpectedNull error in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * One instance serves both "requireApis" and "isCoBrandedBooking". The name argument only
     * labels lookup errors and does not tie the adapter to one key.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAmericaLine")

    private val totalPricesAdapter: JsonAdapter<TotalPrices> =
        moshi.adapter(TotalPrices::class.java, emptySet(), "totalPrices")

    private val nullableListOfPaymentMethodAdapter:
            JsonAdapter<List<PaymentMethod>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        PaymentMethod::class.java), emptySet(), "availablePaymentMethods")

    private val nullableMilesConversionAdapter: JsonAdapter<MilesConversion?> =
        moshi.adapter(MilesConversion::class.java, emptySet(), "milesConversion")

    private val nullableListOfTravelerAdapter:
            JsonAdapter<List<Traveler>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Traveler::class.java), emptySet(),
        "_travelers")

    private val nullableBaggagePoliciesAdapter: JsonAdapter<BaggagePolicies?> =
        moshi.adapter(BaggagePolicies::class.java, emptySet(), "baggagePolicies")

    /**
     * Caches the reflective constructor lookup. Volatile makes a constructor stored by one thread
     * visible to others. Two threads hitting the first miss together may each look it up, and each
     * stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GetEvraTraResp>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetEvraTraResp)"
    }

    /**
     * Reads one JSON object. flightInformation, id and totalPrices fail in two ways: an explicit
     * null throws as soon as it is read, and an absent key throws missingProperty after endObject.
     * Every other field stays null when its key is absent.
     */
    override fun fromJson(reader: JsonReader): GetEvraTraResp {
        // All 32 bits start set. Only bit 5, matching the sixth constructor parameter
        // availablePaymentMethods, is ever cleared. A set bit tells the defaults constructor to
        // use that parameter's default.
        var mask = -1
        var flightInformation: FlightInformation? = null
        var id: String? = null
        var totalPrices: TotalPrices? = null
        var contact: Contact? = null
        var isAmericaLine: Boolean? = null
        var availablePaymentMethods: List<PaymentMethod>? = null
        var milesConversion: MilesConversion? = null
        var _travelers: List<Traveler>? = null
        var isCoBrandedBooking: Boolean? = null
        var baggagePolicies: BaggagePolicies? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A repeated key is read again, and its later value overwrites the earlier one.
                0 -> contact = this.nullableContactAdapter.fromJson(reader)
                // The throw here reports a key that is present with a null value. The
                // missingProperty checks after endObject cover the case where the key never
                // appears.
                1 -> {
                    flightInformation =
                        this.flightInformationAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("flightInformation",
                            "flightInformation", reader)
                }
                2 -> {
                    id = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id",
                        reader)
                }
                3 -> isAmericaLine = this.nullableBooleanAdapter.fromJson(reader)
                4 -> {
                    totalPrices = this.totalPricesAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("totalPrices",
                        "totalPrices", reader)
                }
                5 -> {
                    availablePaymentMethods =
                        this.nullableListOfPaymentMethodAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null. A present null is
                    // therefore passed through as null instead of being replaced by the default.
                    // For example, -1 and 0x20.inv() gives 0xffffffdf.
                    mask = mask and 0x20.inv()
                }
                6 -> milesConversion = this.nullableMilesConversionAdapter.fromJson(reader)
                7 -> _travelers = this.nullableListOfTravelerAdapter.fromJson(reader)
                8 -> isCoBrandedBooking = this.nullableBooleanAdapter.fromJson(reader)
                9 -> baggagePolicies = this.nullableBaggagePoliciesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue discards the unknown key and its entire
                    // value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xffffffdf, which is -33, exactly when the availablePaymentMethods key
        // was read. For example, a body with only the three required keys leaves the mask at -1
        // and takes the reflective branch.
        if (mask == 0xffffffdf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return GetEvraTraResp(
                contact = contact,
                flightInformation = flightInformation ?:
                        throw Util.missingProperty("flightInformation", "flightInformation", reader),
                id = id ?: throw Util.missingProperty("id", "id",
                    reader),
                isAmericaLine = isAmericaLine,
                totalPrices = totalPrices ?:
                        throw Util.missingProperty("totalPrices",
                    "totalPrices", reader),
                availablePaymentMethods = availablePaymentMethods,
                milesConversion = milesConversion,
                _travelers = _travelers,
                isCoBrandedBooking = isCoBrandedBooking,
                baggagePolicies = baggagePolicies
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            var localConstructor: Constructor<GetEvraTraResp>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter types must match the constructor's declaration order, followed by
                // the int mask and the marker type. A mismatch throws NoSuchMethodException. Only
                // the first call through this branch does the lookup.
                localConstructor = GetEvraTraResp::class.java.getDeclaredConstructor(
                        Contact::class.java, FlightInformation::class.java,
                        String::class.java, Boolean::class.javaObjectType,
                        TotalPrices::class.java, List::class.java,
                        MilesConversion::class.java, List::class.java,
                        Boolean::class.javaObjectType,
                        BaggagePolicies::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The mask goes in unchanged, with bit 5 set, so the constructor uses its default for
            // availablePaymentMethods. The final null fills the marker parameter.
            return localConstructor.newInstance(
                contact,
                flightInformation ?: throw Util.missingProperty("flightInformation", "flightInformation", reader),
                id ?: throw Util.missingProperty("id", "id",
                    reader),
                isAmericaLine,
                totalPrices ?: throw Util.missingProperty("totalPrices", "totalPrices", reader),
                availablePaymentMethods,
                milesConversion,
                _travelers,
                isCoBrandedBooking,
                baggagePolicies,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null, so callers that may pass null must use a
     * nullSafe wrapper. Keys are written in a fixed order regardless of which keys were present
     * when the object was read.
     */
    override fun toJson(writer: JsonWriter, value: GetEvraTraResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contact")
        this.nullableContactAdapter.toJson(writer, value.contact)
        writer.name("flightInformation")
        this.flightInformationAdapter.toJson(writer, value.flightInformation)
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("requireApis")
        // isAmericaLine is written under "requireApis", the same key fromJson reads it from.
        this.nullableBooleanAdapter.toJson(writer, value.isAmericaLine)
        writer.name("totalPrices")
        this.totalPricesAdapter.toJson(writer, value.totalPrices)
        writer.name("availablePaymentMethods")
        this.nullableListOfPaymentMethodAdapter.toJson(writer,
            value.availablePaymentMethods)
        writer.name("milesConversion")
        this.nullableMilesConversionAdapter.toJson(writer, value.milesConversion)
        writer.name("travelers")
        // _travelers is written under "travelers", the key fromJson maps to it.
        this.nullableListOfTravelerAdapter.toJson(writer, value._travelers)
        writer.name("isCoBrandedBooking")
        this.nullableBooleanAdapter.toJson(writer, value.isCoBrandedBooking)
        writer.name("baggagePolicies")
        this.nullableBaggagePoliciesAdapter.toJson(writer, value.baggagePolicies)
        writer.endObject()
    }
}
