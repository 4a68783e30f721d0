/*
 * Holds a cabin's name and colour values and a "flight number - aircraft" caption as observable
 * fields for a cabin header binding.
 */
package seatmap

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.prinodex.mazu.core.model.CabinType

class CabinHeaderViewModel(cabin: CabinType, flightNo: String, aircraft: String) : BaseViewModel() {
    val cabinName = MutableLiveData<Int?>(cabin.cabinName)
    val cabinColor = MutableLiveData<Int?>(cabin.color)
    val description = MutableLiveData<String?>("$flightNo - $aircraft")
}
