/*
 * Exposes the fragment_add_passenger_notes layout: an included app bar, an included confirm button
 * and the notes text view. The two included layouts appear as their own binding objects, so their
 * inner views are reached through those fields rather than from here. Every inflate overload
 * resolves to ViewDataBinding.inflateInternal with that layout id. No bindable variable is
 * declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;

/**
 * Binding of fragment_add_passenger_notes; its Impl is NotesBinding.
 */
public abstract class NotesBindingBase extends ViewDataBinding {
  /**
   * This is the nested binding of an included layout; its views belong to that binding, not to
   * this class.
   */
  @NonNull
  public final IncludeAppBarBinding includeAppBar;

  @NonNull
  public final IncludeMazuButtonViewBinding btnConfirm;

  @NonNull
  public final TextView tvNotesContent;

  protected NotesBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding includeAppBar,
      IncludeMazuButtonViewBinding btnConfirm,
      TextView tvNotesContent) {
    // The included bindings already exist when passed in, so the constructor only stores
    // references to them.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAppBar = includeAppBar;
    this.btnConfirm = btnConfirm;
    this.tvNotesContent = tvNotesContent;
  }

  @NonNull
  public static NotesBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotesBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<NotesBindingBase>inflateInternal(inflater, R.layout.fragment_add_passenger_notes, root, attachToRoot, component);
  }

  @NonNull
  public static NotesBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotesBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotesBindingBase>inflateInternal(inflater, R.layout.fragment_add_passenger_notes, null, false, component);
  }
}
