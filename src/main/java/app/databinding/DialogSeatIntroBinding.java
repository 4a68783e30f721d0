/*
 * Exposes the icon, list and title views of the dialog_seat_intro layout and inflates that layout
 * into a binding. The two overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones. Those call ViewDataBinding.inflateInternal with the fixed
 * layout id. No bindable variable is declared, so this class sets no view content itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinodex.cale.R;

public abstract class DialogSeatIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  protected DialogSeatIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogSeatIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSeatIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated content is added to root at once; with false, a non-null
    // root only supplies layout params.
    return ViewDataBinding.<DialogSeatIntroBinding>inflateInternal(inflater, R.layout.dialog_seat_intro, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSeatIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSeatIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false, giving a detached view whose layout params come only from the
    // layout itself.
    return ViewDataBinding.<DialogSeatIntroBinding>inflateInternal(inflater, R.layout.dialog_seat_intro, null, false, component);
  }
}
