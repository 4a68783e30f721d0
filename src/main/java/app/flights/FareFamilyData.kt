package app.flights

import android.os.Parcel
import android.os.Parcelable
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCitySearchFlightResp

/**
 * Lớp chứa thông tin chi tiết về một gói dịch vụ (Fare family).
 *
 * @property fareFamily Thông tin fare family.
 * @property fareProduct Chi tiết về sản phẩm giá.
 * @property airOffers Danh sách các air offer.
 */
data class FareFamilyData(
    val fareFamily: MultiCitySearchFlightResp.FareFamily,
    val fareProduct: Meta.FareProduct,
    val airOffers: List<Parcelable?>,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * @suppress Ghi dữ liệu của object vào Parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order must match createFromParcel: fareFamily, fareProduct, offer count, then each
        // offer.
        dest.writeParcelable(this.fareFamily, flags)
        dest.writeParcelable(this.fareProduct, flags)
        dest.writeInt(this.airOffers.size)
        this.airOffers.forEach {
            // Null offers are written as null markers, so the read list keeps its size and its
            // nulls.
            dest.writeParcelable(it, flags)
        }
    }

    /**
     * Hằng số CREATOR được yêu cầu bởi giao diện Parcelable.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FareFamilyData> = FareFamilyDataCreator()

        private class FareFamilyDataCreator: Parcelable.Creator<FareFamilyData> {
            override fun createFromParcel(source: Parcel): FareFamilyData {
                // fareFamily and fareProduct are asserted non-null; a null in the parcel throws
                // here.
                return FareFamilyData(
                    fareFamily = source.readParcelable(FareFamilyData::class.java.classLoader)!!,
                    fareProduct = source.readParcelable(FareFamilyData::class.java.classLoader)!!,
                    airOffers = (0 until source.readInt()).map {
                        // This class's loader resolves each offer's concrete Parcelable type.
                        source.readParcelable<Parcelable>(FareFamilyData::class.java.classLoader)
                    }
                )
            }

            override fun newArray(size: Int): Array<FareFamilyData?> {
                return arrayOfNulls(size)
            }

        }
    }
}
