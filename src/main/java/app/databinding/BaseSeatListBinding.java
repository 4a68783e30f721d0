/*
 * Holds the seat introduction dialog's close icon, seat RecyclerView and title TextView. It has no
 * view model and no setViewModel, so nothing in this class puts data into these views. Inflation
 * goes through two overload chains into ViewDataBinding.inflateInternal with dialog_seat_intro,
 * using DataBindingUtil's default component when none is given.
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

/**
 * Binding of dialog_seat_intro; its Impl is SeatListBinding.
 */
public abstract class BaseSeatListBinding extends ViewDataBinding {
  /**
   * Public and final, so callers can use the view directly but cannot reassign it.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rcvSeat;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are stored in the order received; their three types all differ, so a mismatch fails
   * to compile.
   */
  protected BaseSeatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose,
      RecyclerView rcvSeat,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.rcvSeat = rcvSeat;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseSeatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSeatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseSeatListBinding>inflateInternal(inflater, R.layout.dialog_seat_intro, root, attachToRoot, component);
  }

  @NonNull
  public static BaseSeatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSeatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached.
    return ViewDataBinding.<BaseSeatListBinding>inflateInternal(inflater, R.layout.dialog_seat_intro, null, false, component);
  }
}
