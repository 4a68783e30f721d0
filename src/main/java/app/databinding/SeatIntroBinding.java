/*
 * Wraps item_seat_intro, whose one exposed view is introText, and inflates it with or without a
 * parent. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call inflateInternal with the layout id.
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

public abstract class SeatIntroBinding extends ViewDataBinding {
  @NonNull
  public final TextView introText;

  protected SeatIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView introText) {
    // The local field count comes from the subclass, which decides how many observables it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.introText = introText;
  }

  @NonNull
  public static SeatIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeatIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a non-null root adds the view to root straight away.
    return ViewDataBinding.<SeatIntroBinding>inflateInternal(inflater, R.layout.item_seat_intro, root, attachToRoot, component);
  }

  @NonNull
  public static SeatIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeatIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeatIntroBinding>inflateInternal(inflater, R.layout.item_seat_intro, null, false, component);
  }
}
