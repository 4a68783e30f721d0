/*
 * Declares the mutable airport fields shared by airport models. AllAirportEntity overrides each
 * one as a constructor property with a default.
 */
package com.prinodex.mazu.core.database.model

interface BaseAirport {
    var locCity: String
    var engCity: String
    var cityCode: String
    var locAirport: String
    var engAirport: String
    var airportCode: String
    var countryCode: String
    var locCountry: String
    var engCountry: String
    var codeArea: String
    var locArea: String
    var engArea: String
    var availableAirportList: List<String>
    var isOperatedByJX: Boolean
}
