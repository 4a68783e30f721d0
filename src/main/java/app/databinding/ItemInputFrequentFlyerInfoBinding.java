/*
 * Gives typed access to the frequent-flyer card layout. The layout embeds a picker and a text
 * field as included layouts, each exposed as its own binding. The view model is stored here and
 * set through the concrete subclass, and the inflate overloads build that subclass through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;
import com.prinodex.mazu.ui.mytrip.edit.FrequentFlyerEditViewModel2;

/**
 * Binding of item_input_frequent_flyer_info, one flight's frequent-flyer card; its Impl is
 * ItemInputFrequentFlyerInfoBindingImpl.
 */
public abstract class ItemInputFrequentFlyerInfoBinding extends ViewDataBinding {
  /**
   * Included picker binding for the program choice; the concrete class invalidates and executes it
   * together with this binding.
   */
  @NonNull
  public final IncludeMazuPickerViewBinding pdtFrequentFlyerProgram;

  /**
   * Included text-field binding for the membership number, handled alongside the picker in each
   * pass.
   */
  @NonNull
  public final IncludeMazuEditTextWithoutImportantAutofillBinding edtFrequentFlyerNumber;

  @Bindable
  protected FrequentFlyerEditViewModel2 mViewModel;

  protected ItemInputFrequentFlyerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMazuPickerViewBinding pdtFrequentFlyerProgram, IncludeMazuEditTextWithoutImportantAutofillBinding edtFrequentFlyerNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdtFrequentFlyerProgram = pdtFrequentFlyerProgram;
    this.edtFrequentFlyerNumber = edtFrequentFlyerNumber;
  }

  public abstract void setViewModel(@Nullable FrequentFlyerEditViewModel2 viewModel);

  @Nullable
  public FrequentFlyerEditViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemInputFrequentFlyerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInputFrequentFlyerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete class; a non-null component replaces the default one.
    return ViewDataBinding.<ItemInputFrequentFlyerInfoBinding>inflateInternal(inflater, R.layout.item_input_frequent_flyer_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInputFrequentFlyerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInputFrequentFlyerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view comes back unattached.
    return ViewDataBinding.<ItemInputFrequentFlyerInfoBinding>inflateInternal(inflater, R.layout.item_input_frequent_flyer_info, null, false, component);
  }
}
