package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;

/**
 * Binding of item_passenger_info_additional_contact; its Impl is MazuEditTextBinding.
 */
public abstract class MazuEditTextBindingBase extends ViewDataBinding {
  @NonNull
  public final AdditionalContactBinding includedBinding;

  @NonNull
  public final TextView textView;

  @Bindable
  protected String mText;

  protected MazuEditTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AdditionalContactBinding includedBinding,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.textView = textView;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static MazuEditTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MazuEditTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MazuEditTextBindingBase>inflateInternal(inflater, R.layout.item_passenger_info_additional_contact, root, attachToRoot, component);
  }

  @NonNull
  public static MazuEditTextBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MazuEditTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MazuEditTextBindingBase>inflateInternal(inflater, R.layout.item_passenger_info_additional_contact, null, false, component);
  }
}
