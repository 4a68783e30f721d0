/*
 * Holds typed references to the views of the include_mazu_picker_dark_view layout: two constraint
 * layouts, one drop-down image and four text views, so callers need no findViewById lookups. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The concrete
 * binding it returns hands the located views to the protected constructor, which stores them in
 * final fields. No bindable variable is declared, so the class exposes views only.
 */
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
 * Binding of include_mazu_picker_dark_view; its Impl is DropDownEditTextBinding.
 */
public abstract class MainViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerEditText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView imgDropDown;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvError;

  @NonNull
  public final android.widget.TextView tvNotice;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Views arrive by position. A subclass that passes two ConstraintLayouts or two TextViews in the
   * wrong order still compiles, but each field then points at the wrong view.
   */
  protected MainViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout containerEditText,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.ImageView imgDropDown,
      android.widget.TextView tvContent,
      android.widget.TextView tvError,
      android.widget.TextView tvNotice,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEditText = containerEditText;
    this.rootLayout = rootLayout;
    this.imgDropDown = imgDropDown;
    this.tvContent = tvContent;
    this.tvError = tvError;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<MainViewBinding>inflateInternal(inflater, R.layout.include_mazu_picker_dark_view, root, attachToRoot, component);
  }

  @NonNull
  public static MainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root view comes back detached, so the caller must add
    // getRoot() to a view hierarchy itself.
    return ViewDataBinding.<MainViewBinding>inflateInternal(inflater, R.layout.include_mazu_picker_dark_view, null, false, component);
  }
}
