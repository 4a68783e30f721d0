package app.flights

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.Meta.FlightCarbonEmissions
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCitySearchFlightResp

/**
 * Lớp dữ liệu đại diện cho một chặng bay (Flight segment).
 *
 * @property flight Chi tiết hành trình của chặng bay.
 * @property carbonEmissions Thông tin về lượng khí thải Carbon của chuyến bay.
 * @property enableSelect Xác định xem chuyến bay này có thể được chọn hay không.
 * @property isSelected Xác định xem chuyến bay này đã được chọn hay chưa.
 */
data class FlightData(
    val flight: MultiCitySearchFlightResp.Bound.Flight,
    val carbonEmissions: List<FlightCarbonEmissions?>?,
    var enableSelect: Boolean,
    var isSelected: Boolean
): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * @suppress Ghi dữ liệu của object vào Parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(flight, flags)
        // A presence flag keeps null distinct from an empty list: 0 means null, 1 means a count
        // and items follow.
        if (carbonEmissions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(carbonEmissions.size)
            carbonEmissions.forEach {
                // Null entries are written as null markers and come back as nulls.
                dest.writeParcelable(it, flags)
            }
        }

        // Booleans travel as ints, 1 or 0; the reader treats any nonzero as true.
        dest.writeInt(if (enableSelect) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * Hằng số CREATOR được yêu cầu bởi giao diện Parcelable.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightData> = FlightDataCreator()

        private class FlightDataCreator: Parcelable.Creator<FlightData> {
            override fun createFromParcel(source: Parcel): FlightData {
                // flight is asserted non-null; a null in the parcel throws here.
                val flight = source.readParcelable<MultiCitySearchFlightResp.Bound.Flight>(FlightData::class.java.classLoader)!!
                // Must be read right after flight, mirroring the write order.
                val hasEmission = source.readInt()

                // Only 0 means absent; any other flag value reads a count and items.
                val carbonEmissions = if (hasEmission == 0) {
                    null
                } else {
                    val numberEmission = source.readInt()
                    (0 until numberEmission).map {
                        source.readParcelable<FlightCarbonEmissions>(FlightData::class.java.classLoader)
                    }
                }


                // Read after the emission block, in the same order as written: enableSelect, then
                // isSelected.
                val enableSelect = (source.readInt() != 0)
                val isSelected = (source.readInt() != 0)
                return FlightData(
                    flight = flight,
                    carbonEmissions = carbonEmissions,
                    enableSelect = enableSelect,
                    isSelected = isSelected
                )
            }

            override fun newArray(size: Int): Array<FlightData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
