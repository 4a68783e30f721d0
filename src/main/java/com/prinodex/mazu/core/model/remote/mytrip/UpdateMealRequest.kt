/*
 * Holds the body of a meal update request: a list of meals per flight, where each meal lists its
 * travelers and their chosen meal codes. Moshi-generated adapters turn it into JSON. Properties
 * marked @Transient are left out of the JSON and hold only app-side state. clone() copies the tree
 * level by level, from request down to code.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.MealStatusCode
import com.prinodex.mazu.core.model.MealType
import com.prinodex.mazu.core.model.local.mytrip.meal.MealStatusType

@JsonClass(generateAdapter = true)
data class UpdateMealRequest(
    val meals: List<Meal>
) : Cloneable {
    /**
     * Clones each Meal in turn, so changing the copy's travelers or codes leaves this request's
     * lists untouched.
     */
    public override fun clone(): UpdateMealRequest = UpdateMealRequest(meals = meals.map { it.clone() })

    @JsonClass(generateAdapter = true)
    data class Meal(val flightId: String, val travelers: List<Traveler>) : Cloneable {
        // Only codes, id and ssrCode reach the JSON. The @Transient properties need default values
        // so that generated code can build a Traveler without them, and they hold status, choice
        // flags and the cancel marker for the app.
        @JsonClass(generateAdapter = true)
        data class Traveler(
            var codes: ArrayList<Code> = ArrayList(),
            @Json(name = "id") val travelerId: String,
            var ssrCode: String = "",
            @Transient var serviceId: String = "",
            @Transient val status: String = MealStatusType.CONFIRMED.value,
            @Transient val statusCode: MealStatusCode? = null,
            @Transient val canChoose: Boolean? = null,
            @Transient var isCancelMeal: Boolean = false
        ) : Cloneable {
            /**
             * Copies every field except isCancelMeal, which the copy always gets as false, so a
             * clone never carries the cancel flag.
             */
            public override fun clone(): Traveler =
                Traveler(
                    codes = codes.map { it.clone() } as ArrayList,
                    travelerId = travelerId,
                    ssrCode = ssrCode,
                    serviceId = serviceId,
                    isCancelMeal = false,
                    status = status,
                    statusCode = statusCode,
                    canChoose = canChoose,
                )

            /**
             * Only freetextCode, station and supplySeq are serialized, and the meal type and name
             * fields are transient. supplySeq defaults to -1 when no value is given.
             */
            @JsonClass(generateAdapter = true)
            data class Code(
                @Transient var mealType: MealType? = null,
                @Transient var supplySeqName: String = "",
                @Transient var specialMealNames: String = "",
                @Transient var setMealNames: String = "",
                @Transient var customMealNames: ArrayList<String> = arrayListOf(),
                val freetextCode: ArrayList<String> = arrayListOf(),
                var station: String = "",
                var supplySeq: Int = -1
            ) : Cloneable {
                // Puts both string lists into new ArrayLists, so adding to the clone's names or
                // freetext codes does not change the source Code.
                public override fun clone(): Code =
                    Code(
                        mealType = mealType,
                        supplySeqName = supplySeqName,
                        specialMealNames = specialMealNames,
                        setMealNames = setMealNames,
                        customMealNames = ArrayList(customMealNames),
                        freetextCode = ArrayList(freetextCode),
                        station = station,
                        supplySeq = supplySeq
                    )
            }
        }

        public override fun clone(): Meal =
            Meal(flightId = flightId, travelers = travelers.map { it.clone() })
    }
}
