package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;

/**
 * Binding of fragment_flight_promotion_info; its Impl is InfoPageBinding.
 */
public abstract class InfoPageBaseBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding includeHeader;

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final TextView info;

  protected InfoPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding includeHeader,
      ConstraintLayout mboundView0,
      TextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.mboundView0 = mboundView0;
    this.info = info;
  }

  @NonNull
  public static InfoPageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoPageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoPageBaseBinding>inflateInternal(inflater, R.layout.fragment_flight_promotion_info, root, attachToRoot, component);
  }

  @NonNull
  public static InfoPageBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoPageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InfoPageBaseBinding>inflateInternal(inflater, R.layout.fragment_flight_promotion_info, null, false, component);
  }
}
