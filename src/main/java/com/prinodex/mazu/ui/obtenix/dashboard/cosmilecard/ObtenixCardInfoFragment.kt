/*
 * Shows the member card screen and lets the user save the card to Google Wallet. On view creation
 * the fragment binds the wallet view model and subscribes to its click events. It then sets up the
 * toolbar, checks Pay API availability and picks a localized button image. A click on the Google
 * Pay image subscribes to updateWallet(). When that emits, the card JSON is built with a localized
 * title and passed to the Pay client as a JWT.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.cosmilecard

import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.obtenix.auth.ObtenixSessionViewModel
import app.base.BaseFragment
import com.prinodex.cale.R
import app.databinding.ObtenixCardInfoBinding
import app.core2.LocaleManager
import logging.Logger2
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.wallet.obtenix.ObtenixCardViewModel

class ObtenixCardInfoFragment : BaseFragment<ObtenixCardInfoBinding>() {

    private val cardViewModel: ObtenixSessionViewModel by activityViewModel()
    /**
     * Fragment-scoped, but built with the activity-scoped session view model as its parameter, so
     * that session is shared with other fragments of the same activity.
     */
    private val walletViewModel: ObtenixCardViewModel by viewModel { parametersOf(cardViewModel) }

    private fun checkWalletReady() {
        // Without an attached activity there is no Pay client, so the check is skipped and the
        // button keeps its layout visibility.
        val activity = baseActivity ?: return
        Pay.getClient(activity)
            .getPayApiAvailabilityStatus(PayClient.RequestType.SAVE_PASSES)
            .addOnSuccessListener { status ->
                when (status) {
                    // 0 表示可以保存到 Google Wallet
                    0 -> {
                        binding?.imgGooglePay?.visibility = View.VISIBLE
                    }
                }
            }
            .addOnFailureListener {
                binding?.imgGooglePay?.visibility = View.GONE
                // 查询失败时隐藏按钮
            }
    }

    /* ---------------- 基本 UI 初始化 ---------------- */
    private fun setupViews() {
        binding?.apply {
            initToolbar(
                appbar,
                titleResId = R.string.lb_member_card_title, leftVisible = true,
                leftCallback = { findNavController().popBackStack() }
            )
            checkWalletReady()

            val currentLang = LocaleManager.getCurrentLocale().toLanguageTag()
            // Only these three exact tags pick a drawable; any other locale, such as plain "en" or
            // "zh-CN", keeps the background set in the layout.
            when (currentLang) {
                "zh-TW" -> imgGooglePay.setBackgroundResource(R.drawable.ic_zhtw_add_to_google_wallet_wallet_button)
                "ja-JP" -> imgGooglePay.setBackgroundResource(R.drawable.ic_jp_add_to_google_wallet_wallet_button)
                "en-US" -> imgGooglePay.setBackgroundResource(R.drawable.ic_enus_add_to_google_wallet_wallet_button)
            }
        }
    }


    /* ---------------- 订阅 ViewModel 事件 ---------------- */
    private fun observeClicks() {
        walletViewModel.clickEvents.observe(
            viewLifecycleOwner, FunctionObserver { id ->
                when (id) {
                    R.id.imgGooglePay -> {
                        observeSaveToWallet()
                        Logger2.log("success")
                    }
                }
            })
    }

    private fun observeSaveToWallet() = walletViewModel.updateWallet().observe(
        viewLifecycleOwner, FunctionObserver {
            // The emitted value is not read; each emission only triggers building the JSON and
            // sending the save request.
            val objectJwt = walletViewModel.buildCardJson(getString(R.string.lb_save_to_google_pay_card_title))
            baseActivity?.let { activity ->
                Pay.getClient(activity)
                    .savePassesJwt(objectJwt, activity, 999)
            }
        }
    )

    /* ---------------- Lifecycle ---------------- */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is bound to the layout before the observers subscribe; binding is
        // nullable, so a missing binding skips this without error.
        binding?.setViewModel(walletViewModel)
        observeClicks()
        setupViews()
    }

}
