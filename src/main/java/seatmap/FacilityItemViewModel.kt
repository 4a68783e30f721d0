/*
 * Turns one facility cell of the seat map into view state. The facility type chooses which icon,
 * divider, table and bulkhead views show. The bulkhead side chooses a drawable and which edge gets
 * the aircraft's bulkhead margin. The container width divided over the columns gives the cell
 * widths. All values are fixed during construction, and the init block only overrides the LiveData
 * defaults that the property initialisers set first.
 */
package seatmap

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.BulkheadSide
import com.prinodex.mazu.core.model.JXAircraft
import com.prinodex.mazu.core.model.local.mytrip.seatmap.FacilityType
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapItemFacilityData

class FacilityItemViewModel(
    data: SeatMapItemFacilityData,
    maxWidth: Float,
    column: Int,
) : BaseViewModel() {
    // Unknown facility values fall back to DEFAULT
    private val facilityType: FacilityType =
        FacilityType.values().find {
            (FacilityType::value)(it) == data.facilityType
        } ?: FacilityType.DEFAULT
    val facilityIcon = MutableLiveData<Int>(View.GONE)
    val facilityIconRes = MutableLiveData<Int?>()
    val dividerVisibility = MutableLiveData<Int?>(View.VISIBLE)
    val tableVisibility = MutableLiveData<Int?>(View.GONE)
    /**
     * Reads facilityType, so facilityType must stay declared above this property.
     */
    val bulkheadVisibility = MutableLiveData<Int?>(
        if (facilityType == FacilityType.BULKHEAD) View.VISIBLE else View.GONE
    )
    val bulkheadDrawable =
        data.bulkheadSide.resolveBulkheadDrawable()
    val horizontalMargin: Float =
        data.jxAircraft.seatMapItemHorizontalMarginPx()
    val bulkheadMargin = resolveBulkheadMargin(
        data.bulkheadSide, data.jxAircraft
    )
    val endMargin = resolveEndMargin(
        data.bulkheadSide, data.jxAircraft
    )
    /**
     * Must stay declared before tableWidth, because calcTableWidth reads it during construction.
     * For example, maxWidth 700 with 6 columns and one table gives 700 / 7 = 100, and without
     * tableInfo it gives 700 / 6 ≈ 116.7.
     */
    private val columnWidth: Float =
        data.tableInfo?.let {
            maxWidth / (column + it.numOfTable.toFloat())
        } ?: (maxWidth / column)
    val tableWidth: Float = calcTableWidth(data)
    /**
     * For example, 700 over 6 columns gives 700 / 6 / 0.875 ≈ 133.3, which is wider than the plain
     * column share.
     */
    val seatWidth: Float = calcSeatWidth(maxWidth, column)
    /**
     * Facility types other than the five handled here keep the defaults: icon gone, divider
     * visible and table gone.
     */
    init {
        when (facilityType) {
            FacilityType.LAVATORY -> {
                facilityIcon.value = View.VISIBLE
                facilityIconRes.value = R.drawable.ic_icon_16_px_toilet
            }

            FacilityType.GALLEY -> {
                facilityIcon.value = View.VISIBLE
                facilityIconRes.value = R.drawable.icon_16_px_dish
            }

            // INVISIBLE hides the divider but keeps its layout space, unlike GONE.
            FacilityType.BULKHEAD -> {
                facilityIcon.value = View.GONE
                dividerVisibility.value = View.INVISIBLE
            }

            // The icon stays at its GONE default for tables.
            FacilityType.TABLE -> {
                dividerVisibility.value = View.INVISIBLE
                tableVisibility.value = View.VISIBLE
            }

            FacilityType.DEFAULT -> {
                facilityIcon.value = View.GONE
                dividerVisibility.value = View.INVISIBLE
            }

            else -> {}
        }
    }
    private fun BulkheadSide.resolveBulkheadDrawable(): Int {
        return when (this) {
            BulkheadSide.START -> {
                R.drawable.shape_rect_bulkhead_start
            }

            BulkheadSide.MIDDLE -> {
                R.drawable.shape_rect_bulkhead_middle
            }

            BulkheadSide.END -> {
                R.drawable.shape_rect_bulkhead_end
            }
        }
    }

    /**
     * Only START takes the aircraft's bulkhead margin at the leading edge; MIDDLE and END use
     * R.dimen.empty_horizontal_space.
     */
    private fun resolveBulkheadMargin(
        bulkheadSide: BulkheadSide,
        jxAircraft: JXAircraft
    ): Int {
        return when (bulkheadSide) {
            BulkheadSide.START -> {
                jxAircraft.seatMapBulkheadMargin()
            }

            BulkheadSide.MIDDLE -> {
                R.dimen.empty_horizontal_space
            }

            BulkheadSide.END -> {
                R.dimen.empty_horizontal_space
            }
        }
    }

    private fun calcSeatWidth(containerWidth: Float, column: Int): Float {
        return containerWidth / column / 0.875f
    }

    private fun calcTableWidth(
        seatItemSeatData: SeatMapItemFacilityData,
    ): Float {
        return if (seatItemSeatData.facilityType == FacilityType.TABLE.value) {
            columnWidth
        } else {
            columnWidth
        }
    }

    /**
     * Mirrors resolveBulkheadMargin for the trailing edge: only END takes the aircraft's bulkhead
     * margin.
     */
    private fun resolveEndMargin(
        bulkheadSide: BulkheadSide,
        jxAircraft: JXAircraft
    ): Int {
        return when (bulkheadSide) {
            BulkheadSide.START -> {
                R.dimen.empty_horizontal_space
            }

            BulkheadSide.MIDDLE -> {
                R.dimen.empty_horizontal_space
            }

            BulkheadSide.END -> {
                jxAircraft.seatMapBulkheadMargin()
            }
        }
    }
}
