package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.prinodex.cale.R;
import com.prinodex.mazu.common.widget.SnapRecyclerView;
import membership.MembershipLevelInfoViewModel;

/**
 * Binding of fragment_obtenix_level_info; its Impl is CardNotesBinding.
 */
public abstract class MembershipLevelInfoBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding appBar;

  @NonNull
  public final LinearLayout lContent;

  @NonNull
  public final ConstraintLayout lNotes;

  @NonNull
  public final SnapRecyclerView rcvCardImg;

  @NonNull
  public final TabLayout tabCardDot;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvNotesContent;

  @Bindable
  protected MembershipLevelInfoViewModel mViewModel;

  protected MembershipLevelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appBar,
      LinearLayout lContent,
      ConstraintLayout lNotes,
      SnapRecyclerView rcvCardImg,
      TabLayout tabCardDot,
      TextView tvNotes,
      TextView tvNotesContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.lContent = lContent;
    this.lNotes = lNotes;
    this.rcvCardImg = rcvCardImg;
    this.tabCardDot = tabCardDot;
    this.tvNotes = tvNotes;
    this.tvNotesContent = tvNotesContent;
  }

  public abstract void setViewModel(@Nullable MembershipLevelInfoViewModel viewModel);

  @Nullable
  public MembershipLevelInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MembershipLevelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipLevelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MembershipLevelInfoBinding>inflateInternal(inflater, R.layout.fragment_obtenix_level_info, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipLevelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MembershipLevelInfoBinding>inflateInternal(inflater, R.layout.fragment_obtenix_level_info, null, false, component);
  }
}
