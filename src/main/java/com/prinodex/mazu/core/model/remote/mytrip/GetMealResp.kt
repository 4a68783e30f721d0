/*
 * Holds a meal-list response decoded from JSON by Moshi and lets it pass between Android
 * components as a Parcelable. The tree splits into regular meals (custom and set meals) and
 * special meals, each nesting menus and meals; regular meals add details and foods, and image URLs
 * appear at meal and food level. Every type writes its fields to a Parcel in a fixed order, and
 * its Creator reads them back in exactly that order, handing nested objects to their own
 * writeToParcel and CREATOR. Lists go out as a count followed by items, and nullable lists or
 * objects are preceded by an int presence flag, so a writer and its reader must always be changed
 * together.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Both properties may be null. Parceling keeps that apart from an empty list by writing a 0/1
 * flag, so a round trip gives back null where null went in.
 */
@JsonClass(generateAdapter = true)
data class GetMealResp(
        val regularMeals: RegularMeals?,
        val specialMeals: List<SpecialMeal>?
) : Parcelable {
    /**
     * Used by regular meals, special meals and Food alike. It has no nullable fields, so its
     * parcel form is just three strings, with no flag or count.
     */
    @JsonClass(generateAdapter = true)
    data class ImageURLs(
            val large: String,
            val medium: String,
            val small: String
    ) : Parcelable {
        /**
         * Returns 0 because none of these types writes file descriptors into the parcel; the same
         * holds for each describeContents below.
         */
        override fun describeContents() = 0

        /**
         * The order large, medium, small must match the three readString calls in Creator, since
         * Kotlin evaluates constructor arguments left to right.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(large)
            out.writeString(medium)
            out.writeString(small)
        }

        class Creator : Parcelable.Creator<ImageURLs> {
            override fun createFromParcel(parcel: Parcel): ImageURLs {
                // readString returns null when a null was written, and the !! then throws. Because
                // these properties are non-null, that only happens when the stream is out of step
                // with writeToParcel.
                return ImageURLs(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                )
            }

            /**
             * arrayOfNulls returns an array of the requested size with every slot null, which is
             * what Parcelable.Creator.newArray must supply.
             */
            override fun newArray(size: Int): Array<ImageURLs?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ImageURLs> = Creator()
        }
    }

    /**
     * Either list may be absent independently. Its parcel form is two flagged lists, custom meals
     * first and then set meals.
     */
    @JsonClass(generateAdapter = true)
    data class RegularMeals(
            val customMeals: List<CustomMeal>?,
            val setMeals: List<SetMeal>?
    ) : Parcelable {
        /**
         * Has the same three fields and parcel layout as SetMeal, but it is a separate type, so
         * data written by one must be read by the matching Creator.
         */
        @JsonClass(generateAdapter = true)
        data class CustomMeal(
                val menu: List<Menu>,
                val supplySeq: Int,
                val typeName: String
        ) : Parcelable {
            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The count goes first so that Creator knows how many Menu records to read before
                // it reaches supplySeq and typeName.
                out.writeInt(menu.size)
                for (i in menu) {
                    i.writeToParcel(out, flags)
                }
                out.writeInt(supplySeq)
                out.writeString(typeName)
            }

            class Creator : Parcelable.Creator<CustomMeal> {
                override fun createFromParcel(parcel: Parcel): CustomMeal {
                    // Reads the count, then that many RegularMeals.Menu records, then supplySeq
                    // and typeName. An empty list writes 0, which maps over an empty range and
                    // gives an empty list.
                    return CustomMeal((0 until parcel.readInt()).map { Menu.CREATOR.createFromParcel(parcel) }, parcel.readInt(), parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<CustomMeal?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CustomMeal> = Creator()
            }
        }

        /**
         * Inside RegularMeals this name resolves to this class, so CustomMeal and SetMeal use it
         * and not SpecialMeal.Menu, whose meals lack the detail list.
         */
        @JsonClass(generateAdapter = true)
        data class Menu(
            val categoryKey: String,
            val categoryName: String,
            val meals: List<Meal>
        ) : Parcelable {
            /**
             * Unlike SpecialMeal.Menu.Meal, this type carries a detail list, which sits in the
             * parcel between description and id.
             */
            @JsonClass(generateAdapter = true)
            data class Meal(
                    val canChoose: Boolean,
                    val description: String,
                    val detail: List<Detail>,
                    val id: String,
                    val imageURLs: ImageURLs,
                    val name: String,
                    val ssrCode: String,
                    val station: String,
                    val tagName: String
            ) : Parcelable {
                /**
                 * multiQty is written after the foods, so the reader must consume every Food
                 * record before reading it.
                 */
                @JsonClass(generateAdapter = true)
                data class Detail(
                        val categoryKey: String,
                        val categoryName: String,
                        val foods: List<Food>,
                        val multiQty: Int
                ) : Parcelable {
                    /**
                     * content is the only nullable property in the meal tree below the top level.
                     * It is written with writeString directly, without a presence flag.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Food(
                            val content: String?,
                            val description: String,
                            val freetextCode: String,
                            val id: String,
                            val imageURLs: ImageURLs,
                            val name: String,
                            val tagName: String
                    ) : Parcelable {
                        override fun describeContents() = 0

                        override fun writeToParcel(out: Parcel, flags: Int) {
                            // writeString accepts null, and Creator reads this first string
                            // without !!, so a null content survives the round trip.
                            out.writeString(content)
                            out.writeString(description)
                            out.writeString(freetextCode)
                            out.writeString(id)
                            // The non-null ImageURLs is written inline as three strings between id
                            // and name, with no flag.
                            imageURLs.writeToParcel(out, flags)
                            out.writeString(name)
                            out.writeString(tagName)
                        }

                        class Creator : Parcelable.Creator<Food> {
                            override fun createFromParcel(parcel: Parcel): Food {
                                // The argument order mirrors writeToParcel exactly. All six
                                // strings share a type, so swapping two reads would compile but
                                // would silently put text in the wrong field.
                                return Food(
                                        parcel.readString(),
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        ImageURLs.CREATOR.createFromParcel(parcel),
                                        parcel.readString()!!,
                                        parcel.readString()!!
                                )
                            }

                            override fun newArray(size: Int): Array<Food?> = arrayOfNulls(size)
                        }

                        companion object {
                            @JvmField
                            val CREATOR: Parcelable.Creator<Food> = Creator()
                        }
                    }

                    override fun describeContents() = 0

                    override fun writeToParcel(out: Parcel, flags: Int) {
                        out.writeString(categoryKey)
                        out.writeString(categoryName)
                        // Example: a Detail with two foods writes categoryKey, categoryName, 2,
                        // two Food records, then multiQty.
                        out.writeInt(foods.size)
                        for (i in foods) {
                            i.writeToParcel(out, flags)
                        }
                        out.writeInt(multiQty)
                    }

                    class Creator : Parcelable.Creator<Detail> {
                        override fun createFromParcel(parcel: Parcel): Detail {
                            // Each pass of the map lambda consumes one whole Food record, and
                            // multiQty is read only after the whole range has been mapped.
                            return Detail(parcel.readString()!!, parcel.readString()!!, (0 until parcel.readInt()).map { Food.CREATOR.createFromParcel(parcel) }, parcel.readInt())
                        }

                        override fun newArray(size: Int): Array<Detail?> = arrayOfNulls(size)
                    }

                    companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<Detail> = Creator()
                    }
                }

                override fun describeContents() = 0

                override fun writeToParcel(out: Parcel, flags: Int) {
                    // The Boolean is stored as an int, 1 for true and 0 for false. The reader
                    // treats any nonzero value as true.
                    out.writeInt(if (canChoose) 1 else 0)
                    out.writeString(description)
                    out.writeInt(detail.size)
                    for (i in detail) {
                        i.writeToParcel(out, flags)
                    }
                    out.writeString(id)
                    imageURLs.writeToParcel(out, flags)
                    out.writeString(name)
                    out.writeString(ssrCode)
                    out.writeString(station)
                    out.writeString(tagName)
                }

                class Creator : Parcelable.Creator<Meal> {
                    override fun createFromParcel(parcel: Parcel): Meal {
                        // Reads in this order: canChoose, description, detail count and Detail
                        // records, id, ImageURLs, name, ssrCode, station, tagName. This matches
                        // writeToParcel step for step.
                        return Meal(parcel.readInt() != 0,
                                parcel.readString()!!,
                                (0 until parcel.readInt()).map { Detail.CREATOR.createFromParcel(parcel) },
                                parcel.readString()!!,
                                ImageURLs.CREATOR.createFromParcel(parcel),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<Meal?> = arrayOfNulls(size)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Meal> = Creator()
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(categoryKey)
                out.writeString(categoryName)
                // Menu has no nullable fields, so only a count comes before the meals; there is no
                // presence flag.
                out.writeInt(meals.size)
                for (i in meals) {
                    i.writeToParcel(out, flags)
                }
            }

            class Creator : Parcelable.Creator<Menu> {
                override fun createFromParcel(parcel: Parcel): Menu {
                    // Meal here resolves to RegularMeals.Menu.Meal, the variant that has details.
                    return Menu(parcel.readString()!!, parcel.readString()!!, (0 until parcel.readInt()).map { Meal.CREATOR.createFromParcel(parcel) })
                }

                override fun newArray(size: Int): Array<Menu?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Menu> = Creator()
            }
        }

        /**
         * Same layout as CustomMeal: menu count, Menu records, supplySeq, typeName.
         */
        @JsonClass(generateAdapter = true)
        data class SetMeal(
                val menu: List<Menu>,
                val supplySeq: Int,
                val typeName: String
        ) : Parcelable {
            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(menu.size)
                for (i in menu) {
                    i.writeToParcel(out, flags)
                }
                out.writeInt(supplySeq)
                out.writeString(typeName)
            }

            class Creator : Parcelable.Creator<SetMeal> {
                override fun createFromParcel(parcel: Parcel): SetMeal {
                    // Mirrors CustomMeal's Creator but builds a SetMeal; the Menu it reads is
                    // RegularMeals.Menu.
                    return SetMeal((0 until parcel.readInt()).map { Menu.CREATOR.createFromParcel(parcel) }, parcel.readInt(), parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<SetMeal?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SetMeal> = Creator()
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Each nullable list is written as a presence flag, then its size and items.
            if (customMeals == null) {
                // A lone 0 is enough, because the reader checks the flag before deciding whether
                // to read a size at all.
                out.writeInt(0)
            } else {
                // Example: with customMeals null and two setMeals, this writes 0, then 1, 2 and
                // two SetMeal records.
                out.writeInt(1)
                out.writeInt(customMeals.size)
                for (i in customMeals) {
                    i.writeToParcel(out, flags)
                }
            }
            if (setMeals == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(setMeals.size)
                for (i in setMeals) {
                    i.writeToParcel(out, flags)
                }
            }
        }

        class Creator : Parcelable.Creator<RegularMeals> {
            override fun createFromParcel(parcel: Parcel): RegularMeals {
                // Each flag is read first. On 0 the list stays null and no size is read; otherwise
                // the size and items follow. Custom meals are thus read before set meals, in the
                // order written.
                return RegularMeals(
                        if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { CustomMeal.CREATOR.createFromParcel(parcel) },
                        if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { SetMeal.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<RegularMeals?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RegularMeals> = Creator()
        }
    }

    /**
     * Has its own nested Menu and Meal, separate from those in RegularMeals; inside this class
     * those names refer to the SpecialMeal versions.
     */
    @JsonClass(generateAdapter = true)
    data class SpecialMeal(
            val menu: List<Menu>,
            val supplySeq: Int,
            val typeName: String
    ) : Parcelable {
        @JsonClass(generateAdapter = true)
        data class Menu(
            val categoryKey: String,
            val categoryName: String,
            val meals: List<Meal>
        ) : Parcelable {
            /**
             * Has the same fields as RegularMeals.Menu.Meal minus detail, so its parcel record has
             * no detail count between description and id.
             */
            @JsonClass(generateAdapter = true)
            data class Meal(
                val canChoose: Boolean,
                val description: String,
                val id: String,
                val imageURLs: ImageURLs,
                val name: String,
                val ssrCode: String,
                val station: String,
                val tagName: String
            ) : Parcelable {
                override fun describeContents() = 0

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(if (canChoose) 1 else 0)
                    out.writeString(description)
                    out.writeString(id)
                    imageURLs.writeToParcel(out, flags)
                    out.writeString(name)
                    out.writeString(ssrCode)
                    out.writeString(station)
                    out.writeString(tagName)
                }

                class Creator : Parcelable.Creator<Meal> {
                    override fun createFromParcel(parcel: Parcel): Meal {
                        // Reads eight values in the order written: canChoose as an int,
                        // description, id, ImageURLs, name, ssrCode, station, tagName.
                        return Meal(parcel.readInt() != 0,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                ImageURLs.CREATOR.createFromParcel(parcel),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<Meal?> = arrayOfNulls(size)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Meal> = Creator()
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(categoryKey)
                out.writeString(categoryName)
                out.writeInt(meals.size)
                for (i in meals) {
                    i.writeToParcel(out, flags)
                }
            }

            class Creator : Parcelable.Creator<Menu> {
                override fun createFromParcel(parcel: Parcel): Menu {
                    // Meal.CREATOR here is SpecialMeal.Menu.Meal's, which reads records without
                    // details.
                    return Menu(parcel.readString()!!, parcel.readString()!!, (0 until parcel.readInt()).map { Meal.CREATOR.createFromParcel(parcel) })
                }

                override fun newArray(size: Int): Array<Menu?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Menu> = Creator()
            }
        }

        override fun describeContents() = 0

        /**
         * Same layout as the regular CustomMeal and SetMeal, but each Menu record is the special
         * variant.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(menu.size)
            for (i in menu) {
                i.writeToParcel(out, flags)
            }
            out.writeInt(supplySeq)
            out.writeString(typeName)
        }

        class Creator : Parcelable.Creator<SpecialMeal> {
            override fun createFromParcel(parcel: Parcel): SpecialMeal {
                // Menu resolves to SpecialMeal.Menu because this Creator is nested inside
                // SpecialMeal.
                return SpecialMeal((0 until parcel.readInt()).map { Menu.CREATOR.createFromParcel(parcel) }, parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SpecialMeal?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SpecialMeal> = Creator()
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag.
        if (regularMeals == null) {
            out.writeInt(0)
        } else {
            // RegularMeals writes its own flags and counts, so no size is written here; the flag
            // only says whether the object follows.
            out.writeInt(1)
            regularMeals.writeToParcel(out, flags)
        }
        if (specialMeals == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // specialMeals is a list, so after its flag it also needs a count, unlike regularMeals
            // above.
            out.writeInt(specialMeals.size)
            for (i in specialMeals) {
                i.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<GetMealResp> {
        override fun createFromParcel(parcel: Parcel): GetMealResp {
            // Reads regularMeals' flag and, on 1, the whole RegularMeals record before reading
            // specialMeals' flag. Any other order would misalign the stream.
            return GetMealResp(
                    if (parcel.readInt() == 0) null else RegularMeals.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { SpecialMeal.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<GetMealResp?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetMealResp> = Creator()
    }
}
