/*
 * Holds the views of a registration form layout and the RegisterViewModel bound to it. The form
 * includes text fields, pickers, a button, a loading view and an app bar as nested bindings,
 * alongside gender and language radio buttons with their labels, an agreement checkbox, a terms
 * text, a content layout and a scroll view. The constructor only stores the views it receives.
 * setViewModel is abstract, so the subclass that performs the bindings writes mViewModel and
 * schedules a rebind. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_obtenix_register_info, and those without a component use DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.register.RegisterViewModel;
import com.prinodex.cale.R;

public abstract class ZalroBexInfoBinding extends ViewDataBinding {

    /**
     * mViewModel is null until a subclass's setViewModel stores a model. getViewModel reads this
     * field.
     */
    protected RegisterViewModel mViewModel;
    public final IncludeAppBarBinding appBar;
    public final IncludeMazuButtonViewBinding btnContinue;
    public final CheckBox agreeCheckBox;
    /**
     * Name, email and password fields are included edit-text bindings, so the actual input views
     * sit inside each child binding.
     */
    public final IncludeMazuEditTextDarkBinding firstNameField;
    /**
     * Each picker is its own PickerEditTextBinding instance, so the pickers hold separate child
     * view trees that share one binding type.
     */
    public final PickerEditTextBinding firstNamePicker;
    public final IncludeMazuEditTextDarkBinding lastNameField;
    public final PickerEditTextBinding lastNamePicker;
    public final PickerEditTextBinding birthdayPicker;
    public final PickerEditTextBinding nationalityPicker;
    public final PickerEditTextBinding countryPicker;
    /**
     * Unlike the other text fields, mobileField has the type MazuEditTextDarkBinding rather than
     * IncludeMazuEditTextDarkBinding.
     */
    public final MazuEditTextDarkBinding mobileField;
    public final IncludeMazuEditTextDarkBinding emailField;
    public final IncludeMazuEditTextDarkBinding passwordField;
    /**
     * Radio buttons and their labels come in pairs, one text view per button, for gender and for
     * language.
     */
    public final RadioButton genderMaleRadio;
    public final TextView genderMaleText;
    public final RadioButton genderFemaleRadio;
    public final TextView genderFemaleText;
    /**
     * The loading view is a nested binding for an included layout, not a plain View.
     */
    public final LoadingViewBinding loadingView;
    public final ConstraintLayout contentLayout;
    public final RadioButton languageEnRadio;
    public final TextView languageEnText;
    public final RadioButton languageZhRadio;
    public final TextView languageZhText;
    public final ScrollView scrollView;
    public final TextView termsText;

    protected ZalroBexInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeAppBarBinding appBar
        , IncludeMazuButtonViewBinding btnContinue
        , CheckBox agreeCheckBox
        , IncludeMazuEditTextDarkBinding firstNameField
        , PickerEditTextBinding firstNamePicker
        , IncludeMazuEditTextDarkBinding lastNameField
        , PickerEditTextBinding lastNamePicker
        , PickerEditTextBinding birthdayPicker
        , PickerEditTextBinding nationalityPicker
        , PickerEditTextBinding countryPicker
        , MazuEditTextDarkBinding mobileField
        , IncludeMazuEditTextDarkBinding emailField
        , IncludeMazuEditTextDarkBinding passwordField
        , RadioButton genderMaleRadio
        , TextView genderMaleText
        , RadioButton genderFemaleRadio
        , TextView genderFemaleText
        , LoadingViewBinding loadingView
        , ConstraintLayout contentLayout
        , RadioButton languageEnRadio
        , TextView languageEnText
        , RadioButton languageZhRadio
        , TextView languageZhText
        , ScrollView scrollView
        , TextView termsText
    ) {
        // The local field count is passed up unchanged. It sets how many observed sources a
        // subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnContinue = btnContinue;
        this.agreeCheckBox = agreeCheckBox;
        this.firstNameField = firstNameField;
        this.firstNamePicker = firstNamePicker;
        this.lastNameField = lastNameField;
        this.lastNamePicker = lastNamePicker;
        this.birthdayPicker = birthdayPicker;
        this.nationalityPicker = nationalityPicker;
        this.countryPicker = countryPicker;
        this.mobileField = mobileField;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.genderMaleRadio = genderMaleRadio;
        this.genderMaleText = genderMaleText;
        this.genderFemaleRadio = genderFemaleRadio;
        this.genderFemaleText = genderFemaleText;
        this.loadingView = loadingView;
        this.contentLayout = contentLayout;
        this.languageEnRadio = languageEnRadio;
        this.languageEnText = languageEnText;
        this.languageZhRadio = languageZhRadio;
        this.languageZhText = languageZhText;
        this.scrollView = scrollView;
        this.termsText = termsText;
    }
    /**
     * The subclass determines which of these views the model drives and what dirty bits a new
     * model sets.
     */
    public abstract void setViewModel(RegisterViewModel viewModel);

  public RegisterViewModel getViewModel() {
    // This returns the stored model without triggering a rebind. It returns null if setViewModel
    // has not been called.
    return mViewModel;
  }
    public static ZalroBexInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ZalroBexInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This supplies the default component and forwards the parent and attach flag unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZalroBexInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated form is added to root before it is returned.
        return (ZalroBexInfoBinding)
        ViewDataBinding.inflateInternal(inflater, R.layout.fragment_obtenix_register_info, root, attachToRoot, component);
    }
    @Deprecated
    public static ZalroBexInfoBinding inflate(LayoutInflater inflater, Object component) {
        // Inflating with no parent returns a detached root, so the caller must add it to a
        // container itself.
        return (ZalroBexInfoBinding)
        ViewDataBinding.inflateInternal(inflater, R.layout.fragment_obtenix_register_info, null, false, component);
    }
}
