package app.flights

import android.os.Parcel
import android.os.Parcelable

/**
 * Đại diện cho thông tin của một bound.
 * Chứa danh sách các [FlightData] chi tiết cùng thông tin đến và khởi hành.
 *
 * @property flights Danh sách các chặng bay cụ thể trong bound này.
 * @property arrival Thông tin đến.
 * @property departure Thông tin khởi hành.
 */
 data class BoundData(
    val flights: List<FlightData>,
    val arrival: String?,
    val departure: String?
): Parcelable {

    /**
     * @suppress Mô tả nội dung của object.
     */
    override fun describeContents(): Int = 0

    /**
     * @suppress Ghi dữ liệu của object vào Parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order is the wire format: count, each flight, arrival, departure. createFromParcel
        // must read in exactly this order.
        dest.writeInt(flights.size)
        // Flights are written inline with no type header, so the reader must rebuild them through
        // FlightData.CREATOR.
        flights.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(arrival)
        dest.writeString(departure)
    }

    companion object {
        /**
         * Hằng số CREATOR được yêu cầu bởi giao diện Parcelable.
         */
         @JvmField
        val CREATOR: Parcelable.Creator<BoundData> = BoundDataCreator()

        private class BoundDataCreator: Parcelable.Creator<BoundData> {
            override fun createFromParcel(source: Parcel): BoundData {
                // The count comes first; zero yields an empty flights list.
                val n = source.readInt()
                val list = (0 until n).map {
                    FlightData.CREATOR.createFromParcel(source)
                }

                val arrival = source.readString()
                val departure = source.readString()

                return BoundData(
                    flights = list,
                    arrival = arrival,
                    departure = departure
                )
            }

            override fun newArray(size: Int): Array<BoundData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
