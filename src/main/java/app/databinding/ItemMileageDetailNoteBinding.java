/*
 * Binding for item_mileage_detail_note, holding two ImageViews and four TextViews in a fixed order
 * plus a bindable MileageDetailViewModel field. The constructor stores each passed view once in a
 * final field. The four static inflate overloads resolve either to an explicit binding component
 * or to the default one before calling inflateInternal with R.layout.item_mileage_detail_note.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.range.MileageDetailViewModel;
import com.prinodex.cale.R;

public abstract class ItemMileageDetailNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @Bindable
  protected MileageDetailViewModel viewModel;

  protected ItemMileageDetailNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, ImageView secondIcon, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static ItemMileageDetailNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so all inflation with a parent shares one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMileageDetailNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMileageDetailNoteBinding>inflateInternal(inflater, R.layout.item_mileage_detail_note, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMileageDetailNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMileageDetailNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned binding's root to a hierarchy.
    return ViewDataBinding.<ItemMileageDetailNoteBinding>inflateInternal(inflater, R.layout.item_mileage_detail_note, null, false, component);
  }
}
