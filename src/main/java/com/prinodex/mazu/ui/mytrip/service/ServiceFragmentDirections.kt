/*
 * Builds the navigation directions for the routes out of the service screen, including the
 * ancillary-service routes to the consent and QuareTia screens. Callers use the companion
 * factories, since the class constructor and every action type are private. Each factory wraps its
 * parameters in a data class implementing NavDirections. When that value is passed to navigation,
 * actionId picks the action and arguments supplies a Bundle that is rebuilt on each read under
 * fixed string keys. Arguments of custom types are written by first checking the declared class
 * for Parcelable, then for Serializable.
 */
package com.prinodex.mazu.ui.mytrip.service

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.ServiceDetailType
import com.prinodex.mazu.core.model.TalvoNiaPageFromType
import com.prinodex.mazu.core.model.local.mytrip.firstclassservice.FirstClassServiceFragData
import com.prinodex.mazu.core.model.local.mytrip.quaretia.QuareTiaFragData
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailData
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaAvailabilityInfo
import java.io.Serializable

class ServiceFragmentDirections private constructor() {
  /**
   * Carries one traveler id under the key "travelerId"; the companion exposes it as
   * actionToConsentPersonInfo.
   */
  private data class ActionAncillaryServiceFragmentToConsentPersonInfoFragment(
    val travelerId: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionAncillaryServiceFragmentToConsentPersonInfoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("travelerId", travelerId)
        return result
      }
  }

  private data class ActionAncillaryServiceFragmentToQuareTiaFragment(
    val fragData: QuareTiaFragData
  ) : NavDirections {
    override val actionId: Int = R.id.actionAncillaryServiceFragmentToQuareTiaFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not on the runtime object. Parcelable is tried
        // first, so a type implementing both is written with putParcelable. A type implementing
        // neither does not stop construction; instead, every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(QuareTiaFragData::class.java)) {
          result.putParcelable("fragData", fragData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuareTiaFragData::class.java)) {
          result.putSerializable("fragData", fragData as Serializable)
        } else {
          throw UnsupportedOperationException(QuareTiaFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Baggage, internet and special assistance all pass one string under the same key, "argFlight".
   */
  private data class ActionServiceToBaggageFragment(
    val argFlight: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionServiceToBaggageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("argFlight", argFlight)
        return result
      }
  }

  /**
   * The single string is stored under the key "manager".
   */
  private data class ActionServiceToObtenixLoginFragment(
    val manager: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionServiceToObtenixLoginFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("manager", manager)
        return result
      }
  }

  /**
   * Same fields and keys as the seat map screen's route to service detail, but under this screen's
   * own action id.
   */
  private data class ActionServiceToDetailFragment(
    val dataList: Array<ServicesDetailData>,
    val currencies: Array<Meta.Currency>,
    val detailType: ServiceDetailType,
    val isGroupPNRSeatDetails: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.actionServiceToDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both arrays go through putParcelableArray, which accepts them only because their element
        // types are Parcelable.
        result.putParcelableArray("dataList", dataList)
        // Enum-typed argument: stored as Parcelable or Serializable, whichever it implements
        if (Parcelable::class.java.isAssignableFrom(ServiceDetailType::class.java)) {
          result.putParcelable("detailType", detailType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceDetailType::class.java)) {
          result.putSerializable("detailType", detailType as Serializable)
        }
        result.putBoolean("isGroupPNRSeatDetails", isGroupPNRSeatDetails)
        result.putParcelableArray("currencies", currencies)
        return result
      }
  }

  private data class ActionServiceToFirstClassServiceFragment(
    val fragData: FirstClassServiceFragData
  ) : NavDirections {
    override val actionId: Int = R.id.actionServiceToFirstClassServiceFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same Parcelable-then-Serializable order as the QuareTia route. If neither applies, the
        // throw happens when arguments is read, not when actionToFirstClassService is called.
        if (Parcelable::class.java.isAssignableFrom(FirstClassServiceFragData::class.java)) {
          result.putParcelable("fragData", fragData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FirstClassServiceFragData::class.java)) {
          result.putSerializable("fragData", fragData as Serializable)
        } else {
          throw UnsupportedOperationException(FirstClassServiceFragData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionServiceToInternetFragment(
    val argFlight: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionServiceToInternetFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("argFlight", argFlight)
        return result
      }
  }

  /**
   * Meal and seat map both use the key "flightId", while baggage, internet and special assistance
   * use "argFlight" for their flight string.
   */
  private data class ActionServiceToMealMainFragment(
    val flightId: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionServiceToMealMainFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("flightId", flightId)
        return result
      }
  }

  private data class ActionServiceToSeatMapFragment(
    val flightId: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionServiceToSeatMapFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("flightId", flightId)
        return result
      }
  }

  private data class ActionServiceToSpecialAssistanceFragment(
    val argFlight: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionServiceToSpecialAssistanceFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("argFlight", argFlight)
        return result
      }
  }

  /**
   * data may be null, but pageFrom must be present.
   */
  private data class ActionServiceToTalvoNiaCabinSelectFragment(
    val data: TalvoNiaAvailabilityInfo?,
    val pageFrom: TalvoNiaPageFromType
  ) : NavDirections {
    override val actionId: Int = R.id.actionServiceToTalvoNiaCabinSelectFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TalvoNiaAvailabilityInfo::class.java)) {
          // Casting to the nullable Parcelable keeps a null info as an explicit null entry under
          // "data" rather than leaving the key out.
          result.putParcelable("data", data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TalvoNiaAvailabilityInfo::class.java)) {
          result.putSerializable("data", data as Serializable?)
        } else {
          throw UnsupportedOperationException(TalvoNiaAvailabilityInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // pageFrom is non-null, so it is cast without the nullable marker. If the type is neither
        // Parcelable nor Serializable, the read fails here even when data was written
        // successfully.
        if (Parcelable::class.java.isAssignableFrom(TalvoNiaPageFromType::class.java)) {
          result.putParcelable("pageFrom", pageFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TalvoNiaPageFromType::class.java)) {
          result.putSerializable("pageFrom", pageFrom as Serializable)
        } else {
          throw UnsupportedOperationException(TalvoNiaPageFromType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The factories only construct the action objects. Nothing is checked or serialized until
     * arguments is read.
     */
    fun actionToConsentPersonInfo(travelerId: String): NavDirections =
        ActionAncillaryServiceFragmentToConsentPersonInfoFragment(travelerId)

    fun actionToQuareTia(fragData: QuareTiaFragData):
        NavDirections = ActionAncillaryServiceFragmentToQuareTiaFragment(fragData)

    fun actionToBaggage(argFlight: String): NavDirections = ActionServiceToBaggageFragment(argFlight)


    fun actionToObtenixLogin(manager: String): NavDirections = ActionServiceToObtenixLoginFragment(manager)


    /**
     * The defaults match the seat map factory: DEFAULT detail type and isGroupPNRSeatDetails
     * false.
     */
    fun actionToDetail(
      dataList: Array<ServicesDetailData>,
      currencies: Array<Meta.Currency>,
      detailType: ServiceDetailType = ServiceDetailType.DEFAULT,
      isGroupPNRSeatDetails: Boolean = false
    ): NavDirections = ActionServiceToDetailFragment(dataList,
          currencies, detailType, isGroupPNRSeatDetails)


    fun actionToFirstClassService(fragData: FirstClassServiceFragData):
        NavDirections = ActionServiceToFirstClassServiceFragment(fragData)


    fun actionToInternet(argFlight: String): NavDirections = ActionServiceToInternetFragment(argFlight)


    fun actionToMealMain(flightId: String): NavDirections = ActionServiceToMealMainFragment(flightId)


    fun actionToSeatMap(flightId: String): NavDirections = ActionServiceToSeatMapFragment(flightId)


    fun actionToSpecialAssistance(argFlight: String): NavDirections =
        ActionServiceToSpecialAssistanceFragment(argFlight)


    /**
     * The parameter named info ends up under the Bundle key "data", not "info".
     */
    fun actionToTalvoNiaCabinSelect(info: TalvoNiaAvailabilityInfo?,
        pageFrom: TalvoNiaPageFromType): NavDirections =
        ActionServiceToTalvoNiaCabinSelectFragment(info, pageFrom)
  }
}
