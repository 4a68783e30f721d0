package app.apis.docform

/**
 * The traveller's answer about the address in the US: TBC before an answer, TO_US when the trip
 * ends in the US (the address is asked for), TRANSFER when the US is only a transfer.
 */
enum class TransferType {
    TO_US, TBC, TRANSFER
}
