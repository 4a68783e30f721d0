/*
 * Binds include_mazu_text_view to a MazuTextViewData object. The class exposes no view fields, so
 * its views are reached only through getRoot() or through the layout's own expressions.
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

import app.cale.checkable.MazuTextViewData;
import com.prinodex.cale.R;

@SuppressWarnings("all")
public abstract class MazuTextViewBinding extends ViewDataBinding {
  @Bindable
  protected MazuTextViewData mViewModel;

  /**
   * The constructor takes no view parameters, so every view in the layout is driven through the
   * bound MazuTextViewData.
   */
  protected MazuTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This method is abstract, and null is permitted. A concrete subclass defines what happens to
   * the layout when the data changes.
   */
  public abstract void setViewModel(@Nullable MazuTextViewData viewModel);

  public MazuTextViewData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MazuTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MazuTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to include_mazu_text_view. When attachToRoot is true, the inflated
    // view is placed under root.
    return ViewDataBinding.<MazuTextViewBinding>inflateInternal(inflater, R.layout.include_mazu_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static MazuTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MazuTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<MazuTextViewBinding>inflateInternal(inflater, R.layout.include_mazu_text_view, null, false, component);
  }
}
