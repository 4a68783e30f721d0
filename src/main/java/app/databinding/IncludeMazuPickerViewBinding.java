/*
 * Binds include_mazu_picker_view, a row made of an icon, title, subtitle, value and note text and
 * a divider inside a constraint layout. It has no view model, so callers fill the text views
 * directly. Other bindings in this package hold it as one field per picker row, for example
 * includeRowFirst in ObtenixUpdateProfileBinding. Its own inflate overloads inflate the same
 * layout on its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class IncludeMazuPickerViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters match the field order. Four of them are TextView, so a call that mixes up textNote,
   * textSubtitle, textTitle and textValue still compiles, and viewDivider accepts any View.
   */
  protected IncludeMazuPickerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageIcon, TextView textNote,
      TextView textSubtitle, TextView textTitle, TextView textValue, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageIcon = imageIcon;
    this.textNote = textNote;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textValue = textValue;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static IncludeMazuPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMazuPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All overloads pass R.layout.include_mazu_picker_view, so a picker row inflated here has the
    // same view ids as one pulled in through an include tag.
    return ViewDataBinding.<IncludeMazuPickerViewBinding>inflateInternal(inflater, R.layout.include_mazu_picker_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMazuPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMazuPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMazuPickerViewBinding>inflateInternal(inflater, R.layout.include_mazu_picker_view, null, false, component);
  }
}
