/*
 * Holds the display state for one seat cell of a seat map, built from a SeatMapItemSeatData, the
 * screen width and the seat column count. All values are worked out once, during construction. The
 * property initializers run from top to bottom and set the label, colors, default visibility flags
 * and sizes. Then init picks one bind method from the current traveler's first seat type code. A
 * final check rebinds unavailable seats to the traveler state. Each bind method only writes
 * LiveData values. Several of them read selectedState through selectionVisibility, so table, wing
 * and upper parts show only while the seat is not selected.
 */
package seatmap

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core2.PassengerFormatter
import app.util.AmountParser
import app.util.BooleanUtils
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatCode
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapItemSeatData
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatTraveler

class SeatItemViewModel2(data: SeatMapItemSeatData, screenWidth: Float, seatColumn: Int) : BaseViewModel() {

    /**
     * These values are read from data once, at construction. Later changes to data do not reach
     * this object unless a new one is built.
     */
    private val available = data.isAvailable
    private val label = data.content.trim()
    private val selected = data.isSelected
    private val traveler = data.seatTraveler
    private val otherTravelerSeat = data.isOtherTravelerSeat
    private val currentTraveler = data.currentAvailableTraveler
    private val cabin = data.cabin
    private val nearExitAllowed = data.isCurrentTravelerCanChoseNearExitSeat

    /**
     * resolveLabel reads traveler and label, so both must stay declared above this line. If they
     * were moved below, they would not yet be initialized when this runs.
     */
    val nameText = MutableLiveData(resolveLabel())

    //region Visibility and color state
    val emptyVisibility = MutableLiveData(View.GONE)
    val tableVisibility = MutableLiveData(View.GONE)
    val extraVisibility = MutableLiveData(View.GONE)
    val travelerVisibility = MutableLiveData(View.VISIBLE)
    val badgeVisibility = MutableLiveData(View.GONE)
    val bottomBackgroundColor = MutableLiveData(R.color.standard_seat_blue)
    val wingVisibility = MutableLiveData(View.GONE)
    val upperVisibility = MutableLiveData(View.GONE)
    //endregion

    private val selectedState = MutableLiveData(selected)
    /**
     * A seat that is selected and belongs to another traveler takes its cabin's color. A seat that
     * is selected for the current traveler is butter_white. Every unselected seat is dark_navy.
     */
    val seatColor = MutableLiveData(pickSeatColor(selected, otherTravelerSeat, cabin))
    val textColor = MutableLiveData(pickTextColor(selected, otherTravelerSeat))
    /**
     * This mirrors selected as an Int: 1 when selected, else 0.
     */
    val selectedFlag = MutableLiveData(if (selected) 1 else 0)

    //region Dimension stuff
    val horizontalMargin = data.jxAircraft.seatMapItemHorizontalMarginPx()
    val bottomHorizontalMargin = data.jxAircraft.seatMapVBottomHorizontalMargin(cabin)
    val bottomBottomMargin = data.jxAircraft.seatMapVBottomBottomMargin(cabin)
    private val unitWidth = with(data.tableInfo) {
        // Tables take column slots too. With screenWidth 1080, seatColumn 6 and numOfTable 2, the
        // divisor is 8 and unitWidth is 135. With no tableInfo, the divisor is 6 and unitWidth is
        // 180.
        val divisor = if (this == null) seatColumn else AmountParser.orZero(numOfTable) + seatColumn
        screenWidth / divisor
    }
    /**
     * This must stay below unitWidth, because computeColumnWidth reads it.
     */
    val columnWidth = computeColumnWidth(data, screenWidth)
    /**
     * For example, screenWidth 1080 and seatColumn 6 give 1080 / 6 / 0.875 ≈ 205.7.
     */
    val rowHeight = computeRowHeight(seatColumn, screenWidth)
    //endregion

    init {
        // First seat type of the current traveler; the second one, if present, refines the E and W states
        val seatTypeCode = SeatCode.fromCode(currentTraveler?.seatTypes?.let { it.firstOrNull() })
        // When the list has one entry or none, the second code repeats the first. An E seat with
        // only E then binds with E as its secondary code.
        val secondSeatTypeCode = if (AmountParser.orZero(currentTraveler?.seatTypes?.size) > 1) {
            SeatCode.fromCode(currentTraveler?.seatTypes?.get(1))
        } else {
            seatTypeCode
        }

        // This chain handles null, CH and B. None of these three appears among the branches of the
        // when below, so they reach its else and are not bound twice.
        if (seatTypeCode == null) {
            bindEmptyState()
        } else if (seatTypeCode == SeatCode.CH) {
            bindSeatState(seatTypeCode)
        } else if (seatTypeCode == SeatCode.B) {
            bindSelectedState()
        }

        when (seatTypeCode) {
            SeatCode.BLOCK,
            SeatCode.I -> bindTravelerState(traveler)

            // When the traveler may not choose a near-exit seat, the empty state is shown even if
            // a traveler sits here.
            SeatCode.E -> if (nearExitAllowed) {
                bindNearExitState(secondSeatTypeCode)
            } else {
                bindTravelerState(null)
            }

            SeatCode.W -> bindWState(secondSeatTypeCode)

            // F shares the JXJ binding and its bottom color. JXF and WA use bindFState, with JXF's
            // color.
            SeatCode.F,
            SeatCode.JXJ -> bindJxJState()

            SeatCode.JXF -> bindFState()

            SeatCode.JXY,
            SeatCode.JXW -> bindSeatState(seatTypeCode)

            SeatCode.WA -> bindFState()

            SeatCode.L -> bindLState()

            SeatCode.FC -> bindFcState()
            else -> {
                // do nothing
            }
        }

        // Unavailable seats fall back to the traveler state, except for B seats
        if (seatTypeCode != SeatCode.B && !available) {
            // This runs last, so it overrides every binding above. It also covers a null code,
            // where a present traveler replaces the empty state.
            bindTravelerState(traveler)
        }
    }

    private fun resolveLabel(): String {
        // Traveler name if the seat has a traveler, else the seat label
        return if (traveler != null) {
            // The last name is passed first, then the first name.
            PassengerFormatter.combineInitials(traveler.lastName, traveler.firstName)
        } else {
            label
        }
    }

    private fun pickTextColor(selected: Boolean, otherTravelerSeat: Boolean): Int {
        // Brown text only on a selected seat that is not another traveler's
        return if (selected && !otherTravelerSeat) {
            R.color.brown
        } else {
            R.color.butter_white
        }
    }

    private fun computeRowHeight(seatColumn: Int, screenWidth: Float): Float {
        return screenWidth / seatColumn / 0.875f
    }

    private fun computeColumnWidth(data: SeatMapItemSeatData, screenWidth: Float): Float {
        return if (data.tableInfo == null) {
            unitWidth
        } else {
            // The tables' share is taken off the screen width, and the rest is split across the
            // other columns. For example, 1080 − 2 × 135 = 810, and with column 8 that is 810 / 6
            // = 135. When tableInfo exists but hasTable is false or null, unitWidth is used, and
            // it has already counted the tables.
            if (BooleanUtils.orFalse(data.tableInfo?.hasTable)) {
                // Width left after the tables, shared by the remaining columns
                data.column
                    .minus(AmountParser.orZero(data.tableInfo?.numOfTable))
                    .let { screenWidth.minus(AmountParser.orZero(data.tableInfo?.numOfTable) * unitWidth) / it }
            } else {
                unitWidth
            }
        }
    }

    private fun bindSelectedState() {
        // When the state is unknown, the seat counts as not selected. A selected seat then shows
        // its traveler, and an unselected one shows the badge instead. The bottom color, wing and
        // upper flags are left as they were.
        val isSelected = selectedState.value ?: false
        travelerVisibility.setValue(if (isSelected) View.VISIBLE else View.GONE)
        tableVisibility.setValue(View.GONE)
        extraVisibility.setValue(View.GONE)
        emptyVisibility.setValue(View.GONE)
        badgeVisibility.setValue(if (isSelected) View.GONE else View.VISIBLE)
    }

    private fun bindJxJState() {
        // The table appears only while the seat is not selected.
        tableVisibility.setValue(selectionVisibility())
        emptyVisibility.setValue(View.GONE)
        extraVisibility.setValue(View.GONE)
        bottomBackgroundColor.setValue(SeatCode.JXJ.bottomBackgroundColor())
        badgeVisibility.setValue(View.GONE)
        travelerVisibility.setValue(View.VISIBLE)
    }

    /**
     * travelerVisibility is not touched here, so it keeps its VISIBLE default or an earlier value.
     */
    private fun bindLState() {
        tableVisibility.setValue(selectionVisibility())
        extraVisibility.setValue(View.GONE)
        emptyVisibility.setValue(View.GONE)
        bottomBackgroundColor.setValue(SeatCode.L.bottomBackgroundColor())
        badgeVisibility.setValue(View.GONE)
        wingVisibility.setValue(selectionVisibility())
    }

    private fun bindFState() {
        tableVisibility.setValue(selectionVisibility())
        emptyVisibility.setValue(View.GONE)
        extraVisibility.setValue(View.GONE)
        bottomBackgroundColor.setValue(SeatCode.JXF.bottomBackgroundColor())
        badgeVisibility.setValue(View.GONE)
        travelerVisibility.setValue(View.VISIBLE)
    }

    /**
     * An FC seat shows the upper part instead of the table.
     */
    private fun bindFcState() {
        travelerVisibility.setValue(View.VISIBLE)
        tableVisibility.setValue(View.GONE)
        upperVisibility.setValue(selectionVisibility())
        emptyVisibility.setValue(View.GONE)
        extraVisibility.setValue(View.GONE)
        bottomBackgroundColor.setValue(SeatCode.FC.bottomBackgroundColor())
        badgeVisibility.setValue(View.GONE)
    }

    /**
     * The argument is the secondary seat code. L adds the wing and FC adds the upper part. In
     * those two branches the other flag keeps its earlier value.
     */
    private fun bindNearExitState(seatTypeCode: SeatCode?) {
        travelerVisibility.setValue(View.VISIBLE)
        when (seatTypeCode) {
            SeatCode.L -> {
                wingVisibility.setValue(selectionVisibility())
                tableVisibility.setValue(selectionVisibility())
            }

            SeatCode.FC -> {
                upperVisibility.setValue(selectionVisibility())
                tableVisibility.setValue(View.GONE)
            }

            else -> {
                wingVisibility.setValue(View.GONE)
                upperVisibility.setValue(View.GONE)
                tableVisibility.setValue(selectionVisibility())
            }
        }
        extraVisibility.setValue(View.GONE)
        emptyVisibility.setValue(View.GONE)
        // The bottom color follows the secondary code. It falls back to E's color when the code is
        // null.
        bottomBackgroundColor.setValue((seatTypeCode ?: SeatCode.E).bottomBackgroundColor())
        badgeVisibility.setValue(View.GONE)
    }

    /**
     * Shows the traveler when there is one, else the empty state
     */
    private fun bindTravelerState(traveler: SeatTraveler?) {
        if (traveler != null) {
            travelerVisibility.setValue(View.VISIBLE)
            emptyVisibility.setValue(View.GONE)
        } else {
            travelerVisibility.setValue(View.GONE)
            emptyVisibility.setValue(View.VISIBLE)
        }

        // This clears every decoration, undoing whatever an earlier bind method in init set.
        tableVisibility.setValue(View.GONE)
        extraVisibility.setValue(View.GONE)
        badgeVisibility.setValue(View.GONE)
        upperVisibility.setValue(View.GONE)
        wingVisibility.setValue(View.GONE)
    }

    /**
     * This matches bindNearExitState, except that it also shows the extra view.
     */
    private fun bindWState(seatTypeCode: SeatCode?) {
        travelerVisibility.setValue(View.VISIBLE)
        emptyVisibility.setValue(View.GONE)
        extraVisibility.setValue(View.VISIBLE)

        when (seatTypeCode) {
            SeatCode.L -> {
                wingVisibility.setValue(selectionVisibility())
                tableVisibility.setValue(selectionVisibility())
            }

            SeatCode.FC -> {
                upperVisibility.setValue(selectionVisibility())
                tableVisibility.setValue(View.GONE)
            }

            else -> {
                wingVisibility.setValue(View.GONE)
                upperVisibility.setValue(View.GONE)
                tableVisibility.setValue(selectionVisibility())
            }
        }
        bottomBackgroundColor.setValue((seatTypeCode ?: SeatCode.E).bottomBackgroundColor())
        badgeVisibility.setValue(View.GONE)
    }

    /**
     * This is used by CH, JXY and JXW. Each of them gets its own bottom color.
     */
    private fun bindSeatState(seatTypeCode: SeatCode) {
        travelerVisibility.setValue(View.VISIBLE)
        tableVisibility.setValue(selectionVisibility())
        extraVisibility.setValue(View.GONE)
        emptyVisibility.setValue(View.GONE)
        bottomBackgroundColor.setValue(seatTypeCode.bottomBackgroundColor())
        badgeVisibility.setValue(View.GONE)
    }

    /**
     * The bottom color and the wing and upper flags keep their current values here.
     */
    private fun bindEmptyState() {
        travelerVisibility.setValue(View.GONE)
        emptyVisibility.setValue(View.VISIBLE)
        tableVisibility.setValue(View.GONE)
        extraVisibility.setValue(View.GONE)
        badgeVisibility.setValue(View.GONE)
    }

    private fun pickSeatColor(
        selected: Boolean,
        otherTravelerSeat: Boolean,
        cabin: CabinType
    ): Int {
        return when {
            selected -> if (otherTravelerSeat) {
                cabin.color
            } else {
                R.color.butter_white
            }

            else -> R.color.dark_navy
        }
    }

    // Hidden while the seat is selected or its selection state is unknown
    private fun selectionVisibility() =
        if (selectedState.value ?: true) View.GONE else View.VISIBLE
}
