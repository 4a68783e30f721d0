/*
 * Binds the add-family-member screen to an AddFamilyViewModel. The view model's LiveData values
 * drive a loading overlay, the visibility of a proof-attachment frame and its label, a check box
 * with its tint and title color, and the primary member card, while the check box writes back into
 * the form-valid LiveData. Change notifications and setViewModel only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads only
 * the LiveData whose bits are set, re-registers their observers, pushes values into views and then
 * runs the four included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.prinodex.cale.R;
import app.binding.ViewBindings;
import app.ui.ItemClickListener;
import addfamily.FamilyMemberState;
import obtenix.account.family.AddFamilyViewModel;

public class AddFamilyMemberBinding extends ObtenixDeleteFamilyBinding implements ItemClickListener.ItemClickCallback {
  /**
   * Places includes inside parent views: the root (slot 0) holds the app bar and loading view at
   * slots 6 and 9, and slot 1 holds the member card and button at 7 and 8; the size 16 must match
   * the count passed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Maps view ids that carry no binding expressions to slots 10 to 15 of the bindings array, so
   * mapBindings still finds them.
   */
  private static final SparseIntArray viewIds;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(16);
    includedLayouts.setIncludes(0, 
        new String[] {"include_app_bar", "include_loading_view"},
        new int[] {6, 9},
        new int[] {R.layout.include_app_bar, R.layout.include_loading_view});
    includedLayouts.setIncludes(1, 
        new String[] {"include_obtenix_family_primary_member", "include_mazu_button_view"},
        new int[] {7, 8},
        new int[] {R.layout.include_obtenix_family_primary_member, R.layout.include_mazu_button_view});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.scrollView, 10);
    viewIds.put(R.id.llFamilyMember, 11);
    viewIds.put(R.id.tvAttachProofDocument, 12);
    viewIds.put(R.id.imgAddDocument, 13);
    viewIds.put(R.id.llProofDocument, 14);
    viewIds.put(R.id.llAddFamilyRule, 15);
  }

  private final ConstraintLayout rootLayout;

  private final LinearLayout memberLayout;

  private final FrameLayout proofFrame;

  /**
   * Built in the constructor with this binding as callback and id 1, and attached to the proof
   * frame in executeBindings only when the full-invalidation bit 0x400 is set.
   */
  private final View.OnClickListener addRuleClickListener;

  private final TextView attachProofText;

  // Two-way binding: writes the check box state back into the view model.
  private InverseBindingListener checkedChangeListener = new InverseBindingListener() {

    // Does nothing unless both the view model and its form-valid LiveData exist, so a toggle made
    // before setViewModel is not stored anywhere.
    @Override
    public void onChange() {

      boolean checkedValue = checkBox.isChecked();

      AddFamilyViewModel viewModel = AddFamilyMemberBinding.this.mViewModel;

      boolean viewModelJavaLangObjectNull = (viewModel) != (null);

      if (viewModelJavaLangObjectNull) {

        androidx.lifecycle.MutableLiveData formValid = viewModel.getFormValid();

        boolean formValidJavaLangObjectNull = (formValid) != (null);

        if (formValidJavaLangObjectNull) {
          // Because local field 3 observes this LiveData, the new value sets bit 0x8 and
          // executeBindings pushes it back to the check box on the next pass.
          formValid.setValue(checkedValue);
        }
      }
    }
  };

  /**
   * Pending work as bits: 0x1 to 0x100 match local field ids 0 to 8 in onFieldChange, 0x200 is the
   * view model variable and 0x400 is full invalidation; the constructor replaces the initial -1
   * through invalidateAll.
   */
  private long dirtyFlags = -1L;

  public AddFamilyMemberBinding(DataBindingComponent component, View view) {
    // Finds all 16 views by their tags and ids in one pass and hands the array to the private
    // constructor.
    this(component, view, ViewDataBinding.mapBindings(component, view, 16, includedLayouts, viewIds));
  }

  private AddFamilyMemberBinding(DataBindingComponent component, View view, Object[] bindings) {
    // 9 is the number of observed local fields, matching cases 0 to 8 of onFieldChange; every
    // array index here must agree with includedLayouts and viewIds.
    super(component, view, 9
        , (IncludeAppBarBinding) bindings[6]
        , (IncludeMazuButtonViewBinding) bindings[8]
        , (CheckBox) bindings[4]
        , (FamilyMemberCardBinding) bindings[7]
        , (ImageView) bindings[13]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[14]
        , (LoadingViewBinding) bindings[9]
        , (ScrollView) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[12]
        );
    // Registers each include as a child binding so its state is tracked together with this
    // binding.
    this.setContainedBinding(this.appbar);
    this.setContainedBinding(this.btnSubmit);
    // Clears the tag that mapBindings used to locate the view.
    this.checkBox.setTag(null);
    this.setContainedBinding(this.familyMemberCard);
    this.setContainedBinding(this.loading);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.memberLayout = (LinearLayout) bindings[1];
    this.memberLayout.setTag(null);
    this.proofFrame = (FrameLayout) bindings[2];
    this.proofFrame.setTag(null);
    this.attachProofText = (TextView) bindings[3];
    this.attachProofText.setTag(null);
    this.titleText.setTag(null);
    // Tags the root view so this binding can later be looked up from it.
    setRootTag(view);
    // listeners
    addRuleClickListener = new ItemClickListener(this, 1);
    // Forces the first pass to compute every value and attach the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs the bits: 0x400 is part of every mask tested in executeBindings,
      // so all blocks run; for example 0x400 & 0x601 is nonzero, so the loading overlay is
      // recomputed.
      dirtyFlags = 1024;
    }
    appbar.invalidateAll();
    familyMemberCard.invalidateAll();
    btnSubmit.invalidateAll();
    loading.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own bits first, then each include in turn; one pending child is enough to report
    // pending work.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (appbar.hasPendingBindings()) {
      return true;
    }
    if (familyMemberCard.hasPendingBindings()) {
      return true;
    }
    if (btnSubmit.hasPendingBindings()) {
      return true;
    }
    if (loading.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 17 is the only one accepted; any other id returns false so the caller can tell
    // nothing was stored.
    if (17 == variableId) {
      setViewModel((AddFamilyViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(AddFamilyViewModel ViewModel) {
    // Only bit 0x200 is set, which is enough to rerun every view-model-derived block, since each
    // mask includes it.
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each observed local field id maps to one handler; each handler reacts only to fieldId 0,
    // sets bit 1 << id and returns true so a rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onSelectedChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onMemberChanged((FamilyMemberCardBinding) object, fieldId);
      case 2 :
        return onMemberCountChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onEditableChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 4 :
        return onLoadingChanged((LoadingViewBinding) object, fieldId);
      case 5 :
        return onStatusChanged((androidx.lifecycle.MediatorLiveData) object, fieldId);
      case 6 :
        return onDataChanged((LiveData) object, fieldId);
      case 7 :
        return onAppBarFieldChanged((IncludeAppBarBinding) object, fieldId);
      case 8 :
        return onMazuButtonChanged((IncludeMazuButtonViewBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Local field 0 is registered in executeBindings with the view model's loading LiveData.
   */
  private boolean onSelectedChanged(androidx.lifecycle.MutableLiveData Selected, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onMemberChanged(FamilyMemberCardBinding Member, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Local field 2 is registered with the LiveData from getAttachProofVisibility.
   */
  private boolean onMemberCountChanged(androidx.lifecycle.MutableLiveData MemberCount, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Local field 3 is the form-valid LiveData, which the check box listener also writes.
   */
  private boolean onEditableChanged(androidx.lifecycle.MutableLiveData Editable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onLoadingChanged(LoadingViewBinding Loading, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Local field 5 is registered with the submit-enabled LiveData.
   */
  private boolean onStatusChanged(androidx.lifecycle.MediatorLiveData Status, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Local field 6 is registered with the attachments-full LiveData.
   */
  private boolean onDataChanged(LiveData data, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onAppBarFieldChanged(IncludeAppBarBinding AppBarField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onMazuButtonChanged(IncludeMazuButtonViewBinding MazuButton, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlagsLocal;
    // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh bits
    // and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    FamilyMemberState formAddFamilyMember = null;
    int loadingVisibility = 0;
    int attachProofVisibility = 0;
    boolean formValidValue = false;
    int checkBoxTint = 0;
    int checkBoxLabelColor = 0;
    int proofFrameVisibility = 0;
    AddFamilyViewModel viewModel = this.mViewModel;

    // 0x66d combines the view model bit, full invalidation and the LiveData bits 0x1, 0x4, 0x8,
    // 0x20 and 0x40; changes coming only from includes skip all reads.
    if ((dirtyFlagsLocal & 0x66dL) != 0) {

      if ((dirtyFlagsLocal & 0x600L) != 0 && viewModel != null) {
        // The primary member is not observed, so the card changes only when the view model is
        // replaced or everything is invalidated.
        formAddFamilyMember = viewModel.getPrimaryMember();
      }

      if ((dirtyFlagsLocal & 0x601L) != 0) {
        LiveData loadingDataAddFamily = null;
        if (viewModel != null) {
          loadingDataAddFamily = viewModel.getLoading();
        }
        // Moves observer slot 0 onto the current LiveData; with no view model null is passed and
        // the old observer is dropped.
        updateLiveDataRegistration(0, loadingDataAddFamily);

        // safeUnbox turns a missing LiveData or null value into false, so the overlay stays hidden
        // until loading is true.
        boolean loading = ViewDataBinding.safeUnbox(loadingDataAddFamily != null ? (Boolean) loadingDataAddFamily.getValue() : null);
        if ((dirtyFlagsLocal & 0x601L) != 0) {
          if (loading) {
            dirtyFlagsLocal |= 0x1000L;
          }
          else {
            dirtyFlagsLocal |= 0x800L;
          }
        }

        // GONE rather than INVISIBLE, so the overlay takes no space while not loading.
        loadingVisibility = loading ? View.VISIBLE : View.GONE;
      }
      // A null value unboxes to 0, which equals View.VISIBLE, so the label shows when no view
      // model or value is present.
      if ((dirtyFlagsLocal & 0x604L) != 0) {
        LiveData memberCountAddFamily = null;
        if (viewModel != null) {
          memberCountAddFamily = viewModel.getAttachProofVisibility();
        }
        updateLiveDataRegistration(2, memberCountAddFamily);

        // The value is applied directly as a view visibility.
        attachProofVisibility = ViewDataBinding.safeUnbox(memberCountAddFamily != null ? (Integer) memberCountAddFamily.getValue() : null);
      }
      if ((dirtyFlagsLocal & 0x608L) != 0) {
        LiveData formValidAddFamily = null;
        if (viewModel != null) {
          formValidAddFamily = viewModel.getFormValid();
        }
        updateLiveDataRegistration(3, formValidAddFamily);

        // The value read here is written back to the check box, closing the loop with
        // checkedChangeListener.
        formValidValue = ViewDataBinding.safeUnbox(formValidAddFamily != null ? (Boolean) formValidAddFamily.getValue() : null);
      }
      if ((dirtyFlagsLocal & 0x620L) != 0) {
        LiveData submitEnabledAddFamily = null;
        if (viewModel != null) {
          submitEnabledAddFamily = viewModel.getSubmitEnabled();
        }
        updateLiveDataRegistration(5, submitEnabledAddFamily);

        // True picks red for both the check box tint and the title color and false picks white;
        // colors are resolved from resources on each pass.
        boolean submitEnabled = ViewDataBinding.safeUnbox(submitEnabledAddFamily != null ? (Boolean) submitEnabledAddFamily.getValue() : null);
        if ((dirtyFlagsLocal & 0x620L) != 0) {
          if (submitEnabled) {
            dirtyFlagsLocal |= 0x10000L;
            dirtyFlagsLocal |= 0x40000L;
          }
          else {
            dirtyFlagsLocal |= 0x8000L;
            dirtyFlagsLocal |= 0x20000L;
          }
        }

        checkBoxTint = submitEnabled ? getColorFromResource(checkBox, R.color.red) : getColorFromResource(checkBox, R.color.white);
        checkBoxLabelColor = submitEnabled ? getColorFromResource(titleText, R.color.red) : getColorFromResource(titleText, R.color.white);
      }
      if ((dirtyFlagsLocal & 0x640L) != 0) {
        LiveData attachmentsFullAddFamily = null;
        if (viewModel != null) {
          attachmentsFullAddFamily = viewModel.getAttachmentsFull();
        }
        updateLiveDataRegistration(6, attachmentsFullAddFamily);

        boolean attachmentsFull = ViewDataBinding.safeUnbox(attachmentsFullAddFamily != null ? (Boolean) attachmentsFullAddFamily.getValue() : null);
        if ((dirtyFlagsLocal & 0x640L) != 0) {
          if (attachmentsFull) {
            dirtyFlagsLocal |= 0x4000L;
          }
          else {
            dirtyFlagsLocal |= 0x2000L;
          }
        }

        // A full attachment list hides the proof frame; a null value counts as false and keeps it
        // visible.
        proofFrameVisibility = attachmentsFull ? View.GONE : View.VISIBLE;
      }
    }

    if ((dirtyFlagsLocal & 0x620L) != 0) {
      // Button tints need API 21, so older devices keep the default tint while the title color
      // still changes.
      if (getBuildSdkInt() >= 21) {
        checkBox.setButtonTintList(Converters.convertColorToColorStateList(checkBoxTint));
      }
      titleText.setTextColor(checkBoxLabelColor);
    }
    if ((dirtyFlagsLocal & 0x608L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.checkBox, formValidValue);
    }
    // Listeners are attached only on full invalidation, so they are set once after construction
    // and again after each invalidateAll, not on every value change.
    if ((dirtyFlagsLocal & 0x400L) != 0) {
      // No plain checked-change listener is passed; the inverse listener carries the two-way
      // update.
      CompoundButtonBindingAdapter.setListeners(this.checkBox, (null), checkedChangeListener);
      ViewBindings.setDebouncedClickListener(this.proofFrame, addRuleClickListener);
    }
    if ((dirtyFlagsLocal & 0x600L) != 0) {
      // Passes null when no view model is set.
      this.familyMemberCard.setViewModel(formAddFamilyMember);
    }
    if ((dirtyFlagsLocal & 0x601L) != 0) {
      // Visibility goes on the include's root, since the loading views belong to that child
      // binding.
      this.loading.getRoot().setVisibility(loadingVisibility);
    }
    if ((dirtyFlagsLocal & 0x640L) != 0) {
      this.proofFrame.setVisibility(proofFrameVisibility);
    }
    if ((dirtyFlagsLocal & 0x604L) != 0) {
      this.attachProofText.setVisibility(attachProofVisibility);
    }
    // Includes run after this binding has pushed its values, and run even when none of its own
    // bits were set.
    executeBindingsOn(this.appbar);
    executeBindingsOn(this.familyMemberCard);
    executeBindingsOn(this.btnSubmit);
    executeBindingsOn(this.loading);
  }

  @Override
  public final void onItemClick(int index, View v) {
    // Ignores the index and view: any click routed here asks the view model to refresh, and
    // nothing happens before a view model is set.
    final AddFamilyViewModel viewModel = this.mViewModel;
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.requestRefresh();
    }
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passing the owner to each include lets their LiveData observers follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    appbar.setLifecycleOwner(lifecycleOwner);
    familyMemberCard.setLifecycleOwner(lifecycleOwner);
    btnSubmit.setLifecycleOwner(lifecycleOwner);
    loading.setLifecycleOwner(lifecycleOwner);
  }
}
