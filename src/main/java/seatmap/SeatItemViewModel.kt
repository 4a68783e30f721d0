/*
 * Computes the text and widths shared by seat, aisle and exit cells from the container width and
 * column count. When a row holds tables, the cell width is recomputed from what the tables leave
 * over.
 */
package seatmap

import app.base.BaseViewModel
import app.util.isTrue
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapItemSeatData

class SeatItemViewModel(
    data: SeatMapItemSeatData,
    maxWidth: Float,
    column: Int,
) : BaseViewModel() {
    val horizontalMargin: Float =
        data.jxAircraft.seatMapItemHorizontalMarginPx()
    val content: String = data.content
    private val columnWidth: Float =
        data.tableInfo?.let {
            maxWidth / (column + it.numOfTable.toFloat())
        } ?: (maxWidth / column)
    val tableWidth: Float = calcTableWidth(data, maxWidth)
    val seatWidth: Float = calcSeatWidth(column, maxWidth)
    private fun calcSeatWidth(column: Int, containerWidth: Float): Float {
        return containerWidth / column / 0.875f
    }

    private fun calcTableWidth(
        seatItemSeatData: SeatMapItemSeatData,
        containerWidth: Float
    ): Float {
        // For example, with containerWidth 700, column 6 and one table, columnWidth is 700 / 7 =
        // 100. The result is then (700 − 100) / (6 − 1) = 120. Without tableInfo, or when hasTable
        // is not true, the result is columnWidth.
        return seatItemSeatData.tableInfo?.let {
            if (it.hasTable.isTrue()) {
                // The width left over by the tables is shared by the remaining columns
                (containerWidth - columnWidth * it.numOfTable.toFloat()) /
                        (seatItemSeatData.column - it.numOfTable.toFloat())
            } else {
                columnWidth
            }
        } ?: columnWidth
    }
}
