/*
 * Turns award, regular and selected multi-city flight segments into display rows for a flight
 * itinerary. Dates and times are formatted in the current locale, and airport and flight fields
 * are copied into FlightInfoItemData. Each public list extension first maps every segment to a
 * FlightInfoItem row. When there are two or more segments, it then passes both the segments and
 * the rows to the layover helper, which adds a Layover row between consecutive flights. Rows and
 * segments must stay index-aligned for that step. Carbon emission text is set only for a nonzero
 * amount.
 */
package com.prinodex.mazu.core.data.model.common

import com.prinodex.mazu.core.model.NordeRaStatus
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.booking.multicity.itin.SelectDoneFlightData
import com.prinodex.mazu.core.model.local.common.BaseFlightDetail
import com.prinodex.mazu.core.model.local.common.FlightInfoItemData
import com.prinodex.mazu.core.model.local.common.FlightInfoItemType
import com.prinodex.mazu.core.model.local.common.LayoverData
import com.prinodex.mazu.core.model.local.obtenix.award.NorleFenDetailsViewType
import com.prinodex.mazu.core.model.local.obtenix.award.AwardFlightDetail
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import app.core2.AmountFormatter
import app.core2.LocaleManager
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import app.util.AmountParser
import app.util.formatMediumDate
import app.util.formatTime

/**
 * Builds a Layover row from the gap between one flight's arrival and the next flight's departure,
 * split into whole hours and leftover minutes.
 */
private fun calculateLayover(cDep: LocalDateTime?, cArr: LocalDateTime?): FlightInfoItemType.Layover {
  // Example: a gap of 155 minutes gives toHours 2 and 155 % 60 = 35, so the row shows 2 h 35 min.
  // If the next departure is earlier, both parts come out negative.
  val duration = Duration.between(cDep, cArr)
  return FlightInfoItemType.Layover(
    LayoverData(
      duration.toHours().toInt(),
      (duration.toMinutes() % 60).toInt()
    )
  )
}

// Places a layover entry between each pair of consecutive flights.
private fun getFlightInfoItemTypesWithIncludeLayover(
    detailList: List<BaseFlightDetail>,
    flightInfoItemTypeList: List<FlightInfoItemType>
): List<FlightInfoItemType> {
  // For n flights the result holds 2n-1 rows, e.g. three flights give F0, L01, F1, L12, F2.
  val finalList = ArrayList<FlightInfoItemType>()

  detailList.forEachIndexed { index: Int, detail: BaseFlightDetail ->
    val list = mutableListOf<FlightInfoItemType>()

    // Reads the row at the same index as the segment, so flightInfoItemTypeList must have at least
    // as many entries as detailList.
    list.add(flightInfoItemTypeList[index])

    // The last flight has no following flight, so no layover is appended after it.
    if (index < detailList.lastIndex) {
      val nextDetail = detailList[index + 1]
      list.add(
        calculateLayover(
          cDep = detail.arrDateTime,
          cArr = nextDetail.depDateTime
        )
      )
    }

    finalList.addAll(list)
  }
  return finalList
}

/**
 * Maps one award segment to a row. The view type only decides the status, and the carbon figure
 * comes straight from the segment's integer field.
 */
private fun AwardFlightDetail.toFlightInfoItem(type: NorleFenDetailsViewType): FlightInfoItemData {
  val cabinCode = cabin
  // A missing departure or arrival timestamp becomes an empty string, not null, so the row always
  // gets text for dates and times.
  val departureDate = depDateTime?.toLocalDate()?.formatMediumDate(LocaleManager.currentLocale).orEmpty()
  val arrivalDate = arrDateTime?.toLocalDate()?.formatMediumDate(LocaleManager.currentLocale).orEmpty()
  val departureTime = depDateTime?.toLocalTime()?.formatTime().orEmpty()
  val arrivalTime = arrDateTime?.toLocalTime()?.formatTime().orEmpty()
  val depAirport =
    FlightInfoItemData.Airport(depAirport.airportCode, depAirport.airportName, depAirport.terminal, depAirport.cityName)
  val arrAirport =
    FlightInfoItemData.Airport(arrAirport.airportCode, arrAirport.airportName, arrAirport.terminal, arrAirport.cityName)
  val flightInfo = FlightInfoItemData.FlightInfo(
    flightInfo.aircraftName,
    flightInfo.duration,
    flightInfo.arrivalDaysDifference,
    flightInfo.marketingFlightNumber,
    flightInfo.marketingAirlineCode,
    flightInfo.marketingAirlineLogoUrl,
    flightInfo.operatingAirlineFlightNumber,
    flightInfo.operatingAirlineCode,
    flightInfo.operatingAirlineName,
    flightInfo.operatingAirlineLogoUrl
  )
  // The award confirm detail view shows no status, and every other view type marks the flight as
  // CONFIRM.
  val status = if (type == NorleFenDetailsViewType.AWARD_CONFIRM_DETAIL) {
    null
  } else {
    NordeRaStatus.CONFIRM
  }

  val isPendingApproval = isPendingApproval
  // Zero is treated as no emission data and leaves the field null; other values are formatted with
  // thousands grouping by AmountFormatter.
  val carbonEmission = if (carbonEmission == 0) {
    null
  } else {
    AmountFormatter.formatThousands(carbonEmission)
  }

  return FlightInfoItemData(
    cabin = cabinCode,
    depDate = departureDate,
    arrDate = arrivalDate,
    depTime = departureTime,
    arrTime = arrivalTime,
    depAirport = depAirport,
    arrAirport = arrAirport,
    flightInfo = flightInfo,
    nordeRaStatus = status,
    isPendingApproved = isPendingApproval,
    carbonEmission = carbonEmission
  )
}

/**
 * Same field mapping as toFlightInfoItem, except that the status is always null and no carbon
 * emission is passed, so FlightInfoItemData keeps its default for that field.
 */
private fun AwardFlightDetail.toFlightInfoItemForSelectFlight(): FlightInfoItemData {
  val cabinCode = cabin
  val departureDate = depDateTime?.toLocalDate()?.formatMediumDate(LocaleManager.currentLocale).orEmpty()
  val arrivalDate = arrDateTime?.toLocalDate()?.formatMediumDate(LocaleManager.currentLocale).orEmpty()
  val departureTime = depDateTime?.toLocalTime()?.formatTime().orEmpty()
  val arrivalTime = arrDateTime?.toLocalTime()?.formatTime().orEmpty()
  val depAirport =
    FlightInfoItemData.Airport(depAirport.airportCode, depAirport.airportName, depAirport.terminal, depAirport.cityName)
  val arrAirport =
    FlightInfoItemData.Airport(arrAirport.airportCode, arrAirport.airportName, arrAirport.terminal, arrAirport.cityName)
  val flightInfo = FlightInfoItemData.FlightInfo(
    flightInfo.aircraftName,
    flightInfo.duration,
    flightInfo.arrivalDaysDifference,
    flightInfo.marketingFlightNumber,
    flightInfo.marketingAirlineCode,
    flightInfo.marketingAirlineLogoUrl,
    flightInfo.operatingAirlineFlightNumber,
    flightInfo.operatingAirlineCode,
    flightInfo.operatingAirlineName,
    flightInfo.operatingAirlineLogoUrl
  )

  val isPendingApproval = isPendingApproval

  return FlightInfoItemData(
    cabin = cabinCode,
    depDate = departureDate,
    arrDate = arrivalDate,
    depTime = departureTime,
    arrTime = arrivalTime,
    depAirport = depAirport,
    arrAirport = arrAirport,
    flightInfo = flightInfo,
    nordeRaStatus = null,
    isPendingApproved = isPendingApproval
  )
}

/**
 * The view type is passed unchanged to every segment, so all rows in one list share the same
 * status rule.
 */
fun List<AwardFlightDetail>.toFlightInfoItemList(type: NorleFenDetailsViewType): List<FlightInfoItemType> {
  val flightInfoItemTypeList = ArrayList<FlightInfoItemType>(size)
  this.forEach { detail ->
    flightInfoItemTypeList.add(FlightInfoItemType.FlightInfoItem(detail.toFlightInfoItem(type)))
  }

  // Empty or single-segment lists need no layovers and are returned as built.
  return if (this.size <= 1) {
    flightInfoItemTypeList
  } else {
    getFlightInfoItemTypesWithIncludeLayover(this, flightInfoItemTypeList)
  }
}

/**
 * The bound index is applied to every segment, so the whole list is marked as first bound or not
 * as a unit.
 */
fun List<SelectDoneFlightData>.toFlightInfoItemListForSelectDoneDetail(boundIndex: Int): List<FlightInfoItemType> {
  val flightInfoItemTypeList = ArrayList<FlightInfoItemType>(size)
  this.forEach { detail ->
    flightInfoItemTypeList.add(FlightInfoItemType.FlightInfoItem(detail.toFlightInfoItem(boundIndex)))
  }

  return if (this.size <= 1) {
    flightInfoItemTypeList
  } else {
    getFlightInfoItemTypesWithIncludeLayover(this, flightInfoItemTypeList)
  }
}

/**
 * Used for the select-flight screen; rows carry no status and no carbon emission.
 */
fun List<AwardFlightDetail>.toFlightInfoItemListForSelectFlight(): List<FlightInfoItemType> {
  val flightInfoItemTypeList = ArrayList<FlightInfoItemType>(size)
  this.forEach { detail ->
    flightInfoItemTypeList.add(FlightInfoItemType.FlightInfoItem(detail.toFlightInfoItemForSelectFlight()))
  }

  return if (this.size <= 1) {
    flightInfoItemTypeList
  } else {
    getFlightInfoItemTypesWithIncludeLayover(this, flightInfoItemTypeList)
  }
}

/**
 * Regular flight details follow the same build-then-interleave steps as the award lists.
 */
fun List<FlightDetail>.toFlightInfoItemList(): List<FlightInfoItemType> {
  val flightInfoItemTypeList = ArrayList<FlightInfoItemType>(size)
  this.forEach { detail ->
    flightInfoItemTypeList.add(FlightInfoItemType.FlightInfoItem(detail.toFlightInfoItem()))
  }

  return if (this.size <= 1) {
    flightInfoItemTypeList
  } else {
    getFlightInfoItemTypesWithIncludeLayover(this, flightInfoItemTypeList)
  }
}

/**
 * Maps one regular flight segment to a row. The carbon figure is looked up per cabin from
 * per-passenger gram amounts.
 */
private fun FlightDetail.toFlightInfoItem(): FlightInfoItemData {
  val cabinCode = cabin
  val departureDate = depDateTime?.toLocalDate()?.formatMediumDate(LocaleManager.currentLocale).orEmpty()
  val arrivalDate = arrDateTime?.toLocalDate()?.formatMediumDate(LocaleManager.currentLocale).orEmpty()
  val departureTime = depDateTime?.toLocalTime()?.formatTime().orEmpty()
  val arrivalTime = arrDateTime?.toLocalTime()?.formatTime().orEmpty()
  val depAirport =
    FlightInfoItemData.Airport(depAirport.airportCode, depAirport.airportName, depAirport.terminal, depAirport.cityName)
  val arrAirport =
    FlightInfoItemData.Airport(arrAirport.airportCode, arrAirport.airportName, arrAirport.terminal, arrAirport.cityName)
  val flightInfo = FlightInfoItemData.FlightInfo(
    flightInfo.aircraftName,
    flightInfo.duration,
    flightInfo.arrivalDaysDifference,
    flightInfo.marketingFlightNumber,
    flightInfo.marketingAirlineCode,
    flightInfo.marketingAirlineLogoUrl,
    flightInfo.operatingAirlineFlightNumber,
    flightInfo.operatingAirlineCode,
    flightInfo.operatingAirlineName,
    flightInfo.operatingAirlineLogoUrl
  )
  val isPendingApproval = isPendingApproval
  // Emission data is optional at two levels, and if either level is null the row gets no carbon
  // text.
  val carbonEmission = flightCarbonEmissions?.emissionsGramsPerPax?.let {
    // The cabin code is matched against each CabinType code. A code with no match falls to the
    // else branch and yields 0.
    val cabinType = CabinType.values().find { it.code == cabin }
    // Only the amount for the flight's own cabin is used, e.g. a cabin matching BUSINESS reads the
    // business string through AmountParser.
    val carbonValue = when (cabinType) {
      CabinType.ECO -> AmountParser.parseAmount(it.economy)
      CabinType.ECO_PREMIUM -> AmountParser.parseAmount(it.premiumEconomy)
      CabinType.BUSINESS -> AmountParser.parseAmount(it.business)
      CabinType.FIRST -> AmountParser.parseAmount(it.first)
      else -> 0
    }
    // A zero amount, whether from an unmatched cabin or a parsed zero, gives null instead of a
    // formatted number.
    if (carbonValue == 0) null else AmountFormatter.formatThousands(carbonValue)
  }

  return FlightInfoItemData(
    cabin = cabinCode,
    depDate = departureDate,
    arrDate = arrivalDate,
    depTime = departureTime,
    arrTime = arrivalTime,
    depAirport = depAirport,
    arrAirport = arrAirport,
    flightInfo = flightInfo,
    nordeRaStatus = null,
    isPendingApproved = isPendingApproval,
    carbonEmission = carbonEmission
  )
}

/**
 * Maps one selected multi-city segment to a row. It adds a first-bound flag and the fare product
 * detail on top of the regular flight mapping.
 */
private fun SelectDoneFlightData.toFlightInfoItem(boundIndex: Int): FlightInfoItemData {
  // Only bound 0 counts as the first bound; any other index, including negative ones, gives false.
  val isFirstBound = boundIndex == 0
  val cabinCode = cabin
  val departureDate = depDateTime?.toLocalDate()?.formatMediumDate(LocaleManager.currentLocale).orEmpty()
  val arrivalDate = arrDateTime?.toLocalDate()?.formatMediumDate(LocaleManager.currentLocale).orEmpty()
  val departureTime = depDateTime?.toLocalTime()?.formatTime().orEmpty()
  val arrivalTime = arrDateTime?.toLocalTime()?.formatTime().orEmpty()
  val depAirport =
    FlightInfoItemData.Airport(depAirport.airportCode, depAirport.airportName, depAirport.terminal, depAirport.cityName)
  val arrAirport =
    FlightInfoItemData.Airport(arrAirport.airportCode, arrAirport.airportName, arrAirport.terminal, arrAirport.cityName)
  val flightInfo = FlightInfoItemData.FlightInfo(
    flightInfo.aircraftName,
    flightInfo.duration,
    flightInfo.arrivalDaysDifference,
    flightInfo.marketingFlightNumber,
    flightInfo.marketingAirlineCode,
    flightInfo.marketingAirlineLogoUrl,
    flightInfo.operatingAirlineFlightNumber,
    flightInfo.operatingAirlineCode,
    flightInfo.operatingAirlineName,
    flightInfo.operatingAirlineLogoUrl
  )
  val isPendingApproval = isPendingApproval
  // Same per-cabin emission lookup as FlightDetail.toFlightInfoItem, with null for unmatched
  // cabins or zero amounts.
  val carbonEmission = flightCarbonEmissions?.emissionsGramsPerPax?.let {
    val cabinType = CabinType.values().find { it.code == cabin }
    val carbonValue = when (cabinType) {
      CabinType.ECO -> AmountParser.parseAmount(it.economy)
      CabinType.ECO_PREMIUM -> AmountParser.parseAmount(it.premiumEconomy)
      CabinType.BUSINESS -> AmountParser.parseAmount(it.business)
      CabinType.FIRST -> AmountParser.parseAmount(it.first)
      else -> 0
    }
    if (carbonValue == 0) null else AmountFormatter.formatThousands(carbonValue)
  }
  val fareProductDetail = fareProductDetail
  // The first nine arguments are positional, so their order must follow the FlightInfoItemData
  // constructor's parameter order.
  return FlightInfoItemData(
    isFirstBound,
    cabinCode,
    departureDate,
    arrivalDate,
    departureTime,
    arrivalTime,
    depAirport,
    arrAirport,
    flightInfo,
    nordeRaStatus = null,
    isPendingApproved = isPendingApproval,
    carbonEmission = carbonEmission,
    fareProductDetail = fareProductDetail
  )
}
