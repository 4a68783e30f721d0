/*
 * Gives typed access to fragment_mileage_detail: a header picker binding, top and bottom linear
 * sections, a three-item tab layout, a recycler list, a loading view and a title. A
 * MileageDetailViewModel is attached through the abstract setViewModel, whose body a concrete
 * subclass supplies, while getViewModel only reads the protected field. The inflate overloads
 * differ only in whether a parent and a binding component are passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.prinodex.cale.R;

import app.range.MileageDetailViewModel;

public abstract class FragmentMileageDetailBinding extends ViewDataBinding {
  @NonNull
  public final PickerEditTextBinding includeHeader;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LoadingViewBinding includeDivider;

  /**
   * TabLayout turns TabItem children into tabs instead of keeping them as child views, so tab text
   * and icons are changed through tabLayout.getTabAt rather than through these three fields.
   */
  @NonNull
  public final TabItem tabItemFirst;

  @NonNull
  public final TabItem tabItemSecond;

  @NonNull
  public final TabItem tabItemThird;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected MileageDetailViewModel mViewModel;

  /**
   * includeDivider is passed before recyclerView, though declared after it. linearBottom and
   * linearTop are both LinearLayout, so swapping those two arguments compiles and wires each field
   * to the other section.
   */
  protected FragmentMileageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PickerEditTextBinding includeHeader, LinearLayout linearBottom, LinearLayout linearTop,
      LoadingViewBinding includeDivider, RecyclerView recyclerView, TabItem tabItemFirst,
      TabItem tabItemSecond, TabItem tabItemThird, TabLayout tabLayout, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.linearBottom = linearBottom;
    this.linearTop = linearTop;
    this.recyclerView = recyclerView;
    this.includeDivider = includeDivider;
    this.tabItemFirst = tabItemFirst;
    this.tabItemSecond = tabItemSecond;
    this.tabItemThird = tabItemThird;
    this.tabLayout = tabLayout;
    this.textTitle = textTitle;
  }

  /**
   * Abstract here; the concrete subclass decides how the model is stored in mViewModel and applied
   * to the views.
   */
  public abstract void setViewModel(@Nullable MileageDetailViewModel viewModel);

  public MileageDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMileageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMileageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false gives the top view the parent's layout params
    // without adding it; true adds it to root at once.
    return ViewDataBinding.<FragmentMileageDetailBinding>inflateInternal(inflater, R.layout.fragment_mileage_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMileageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMileageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMileageDetailBinding>inflateInternal(inflater, R.layout.fragment_mileage_detail, null, false, component);
  }
}
