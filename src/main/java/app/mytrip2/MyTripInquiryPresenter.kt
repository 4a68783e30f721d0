/*
 * Sets the inquiry screen's title and description, ensures a PNR field exists, and on confirm logs
 * an analytics event before validating and submitting the lookup.
 */
package app.mytrip2

import app.cale.checkable.FormFieldViewModel
import app.tracking.AnalyticsTracker

import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType

/**
 * 設定行程查詢的標題、說明與訂位代碼欄位，按下管理後驗證並送出查詢
 */
class MyTripInquiryPresenter(private val viewModel: AddTripViewModel) : AddTripAction {

    init {
        viewModel.titleLiveData.setValue(R.string.lb_itinerary_inquiry_title)
        viewModel.errorLiveData.setValue(R.string.lb_itinerary_inquiry_description)

        // An already assigned PNR field, along with its text, is kept rather than replaced.
        if (!viewModel.isPnrInitialized())
            viewModel.pnrEditTextData = FormFieldViewModel(type = MazuEditTextType.PNR)
    }

    override fun onConfirm() {
        AnalyticsTracker.logEvent("appMyTripManage")
        viewModel.validateAndSubmit()
    }

}
