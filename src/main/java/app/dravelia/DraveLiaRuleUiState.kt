/*
 * Holds the string resource ids for a rules screen's app bar and three title/content pairs, plus
 * partner rule text; every id defaults to R.string.empty.
 */
package app.dravelia

import com.prinodex.cale.R

data class DraveLiaRuleUiState(
    val appbarTitle: Int = R.string.empty,
    val ruleTitle1: Int = R.string.empty,
    val ruleContent1: Int = R.string.empty,
    val ruleTitle2: Int = R.string.empty,
    val ruleContent2: Int = R.string.empty,
    val ruleTitle3: Int = R.string.empty,
    val ruleContent3: Int = R.string.empty,
    val partnerRules: List<PartnerRule> = emptyList()
)
