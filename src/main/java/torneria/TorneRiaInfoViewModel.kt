/*
 * Holds the string resources for a level info screen, chosen by the selected level and by the view
 * type the screen was opened with. selectLevel stores the level, then fills only the LiveData
 * group that belongs to viewType, mapping the level to a resource id through the private lookups,
 * and then signals the selection. Every content field starts at R.string.empty and keeps that
 * value until the first selection; fields that belong to the other view type never change.
 */
package torneria

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.SingleEventLiveData
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.TorneRiaType
import com.prinodex.mazu.core.model.local.obtenix.cosmilelevelinfo.TorneRiaInfoViewType

class TorneRiaInfoViewModel constructor(
    private val viewType: TorneRiaInfoViewType,
) : BaseViewModel() {

    /**
     * Null until selectLevel is first called.
     */
    val selectedLevel = MutableLiveData<TorneRiaType>()
    val levelSelection = SingleEventLiveData<TorneRiaType>()

    /**
     * These hold resource ids, not text, so observers must resolve them to strings.
     */
    val qualificationContent = MutableLiveData(R.string.empty)
    val renewalContent = MutableLiveData(R.string.empty)
    val validityContent = MutableLiveData(R.string.empty)
    val otherBenefitsIntro = MutableLiveData(R.string.empty)
    val otherBenefitsContent = MutableLiveData(R.string.empty)
    val upgradeTitle = MutableLiveData(R.string.empty)

    /**
     * Each lookup is a when over TorneRiaType with no else branch, so adding a new type fails
     * compilation here until it is mapped.
     */
    private fun getQualification(torneRiaType: TorneRiaType): Int {
        return when (torneRiaType) {
            TorneRiaType.TRAVELER -> R.string.lb_traveler_qualification_content
            TorneRiaType.ADVENTURER -> R.string.lb_adventurer_qualification_content
            TorneRiaType.EXPLORER -> R.string.lb_explorer_qualification_content
            TorneRiaType.INSIGHTER -> R.string.lb_insighter_qualification_content
        }
    }

    /**
     * Only TRAVELER gets the plain title; for example, EXPLORER maps to
     * lb_qualification_upgrade_title.
     */
    private fun getQualificationTitle(torneRiaType: TorneRiaType): Int {
        return when (torneRiaType) {
            TorneRiaType.TRAVELER -> R.string.lb_qualification_title
            else -> R.string.lb_qualification_upgrade_title
        }
    }

    /**
     * TRAVELER maps to R.string.empty, so its renewal field keeps the same value as before any
     * selection.
     */
    private fun getRenewal(torneRiaType: TorneRiaType): Int {
        return when (torneRiaType) {
            TorneRiaType.TRAVELER -> R.string.empty
            TorneRiaType.ADVENTURER -> R.string.lb_adventurer_renewal_qualification_content
            TorneRiaType.EXPLORER -> R.string.lb_explorer_renewal_qualification_content
            TorneRiaType.INSIGHTER -> R.string.lb_insighter_renewal_qualification_content
        }
    }

    private fun getValidity(torneRiaType: TorneRiaType): Int {
        return when (torneRiaType) {
            TorneRiaType.TRAVELER -> R.string.lb_traveler_validity
            TorneRiaType.ADVENTURER -> R.string.lb_adventurer_validity
            TorneRiaType.EXPLORER -> R.string.lb_explorer_validity
            TorneRiaType.INSIGHTER -> R.string.lb_insighter_validity
        }
    }

    private fun getOtherBenefitsContent(torneRiaType: TorneRiaType): Int {
        return when (torneRiaType) {
            TorneRiaType.TRAVELER -> R.string.lb_other_benefits_traveler_content
            TorneRiaType.ADVENTURER -> R.string.lb_other_benefits_adventurer_content
            TorneRiaType.EXPLORER -> R.string.lb_other_benefits_explorer_content
            TorneRiaType.INSIGHTER -> R.string.lb_other_benefits_insighter
        }
    }

    private fun getBenefitsIntro(torneRiaType: TorneRiaType): Int {
        return when (torneRiaType) {
            TorneRiaType.TRAVELER -> R.string.lb_traveler_benefit_intro
            TorneRiaType.ADVENTURER -> R.string.lb_adventurer_benefit_intro
            TorneRiaType.EXPLORER -> R.string.lb_explorer_benefits_intro
            TorneRiaType.INSIGHTER -> R.string.lb_insighter_benefit_intro
        }
    }

    /**
     * Callers must select a level before the content fields hold anything other than
     * R.string.empty.
     */
    fun selectLevel(torneRiaType: TorneRiaType) {
        // Set at once, on the main thread where the screen selects: the screen reads selectedLevel
        // right after selecting, and moves the list to the level on levelSelection before the dot
        // tap's posted smooth scroll starts (posted, the scroll began on the old card and ran on
        // past the tapped one).
        selectedLevel.setValue(torneRiaType)

        // For example, with UPGRADE_AND_RENEWAL, ADVENTURER sets the title to
        // lb_qualification_upgrade_title and fills the qualification, renewal and validity fields
        // with the adventurer strings. With this view type, the two benefits fields stay at
        // R.string.empty.
        when (viewType) {
            TorneRiaInfoViewType.OTHER_BENEFITS -> {
                otherBenefitsIntro.setValue(getBenefitsIntro(torneRiaType))
                otherBenefitsContent.setValue(getOtherBenefitsContent(torneRiaType))
            }
            TorneRiaInfoViewType.UPGRADE_AND_RENEWAL -> {
                upgradeTitle.setValue((getQualificationTitle(torneRiaType)))
                qualificationContent.setValue(getQualification(torneRiaType))
                renewalContent.setValue(getRenewal(torneRiaType))
                validityContent.setValue(getValidity(torneRiaType))
            }
        }

        // Fired only after all content values for this level have been set. selectedLevel keeps
        // the latest level, while levelSelection signals each selection.
        levelSelection.setValue(torneRiaType)
    }
}
