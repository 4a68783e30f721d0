/*
 * DEP or ARR; SelectAirportFragData parcels its name and restores it with valueOf.
 */
package com.prinodex.mazu.core.model.local.selectlist.airport

enum class AirportType{
    DEP, ARR
}
