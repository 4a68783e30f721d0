package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;

/**
 * Binding of item_passenger_info_additional_contact; its Impl is EditTextFieldBinding.
 */
public abstract class AdditionalContactBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText view2;

  @NonNull
  public final android.widget.ImageView view3;

  @NonNull
  public final android.widget.TextView view5;

  @NonNull
  public final android.widget.TextView view6;

  @NonNull
  public final android.widget.TextView view1;

  @NonNull
  public final android.view.View view4;

  protected AdditionalContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText view2,
      android.widget.ImageView view3,
      android.widget.TextView view5,
      android.widget.TextView view6,
      android.widget.TextView view1,
      android.view.View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view2 = view2;
    this.view3 = view3;
    this.view5 = view5;
    this.view6 = view6;
    this.view1 = view1;
    this.view4 = view4;
  }

  @NonNull
  public static AdditionalContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdditionalContactBinding>inflateInternal(inflater, R.layout.item_passenger_info_additional_contact, root, attachToRoot, component);
  }

  @NonNull
  public static AdditionalContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdditionalContactBinding>inflateInternal(inflater, R.layout.item_passenger_info_additional_contact, null, false, component);
  }
}
