/*
 * Keeps one long of dirty bits recording which of the vm's observed values changed, and on each
 * rebind rewrites only the views whose bits are set. setVm and invalidateAll raise the high bits
 * that force every value to be read again, while a LiveData change reported through onFieldChange
 * raises just its own bit. executeBindings takes and clears the bits under the lock, then for each
 * dirty value reads it, moves the observer for its slot to the current LiveData, and sets the
 * text, image or click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.obtenix.account.DraroToViewModel;
import com.google.android.material.tabs.TabLayout;
import com.prinodex.cale.R;

/**
 * Impl of account_overview. Local fields 0 to 5 (bits 0x1 to 0x20) are the vm's nameLoginText,
 * validityText, awardMilesText (each shown after its label: the member number, the validity, the
 * valid award miles), titleText (the member's name, mboundView11), cardNameLive (the
 * tier's name, mboundView12) and cardImgLive (the card image, mboundView13); 0x40 is a new vm and
 * 0x80 a full rebind. Taps on the card image and the two tier links (mboundView13 to 15) go to the
 * vm's onClick.
 */
public class AccountOverviewBindingImpl extends AccountOverviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each number is the view's index in the bindings array mapBindings fills; only views found by
    // id are listed, the root and views 1 to 3 and 11 to 15 being found by their binding tags.
    sViewsWithIds.put(R.id.tabMileage, 4);
    sViewsWithIds.put(R.id.rvUpgradeCondition, 5);
    sViewsWithIds.put(R.id.tabUpgradeConditionDot, 6);
    sViewsWithIds.put(R.id.rvMilesService, 7);
    sViewsWithIds.put(R.id.rvTalvaVia, 8);
    sViewsWithIds.put(R.id.tabTalvaViaDot, 9);
    sViewsWithIds.put(R.id.rvTellaNorIs, 10);
  }

  @NonNull
  private final View mboundView0;

  @NonNull
  private final TextView mboundView11;

  @NonNull
  private final TextView mboundView12;

  @NonNull
  private final ImageView mboundView13;

  @NonNull
  private final TextView mboundView14;

  @NonNull
  private final TextView mboundView15;

  /**
   * The constructor's invalidateAll overwrites this with 0x80 before any bind runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AccountOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the length of the bindings array, one entry for each view index from 0 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private AccountOverviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 is the number of LiveData slots, matching updateLiveDataRegistration slots 0 to 5; each
    // cast follows the index mapBindings gave that view, for example index 3 is tvAwardMiles and
    // index 1 tvNameLogin.
    super(bindingComponent, root, 6
        , (RecyclerView) bindings[7]
        , (RecyclerView) bindings[8]
        , (RecyclerView) bindings[10]
        , (RecyclerView) bindings[5]
        , (TabLayout) bindings[4]
        , (TabLayout) bindings[9]
        , (TabLayout) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (View) bindings[0];
    // Clears the binding tag mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (ImageView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.tvAwardMiles.setTag(null);
    this.tvNameLogin.setTag(null);
    this.tvValidity.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 alone passes every mask in executeBindings, since each mask includes it, so all six
      // values and the listeners are rebound.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // vm is the only variable; returning false tells the caller the id names no variable of this
    // layout.
    if (BR.vm == variableId) {
      setVm((DraroToViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable DraroToViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // 0x40 is part of every mask, so a new vm, even null, makes the next executeBindings reread
      // all six values and replace the click listeners.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.vm);
    // Schedules executeBindings for the next frame rather than binding at once, so several changes
    // in a row are applied in one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value changes (BR._all) in slots 0 to 5 are taken; slot 4, cardNameLive, sets 1
    // << 4 = 0x10, and of the masks below only 0xd0 contains that bit, so only mboundView12 is
    // rebound.
    if (localFieldId < 0 || localFieldId > 5 || fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing in one locked step means a change that arrives during the bind sets a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DraroToViewModel vm = mVm;
    if ((dirtyFlags & 0xc1L) != 0) {
      MutableLiveData<String> value = vm != null ? vm.getNameLoginText() : null;
      // Moves slot 0's observer to the current vm's LiveData, or drops it when vm is null, so a
      // replaced vm no longer drives this view.
      updateLiveDataRegistration(0, value);
      // The label and the member number are joined with no separator; with no vm only the label is
      // shown.
      TextViewBindingAdapter.setText(this.tvNameLogin, this.tvNameLogin.getResources().getString(R.string.lb_obtenix_id) + (value != null ? value.getValue() : ""));
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      MutableLiveData<String> value = vm != null ? vm.getValidityText() : null;
      updateLiveDataRegistration(1, value);
      // Here the value is a format argument of cp_validity rather than appended after the label.
      TextViewBindingAdapter.setText(this.tvValidity, this.tvValidity.getResources().getString(R.string.cp_validity, value != null ? value.getValue() : ""));
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      MutableLiveData<String> value = vm != null ? vm.getAwardMilesText() : null;
      updateLiveDataRegistration(2, value);
      // Unlike the member number, a single space separates the label from the miles.
      TextViewBindingAdapter.setText(this.tvAwardMiles, this.tvAwardMiles.getResources().getString(R.string.lb_current_valid_award_mileage) + " " + (value != null ? value.getValue() : ""));
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      MutableLiveData<String> value = vm != null ? vm.getTitleText() : null;
      updateLiveDataRegistration(3, value);
      // The name is shown as it is, with no label; with no vm the text is set to null, which a
      // TextView shows as empty.
      TextViewBindingAdapter.setText(this.mboundView11, value != null ? value.getValue() : null);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      LiveData<Integer> value = vm != null ? vm.getCardNameLive() : null;
      updateLiveDataRegistration(4, value);
      // cardNameLive holds a string resource id, not text, so it goes through
      // ViewBindings.setTextResource rather than setText.
      app.binding.ViewBindings.setTextResource(this.mboundView12, value != null ? value.getValue() : null);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      LiveData<Integer> value = vm != null ? vm.getCardImgLive() : null;
      updateLiveDataRegistration(5, value);
      // With no vm or no value yet, the card image is left as it was rather than cleared.
      if (value != null && value.getValue() != null) {
        this.mboundView13.setImageResource(value.getValue());
      }
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      // Rebuilt only on a new vm or a full rebind (0xc0), since value changes do not alter the
      // listener; all three views share it, and onClick receives the tapped view.
      View.OnClickListener onClick = vm != null ? vm::onClick : null;
      this.mboundView13.setOnClickListener(onClick);
      this.mboundView14.setOnClickListener(onClick);
      this.mboundView15.setOnClickListener(onClick);
    }
  }
}
