package com.prinodex.mazu.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.FlightDetailType
import com.prinodex.mazu.core.model.FlightDetailViewType
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import app.databinding.DepArrTitleBindingBase
import app.databinding.ItemFlightDetailBinding
import app.databinding.ItemFlightDetailConnectingTimeBinding
import app.flightdetails.FlightDetailViewModel
import org.threeten.bp.Duration
import app.ui.common.ExpandableCard
import app.ui.common.FareProductDetailContent
import app.util.orZero

class FlightDetailView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  init {
    orientation = VERTICAL
  }

  /**
   * Formats the layover from the previous arrival to this departure. For example, 0h 45m uses
   * cp_m, 3h 0m uses cp_h and 2h 5m uses cp_h_m. Zero hours always takes the minutes form, even at
   * 0 minutes.
   */
  private fun formatConnectingLocation(previousFlight: FlightDetail, flightDetail: FlightDetail): String {
    val diff = Duration.between(previousFlight.arrDateTime, flightDetail.depDateTime)
    val hours = diff.toHours()
    val mins = diff.toMinutesPart()
    var res = ""
    res = if (hours < 1) {
      String.format(context.getString(R.string.cp_m), mins.toString())
    } else if (hours > 0 && mins < 1) {
      String.format(context.getString(R.string.cp_h), hours.toString())
    } else {
      String.format(context.getString(R.string.cp_h_m), hours.toString(), mins.toString())
    }
    res = context.getString(R.string.cp_connecting_location, res)
    return res
  }

  private fun createRouteHeader(flightDetails: List<FlightDetail>, owner: LifecycleOwner, layoutInflater: LayoutInflater): View {
    // Uses the first departure and the last arrival to cover the whole journey. An empty list
    // throws here before the size check.
    val depCity: String = flightDetails.first().depAirport.cityName
    val arrCity: String = flightDetails.last().arrAirport.cityName
    val binding = DepArrTitleBindingBase.inflate(layoutInflater)
    binding.lifecycleOwner = owner
    binding.title.text = String.format(context.getString(R.string.cp_from_to), depCity, arrCity)
    return binding.root
  }

  private fun createConnectionView(owner: LifecycleOwner, layoutInflater: LayoutInflater, time: String): View {
    val binding = ItemFlightDetailConnectingTimeBinding.inflate(layoutInflater)
    binding.lifecycleOwner = owner
    binding.timeText.text = time
    return binding.root
  }

  private fun createFlightView(
    type: FlightDetailType,
    viewType: FlightDetailViewType,
    flightDetail: FlightDetail,
    owner: LifecycleOwner,
    layoutInflater: LayoutInflater,
    emissionsMissing:Boolean,
    showInformation: (String, String) -> Unit
  ): View {
    // emissionsMissing is shared across the list, so one segment without emissions affects every
    // segment view.
    val vm = FlightDetailViewModel(type, viewType, flightDetail,emissionsMissing)
    val binding = ItemFlightDetailBinding.inflate(layoutInflater)
    binding.lifecycleOwner = owner
    binding.viewModel = vm
    // The expandable fare card appears only for segments with multi-city fare data. Other segments
    // leave composeView as the layout defines it.
    flightDetail.multiCityFareProductDetails?.let { fareProductDetailData ->
      binding.composeView.isVisible = true
      binding.composeView.setContent {
        ExpandableCard(
          title = stringResource(id = R.string.lb_itin_select_done_expand_header_title),
          content = { FareProductDetailContent(fareProductDetailData, showInformation = showInformation) }
        )
      }

    }
    return binding.root
  }

  fun populate(
    owner: LifecycleOwner,
    type: FlightDetailType,
    flightDetails: List<FlightDetail>,
    showRouteHeader: Boolean = false,
    showInformation: (String, String) -> Unit = { _, _ -> },

    ) {
    val layoutInflater = LayoutInflater.from(context)
    val views = ArrayList<View>()

    //判断是否有任一航段缺少碳排（舱等未知、为空或为0）
   val emissionsMissing = flightDetails.any { detail ->
      val cabinType = CabinType.values().find { it.code == detail.cabin }
      // An unknown cabin code counts as missing, and so does a null or zero value for the known
      // cabin.
      if (cabinType == null) true else {
        val emissionGramsPerPax = detail.flightCarbonEmissions?.emissionsGramsPerPax
        val emissionValue = when (cabinType) {
          CabinType.ECO -> emissionGramsPerPax?.economy
          CabinType.ECO_PREMIUM -> emissionGramsPerPax?.premiumEconomy
          CabinType.BUSINESS -> emissionGramsPerPax?.business
          CabinType.FIRST -> emissionGramsPerPax?.first
        }
        emissionValue.orZero() == 0
      }
    }

    if (showRouteHeader) {
      views.add(createRouteHeader(flightDetails, owner, layoutInflater))
    }

    // Only 1 to 3 segments are supported. A connection row goes between each adjacent pair, and
    // the CONCAVE types mark the first, middle and last cards.
    when (flightDetails.size) {
      1 -> {
        views.add(createFlightView(type, FlightDetailViewType.NORMAL, flightDetails[0], owner, layoutInflater,emissionsMissing,showInformation))
      }

      2 -> {
        views.addAll(listOf(
          createFlightView(type, FlightDetailViewType.CONCAVE_HEADER, flightDetails[0], owner, layoutInflater,emissionsMissing,showInformation),
          createConnectionView(owner, layoutInflater, formatConnectingLocation(flightDetails[0], flightDetails[1])),
          createFlightView(type, FlightDetailViewType.CONCAVE_FOOTER, flightDetails[1], owner, layoutInflater,emissionsMissing,showInformation),
        ))
      }

      3 -> {
        views.addAll(listOf(
          createFlightView(type, FlightDetailViewType.CONCAVE_HEADER, flightDetails[0], owner, layoutInflater,emissionsMissing,showInformation),
          createConnectionView(owner, layoutInflater, formatConnectingLocation(flightDetails[0], flightDetails[1])),
          createFlightView(type, FlightDetailViewType.CONCAVE_MIDDLE, flightDetails[1], owner, layoutInflater,emissionsMissing,showInformation),
          createConnectionView(owner, layoutInflater, formatConnectingLocation(flightDetails[1], flightDetails[2])),
          createFlightView(type, FlightDetailViewType.CONCAVE_FOOTER, flightDetails[2], owner, layoutInflater,emissionsMissing,showInformation),
        ))
      }

      else -> {
        // Zero segments, or more than three, end up here.
        throw IllegalArgumentException("Wrong flight detail size")
      }
    }


    // Views are appended to the existing children without clearing them. A second call adds
    // another full set.
    views.forEach { addView(it) }
  }

}
