/*
 * Keeps a rules screen's state in a flow that callers can only read, and fills it from one of two
 * sources. One source is seven string resource ids passed by the caller. The other is partner
 * airline rules parsed from a bundled JSON string resource. Each update copies the current state,
 * so fields that an update does not set keep their earlier values.
 */
package app.dravelia

import androidx.annotation.StringRes
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.ext.redundantBackSlashFromJsonFormat
import com.prinodex.mazu.core.model.local.obtenix.award.PartnerRedemption
import app.base.BaseViewModel
import app.core2.JsonMapper
import app.theme.ContextFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import logging.Logger2

/**
 * 兒童&嬰兒 規則 View Model
 */
class DraveLiaRuleViewModel(private val contextFactory: ContextFactory
) : BaseViewModel() {

    /**
     * Only this view model writes the state; observers get the read-only uiState view of it.
     */
    private val state = MutableStateFlow(DraveLiaRuleUiState())
    val uiState = state.asStateFlow()

    fun updateRules(@StringRes appbarTitle: Int,
                    @StringRes title1: Int,  @StringRes content1: Int,
                    @StringRes title2: Int,  @StringRes content2: Int,
                    @StringRes title3: Int,  @StringRes content3: Int,
    ) {
        state.update {
            it.copy(appbarTitle = appbarTitle,
                ruleTitle1 = title1 , ruleContent1 = content1,
                ruleTitle2 = title2 , ruleContent2 = content2,
                ruleTitle3 = title3 , ruleContent3 = content3)
        }
    }

    fun updatePartnerRules(partnerAirlineCode: String) {
        // If the JSON cannot be parsed, no airline code matches, or the rule list is null, the
        // method returns early and leaves the state unchanged.
        val partnerRedemption = loadPartnerRedemption() ?: return
        val partnerAirline = partnerRedemption.partnerAirline.firstOrNull {
            it.airlineCode == partnerAirlineCode
        } ?: return

        val partnerContent = partnerAirline.childAndInfantRule ?: return

        // Null titles or contents become empty strings, so every PartnerRule holds non-null text,
        // and the app bar switches to the infants and children rules title.
        state.update {
            it.copy(appbarTitle = R.string.lb_award_infants_children_rules_title,
                    partnerRules = partnerContent.map { dto ->
                        PartnerRule( title = dto.title ?: "",  content = dto.content ?: "" )
                    }
            )
        }
    }

    /**
     * 讀Json載入PartnerRedemption.
     */
    private fun loadPartnerRedemption(): PartnerRedemption? {
        try {
            val json = contextFactory.getString(R.string.json_partner_redemption).redundantBackSlashFromJsonFormat()
            return JsonMapper.fromJson(json, PartnerRedemption::class.java)
        } catch (e: Exception) {
            // A failure to read or parse the resource is only logged at debug level and then shows
            // up as a null result.
            Logger2.d(e.toString())
        }
        return null
    }

}
