/*
 * Turns a cart response into an editable passenger form, moves values between that form data and
 * the passenger and contact view models, fills the pickers for contacts, family members and
 * accompanying adults, checks name lengths, and assembles booking-details screen data. The form
 * data is a list of InputPassengerData rows in traveler order followed by one
 * ContactPassengerData, as built by getPassengerData and getPassengerDataWithObtenix.
 * getContactList and getMainContactList cast the last element to the contact, and
 * getPassengerByData pairs rows with travelers by index, so that order must be kept. The
 * setDataWith* methods copy stored values into view state and the update* methods copy view state
 * back, so the form data reflects edits only after an update call. Contacts and infants store the
 * chosen passengerId, and the displayed name is derived again from that passenger each time the
 * view is bound.
 */
package com.prinodex.mazu.data.repository

import app.binding2.findAircraft
import app.binding2.findAirport
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.DiscountType
import com.prinodex.mazu.core.model.FrequentFlyerType
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.MultiCityModeType
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.TitleType
import com.prinodex.mazu.core.model.local.booking.BookingData
import com.prinodex.mazu.core.model.local.booking.bookingdetails.BookingDetailsFragData
import com.prinodex.mazu.core.model.local.booking.bookingdetails.BookingDetailsViewType
import com.prinodex.mazu.core.model.local.booking.multicity.itin.FareProductDetailData
import com.prinodex.mazu.core.model.local.booking.paxinfo.Gender
import com.prinodex.mazu.core.model.local.common.AvailablePaymentMethod
import com.prinodex.mazu.core.model.local.common.BaseFlightDetail
import com.prinodex.mazu.core.model.local.common.Passenger
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import com.prinodex.mazu.core.model.remote.booking.cart.GetCartMeta
import com.prinodex.mazu.core.model.remote.booking.cart.GetCartResp
import com.prinodex.mazu.core.model.remote.obtenix.GetRelationsResp
import com.prinodex.mazu.core.model.remote.obtenix.RetrieveResp
import com.prinodex.mazu.data.local.booking.passengerinfo.AdditionalContactPassengerData
import com.prinodex.mazu.data.local.booking.passengerinfo.BasePassengerData
import com.prinodex.mazu.data.local.booking.passengerinfo.ContactPassengerData
import com.prinodex.mazu.data.local.booking.passengerinfo.InputData
import com.prinodex.mazu.data.local.booking.passengerinfo.InputPassengerData
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoContent
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerValidData
import com.prinodex.mazu.ui.booking.passengerinfo.PassengerInfoItem
import app.core2.JxCodeValidator
import app.core2.PassengerFormatter
import java.util.Locale
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.LocalDate
import pax.CalendarDate
import passenger.Member
import app.booking.passenger2.ContactState
import app.booking.passenger2.PassengerInfoInputViewModel
import app.theme.ContextFactory
import app.util.formatDate
import app.util.normalizeDate
import app.util.orFalse
import app.util.orZero
import app.util.parseLocalDate
import app.util.parseLocalDateTime

class BookingRepository {

  /**
   * Returns the non-infant passengers whose name is filled in: for a family-member row the picked
   * family member must be non-blank, otherwise both first and last name must be non-blank.
   * Example: [named adult, infant, child with blank first name, contact] gives [named adult]. The
   * casts assume every MEMBER or INPUT row is an InputPassengerData; another type with those
   * contents would throw here.
   */
  private fun getPassengerList(data: List<BasePassengerData>): List<InputPassengerData> {
    return data.filter {
      it.content == PassengerInfoContent.MEMBER || it.content == PassengerInfoContent.INPUT
    }.filter {
      // Infants are dropped because they cannot be picked as contacts, and getMainContactList
      // narrows this list further to adults.
      val d = it as InputPassengerData
      d.passengerType != PassengerType.INF
    }.filter {
      val d = it as InputPassengerData
      if (d.isFamilyMember) {
        d.familyMember.text.isNotBlank()
      } else {
        d.firstName.text.isNotBlank() && d.lastName.text.isNotBlank()
      }
    }.map { it as InputPassengerData }
  }

  /**
   * Collects the traveler ids already taken by the main contact and every additional contact, with
   * duplicates removed. Unfilled slots contribute a null entry. With no ContactPassengerData in
   * the list, the result is empty.
   */
  private fun getSelectedContactPaxList(passengerData: List<BasePassengerData>): List<String?> {
    val contactData = passengerData.filter { it is ContactPassengerData }.firstOrNull() as? ContactPassengerData
    return contactData?.run {
      (listOf(selectContactTravelerId) + additionalContactInfoData.map { it.selectContactTravelerId }).distinct()
    } ?: listOf()
  }

  /**
   * Builds the picker for the additional contact at currentPaxIndex. It offers named non-infant
   * passengers that no contact has taken yet, plus the passenger this slot already holds, so the
   * current choice stays selectable. Example: passengers A, B and C, main contact A, additional
   * slot 0 holding B; for index 0 the list is [B, C] with position 0. The last element of data
   * must be the ContactPassengerData, and currentPaxIndex must be a valid index into
   * additionalContactInfoData, or the lookup throws.
   */
  fun getContactList(data: List<BasePassengerData>, currentPaxIndex: Int? = null): Pair<List<BasePassengerData>, Int> {
    val contactData = data[data.size - 1] as ContactPassengerData
    val passengerData = getPassengerList(data)
    val list = passengerData.filter {
      (currentPaxIndex != null &&
        it.passengerId == contactData.additionalContactInfoData[currentPaxIndex].selectContactTravelerId) ||
        !getSelectedContactPaxList(data).any { id -> it.passengerId == id }
    }
    // With an index, the position is this slot's current pick, clamped to 0 when it is not in the
    // list. Without one, it falls back to the main contact's pick through getContactNamePosition,
    // which also yields 0 when that id is absent.
    return Pair(list, currentPaxIndex?.let { i ->
      list.indexOfFirst { it.passengerId == contactData.additionalContactInfoData[i].selectContactTravelerId }.coerceAtLeast(0)
    } ?: getContactNamePosition(list, contactData))
  }

  /**
   * Same picker logic as getContactList, but for the main contact and restricted to adults: the
   * main contact's current pick stays in the list, every other passenger already taken as a
   * contact is removed, and the position points at that current pick, or 0 when there is none.
   */
  fun getMainContactList(data: List<BasePassengerData>): Pair<List<BasePassengerData>, Int> {
    val contactData = data[data.size - 1] as ContactPassengerData
    val passengerData = getPassengerAdultList(data)
    val list = passengerData.filter {
      contactData.selectContactTravelerId == it.passengerId ||
        !getSelectedContactPaxList(data).any { id -> it.passengerId == id }
    }
    return Pair(list, getContactNamePosition(list, contactData))
  }

  /**
   * Refreshes an additional contact's displayed name from the traveler it points to. If that
   * traveler's name has been cleared since it was picked, the whole slot is reset and the
   * contact's error flags are cleared, so the slot reads as unselected rather than invalid. The
   * selected id must match an InputPassengerData in the list; otherwise the cast of the null find
   * result throws.
   */
  private fun setAdditionContactName(
    contactData: ContactPassengerData,
    data: AdditionalContactPassengerData,
    passengerDataBandle: List<BasePassengerData>
  ) {
    // Nothing happens when no traveler is selected for this slot.
    data.selectContactTravelerId?.run {
      val paxData = passengerDataBandle.find {
        it is InputPassengerData && it.passengerId == data.selectContactTravelerId
      } as InputPassengerData
      // A family-member row is judged by its picked family member text but named from
      // familyLastName and familyFirstName, matching how getPassengerList decides whether the row
      // counts as named.
      if (paxData.isFamilyMember) {
        if (paxData.familyMember.text.isNotBlank()) {
          data.name.text = PassengerFormatter.formatName(paxData.familyLastName, paxData.familyFirstName)
        } else {
          // The email and mobile are cleared along with the id, so that contact details entered
          // for the removed traveler do not stay attached to an empty slot.
          data.name.text = ""
          data.selectContactTravelerId = null
          data.email.text = ""
          data.mobileCountryCode.text = ""
          data.mobile.text = ""
          contactData.isTotalError = false
          contactData.isError = false
        }
      } else {
        if (paxData.lastName.text.isNotBlank() && paxData.firstName.text.isNotBlank()) {
          data.name.text = PassengerFormatter.formatName(paxData.lastName.text, paxData.firstName.text)
        } else {
          data.name.text = ""
          data.selectContactTravelerId = null
          data.email.text = ""
          data.mobileCountryCode.text = ""
          data.mobile.text = ""
          contactData.isTotalError = false
          contactData.isError = false
        }
      }
    }
  }

  /**
   * Derives CHD or ADT from a birth date string relative to the outbound date, using a 12-year
   * cutoff. Someone who turns 12 exactly on the outbound day is ADT, and one day younger is CHD.
   * INF is never returned, so family relations are never matched to infant rows.
   */
  private fun String.getPassengerTypeByBirth(outBound: LocalDate) = outBound.minusYears(12)
    .let { date ->
      if (date.isBefore(this.parseLocalDate())) {
        PassengerType.CHD
      } else {
        PassengerType.ADT
      }
    }

  /**
   * Reports whether the row at position can still pick a family member. The first row must be a JX
   * member, and among the relations whose derived type equals this row's type, more must exist
   * than other INPUT rows of that type already marked as family members. Example: two CHD
   * relations and one other child row already marked, so 1 < 2 and the result is true. A row that
   * is not an InputPassengerData gives false.
   */
  fun hasFamilyMember(
    passengerDataList: List<BasePassengerData>,
    getRelationsResp: GetRelationsResp?,
    position: Int,
    outBound: LocalDate
  ): Boolean {
    // first() throws on an empty list, and the cast requires the first row to be an
    // InputPassengerData; the member row is expected there.
    val isJxMember = (passengerDataList.first() as InputPassengerData).frequentFlyerType == FrequentFlyerType.JX

    val paxData = passengerDataList[position]
    var hasFamilyMember = false

    when (paxData) {
      is InputPassengerData -> {
        val passengerType = paxData.passengerType
        // Relations without a birth date are skipped, because their type cannot be derived.
        val familyMembersDobList = getRelationsResp?.relations.orEmpty()
          .mapNotNull {
            it.birthDate?.getPassengerTypeByBirth(outBound)
          }.filter {
            it == passengerType
          }

        // Returns early when no relation fits this passenger type, before the JX check is reached.
        if (familyMembersDobList.isEmpty()) {
          return false
        }
        var familyMemberNum = 0
        // The row being edited is not counted, so re-opening the picker on a row that already
        // holds a family member does not use up one of the available slots.
        passengerDataList.forEachIndexed { index, basePassengerData ->
          if (basePassengerData is InputPassengerData && basePassengerData.content == PassengerInfoContent.INPUT) {
            if (basePassengerData.isFamilyMember && basePassengerData.passengerType == passengerType) {
              if (position != index) {
                familyMemberNum += 1
              }
            }
          }
        }
        if (familyMemberNum < familyMembersDobList.size && isJxMember) {
          hasFamilyMember = true
        }
      }
    }
    return hasFamilyMember
  }

  private fun setContactName(
    contactData: ContactPassengerData,
    contact: ContactState,
    passengerDataBandle: List<BasePassengerData>
  ) {
    contactData.selectContactTravelerId?.run {
      val paxData = passengerDataBandle.find {
        it is InputPassengerData && it.passengerId == contactData.selectContactTravelerId
      } as InputPassengerData

      if (paxData.isFamilyMember) {
        if (paxData.familyMember.text.isNotBlank()) {
          contactData.name.text = PassengerFormatter.formatName(paxData.familyLastName, paxData.familyFirstName)
        } else {
          contactData.name.text = ""
          contactData.selectContactTravelerId = null
          contactData.email.text = ""
          contactData.mobileCountryCode.text = ""
          contactData.mobile.text = ""
          contactData.homeCountryCode.text = ""
          contactData.homeAreaCode.text = ""
          contactData.home.text = ""
          contactData.officeCountryCode.text = ""
          contactData.officeAreaCode.text = ""
          contactData.office.text = ""
          contactData.officeExtension.text = ""
          contactData.isTotalError = false
          contactData.isError = false
        }
      } else {
        if (paxData.lastName.text.isNotBlank() && paxData.firstName.text.isNotBlank()) {
          contactData.name.text = PassengerFormatter.formatName(paxData.lastName.text, paxData.firstName.text)
        } else {
          contactData.name.text = ""
          contactData.selectContactTravelerId = null
          contactData.email.text = ""
          contactData.mobileCountryCode.text = ""
          contactData.mobile.text = ""
          contactData.homeCountryCode.text = ""
          contactData.homeAreaCode.text = ""
          contactData.home.text = ""
          contactData.officeCountryCode.text = ""
          contactData.officeAreaCode.text = ""
          contactData.office.text = ""
          contactData.officeExtension.text = ""
          contactData.isTotalError = false
          contactData.isError = false
        }
      }
    }
    contact.nameInput.setInputData(contactData.name)
  }

  /**
   * Lists the relations this row may pick: those whose derived type matches the row's type and
   * which no other INPUT row of the same type has chosen. The second value is the index of this
   * row's current familyMemberId in that list, or 0 when the row holds none. A null response, or a
   * row that is not an InputPassengerData, gives an empty list and 0.
   */
  fun getFamilyMemberList(
    passengerDataList: List<BasePassengerData>,
    getRelationsResp: GetRelationsResp?,
    position: Int,
    outBound: LocalDate
  ): Pair<List<GetRelationsResp.Relation>, Int> {
    val familyMember = mutableListOf<GetRelationsResp.Relation>()
    // Holds the obtenixIds already taken by other rows; rows with an empty familyMemberId are left
    // out.
    val selectedFamilyMemberIds = hashSetOf<String>()
    val paxData = passengerDataList[position]
    var selectPosition = 0

    when (paxData) {
      is InputPassengerData -> {
        val passengerType = paxData.passengerType
        if (getRelationsResp != null) {
          passengerDataList.forEachIndexed { index, basePassengerData ->
            if (basePassengerData is InputPassengerData &&
              basePassengerData.content == PassengerInfoContent.INPUT &&
              index != position
            ) {
              if (passengerType == basePassengerData.passengerType &&
                basePassengerData.isFamilyMember &&
                basePassengerData.familyMemberId.isNotEmpty()
              ) {
                selectedFamilyMemberIds.add(basePassengerData.familyMemberId)
              }
            }
          }
          getRelationsResp.relations?.forEach { relation ->
            if (!selectedFamilyMemberIds.contains(relation.obtenixId)) {
              if (passengerType == relation.birthDate?.getPassengerTypeByBirth(outBound)) {
                val pax = passengerDataList[position] as InputPassengerData
                // selectPosition is read before the add, so it equals the index that the relation
                // is about to take.
                if (pax.familyMemberId == relation.obtenixId) {
                  selectPosition = familyMember.size
                }
                familyMember.add(relation)
              }
            }
          }
        }
      }
    }
    return Pair(familyMember, selectPosition)
  }

  /**
   * Builds the accompanying-adult picker for the infant at position. It lists named adults in list
   * order, leaving out any adult that another infant already names as its accompanying adult. The
   * position is the index of the adult this infant currently points to. Example: infant I1 with
   * adult A, infant I2 with adult B, adults A, B and C; for I1 the list is [A, C] with position 0.
   * data[position] must be an InputPassengerData.
   */
  fun getAdultListAndPosition(data: List<BasePassengerData>, position: Int): Pair<List<BasePassengerData>, Int> {
    val list = mutableListOf<BasePassengerData>()
    val infantAccompanyIdSet = hashSetOf<String?>()
    var newPosition = 0
    data.forEachIndexed { index, basePassengerData ->
      if (basePassengerData.content == PassengerInfoContent.MEMBER || basePassengerData.content == PassengerInfoContent.INPUT) {
        val onePassData = basePassengerData as InputPassengerData
        if (onePassData.passengerType == PassengerType.INF && onePassData.accompanyId.isNotBlank()) {
          // The edited infant's own pick is not recorded, so that adult stays available to it.
          if (index != position) {
            infantAccompanyIdSet.add(onePassData.accompanyId)
          }
        }
      }
    }
    data.forEach {
      if (it.content == PassengerInfoContent.MEMBER || it.content == PassengerInfoContent.INPUT) {
        val onePassData = it as InputPassengerData
        if (onePassData.passengerType == PassengerType.ADT) {

          // The position is taken as list.size before the adult is added, so it is the index the
          // adult receives once it passes the name checks below.
          if ((data[position] as InputPassengerData).accompanyId == onePassData.passengerId) {
            newPosition = list.size
          }

          if (onePassData.isFamilyMember) {
            if (onePassData.familyFirstName.isNotBlank() && onePassData.familyLastName.isNotBlank()) {
              if (!infantAccompanyIdSet.contains(onePassData.passengerId)) {
                list.add(it)
              }
            }
          } else {
            if (onePassData.firstName.text.isNotBlank() && onePassData.lastName.text.isNotBlank()) {
              if (!infantAccompanyIdSet.contains(onePassData.passengerId)) {
                list.add(it)
              }
            }
          }
        }
      }
    }
    return list to newPosition
  }

  private fun getAccompanyData(data: InputPassengerData, input: PassengerInfoInputViewModel, paxDataBand: List<BasePassengerData>) {
    // Only infants with a chosen adult are refreshed: the adult's current name is copied in, or
    // the choice is cleared when the adult's name has been blanked. A dangling accompanyId makes
    // the cast throw.
    if (data.passengerType == PassengerType.INF && data.accompanyId.isNotBlank()) {
      val findAdult = paxDataBand.find {
        it is InputPassengerData && it.passengerId == data.accompanyId
      } as InputPassengerData
      if (findAdult.isFamilyMember) {
        if (findAdult.familyMember.text.isNotBlank()) {
          data.accompany.text = PassengerFormatter.formatName(findAdult.familyLastName, findAdult.familyFirstName)
        } else {
          data.accompany.text = ""
          data.accompanyId = ""
        }
      } else {
        if (findAdult.lastName.text.isNotBlank() && findAdult.firstName.text.isNotBlank()) {
          data.accompany.text = PassengerFormatter.formatName(findAdult.lastName.text, findAdult.firstName.text)
        } else {
          data.accompany.text = ""
          data.accompanyId = ""
        }
      }
    }
    // The accompany field is bound for every row, not only infants, so non-infant rows pass along
    // whatever their accompany data holds.
    input.accompanyAdultRequired.setInputData(data.accompany)
  }

  /**
   * Index of the passenger selected as main contact, or 0 when no passenger in the list matches,
   * so a picker always gets a usable start index.
   */
  private fun getContactNamePosition(data: List<InputPassengerData>, contact: ContactPassengerData): Int {
    return data.indexOfFirst {
      contact.selectContactTravelerId == it.passengerId
    }.takeIf {
      it >= 0
    }?.run { this } ?: 0
  }

  /**
   * Returns the departure date of the first flight in the last bound, only when there are at least
   * two bounds; a single-bound cart gives null.
   */
  fun getInBoundLocalDate(flightInfo: GetCartResp.FlightInformation): LocalDate? {
    val lastBounds = flightInfo.bounds.size - 1
    var inBound: LocalDate? = null
    if (lastBounds > 0) {
      inBound = (flightInfo.bounds[lastBounds].run {
        flights[0].departure.dateTime
      }).parseLocalDateTime().toLocalDate()
    }
    return inBound
  }

  /**
   * Departure date of the first flight in the first bound; it throws when the cart has no bounds
   * or the first bound has no flights.
   */
  fun getOutBoundLocalDate(flightInfo: GetCartResp.FlightInformation): LocalDate =
    (flightInfo.bounds[0].run {
      flights[0].departure.dateTime
    }).parseLocalDateTime().toLocalDate()

  private fun getPassengerAdultList(data: List<BasePassengerData>): List<InputPassengerData> {
    return getPassengerList(data).filter {
      it.passengerType == PassengerType.ADT
    }
  }

  /**
   * Builds the form list for a logged-in booker. The first traveler becomes the MEMBER row and,
   * unless isCustomTypeNull is set, is prefilled from the retrieve profile with JX as the frequent
   * flyer program. Every other traveler gets a row holding only its id and type. A traveler type
   * that matches no PassengerType name becomes ADT. A single empty ContactPassengerData is
   * appended last, which the contact pickers rely on.
   */
  fun getPassengerDataWithObtenix(
    cartResp: GetCartResp?,
    retrieveResp: RetrieveResp?,
    contextFactory: ContextFactory,
    isCustomTypeNull: Boolean
  ): List<BasePassengerData> {
    val list = mutableListOf<BasePassengerData>()
    // A null cart gives false here, and the result is a list holding only the contact row.
    val isAmericaLine = cartResp?.isAmericaLine ?: false
    cartResp?.travelers?.forEachIndexed { index, traveler ->
      when (index) {
        0 -> {
          list.add(
            InputPassengerData(
              content = PassengerInfoContent.MEMBER,
              passengerId = traveler.id,
              passengerType = traveler.type.let { type ->
                PassengerType.values().firstOrNull { it.name == type }
              } ?: PassengerType.ADT,
              isAmericaLine = isAmericaLine,
              email = InputData(type = MazuEditTextType.PASSENGER_INFO_EMAIL)
            ).also {
              if (!isCustomTypeNull) {
                retrieveResp?.run {
                  it.titleType = TitleType.fromType(title)
                  it.title.text = title
                  it.firstName.text = firstName
                  it.lastName.text = lastName
                  it.frequentFlyerId.text = id
                  val frequentFlyerType = FrequentFlyerType.JX
                  it.frequentFlyerType = frequentFlyerType
                  it.member.text = contextFactory.getString(frequentFlyerType.programName)
                  // The program is set here in code rather than picked by the user, so any earlier
                  // error state on that field is cleared.
                  it.member.isError = false
                  // The profile birth date is parsed and formatted again, so it is stored in the
                  // same text format as a birth date typed into the form.
                  it.birth.text = birthDate.parseLocalDate().formatDate()
                  // Only the first profile email is used, and the field is left empty when the
                  // profile has none.
                  if (emails.isNotEmpty()) it.email.text = emails[0].emailAddress
                }
              }
            }
          )
        }
        else -> {
          list.add(
            InputPassengerData(
              passengerId = traveler.id,
              passengerType = traveler.type.let { type ->
                PassengerType.values().firstOrNull { it.name == type }
              } ?: PassengerType.ADT,
              isAmericaLine = isAmericaLine,
              email = InputData(type = MazuEditTextType.PASSENGER_INFO_EMAIL)
            )
          )
        }
      }
    }
    // The contact row must stay the last element, because getContactList and getMainContactList
    // cast data[size - 1] to ContactPassengerData.
    list.add(
      ContactPassengerData()
    )
    return list
  }

  /**
   * Builds the form list for a guest booking: one InputPassengerData per traveler with its id and
   * type, unknown types falling back to ADT, and no MEMBER row or profile data, followed by one
   * empty ContactPassengerData.
   */
  fun getPassengerData(resp: GetCartResp?): List<BasePassengerData> {
    val list = mutableListOf<BasePassengerData>()
    val isAmericaLine = resp?.isAmericaLine ?: false
    resp?.travelers?.forEach {
      list.add(
        InputPassengerData(
          passengerId = it.id,
          passengerType = it.type.let {
            PassengerType.values().firstOrNull { type ->
              it == type.name
            }
          } ?: PassengerType.ADT,
          isAmericaLine = isAmericaLine,
          email = InputData(type = MazuEditTextType.PASSENGER_INFO_EMAIL, text = "")
        )
      )
    }
    list.add(
      ContactPassengerData()
    )
    return list
  }

  /**
   * For the member row, birth and email bind to the member view and the rest to the input view.
   * The custom passenger-type picker is always shown here.
   */
  fun setDataWithMember(data: InputPassengerData, member: Member, input: PassengerInfoInputViewModel) {
    // set data member
    member.birth.contentState.value = data.birth.text
    member.email.applyInputData(data.email)

    // not member
    input.identityNotice.setVisible(true) // customPax
    // Title, names, family-member fields and the accompanying adult are not bound here; for the
    // member row those are shown by the member view and kept from the profile.
    input.frequentFlyerIdInput.applyInputData(data.frequentFlyerId) // fFCard
    input.documentRequired.setInputData(data.document) // documentType
    input.regionRequired.setInputData(data.region) // passportCountry
    input.passportField.applyInputData(data.passport) // passportNumber
    input.genderRequired.setInputData(data.gender) // gender
    input.issueRequired.setInputData(data.issue) // issueDate
    input.expirationDateRequired.setInputData(data.expirationDate) // expiredDate
    input.receiveNotification.checked.value = data.isReceive // recipientBoolean
    input.loyaltyProgram.setInputData(data.member) // program
    input.ktnField.applyInputData(data.tsaKtn) // KTN
  }

  fun setDataWithInput(
    data: InputPassengerData,
    input: PassengerInfoInputViewModel,
    list: List<BasePassengerData>,
    contextFactory: ContextFactory,
    isAmericaLine: Boolean
  ) {
    // The identity notice is shown only on America-line carts, whereas setDataWithMember always
    // shows it.
    input.identityNotice.setVisible(isAmericaLine) // customPax
    input.titleRequired.setInputData(data.title) // title
    input.lastNameField.applyInputData(data.lastName) // lastName
    input.firstNameField.applyInputData(data.firstName) // firstName
    input.birthRequired.bindData(data.birth) // birth
    input.secondaryEmailField.applyInputData(data.email) // email
    input.familyMemberRequired.setInputData(data.familyMember) // familyMember
    input.titleField.contentState.value = data.familyTitle // familyMemberTitle
    input.loyaltyField.contentState.value = contextFactory.getString(FrequentFlyerType.JX.programName) // familyMemberProgram
    input.frequentFlyerField.contentState.value = data.familyMemberId // familyMemberId
    input.emailField.applyInputData(data.familyMemberEmail) // familyMemberEmail
    // Shown here unconditionally, but showFamilyMemberInfo a few lines below sets it again from
    // the family-member state, so that call decides the final visibility.
    input.emailField.visibleState.value = true
    input.birthField.contentState.value = data.familyMemberBirth // familyMemberBirth
    // Runs after the family fields have been filled, so they are populated before their visibility
    // is decided.
    showFamilyMemberInfo(data.isFamilyMember, data.familyMember.text, input)
    // Re-derives the infant's accompanying-adult name from the current list before binding, which
    // clears the choice if that adult's name has been removed.
    getAccompanyData(data, input, list)
    input.frequentFlyerIdInput.applyInputData(data.frequentFlyerId) // fFCard
    input.loyaltyProgram.setInputData(data.member) // program
    input.documentRequired.setInputData(data.document) // documentType
    input.regionRequired.setInputData(data.region) // passportCountry
    input.passportField.applyInputData(data.passport) // passportNumber
    input.genderRequired.setInputData(data.gender) // gender
    input.issueRequired.setInputData(data.issue) // issueDate
    input.expirationDateRequired.setInputData(data.expirationDate) // expiredDate
    input.receiveNotification.checked.value = data.isReceive // recipientBoolean
    input.ktnField.applyInputData(data.tsaKtn) // KTN
  }

  fun showFamilyMemberInfo(isFamilyMember: Boolean, familyMember: String, input: PassengerInfoInputViewModel) {
    // 0 shows the family member fields, 8 hides them
    if (isFamilyMember && familyMember.isNotEmpty()) {
      showFamilyMemberInfo(0, input)
    } else {
      showFamilyMemberInfo(8, input)
      // Clearing the picker text keeps a stale family member name from showing once the row is no
      // longer a family member.
      input.familyMemberRequired.content = ""
    }
  }

  /**
   * The values match the Android View.VISIBLE and View.GONE constants. Most fields take the raw
   * int, but the email field takes a boolean, which is true only for 0.
   */
  fun showFamilyMemberInfo(visibility: Int, input: PassengerInfoInputViewModel) {
    input.loyaltyField.visibleState.value = visibility
    input.titleField.visibleState.value = visibility
    input.frequentFlyerField.visibleState.value = visibility
    input.emailField.visibleState.value = visibility == 0
    input.birthField.visibleState.value = visibility
  }

  /**
   * Binds the contact row to the contact view. setContactName runs first because it may reset the
   * contact's fields when the chosen traveler's name has been cleared, and those reset values are
   * then bound below. Each additional contact gets a new PassengerInfoItem carrying its index, and
   * its name is refreshed the same way before its fields are bound.
   */
  fun setDataWithContact(
    data: ContactPassengerData,
    contact: ContactState,
    list: List<BasePassengerData>
  ) {
    setContactName(data, contact, list)
    contact.emailInput.applyInputData(data.email)
    contact.mobileInput.applyInputData(data.mobile)
    contact.mobileCountryCodeInput.setInputData(data.mobileCountryCode)
    contact.homePhoneInput.applyInputData(data.home)
    contact.homeAreaCodeInput.applyInputData(data.homeAreaCode)
    contact.homeCountryCodeInput.setInputData(data.homeCountryCode)
    contact.officePhoneInput.applyInputData(data.office)
    contact.officeAreaCodeInput.applyInputData(data.officeAreaCode)
    contact.officeCountryCodeInput.setInputData(data.officeCountryCode)
    contact.phoneExtensionInput.applyInputData(data.officeExtension)

    contact.additionalContacts.setValue(
      data.additionalContactInfoData.mapIndexed { index, additionalData ->
        PassengerInfoItem(contact.additionalClick, index).also {
          // The refresh must come before nameField is bound, or the item would show a name taken
          // from a traveler that has since been cleared.
          setAdditionContactName(data, additionalData, list)
          it.nameField.setInputData(additionalData.name)
          it.emailField.applyInputData(additionalData.email)
          it.mobileField.applyInputData(additionalData.mobile)
          it.countryCodeField.setInputData(additionalData.mobileCountryCode)
        }
      }
    )
  }

  /**
   * Copies the contact view back into the contact row, which reverses setDataWithContact.
   */
  fun updateContactData(data: ContactPassengerData, contact: ContactState) {
    data.name.setData(contact.nameInput)
    data.email.setData(contact.emailInput)
    data.mobile.setData(contact.mobileInput)
    data.mobileCountryCode.setData(contact.mobileCountryCodeInput)
    data.home.setData(contact.homePhoneInput)
    data.homeAreaCode.setData(contact.homeAreaCodeInput)
    data.homeCountryCode.setData(contact.homeCountryCodeInput)
    data.office.setData(contact.officePhoneInput)
    data.officeAreaCode.setData(contact.officeAreaCodeInput)
    data.officeCountryCode.setData(contact.officeCountryCodeInput)
    data.officeExtension.setData(contact.phoneExtensionInput)
    // View items and stored additional contacts are paired by index. A view item beyond the stored
    // list has no data to write into and is skipped.
    contact.additionalContacts.value?.forEachIndexed { index, viewData ->
      data.additionalContactInfoData.getOrNull(index)?.let { addData ->
        addData.name.setData(viewData.nameField)
        addData.email.setData(viewData.emailField)
        addData.mobile.setData(viewData.mobileField)
        addData.mobileCountryCode.setData(viewData.countryCodeField)
      }
    }
  }

  /**
   * Reads the member row back from the views. Title, names and birth date are not read, so they
   * keep the values loaded from the profile. The email comes from the member view, while the
   * shared document, passport and notification fields come from the input view.
   */
  fun updateMemberData(data: InputPassengerData, input: PassengerInfoInputViewModel, member: Member) {
    // not member
    data.customPax.setData(input.identityNotice)
    data.frequentFlyerId.setData(input.frequentFlyerIdInput)

    // member
    data.email.setData(member.email)

    // both
    data.member.setData(input.loyaltyProgram)
    data.document.setData(input.documentRequired)
    data.gender.setData(input.genderRequired)
    data.issue.setData(input.issueRequired)
    data.expirationDate.setData(input.expirationDateRequired)
    data.passport.setData(input.passportField)
    data.region.setData(input.regionRequired)
    // An unset checkbox value is stored as false.
    data.isReceive = input.receiveNotification.checked.value ?: false
    data.tsaKtn.setData(input.ktnField)
  }

  /**
   * Copies a non-member row back from the input view, which reverses setDataWithInput.
   */
  fun updateInputData(data: InputPassengerData, input: PassengerInfoInputViewModel) {
    data.customPax.setData(input.identityNotice)
    data.accompany.setData(input.accompanyAdultRequired)
    data.title.setData(input.titleRequired)
    data.firstName.setData(input.firstNameField)
    data.lastName.setData(input.lastNameField)
    data.birth.setData(input.birthRequired)
    data.frequentFlyerId.setData(input.frequentFlyerIdInput)
    data.email.setData(input.secondaryEmailField)
    // An unset checkbox counts as not a family member.
    data.isFamilyMember = input.familyMemberCheck.checked.value ?: false
    if (data.isFamilyMember) {
      data.familyMember.setData(input.familyMemberRequired)
      data.familyTitle = input.titleField.contentState.value ?: ""
      data.familyMemberBirth = input.birthField.contentState.value ?: ""
      data.familyMemberId = input.frequentFlyerField.contentState.value ?: ""
      data.familyMemberEmail.setData(input.emailField)
    } else {
      // When the row is not a family member, every family field is cleared. checkNameLengthLimit
      // and getPassengerByData choose between family and typed values by isFamilyMember, and
      // getFamilyMemberList reads familyMemberId from other rows.
      data.familyMember.text = ""
      data.familyMember.isError = false
      data.familyTitleType = null
      data.familyTitle = ""
      data.familyMemberBirth = ""
      data.familyMemberId = ""
      data.familyMemberEmail.text = ""
    }
    data.member.setData(input.loyaltyProgram)
    data.document.setData(input.documentRequired)
    data.gender.setData(input.genderRequired)
    data.issue.setData(input.issueRequired)
    data.expirationDate.setData(input.expirationDateRequired)
    data.passport.setData(input.passportField)
    data.region.setData(input.regionRequired)
    data.isReceive = input.receiveNotification.checked.value ?: false
    data.tsaKtn.setData(input.ktnField)
  }

  /**
   * Produces the date parts for the expiration-date picker when a subscriber subscribes. An empty
   * string defaults to 180 days after the outbound date; any other string is parsed as stored.
   */
  fun getExpirationDateByString(date: String, outBoundDate: LocalDate): Single<CalendarDate> {
    return Single.create {
      if (date.isEmpty()) {
        val date = outBoundDate.plusDays(180)
        it.onSuccess(PassengerFormatter.toDateParts(date))
      } else {
        it.onSuccess(PassengerFormatter.parseDateParts(date))
      }
    }
  }

  /**
   * Picker index for the gender: FEMALE is 1, and every other value, including any unset state,
   * maps to 0.
   */
  fun getGenderPosition(gender: Gender): Int {
    return when (gender) {
      Gender.FEMALE -> 1
      else -> 0
    }
  }

  /**
   * Returns one validation stream per row, in the same order as the list, so a result can be
   * traced back to its row by index. The when covers the three content kinds, and the cast for
   * each kind must match the row's class.
   */
  fun getValidateList(passengerData: List<BasePassengerData>): List<Observable<List<PassengerValidData>>> {
    return passengerData.map {
      when (it.content) {
        PassengerInfoContent.MEMBER -> (it as InputPassengerData).run { validate() }
        PassengerInfoContent.INPUT -> (it as InputPassengerData).run { validate() }
        PassengerInfoContent.CONTACT -> (it as ContactPassengerData).run { validate() }
      }
    }
  }

  /**
   * Confirmation-screen variant: the passengers come straight from the cart travelers, without any
   * form edits.
   */
  fun getBookingDetailsFragData(
    contextFactory: ContextFactory,
    isCustomPax: Boolean,
    response: GetCartResp,
    metaData: GetCartMeta,
    airlinesLogoMap: Map<String, String>,
    multiCityModeType: MultiCityModeType?,
    baggageMarketingAirline: String?
  ): BookingDetailsFragData {
    return getBookingDetailsFragData(
      contextFactory = contextFactory,
      isPaxCustom = isCustomPax,
      response = response,
      metaData = metaData,
      airlinesLogoMap = airlinesLogoMap,
      type = BookingDetailsViewType.BOOKING_CONFIRM,
      passengers = travelerToPassenger(response.travelers),
      multiCityModeType = multiCityModeType,
      marketingAirline = baggageMarketingAirline
    )
  }

  /**
   * Details-screen variant: the cart travelers are overlaid with what the user entered in the form
   * rows, and isPaxCustom takes its default of false.
   */
  fun getBookingDetailsFragDataWithPassengerData(
    contextFactory: ContextFactory,
    passengers: List<BasePassengerData>,
    response: GetCartResp,
    metaData: GetCartMeta,
    airlinesLogoMap: Map<String, String>,
    multiCityModeType: MultiCityModeType? = null,
    baggageMarketingAirline: String?
  ): BookingDetailsFragData {
    return getBookingDetailsFragData(
      contextFactory = contextFactory,
      response = response,
      metaData = metaData,
      airlinesLogoMap = airlinesLogoMap,
      type = BookingDetailsViewType.BOOKING_DETAILS,
      passengers = getPassengerByData(passengers, response.travelers),
      multiCityModeType = multiCityModeType,
      marketingAirline = baggageMarketingAirline
    )
  }

  /**
   * Runs the name-length check when the stream is subscribed, then emits one Boolean and
   * completes.
   */
  fun checkNameLength(passengerData: List<BasePassengerData>, data: InputPassengerData): Observable<Boolean> {
    return Observable.create {
      it.onNext(checkNameLengthLimit(passengerData, data))
      it.onComplete()
    }
  }

  /**
   * Unlike checkNameLength, this runs the check at call time and wraps the result. It returns
   * false together with the index of the first failing passenger row, or true with -1 when every
   * row passes. The contact row is skipped.
   */
  fun checkAllNameLength(passengerData: List<BasePassengerData>): Observable<Pair<Boolean, Int>> {
    passengerData.forEachIndexed { index, basePassengerData ->
      if (basePassengerData is InputPassengerData) {
        // check name length
        if (!checkNameLengthLimit(passengerData, basePassengerData)) {
          return Observable.just(Pair(false, index))
        }
      }
    }
    return Observable.just(Pair(true, -1))
  }

  /**
   * Checks whether a passenger's name fits the length limit, using the family-member fields when
   * the row is a family member. Adults and children defer to the title type's own rule, and a
   * missing title fails. An infant with an accompanying adult is checked on the combined length of
   * all four names. Example: infant names of 5 and 6 letters plus adult names of 5 and 15 letters
   * make 31, which passes unless the adult's title is MRS.
   */
  private fun checkNameLengthLimit(allData: List<BasePassengerData>, inputData: InputPassengerData): Boolean {
    var titleType: TitleType? = null
    val lastName: String
    val firstName: String
    if (inputData.isFamilyMember) {
      titleType = inputData.familyTitleType
      lastName = inputData.familyLastName
      firstName = inputData.familyFirstName
    } else {
      titleType = inputData.titleType
      lastName = inputData.lastName.text
      firstName = inputData.firstName.text
    }
    return when (inputData.passengerType) {
      PassengerType.ADT, PassengerType.CHD -> {
        // orFalse turns a null result from a missing title type into a failed check.
        titleType?.isValidNameLength(lastName, firstName).orFalse()
      }
      PassengerType.INF -> {
        if (inputData.accompanyId.isNotBlank()) {
          // Throws when no row has the infant's accompanyId.
          val accompanyAdult = getAccompanyAdult(allData, inputData.accompanyId)
          val accompanyLastName: String
          val accompanyFirstName: String
          if (accompanyAdult.isFamilyMember) {
            accompanyLastName = accompanyAdult.familyLastName
            accompanyFirstName = accompanyAdult.familyFirstName
          } else {
            accompanyLastName = accompanyAdult.lastName.text
            accompanyFirstName = accompanyAdult.firstName.text
          }
          val length = lastName.length +
            firstName.length +
            accompanyLastName.length +
            accompanyFirstName.length
          // The limit depends on the adult's titleType, which is read even when the adult is a
          // family member.
          when (accompanyAdult.titleType) {
            TitleType.MRS -> length <= 30
            else -> length <= 31
          }
        } else {
          // An infant without an accompanying adult is checked on its own two names only, against
          // 30.
          val length = lastName.length +
            firstName.length
          length <= 30
        }
      }
      else -> {
        // Any other passenger type passes without a length check.
        true
      }
    }
  }

  /**
   * Finds the row with the given passengerId. The cast throws when there is no such row, so
   * callers must pass an id that exists.
   */
  private fun getAccompanyAdult(data: List<BasePassengerData>, accompanyId: String?): InputPassengerData {
    return data.find { data ->
      data is InputPassengerData && data.passengerId == accompanyId
    } as InputPassengerData
  }

  /**
   * Assembles the booking-details screen data from the cart, its metadata and the prepared
   * passengers. A promotion code is shown only when the discount type is the promo-code type; any
   * other discount, or none, gives a null code. Missing metadata lists and payment methods become
   * empty lists. The cart id is passed through as cardId.
   */
  private fun getBookingDetailsFragData(
    contextFactory: ContextFactory,
    isPaxCustom: Boolean = false,
    response: GetCartResp,
    metaData: GetCartMeta,
    airlinesLogoMap: Map<String, String>,
    type: BookingDetailsViewType,
    passengers: List<Passenger>,
    multiCityModeType: MultiCityModeType?,
    marketingAirline: String?
  ): BookingDetailsFragData {
    val discount = response.totalPrices.discount
    val (hasPromotion, promotionCode) = discount?.run {
      Pair(discount.type == DiscountType.PROMOCODE.value, discount.code)
    } ?: run {
      Pair(false, null)
    }

    // Produces one list of FlightDetail per bound, in bound order.
    val flightDetailItemList = flightInformationToFlightDetail(
      contextFactory = contextFactory,
      flightInformation = response.flightInformation,
      metaData = metaData,
      airlinesLogoMap = airlinesLogoMap,
      multiCityModeType = multiCityModeType,
      marketingAirline = marketingAirline
    )
    val currencies = metaData.currencies ?: emptyList()

    val totalPrice = Passenger.Prices.Price(
      amount = response.totalPrices.total.amount,
      currencyCode = response.totalPrices.total.currencyCode
    )

    val bookingData = BookingData(
      bounds = flightDetailItemList,
      passengers = passengers,
      currencies = currencies,
      totalPrice = totalPrice,
      promotionCode = if (hasPromotion) promotionCode else null,
      isCoBrandCardDiscount = response.isCoBrandedBooking.orFalse(),
      availablePaymentMethods = response.availablePaymentMethods?.let { list ->
        list.map { method ->
          AvailablePaymentMethod.newInstance(method.type, method.vendors)
        }
      } ?: emptyList(),
      airlines = metaData.airlines ?: emptyList(),
      baggagePolicies = response.baggagePolicies
    )

    return BookingDetailsFragData(
      viewType = type,
      bookingData = bookingData,
      cardId = response.id,
      isCustomPax = isPaxCustom,
      multiCityModeType = multiCityModeType
    )
  }

  private fun travelerToPassenger(travelers: List<GetCartResp.Traveler>): List<Passenger> {
    return travelers.map { traveler ->
      Passenger(
        id = traveler.id,
        type = traveler.type.let { type ->
          PassengerType.values().firstOrNull { type == it.name }
        } ?: PassengerType.ADT,
        title = traveler.name?.title ?: "",
        birthDay = traveler.dateOfBirth ?: "",
        firstName = traveler.name?.firstName ?: "",
        lastName = traveler.name?.lastName ?: "",
        obtenixId = traveler.frequentFlyer?.cardNumber ?: "",
        frequentFlyerType = traveler.frequentFlyer?.companyCode.let {
          FrequentFlyerType.values().firstOrNull { type ->
            type.company == it
          }
        },
        accompanyingAdultId = traveler.accompanyingTravelerId ?: "",
        prices = Passenger.Prices(
          base = Passenger.Prices.Price(
            amount = traveler.prices.base.amount,
            currencyCode = traveler.prices.base.currencyCode
          ),
          taxes = traveler.prices.taxes.map { data ->
            Passenger.Prices.Price(
              code = data.code,
              amount = data.amount,
              currencyCode = data.currencyCode
            )
          },
          surcharges = traveler.prices.surcharges.map { data ->
            Passenger.Prices.Price(
              code = data.code,
              amount = data.amount,
              currencyCode = data.currencyCode
            )
          },
          totalTaxes = Passenger.Prices.Price(
            amount = traveler.prices.totalTaxes.amount,
            currencyCode = traveler.prices.totalTaxes.currencyCode
          ),
          totalSurcharges = Passenger.Prices.Price(
            amount = traveler.prices.totalSurcharges.amount,
            currencyCode = traveler.prices.totalSurcharges.currencyCode
          ),
          totalFees = Passenger.Prices.Price(
            amount = traveler.prices.totalFees.amount,
            currencyCode = traveler.prices.totalFees.currencyCode
          ),
          total = Passenger.Prices.Price(
            amount = traveler.prices.total.amount,
            currencyCode = traveler.prices.total.currencyCode
          )
        ),
        discount = traveler.prices.discount
      )
    }
  }

  /**
   * Starts from the cart's own traveler data and overwrites the name, title, frequent flyer,
   * accompanying adult and birthday fields with what the form rows hold. Rows are matched by
   * index, so dataList must list at least as many rows as there are travelers, in the same order.
   * The contact row at the end has no matching traveler and is never read.
   */
  private fun getPassengerByData(dataList: List<BasePassengerData>, travelers: List<GetCartResp.Traveler>) =
    travelerToPassenger(travelers).also {
      it.forEachIndexed { index, data ->
        dataList[index].let { basePass ->
          when (basePass) {
            is InputPassengerData -> {
              data.apply {
                // Titles are stored by enum name, so a missing title type becomes an empty string.
                title = if (basePass.isFamilyMember) {
                  basePass.familyTitleType?.name.orEmpty()
                } else {
                  basePass.titleType?.name.orEmpty()
                }
                lastName = if (basePass.isFamilyMember) {
                  basePass.familyLastName
                } else {
                  basePass.lastName.text
                }
                firstName = if (basePass.isFamilyMember) {
                  basePass.familyFirstName
                } else {
                  basePass.firstName.text
                }
                obtenixId = if (basePass.isFamilyMember) {
                  basePass.familyMemberId
                } else {
                  basePass.frequentFlyerId.text
                }
                // A family-member row always reports JX, since family members come from the JX
                // relations list.
                frequentFlyerType = if (basePass.isFamilyMember) {
                  FrequentFlyerType.JX
                } else {
                  basePass.frequentFlyerType
                }
                accompanyingAdultId = basePass.accompanyId
                // Family members use the birth date from their relation, while other rows use the
                // typed birth date; both go through normalizeDate.
                birthDay = if (basePass.isFamilyMember) {
                  basePass.familyMemberBirth
                } else {
                  basePass.birth.text
                }.normalizeDate()
              }
            }
          }
        }
      }
    }

  /**
   * Maps each bound's flights to FlightDetail. Airport, aircraft, fare product, cabin and emission
   * data are looked up in the metadata by code or id, and a missing match gives an empty string or
   * null rather than failing.
   */
  private fun flightInformationToFlightDetail(
    contextFactory: ContextFactory,
    flightInformation: GetCartResp.FlightInformation,
    metaData: GetCartMeta,
    airlinesLogoMap: Map<String, String>,
    multiCityModeType: MultiCityModeType?,
    marketingAirline: String?
  ): List<List<FlightDetail>> {
    return flightInformation.bounds
      .map { bounds ->
        bounds.flights.map { flight ->
          val airport = metaData.airports?.findAirport(flight.departure.airport)
          val arrivalAirport = metaData.airports?.findAirport(flight.arrival.airport)
          val airplane = metaData.aircraft?.findAircraft(flight.aircraftCode)
          // This fare product comes from the metadata, matched on fareFamilyCode; mileage below
          // comes from the flight's own fareProduct instead.
          val fareProduct = metaData.fareProducts?.firstOrNull { it.fareFamilyCode == flight.fareFamilyCode }
          val airline = flight.operatingAirlineCode ?: ""
          val mileageAccumulate = flight.fareProduct?.mileageAccumulate?.amount.orZero()
          // For a non-JX flight, the accrual link is a translated string whose key ends in the
          // lowercased operating airline code, for example code AB gives url_mileage_accrual_ab.
          // Locale.ROOT keeps that lowercasing the same on every device locale. A missing
          // translation gives an empty string.
          val memberUrl = if (!flight.isJX) {
            contextFactory.translate("url_mileage_accrual_${airline.lowercase(Locale.ROOT)}") ?: ""
          } else {
            ""
          }
          // When the marketing airline is not JX, a fixed baggage notice replaces the fare
          // product's checked-baggage text.
          val bagInfoText = if (JxCodeValidator.isNotJx(marketingAirline)) {
            contextFactory.getString(R.string.lb_review_baggage_on_following)
          } else {
            fareProduct?.flightExperiences?.checkedBaggage ?: ""
          }
          FlightDetail(
            flightId = flight.id,
            depDateTime = flight.departure.dateTime.parseLocalDateTime(),
            arrDateTime = flight.arrival.dateTime.parseLocalDateTime(),
            flightInfo = BaseFlightDetail.FlightInfo(
              marketingFlightNumber = flight.marketingFlightNumber ?: "",
              marketingAirlineCode = flight.marketingAirlineCode ?: "",
              operatingAirlineFlightNumber = flight.operatingAirlineFlightNumber ?: "",
              operatingAirlineCode = flight.operatingAirlineCode ?: "",
              operatingAirlineName = flight.operatingAirlineName ?: "",
              marketingAirlineLogoUrl = airlinesLogoMap[flight.marketingAirlineCode] ?: "",
              operatingAirlineLogoUrl = airlinesLogoMap[flight.operatingAirlineCode] ?: "",
              aircraftName = airplane?.aircraft ?: "",
              duration = flight.duration
            ),
            depAirport = BaseFlightDetail.Airport(
              airportCode = flight.departure.airport,
              airportName = airport?.name ?: "",
              terminal = flight.departure.terminal ?: "",
              cityName = airport?.city?.name ?: ""
            ),
            arrAirport = BaseFlightDetail.Airport(
              airportCode = flight.arrival.airport,
              airportName = arrivalAirport?.name ?: "",
              terminal = flight.arrival.terminal ?: "",
              cityName = arrivalAirport?.city?.name ?: ""
            ),
            cabin = flight.cabin,
            isPendingApproval = flight.isPendingApproval.orFalse(),
            flightCarbonEmissions = metaData.flightCarbonEmissions?.find { it.id == flight.id },
            multiCityFareProductDetails = when (multiCityModeType) {
              // Fare product details are built only in itinerary multi-city mode. The booking
              // class shows the cabin name followed by the class in parentheses, so a cabin with
              // no name in the metadata gives just "(Y)" for class Y.
              MultiCityModeType.ITINERARY -> FareProductDetailData(
                isJX = flight.isJX,
                airlineCode = flight.operatingAirlineCode ?: "",
                airlineCompany = flight.operatingAirlineName ?: "",
                fareFamily = metaData.fareProducts?.firstOrNull { it.fareFamilyCode == flight.fareFamilyCode }?.name ?: "",
                bookingClass = "${metaData.cabins?.firstOrNull { it.code == flight.cabin }?.name ?: ""}(${flight.bookingClass})",
                seatSelection = fareProduct?.flightExperiences?.seatSelection ?: "",
                checkedBaggage = bagInfoText,
                mileageAccumulate = mileageAccumulate,
                mileageAccumulateUrl = memberUrl,
                talvoNia = flight.fareProduct?.mileageUpgrade ?: "",
                reissueFee = fareProduct?.fareRules?.reissueFee ?: "",
                refundFee = fareProduct?.fareRules?.refundFee ?: ""
              )
              else -> null
            }
          )
        }
      }
  }
}
