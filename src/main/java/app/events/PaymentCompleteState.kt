/*
 * Holds the immutable state of the payment-complete screen, and its defaults describe an empty,
 * not-loading screen before any data arrives. The optional sections stay null until they are
 * filled. Because it is a data class, copy can replace one field and keep the rest.
 */
package app.events

data class PaymentCompleteState(
    val isLoading: Boolean = false,
    val pnr: String = "",
    val firstClassServices: FirstClassServices? = null,
    val isShowResentEmail: Boolean = false,
    val contactInformation: ContactInformation? = null,
    val paymentInformation: PaymentInformation? = null,
    val baggageInformation: List<Any> = emptyList(),
    val isShowTHSR: Boolean = false,
) {
    /**
     * Has one flag per shuttle or ground service, and all six are required, so it can't be built
     * partly.
     */
    data class FirstClassServices(
        val hasTPEShuttle: Boolean,
        val hasLAXService: Boolean,
        val hasSFOShuttle: Boolean,
        val hasSEAShuttle: Boolean,
        val hasSINShuttle: Boolean,
        val hasBKKShuttle: Boolean,
    )

    data class ContactInformation(
        val name: String,
        val phone: String,
        val homePhone: String,
        val businessPhone: String,
        val email: String,
    )

    /**
     * Amounts and miles are held as display strings, so no arithmetic happens here, and
     * paymentMethod is a raw Int.
     */
    data class PaymentInformation(
        val taxAndSurcharges: String,
        val usedMiles: String,
        val paymentMethod: Int,
        val vendor: String,
        val cardNumber: String,
        val holderName: String,
    )
}
