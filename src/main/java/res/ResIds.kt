/*
 * Maps form field roles to string resource ids in one object, so field code names a role rather
 * than a resource. The first group holds titles and hints; the second holds error texts.
 */
package res

import com.prinodex.cale.R

/**
 * The string resources of the form text fields ([app.form.InputField]): their titles, hints and
 * error messages.
 */
object ResIds {
    /**
     * Last name maps to the family-name resources and first name to the given-name ones.
     */
    val lastName = R.string.lb_required_family_name
    val lastNameHint = R.string.hint_family_name
    val firstName = R.string.lb_required_given_name
    val firstNameHint = R.string.hint_given_name
    val defaultHint = R.string.hint_please_enter
    val memberId = R.string.lb_obtenix_id
    val requiredMemberId = R.string.lb_required_obtenix_id
    val transferMemberId = R.string.lb_delete_family_transfer_id
    val transferMemberIdHint = R.string.hint_obtenix_id
    val email = R.string.lb_required_email
    val subMemberEmail = R.string.lb_required_sub_member_email
    /**
     * liveChatEmail and optionalEmail share one resource, while email and subMemberEmail each use
     * their own required label.
     */
    val liveChatEmail = R.string.lb_email
    val optionalEmail = R.string.lb_email
    val emailHint = R.string.hint_email
    val mobile = R.string.lb_required_mobile_number
    val areaCode = R.string.lb_area_code
    val phone = R.string.lb_phone_number
    val phoneExtension = R.string.lb_extension_number
    val passport = R.string.lb_required_passport
    val eTicketNumber = R.string.lb_e_ticket_number
    val creditCardNumber = R.string.lb_credit_card_number
    val creditCardHolder = R.string.lb_cardholder
    val expiryDate = R.string.lb_expiration_date
    val expiryDateHint = R.string.hint_credit_card_expired_date
    val cvv = R.string.lb_cvv
    val cvvHint = R.string.hint_credit_card_cvv
    val pnr = R.string.lb_pnr_ticket_num
    val memberAccount = R.string.lb_obtenix_id_or_email
    val memberPassword = R.string.lb_password
    /**
     * settingPassword and confirmPassword point at the secret resources, not at lb_password.
     */
    val settingPassword = R.string.lb_setting_secret
    val confirmPassword = R.string.lb_confirm_secret
    val state = R.string.lb_optional_state
    val city = R.string.lb_required_city
    val address = R.string.lb_required_address
    val zipCode = R.string.lb_required_zip
    val otp = R.string.lb_otp_title

    /**
     * Used when a field shows no error, so such a field still has a resource id to display.
     */
    val noErrorMessage = R.string.empty
    val requiredError = R.string.err_please_enter
    val pickerError = R.string.err_please_select
    val lastNameError = R.string.err_family_name_underlength
    val memberIdError = R.string.err_obtenix_id_invalid
    val emailError = R.string.err_email_invalid
    /**
     * A different resource from emailError, named for passenger email.
     */
    val emailFormatError = R.string.err_invalid_passenger_email
    val pnrError = R.string.err_pnr_invalid
    val eTicketError = R.string.err_e_ticket_number_invalid
    /**
     * Card numbers have two errors: one for an invalid number and one for a wrong length.
     */
    val cardNumberError = R.string.err_credit_card_number_invalid
    val cardNumberLengthError = R.string.err_credit_card_number_length_invalid
    val expiryDateError = R.string.err_credit_card_expired_date_format_invalid
    val cvvError = R.string.err_cvv_invalid
    val passwordError = R.string.err_secret_format_invalid
    val flightNumberError = R.string.err_flight_number_invalid
    /**
     * Same resource as requiredError.
     */
    val otpError = R.string.err_please_enter
}
