/*
 * Builds fixed in-memory sample data: flight bounds for regular and award bookings, and passenger
 * lists with prices and miles conversions. The class keeps no state, so each call builds fresh
 * objects and the methods can be called in any order. Within one call, though, the returned lists
 * reuse the same leg and prices instances in several places. Only getFakeBounds depends on the
 * clock. The award methods use fixed date strings instead.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.local.common.BaseFlightDetail
import com.prinodex.mazu.core.model.local.common.Passenger
import com.prinodex.mazu.core.model.local.obtenix.award.AwardFlightDetail
import com.prinodex.mazu.core.model.local.obtenix.award.AwardPassenger
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import org.threeten.bp.LocalDateTime
import app.util.parseLocalDateTime

/**
 * Has no fields or constructor parameters, so any two instances return equal data, apart from the
 * clock-based times in getFakeBounds.
 */
class FakeDataRepository {

    /**
     * Returns three bounds of growing length: index 0 holds one leg, index 1 two and index 2
     * three. Each leg is built with no operating airline or booking class argument, both of which
     * the award variant passes. Duration is fixed at 200 while the two times are read from the
     * clock moments apart, so a duration derived from the times would come out near zero.
     */
    fun getFakeBounds(): List<List<FlightDetail>> {
        // Built as a mutable ArrayList but returned as List, so callers get the read-only List
        // type. The order of the add calls below fixes which index holds which bound length.
        val list = arrayListOf<List<FlightDetail>>()
        // Both departure and arrival come from LocalDateTime.now(), so they are not fixed dates like those in
        // getFakeAwardBounds.
        val legs = listOf(
            FlightDetail(
                depDateTime = LocalDateTime.now(),
                arrDateTime = LocalDateTime.now(),
                flightInfo = BaseFlightDetail.FlightInfo(
                    marketingFlightNumber = "123",
                    aircraftName = "A321 Neo",
                    marketingAirlineCode = "JX",
                    duration = 200,
                ),
                depAirport = BaseFlightDetail.Airport(
                    airportCode = "TPE",
                    airportName = "Taoyuan International Airport",
                    terminal = "1",
                    cityName = "Taipei"
                ),
                arrAirport = BaseFlightDetail.Airport(
                    airportCode = "MFM",
                    airportName = "Macau International Airport",
                    terminal = "2",
                    cityName = "Macau"
                ),
                cabin = CabinType.ECO_PREMIUM.code
            )
        )
        // The bounds hold 1, 2 and 3 entries, built by concatenating legs with itself. Longer lists
        // repeat the same FlightDetail instance rather than copies, so every element has equal
        // fields.
        list.add(legs)
        // The plus operator makes a new list on each use, so legs itself keeps its single element
        // across all three additions.
        list.add(legs + legs)
        list.add(legs + legs + legs)
        return list
    }

    /**
     * Mirrors getFakeBounds for award flights, but uses parsed timestamp strings, two legs per
     * base list, marketing flight number 1, operating airline fields and booking class Y on every
     * leg.
     */
    fun getFakeAwardBounds(): List<List<AwardFlightDetail>> {
        val list = arrayListOf<List<AwardFlightDetail>>()
        // The first leg runs from 2023-06-25 07:30 to 2023-06-27 17:30, about two and a half days,
        // yet its duration stays 200. The second leg departs on 2023-06-28, after the first
        // arrives. Both legs go TPE to MFM, so the second does not start at the airport where the
        // first ended.
        val legs = listOf(
            AwardFlightDetail(
                depDateTime = "2023-06-25T07:30:00.000+08:00".parseLocalDateTime(),
                arrDateTime = "2023-06-27T17:30:00.000+08:00".parseLocalDateTime(),
                flightInfo = BaseFlightDetail.FlightInfo(
                    marketingFlightNumber = "1",
                    aircraftName = "A321 Neo",
                    marketingAirlineCode = "JX",
                    duration = 200,
                    operatingAirlineCode = "JX",
                    operatingAirlineName = "SKYWARD",
                ),
                depAirport = BaseFlightDetail.Airport(
                    airportCode = "TPE",
                    airportName = "Taoyuan International Airport",
                    terminal = "1",
                    cityName = "Taipei"
                ),
                arrAirport = BaseFlightDetail.Airport(
                    airportCode = "MFM",
                    airportName = "Macau International Airport",
                    terminal = "2",
                    cityName = "Macau"
                ),
                cabin = CabinType.ECO_PREMIUM.code,
                bookingClass = "Y"
            ),
            AwardFlightDetail(
                depDateTime = "2023-06-28T07:30:00.000+08:00".parseLocalDateTime(),
                arrDateTime = "2023-06-28T17:30:00.000+08:00".parseLocalDateTime(),
                flightInfo = BaseFlightDetail.FlightInfo(
                    marketingFlightNumber = "1",
                    aircraftName = "A321 Neo",
                    marketingAirlineCode = "JX",
                    duration = 200,
                    operatingAirlineCode = "JX",
                    operatingAirlineName = "SKYWARD",
                ),
                depAirport = BaseFlightDetail.Airport(
                    airportCode = "TPE",
                    airportName = "Taoyuan International Airport",
                    terminal = "1",
                    cityName = "Taipei"
                ),
                arrAirport = BaseFlightDetail.Airport(
                    airportCode = "MFM",
                    airportName = "Macau International Airport",
                    terminal = "2",
                    cityName = "Macau"
                ),
                cabin = CabinType.ECO_PREMIUM.code,
                bookingClass = "Y"
            )
        )
        // Since legs holds two legs, the bounds hold 2, 4 and 6 legs. From the third leg on, the dates
        // restart at 2023-06-25, so later legs are earlier than the ones before them.
        list.add(legs)
        // For example, index 1 holds four legs in the order leg1, leg2, leg1, leg2.
        list.add(legs + legs)
        // Index 2 holds six legs, alternating leg1 and leg2 three times.
        list.add(legs + legs + legs)
        return list
    }

    /**
     * Returns an adult, a child and an infant in that order. Each has its own milesConversion: the
     * adult gets 10000 converted miles with 100.0 TWD left unconverted, and the child and infant
     * each get 1000 miles with 10.0 TWD.
     */
    fun getFakesAwardPassengers(): List<AwardPassenger> {
        // One Prices instance is passed to all three passengers. The totals are literals set
        // directly and are not summed from the taxes or surcharges lists, so editing a list entry
        // leaves totalTaxes and totalSurcharges unchanged. totalFees carries amount 0.0 with an
        // empty currency code.
        val prices = AwardPassenger.Prices(
            taxes = listOf(
                AwardPassenger.Prices.Price(
                    code = "TWAETWAETWAETWAETWAETWAETWAETWAETWAETWAETWAETWAE",
                    amount = 1_000_000_500.0, currencyCode = "TWD"
                ),
                AwardPassenger.Prices.Price(
                    code = "MOSE",
                    amount = 500.0,
                    currencyCode = "TWD"
                ),
            ),
            surcharges = listOf(
                AwardPassenger.Prices.Price(
                    code = "YQAC",
                    amount = 1234.0,
                    currencyCode = "TWD"
                )
            ),
            totalTaxes = AwardPassenger.Prices.Price(amount = 1000.0, currencyCode = "TWD"),
            totalSurcharges = AwardPassenger.Prices.Price(amount = 562.0, currencyCode = "TWD"),
            totalFees = AwardPassenger.Prices.Price(amount = 0.0, currencyCode = "")
        )
        // The infant entry leaves firstName unset and, unlike getFakesPassengers, sets no
        // accompanyingAdultId.
        return listOf(
            AwardPassenger(
                id = "passenger id 1",
                type = PassengerType.ADT,
                title = "MR",
                birthday = "2020-11-11",
                lastName = "JOHN",
                firstName = "12345",
                prices = prices,
                milesConversion = AwardPassenger.MilesConversion(
                    convertedMiles = 10000,
                    remainingNonConverted = AwardPassenger.MilesConversion.RemainingNonConverted(
                        amount = 100.0,
                        currencyCode = "TWD"
                    )
                )
            ),
            AwardPassenger(
                id = "passenger id 2",
                type = PassengerType.CHD,
                title = "MR",
                birthday = "2020-11-11",
                lastName = "JOHN2",
                firstName = "12345",
                prices = prices,
                milesConversion = AwardPassenger.MilesConversion(
                    convertedMiles = 1000,
                    remainingNonConverted = AwardPassenger.MilesConversion.RemainingNonConverted(
                        amount = 10.0,
                        currencyCode = "TWD"
                    )
                )
            ),
            AwardPassenger(
                id = "passenger id 3",
                type = PassengerType.INF,
                title = "MR",
                birthday = "2021-11-11",
                lastName = "JOHN3",
                prices = prices,
                milesConversion = AwardPassenger.MilesConversion(
                    convertedMiles = 1000,
                    remainingNonConverted = AwardPassenger.MilesConversion.RemainingNonConverted(
                        amount = 10.0,
                        currencyCode = "TWD"
                    )
                )
            )
        )
    }

    /**
     * Returns the same three passenger types, ids, titles and names as getFakesAwardPassengers,
     * but as Passenger objects. These use birthDay instead of birthday and carry no miles
     * conversion.
     */
    fun getFakesPassengers(): List<Passenger> {
        // As in the award variant, one Prices instance is shared by every passenger, and each
        // total, including base and totalTaxes, is a fixed literal. Nothing here computes a total
        // from the taxes or surcharges entries.
        val prices = Passenger.Prices(
            total = Passenger.Prices.Price(amount = 7644.0, currencyCode = "TWD"),
            taxes = listOf(
                Passenger.Prices.Price(
                    code = "TWAE",
                    amount = 500.0,
                    currencyCode = "TWD"
                ),
                Passenger.Prices.Price(
                    code = "MOSE",
                    amount = 500.0,
                    currencyCode = "TWD"
                ),
            ),
            surcharges = listOf(
                Passenger.Prices.Price(
                    code = "YQAC",
                    amount = 1234.0,
                    currencyCode = "TWD"
                )
            ),
            base = Passenger.Prices.Price(amount = 1000.0, currencyCode = "TWD"),
            totalSurcharges = Passenger.Prices.Price(amount = 562.0, currencyCode = "TWD"),
            totalFees = Passenger.Prices.Price(amount = 0.0, currencyCode = ""),
            totalTaxes = Passenger.Prices.Price(amount = 9878.0, currencyCode = "TWD")
        )
        // The infant's accompanyingAdultId has to equal the adult's id string, "passenger id 1".
        // Renaming that id without changing the link leaves the infant pointing at no passenger in
        // this list.
        return listOf(
            Passenger(
                id = "passenger id 1",
                type = PassengerType.ADT,
                title = "MR",
                birthDay = "2020-11-11",
                lastName = "JOHN",
                firstName = "12345",
                prices = prices,
            ),
            Passenger(
                id = "passenger id 2",
                type = PassengerType.CHD,
                title = "MR",
                birthDay = "2020-11-11",
                lastName = "JOHN2",
                firstName = "12345",
                prices = prices,
            ),
            Passenger(
                id = "passenger id 3",
                type = PassengerType.INF,
                title = "MR",
                birthDay = "2021-11-11",
                lastName = "JOHN3",
                prices = prices,
                accompanyingAdultId = "passenger id 1"
            )
        )
    }
}
