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
 * Binding of fragment_retro_claim; its Impl is FragmentDalnoZoBindingImpl.
 * No caller in the tree reads a view or variable of this layout, so it declares none.
 */
public abstract class FragmentDalnoZoBinding extends ViewDataBinding {

  protected FragmentDalnoZoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDalnoZoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDalnoZoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDalnoZoBinding>inflateInternal(inflater, R.layout.fragment_retro_claim, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDalnoZoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDalnoZoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDalnoZoBinding>inflateInternal(inflater, R.layout.fragment_retro_claim, null, false, component);
  }
}
