package app.mytrip2

/**
 * What the add-trip form does on confirm, chosen by flow: MyTripInquiryPresenter ("inquiry"),
 * SameNameTripPresenter ("sameName"), AddTripPnrPresenter ("memberTripMerge").
 */
interface AddTripAction {
    fun onConfirm()
}
