/*
 * Backs a registration form with a title picker and last and first name fields. The title field
 * and the continue button report taps through the shared clickEvent. applyTitle records a picker
 * choice, and getTitleSelectionState offers the options with the current index. submit runs the
 * required-field check and then the name-length check for the chosen title. On success it writes
 * the fields into the injected RegisterData and emits it through registeredEvent; a failed length
 * check signals invalidEvent instead.
 */
package zalrobex

import android.view.inputmethod.EditorInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.base.BaseViewModel
import config.FeatureFlags
import app.core.SingleEventLiveData
import app.cale.checkable.FormFieldMapper
import app.tracking.AnalyticsTracker
import app.util.BooleanUtils
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.TitleType
import com.prinodex.mazu.core.model.local.obtenix.RegisterData
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import app.cale.checkable.FormFieldViewModel
import app.cale.checkable.MazuPickerEditTextData
import io.reactivex.rxjava3.core.Observable
import kotlin.random.Random

class ZalroBexViewModel(private var registerData: RegisterData) : BaseViewModel() {

  private var titleOptions = arrayListOf(TitleType.MR, TitleType.MRS, TitleType.MS, TitleType.DR)
  private var selectedTitle: TitleType? = null

  /**
   * Shared by titleField and continueButton; the button posts R.id.btnContinue, so observers tell
   * taps apart by the id.
   */
  val clickEvent = SingleEventLiveData<Int>()

  /** The layout's loading view follows [loadingState]. */
  val loading = loadingState.asLiveData()

  val titleField =
    MazuPickerEditTextData(title = R.string.lb_required_title, clickEvent = clickEvent)

  val lastNameField = FormFieldViewModel(
    type = MazuEditTextType.OBTENIX_LAST_NAME
  )
  val firstNameField = FormFieldViewModel(
    type = MazuEditTextType.OBTENIX_FIRST_NAME,
    cursorPosition = EditorInfo.IME_ACTION_DONE
  )

  val continueButton = MazuButtonViewModel(
    initialTextResId = R.string.btn_continue,
    onClick = {
      clickEvent.postValue(R.id.btnContinue)
    }
  )

  val registeredEvent = SingleEventLiveData<RegisterData>()

  val invalidEvent = SingleEventLiveData<Unit>()

  /**
   * The form starts prefilled only when the mock feature flag is on.
   */
  init {
    if (FeatureFlags.isMock()) {
      fillRandomData()
    }
  }

  // Prefills the form with the title MR and random upper-case names.
  private fun fillRandomData() {
    selectedTitle = TitleType.MR
    titleField.inputText.setValue(TitleType.MR.name)
    // nextInt(2, 5) yields 2..4 and the range is inclusive, so names are 3 to 5 letters; codes
    // 65..89 give 'A'..'Y'.
    val firstName = (0..Random.nextInt(2, 5)).map { Random.nextInt(65, 90).toChar() }.joinToString("")
    val lastName = (0..Random.nextInt(2, 5)).map { Random.nextInt(65, 90).toChar() }.joinToString("")
    lastNameField.text.value = lastName
    firstNameField.text.value = firstName
  }

  private fun requiredFieldsValidity(): Observable<Boolean> {
    return Observable.just(FormFieldMapper.checkRequiredField(titleField, lastNameField, firstNameField))
  }

  private fun nameLengthValidity(): Observable<Boolean> {
    // With no title selected the inner call is skipped and null goes to orDefault, whose result
    // then decides validity.
    return Observable.just(BooleanUtils.orDefault(selectedTitle?.isValidNameLength(
        lastNameField.text.value,
        firstNameField.text.value)
    ))
  }

  fun applyTitle(type: TitleType, text: String) {
    selectedTitle = type
    titleField.inputText.setValue(text)
  }

  private fun indexOfSelectedTitle() =
      selectedTitle?.let { titleOptions.indexOf(it) } ?: 0

  fun submit() {
    requiredFieldsValidity()
      .filter { it }
      .flatMap { nameLengthValidity() }
      .subscribe(
        { isValid ->
          if (isValid) {
            // apply mutates and emits the same RegisterData given to the constructor, so that
            // object also holds the new names and title.
            registeredEvent.setValue(registerData.apply {
              this.lastName = lastNameField.text.value
              this.firstName = firstNameField.text.value
              this.title = selectedTitle
            })
          } else {
            invalidEvent.setValue(Unit)
          }
        },
        { error ->
          AnalyticsTracker.logErrorMessage(error.toString())
        }
      ).track()

  }

  fun getTitleSelectionState(): MutableLiveData<Pair<ArrayList<TitleType>, Int>> {
    return MutableLiveData<Pair<ArrayList<TitleType>, Int>>().apply {
      // Builds a fresh LiveData on each call, holding a snapshot; with no title the index defaults
      // to 0, and after applyTitle(MRS, ...) it is 1.
      setValue(titleOptions to indexOfSelectedTitle())
    }
  }
}
