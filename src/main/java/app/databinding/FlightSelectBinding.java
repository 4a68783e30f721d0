/*
 * Binds the confirm-flight screen to a ConfirmFlightViewModel. Four LiveData values from the model
 * drive the visibility of the headerLayout binding's root, the visibility of the container that
 * holds the included button view, the currency text and the total price text. Setters and change
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and reruns only the blocks whose masks they hit. The clickCallback attached to
 * subtitleText leads to onItemClick, which calls loadBookingDetails on the model. The three
 * included bindings are invalidated, given the lifecycle owner and rebound together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindings;
import app.booking.confirm.ConfirmFlightViewModel;
import app.ui.ItemClickListener;

import com.prinodex.cale.R;

public class FlightSelectBinding extends FragmentConfirmFlightBinding implements ItemClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout5;
    private final View.OnClickListener clickCallback;
    /**
     * Current view model, which may be null. With no model, executeBindings treats every LiveData
     * as absent and onItemClick does nothing.
     */
    private ConfirmFlightViewModel viewModelHolder;
    /**
     * Pending-change bits: 1 for slot 0 (loading), 2 for currency, 4 for total price and 16 for
     * offer-loaded LiveData. 8, 32 and 64 are the included bindings, 128 is a new view model and
     * 256 is a full invalidation. invalidateAll in the constructor replaces the initial -1 with
     * 256.
     */
    private long dirtyFlags = -1L;

    static {
        // Ten binding slots in all: 0 is the root, 1 to 4 are tagged views, 5 to 7 are the
        // included layouts and 8 to 9 are views found by id. Includes are grouped by parent slot,
        // so the button view sits inside slot 1.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[]{"include_app_bar", "include_loading_view"}, new int[]{5, 7}, new int[]{R.layout.include_app_bar, R.layout.include_loading_view});
        includes.setIncludes(1, new String[]{"include_mazu_button_view"}, new int[]{6}, new int[]{R.layout.include_mazu_button_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rcvFlights, 8);
        viewsWithIds.put(R.id.tvTotalPrice, 9);
    }

    public FlightSelectBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the ten-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private FlightSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7, (IncludeAppBarBinding) bindings[5], (IncludeMazuButtonViewBinding) bindings[6], (ConstraintLayout) bindings[1], (LoadingViewBinding) bindings[7], (RecyclerView) bindings[8], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[9]);
        this.setContainedBinding(this.appbar);
        this.setContainedBinding(this.btnNextStep);
        // Clears the binding tags that mapBindings used to locate these views, now that each one
        // is held in a field.
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.headerLayout);
        this.rootLayout5 = (ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.setRootTag(root);
        // The listener gets this binding as its callback and the id 1. executeBindings attaches it
        // to subtitleText on a full rebind.
        this.clickCallback = new ItemClickListener(this, 1);
        // Leaves bit 256 set and schedules the first pass, so every block runs once even before a
        // view model is set.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        ConfirmFlightViewModel viewModel = this.viewModelHolder;
        boolean viewModelHolder = viewModel != null;
        if (viewModelHolder) {
            viewModel.loadBookingDetails();
        }
    }

    @Override
    public void setViewModel(ConfirmFlightViewModel viewModel) {
        // The field is written before the bit is set so the pass scheduled by requestRebind reads
        // the new model. Bit 128 is in every block mask, so a new model reruns all four LiveData
        // blocks.
        this.viewModelHolder = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }

        // 17 is the same variable id that setVariable accepts for this model.
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        LiveData totalPriceLiveData = null;
        long dirtyFlags = 0L;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean viewModelHolderFlag = false;
        ConfirmFlightViewModel viewModelHolder = this.viewModelHolder;
        String title = null;
        int rootLayoutVISIBLEGONE = 0;
        LiveData flagLive = null;
        LiveData statusLive = null;
        int headerLayoutVISIBLEGONE = 0;
        String subtitle = null;

        // 407 is the union of the four block masks: 1, 2, 4 and 16 plus 128 and 256. For example,
        // a currency change alone leaves 2. That passes here, skips the 385, 388 and 400 blocks
        // and the 256 click setup, and updates only titleText.
        if ((dirtyFlags & 407) != 0) {

            {
                // Loading state drives the visibility of the included loading view
                if ((dirtyFlags & 385) != 0) {

                    if (viewModelHolder != null) {
                        viewModelHolderFlag = true;
                    }
                    if (viewModelHolderFlag) {
                        statusLive = viewModelHolder.getLoading();
                    }
                    // Points slot 0 at the current loading LiveData, or at null when there is no
                    // model, so its later changes reach onFieldChange with id 0 and set bit 1.
                    this.updateLiveDataRegistration(0, statusLive);

                    // safeUnbox turns a missing model, LiveData or value into false, so the
                    // headerLayout root stays GONE until the value is true.
                    boolean statusLiveLiveDataBoolean = ViewDataBinding.safeUnbox(statusLive != null ? (Boolean) statusLive.getValue() : null);
                    if ((dirtyFlags & 385) != 0) {
                        if (statusLiveLiveDataBoolean) {
                            dirtyFlags |= 1024;
                        } else {
                            dirtyFlags |= 512;
                        }
                    }

                    headerLayoutVISIBLEGONE = statusLiveLiveDataBoolean ? View.VISIBLE : View.GONE;
                }
            }
            {

                if ((dirtyFlags & 386) != 0) {

                    LiveData currencyLiveData = null;
                    boolean viewModelHolderFlag2 = viewModelHolder != null;
                    if (viewModelHolderFlag2) {
                        currencyLiveData = viewModelHolder.getCurrencyLiveData();
                    }
                    this.updateLiveDataRegistration(1, currencyLiveData);

                    // With no model or no value, subtitle stays null and is passed to titleText as
                    // null.
                    if (currencyLiveData != null) {
                        subtitle = (String) currencyLiveData.getValue();
                    }
                }
            }
            {

                if ((dirtyFlags & 388) != 0) {

                    boolean viewModelHolderFlag3 = viewModelHolder != null;
                    if (viewModelHolderFlag3) {
                        totalPriceLiveData = viewModelHolder.getTotalPriceLiveData();
                    }
                    // Slot 2 reports through onFieldChange case 2, which sets bit 4 and reruns
                    // only this block.
                    this.updateLiveDataRegistration(2, totalPriceLiveData);

                    if (totalPriceLiveData != null) {
                        title = (String) totalPriceLiveData.getValue();
                    }
                }
            }
            {

                if ((dirtyFlags & 400) != 0) {

                    boolean viewModelHolderFlag4 = viewModelHolder != null;
                    if (viewModelHolderFlag4) {
                        flagLive = viewModelHolder.getOfferLoadedLiveData();
                    }
                    this.updateLiveDataRegistration(4, flagLive);

                    // A null model, LiveData or value gives false, which hides rootLayout together
                    // with the button view included in it.
                    boolean flagLiveLiveDataBoolean = ViewDataBinding.safeUnbox(flagLive != null ? (Boolean) flagLive.getValue() : null);
                    if ((dirtyFlags & 400) != 0) {
                        if (flagLiveLiveDataBoolean) {
                            dirtyFlags |= 4096;
                        } else {
                            dirtyFlags |= 2048;
                        }
                    }

                    rootLayoutVISIBLEGONE = flagLiveLiveDataBoolean ? View.VISIBLE : View.GONE;
                }
            }
        }


        // Bit 256 comes only from invalidateAll, so the debounced click and the underline are
        // applied once per full invalidation and not on every LiveData change.
        if ((dirtyFlags & 256) != 0) {
            ViewBindings.setDebouncedClickListener(this.subtitleText, this.clickCallback);
            ViewBindings.setUnderline(this.subtitleText, true);
        }

        // Each view is written only when its own block ran. Otherwise the local default of 0,
        // which is View.VISIBLE, would overwrite its current state.
        if ((dirtyFlags & 385) != 0) {

            this.headerLayout.getRoot().setVisibility(headerLayoutVISIBLEGONE);
        }
        if ((dirtyFlags & 400) != 0) {

            this.rootLayout.setVisibility(rootLayoutVISIBLEGONE);
        }
        if ((dirtyFlags & 388) != 0) {

            // The total price value goes to priceText, while the currency value goes to titleText
            // below.
            TextViewBindingAdapter.setText(this.priceText, title);

        }
        if ((dirtyFlags & 386) != 0) {

            TextViewBindingAdapter.setText(this.titleText, subtitle);

        }
        // The included bindings run their own pending bindings after this binding's views are set,
        // on every pass.
        ViewDataBinding.executeBindingsOn(this.appbar);
        ViewDataBinding.executeBindingsOn(this.btnNextStep);
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of the three included bindings still has unprocessed
        // changes.
        synchronized (this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        if(this.appbar.hasPendingBindings()) {
            return true;
        } else if(this.btnNextStep.hasPendingBindings()) {
            return true;
        } else if(this.headerLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 256 alone reruns everything: every block mask
            // contains it.
            this.dirtyFlags = 256;
        }

        this.appbar.invalidateAll();
        this.btnNextStep.invalidateAll();
        this.headerLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change callbacks by registration slot. 0, 1, 2 and 4 are the LiveData slots
        // registered in executeBindings, 3, 5 and 6 take included bindings, and unknown slots
        // report no change.
        switch(localFieldId) {
            case 0:
                return this.onChangeTitleLive((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeSubtitleLive((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeStatusLive((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return this.onChangeButtonModel((IncludeMazuButtonViewBinding)object, fieldId);
            case 4:
                return this.onChangeFlagLive((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return this.onChangeLoadingModel((LoadingViewBinding)object, fieldId);
            case 6:
                return this.onChangeAppBarModel((IncludeAppBarBinding)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner lets LiveData observers follow its lifecycle. Passing it on makes the included
        // layouts observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.appbar.setLifecycleOwner(lifecycleOwner);
        this.btnNextStep.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Only id 17 is handled. Other ids return false, and a value of another type throws
        // ClassCastException.
        boolean handled = true;
        if(17 == variableId) {
            this.setViewModel((ConfirmFlightViewModel)object);
        } else {
            handled = false;
        }

        return handled;
    }

    private boolean onChangeAppBarModel(IncludeAppBarBinding object, int fieldId) {
        boolean changed = false;
        // Only field id 0 counts as a change. Bit 64 is in no block mask, so a true return leads
        // to a pass that only rebinds the included layouts.
        if(fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }

            changed = true;
        }

        return changed;
    }

    private boolean onChangeButtonModel(IncludeMazuButtonViewBinding binding, int fieldId) {
        boolean changed = false;
        // Bit 8 is outside every block mask, so this affects only hasPendingBindings and the
        // included rebinds.
        if(fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }

            changed = true;
        }

        return changed;
    }

    private boolean onChangeLoadingModel(LoadingViewBinding binding, int fieldId) {
        boolean changed = false;
        // Bit 32 likewise reaches no block, only the pending state and the child rebinds.
        if(fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }

            changed = true;
        }

        return changed;
    }

    private boolean onChangeSubtitleLive(androidx.lifecycle.MutableLiveData object, int fieldId) {
        boolean changed = false;
        // Called for slot 1, the currency LiveData. Bit 2 reruns only the 386 block.
        if(fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }

            changed = true;
        }

        return changed;
    }

    private boolean onChangeTitleLive(androidx.lifecycle.MutableLiveData object, int fieldId) {
        boolean changed = false;
        // Called for slot 0, the loading LiveData. Bit 1 reruns only the 385 block.
        if(fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }

            changed = true;
        }

        return changed;
    }

    private boolean onChangeFlagLive(androidx.lifecycle.MutableLiveData object, int fieldId) {
        boolean changed = false;
        // Called for slot 4, the offer-loaded LiveData. Bit 16 reruns only the 400 block.
        if(fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }

            changed = true;
        }

        return changed;
    }

    private boolean onChangeStatusLive(androidx.lifecycle.MutableLiveData object, int fieldId) {
        boolean changed = false;
        // Called for slot 2, the total price LiveData. Bit 4 reruns only the 388 block.
        if(fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }

            changed = true;
        }

        return changed;
    }
}
