/*
 * Presents one related person from a relations response as a row of displayable values, and turns
 * it back into a request body for adding that relation. Whether the person is under 18 drives
 * three things: whether the transfer-ID field is enabled, which relationship type the request
 * carries, and whether validation has to check that field at all. All display values are computed
 * once, at construction, from the relation passed in.
 */
package obtenix.account.family

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.cale.checkable.FormFieldViewModel
import app.core2.PassengerFormatter
import app.cale.checkable.FormFieldMapper
import app.util.formatMediumDate
import app.util.parseLocalDate
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.local.obtenix.account.addfamily.FamilyRelationshipType
import com.prinodex.mazu.core.model.remote.obtenix.GetRelationsResp
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.account.addfamily.AddRelationRequestBody
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

class FamilyMemberItemViewModel(
    index: Int,
    private val relation: GetRelationsResp.Relation,
) : BaseViewModel() {
    /**
     * The position is shown one-based, so index 0 is labelled "1".
     */
    val indexLabel = MutableLiveData((index + 1).toString())
    val fullName = MutableLiveData(PassengerFormatter.formatTitledName(
        "", (relation.lastName ?: ""), (relation.firstName ?: "")
    ))
    /**
     * Stays null when the relation has no birth date; otherwise the stored date string is parsed
     * and reformatted for display.
     */
    val birthDate = MutableLiveData(relation.birthDate
        ?.let { it.parseLocalDate() }
        ?.let { it.formatMediumDate() })
    val obtenixId = MutableLiveData(relation.obtenixId)
    val email = MutableLiveData(relation.email)
    /**
     * Fixed at construction; with no birth date an empty string is passed to ageOn.
     */
    val isMinor =
        PassengerFormatter.ageOn((relation.birthDate ?: "")) < 18
    val fieldState = FormFieldViewModel(enabled = isMinor, type = MazuEditTextType.TRANSFER_OBTENIX_ID)

    fun buildAddRelationRequest(): AddRelationRequestBody {
        val relationType = when (isMinor) {
            true -> FamilyRelationshipType.CHILD.requestParams
            else -> FamilyRelationshipType.SPOUSE.requestParams
        }
        // Null name, title, email and birth fields become empty strings; only a minor's request
        // carries the text typed into the transfer-ID field, and an adult's transferId is null.
        val body =  AddRelationRequestBody(
            title = relation.title ?: "",
            birth = relation.birthDate ?: "",
            email = relation.email ?: "",
            firstName = relation.firstName ?: "",
            lastName = relation.lastName ?: "",
            relation = relationType,
            obtenixId = relation.obtenixId,
            transferId = if (isMinor) fieldState.text.value as String? else null
        )

        return body
    }

    /**
     * Adults are valid at once; for minors the field is read only when a subscriber attaches, and
     * each subscription re-reads it and emits exactly one result before completing.
     */
    fun createValidationObservable(): Observable<Boolean> {
        if (!isMinor) return Observable.just(true)

        return Observable.create<Boolean> { emitter -> emitFieldState(emitter) }
    }

    private fun emitFieldState(
        emitter: ObservableEmitter<Boolean>
    ) {
        emitter.onNext(FormFieldMapper.map(fieldState))
        emitter.onComplete()
    }
}
