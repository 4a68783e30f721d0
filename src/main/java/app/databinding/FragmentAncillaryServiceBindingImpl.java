/*
 * Binds the ancillary-services screen's views to an AncillaryServicesViewModel. setViewModel
 * stores the model and marks the binding dirty. executeBindings then reads the model's item view
 * models, LiveData values and StateFlow values and pushes them into eight ancillary-service
 * includes, a header include, a loading include, a footer include and several containers and text
 * views. All change tracking lives in the single long mDirtyFlags: onFieldChange turns a change on
 * an observed local field id into one bit, setViewModel and invalidateAll set their own bits, and
 * executeBindings snapshots and clears the flags under the lock and then runs only the sections
 * whose masks hit. Clicks on the price text come back through onItemClick and are handed to the
 * view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.prinodex.cale.R;
import com.prinodex.mazu.ui.common.TotalPriceBottomViewViewModel;
import app.ancillary.AncillaryServiceViewModel;
import app.ancillary.AncillaryServicesViewModel;
import app.binding.ViewBindings;
import app.ui.ItemClickListener;

/**
 * Also acts as the ItemClickCallback behind mCallback, so a click on priceText comes back into
 * this binding's onItemClick rather than going to the view model directly.
 */
public class FragmentAncillaryServiceBindingImpl extends AncillaryServiceBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Tells mapBindings which include layouts sit under which parent slot and which bindings-array
     * slots their bindings land in; filled in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to their bindings-array slots 19 to 24, so
     * mapBindings can still collect them.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits 0x1 to 0x80000 are one per local field id, set through onFieldChange; 0x100000 means a
     * new view model; 0x200000 means a full rebind. Higher bits are set only inside
     * executeBindings from values read there. Always read and written under synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Root container from slot 0; it is only collected and untagged here, and no binding step
     * changes it.
     */
    private final ConstraintLayout appBarContainer;
    /**
     * Its visibility follows the view model's flight-id-empty LiveData.
     */
    private final ConstraintLayout insuranceContainer;
    /**
     * Slot 4, the parent under which sIncludes places the eight ancillary-service includes.
     */
    private final LinearLayout ancillaryContainer;
    /**
     * Its visibility follows the view model's first-class visibility StateFlow.
     */
    private final ConstraintLayout detailContainer;
    /**
     * Single listener instance with source id 1; executeBindings attaches it to priceText.
     */
    private final View.OnClickListener mCallback;

    /**
     * mapBindings walks the root and fills 25 slots: 0 to 7 for tagged views, 8 to 18 for the
     * includes listed in sIncludes, and 19 to 24 for the ids in sViewsWithIds.
     */
    public FragmentAncillaryServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * The 20 passed up is the number of local observable field ids, matching cases 0 to 19 in
     * onFieldChange; the array slots are cast to the types the include layouts and view ids
     * produce.
     */
    private FragmentAncillaryServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
                , (IncludeAppBarBinding) bindings[8]
                , (IncludeTotalPriceButtonBinding) bindings[17]
                , (IncludeAncillaryServiceBinding) bindings[12]
                , (IncludeAncillaryServiceBinding) bindings[14]
                , (IncludeAncillaryServiceBinding) bindings[10]
                , (IncludeAncillaryServiceBinding) bindings[16]
                , (IncludeAncillaryServiceBinding) bindings[9]
                , (IncludeAncillaryServiceBinding) bindings[13]
                , (IncludeAncillaryServiceBinding) bindings[15]
                , (IncludeAncillaryServiceBinding) bindings[11]
                , (ImageView) bindings[20]
                , (LinearLayout) bindings[21]
                , (LoadingViewBinding) bindings[18]
                , (HorizontalScrollView) bindings[19]
                , (ScrollView) bindings[3]
                , (TextView) bindings[22]
                , (TextView) bindings[24]
                , (TextView) bindings[7]
                , (TextView) bindings[23]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        // Registers each include as contained in this binding, before invalidateAll below reaches
        // into them.
        setContainedBinding(this.includeHeader);

        setContainedBinding(this.includeLoading);

        setContainedBinding(this.includeItem1);

        setContainedBinding(this.includeItem2);

        setContainedBinding(this.includeItem3);

        setContainedBinding(this.includeItem4);

        setContainedBinding(this.includeItem5);

        setContainedBinding(this.includeItem6);

        setContainedBinding(this.includeItem7);

        setContainedBinding(this.includeItem8);

        setContainedBinding(this.includeFooter);

        // All bits set until invalidateAll at the end replaces the value with the single
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        this.appBarContainer = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, once the view has been collected
        // into its slot.
        this.appBarContainer.setTag((Object) null);

        this.insuranceContainer = (ConstraintLayout) bindings[1];
        this.insuranceContainer.setTag((Object) null);

        this.ancillaryContainer = (LinearLayout) bindings[4];
        this.ancillaryContainer.setTag((Object) null);

        this.detailContainer = (ConstraintLayout) bindings[6];
        this.detailContainer.setTag((Object) null);

        this.contentScroll.setTag((Object) null);

        this.priceText.setTag((Object) null);

        this.actionText.setTag((Object) null);

        this.footerText.setTag((Object) null);

        // Associates this binding with the root view so the binding can be found again from that
        // view.
        this.setRootTag(root);
        // The 1 comes back as sourceId in onItemClick.
        this.mCallback = new ItemClickListener(this, 1);
        // Must run last: it calls invalidateAll on every include, so the include fields have to be
        // assigned first, and it then requests the first rebind.
        this.invalidateAll();
    }

    /**
     * Handles local field 11, which executeBindings registers with the view model's
     * getCityPairLive. Only fieldId 0 (a whole-value change) counts: it sets bit 0x800, which
     * drives footerText, and returns true to ask for a rebind. Any other fieldId returns false and
     * leaves the flags alone, as in every onChange method here.
     */
    private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }

            return true;
        }
    }

    /**
     * Handles local field 13, registered with getRefreshFlowReadOnly; bit 0x2000 drives the
     * visibility of includeItem7's root.
     */
    private boolean onChangeTotalPriceState(kotlinx.coroutines.flow.StateFlow stateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }

            return true;
        }
    }

    /**
     * Handles local field 8 with bit 0x100. No section mask in executeBindings contains this bit,
     * so a change here only makes the flags non-zero, and the resulting pass just runs
     * executeBindingsOn on the includes.
     */
    private boolean onChangeAppBarState(IncludeAppBarBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }

            return true;
        }
    }

    /**
     * Handles local field 15 for an IncludeTotalPriceButtonBinding with bit 0x8000, which no
     * section mask contains.
     */
    private boolean onChangeLoadingViewState(IncludeTotalPriceButtonBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }

            return true;
        }
    }

    /**
     * Handles local field 1 with bit 0x2, which no section mask contains.
     */
    private boolean onChangeInsuranceInfoState(IncludeAncillaryServiceBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }

            return true;
        }
    }

    /**
     * Handles local field 2 with bit 0x4, which no section mask contains.
     */
    private boolean onChangeAncillaryOneState(IncludeAncillaryServiceBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }

            return true;
        }
    }

    /**
     * Handles local field 19 with bit 0x80000, which no section mask contains.
     */
    private boolean onChangeFlightBarState(IncludeAncillaryServiceBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
            }

            return true;
        }
    }

    /**
     * Handles local field 6 with bit 0x40, which no section mask contains.
     */
    private boolean onChangeFlightSelectedState(IncludeAncillaryServiceBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }

            return true;
        }
    }

    /**
     * Handles local field 7 with bit 0x80, which no section mask contains.
     */
    private boolean onChangeTitleState(IncludeAncillaryServiceBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }

            return true;
        }
    }

    /**
     * Handles local field 14 with bit 0x4000, which no section mask contains.
     */
    private boolean onChangeDescriptionState(IncludeAncillaryServiceBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }

            return true;
        }
    }

    /**
     * Handles local field 3 with bit 0x8, which no section mask contains.
     */
    private boolean onChangeAncillaryTwoState(IncludeAncillaryServiceBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }

            return true;
        }
    }

    /**
     * Handles local field 18 with bit 0x40000, which no section mask contains.
     */
    private boolean onChangeNoteAreaState(IncludeAncillaryServiceBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
            }

            return true;
        }
    }

    /**
     * Handles local field 17 for a LoadingViewBinding with bit 0x20000, which no section mask
     * contains.
     */
    private boolean onChangeTotalPriceViewState(LoadingViewBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }

            return true;
        }
    }

    /**
     * Handles local field 4, registered with getFlightSelectionReadOnly; bit 0x10 drives the
     * visibility of includeItem2's root.
     */
    private boolean onChangeAmountState(kotlinx.coroutines.flow.StateFlow stateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }

            return true;
        }
    }

    /**
     * Handles local field 12, registered with getFirstClassVisibilityReadOnly; bit 0x1000 drives
     * detailContainer's visibility.
     */
    private boolean onChangeCurrencyState(kotlinx.coroutines.flow.StateFlow stateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }

            return true;
        }
    }

    /**
     * Handles local field 9, registered with getOperatedByOtherMessageLive; bit 0x200 drives
     * actionText's text resource.
     */
    private boolean onChangeTitleTextState(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }

            return true;
        }
    }

    /**
     * Handles local field 0, registered with getLoadingFlow; bit 0x1 is part of the 0x300401 mask,
     * so a new flow value re-runs the whole loading-indicator calculation.
     */
    private boolean onChangeEnabledState(kotlinx.coroutines.flow.MutableStateFlow stateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }

            return true;
        }
    }

    /**
     * Handles local field 5, registered with getOperatedByOtherLive; bit 0x20 drives the
     * visibility of contentScroll and actionText.
     */
    private boolean onChangeVisibilityState(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }

            return true;
        }
    }

    /**
     * Handles local field 10, registered with getLoadingLive; bit 0x400 also feeds the
     * loading-indicator calculation.
     */
    private boolean onChangeSubtitleState(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }

            return true;
        }
    }

    /**
     * Handles local field 16, registered with getFlightIdEmptyLive; bit 0x10000 drives
     * insuranceContainer's visibility.
     */
    private boolean onChangeExpandedState(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }

            return true;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        AncillaryServicesViewModel viewModel = this.mViewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.onClick(view);
        }
    }

    @Override
    public void setViewModel(AncillaryServicesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100000L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AncillaryServicesViewModel viewModel = this.mViewModel;
        AncillaryServiceViewModel baggageItem;
        AncillaryServiceViewModel specialItem;
        AncillaryServiceViewModel xagItem;
        TotalPriceBottomViewViewModel totalPriceVM;
        AncillaryServiceViewModel priorityItem;
        AncillaryServiceViewModel insuranceItem;
        AncillaryServiceViewModel talvoNiaItem;
        AncillaryServiceViewModel flightSelectionItem;
        AncillaryServiceViewModel wifiItem;
        int flightSelectionVisibility;
        int actionTextVisibility;
        int contentScrollVisibility;
        Integer operatedByOtherMessage;
        boolean loading;
        String cityPairName;
        int firstClassVisibility;
        int refreshVisibility;
        int insuranceVisibility;
        // Each bit of the dirty flags marks an observed field or variable that has changed.
        if ((dirtyFlags & 0x313e31L) != 0L) {
            // The item view models are fetched only for a new view model or a full rebind;
            // otherwise they stay null, but the section that hands them to the includes checks the
            // same 0x300000 mask, so those nulls are never pushed.
            if ((dirtyFlags & 0x300000L) != 0L && viewModel != null) {
                baggageItem = viewModel.getBaggageItem();
                specialItem = viewModel.getSpecialItem();
                xagItem = viewModel.getXagItem();
                totalPriceVM = viewModel.getTotalPriceState();
                priorityItem = viewModel.getPriorityItem();
                insuranceItem = viewModel.getInsuranceItem();
                talvoNiaItem = viewModel.getTalvoNiaItem();
                flightSelectionItem = viewModel.getFlightSelectionItem();
                wifiItem = viewModel.getWifiItem();
            } else {
                baggageItem = null;
                specialItem = null;
                xagItem = null;
                totalPriceVM = null;
                priorityItem = null;
                insuranceItem = null;
                talvoNiaItem = null;
                flightSelectionItem = null;
                wifiItem = null;
            }

            // Re-registering slot 4 moves the observer to the current model's flow. A null flow or
            // value unboxes to 0, which is View.VISIBLE, so includeItem2 shows when no value is
            // available.
            if ((dirtyFlags & 0x300010L) != 0L) {
                kotlinx.coroutines.flow.StateFlow flightSelectionState;
                if (viewModel != null) {
                    flightSelectionState = viewModel.getFlightSelectionReadOnly();
                } else {
                    flightSelectionState = null;
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, flightSelectionState);
                flightSelectionVisibility = ViewDataBinding.safeUnbox(
                        flightSelectionState != null ? (Integer) flightSelectionState.getValue() : null);
            } else {
                flightSelectionVisibility = 0;
            }

            // A true value shows actionText and hides contentScroll; false or null does the
            // reverse, so exactly one of the two is visible.
            long operatedByOtherDirty = dirtyFlags & 0x300020L;
            if (operatedByOtherDirty != 0L) {
                LiveData operatedByOtherLive;
                if (viewModel != null) {
                    operatedByOtherLive = viewModel.getOperatedByOtherLive();
                } else {
                    operatedByOtherLive = null;
                }

                updateLiveDataRegistration(5, operatedByOtherLive);
                boolean operatedByOther = ViewDataBinding.safeUnbox(
                        operatedByOtherLive != null ? (Boolean) operatedByOtherLive.getValue() : null);
                if (operatedByOtherDirty != 0L) {
                    if (operatedByOther) {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x2000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x1000000L;
                    }
                }

                actionTextVisibility = operatedByOther ? View.VISIBLE : View.GONE;
                contentScrollVisibility = operatedByOther ? View.GONE : View.VISIBLE;
            } else {
                actionTextVisibility = 0;
                contentScrollVisibility = 0;
            }

            // The message id stays a nullable Integer and is passed to
            // ViewBindings.setTextResource as-is.
            if ((dirtyFlags & 0x300200L) != 0L) {
                LiveData operatedByOtherMessageLive;
                if (viewModel != null) {
                    operatedByOtherMessageLive = viewModel.getOperatedByOtherMessageLive();
                } else {
                    operatedByOtherMessageLive = null;
                }

                this.updateLiveDataRegistration(9, operatedByOtherMessageLive);
                if (operatedByOtherMessageLive != null) {
                    operatedByOtherMessage = (Integer) operatedByOtherMessageLive.getValue();
                } else {
                    operatedByOtherMessage = null;
                }
            } else {
                operatedByOtherMessage = null;
            }

            // Besides a LiveData change, bit 0x1 (the loading StateFlow) is in this mask, so
            // either source re-runs the calculation. When loading is false, bit 0x4000000 is set,
            // and that makes the next block read the StateFlow; when it is true, 0x8000000 is set
            // instead.
            long loadingDirty = dirtyFlags & 0x300401L;
            if (loadingDirty != 0L) {
                LiveData loadingLive;
                if (viewModel != null) {
                    loadingLive = viewModel.getLoadingLive();
                } else {
                    loadingLive = null;
                }

                updateLiveDataRegistration(10, loadingLive);
                loading = ViewDataBinding.safeUnbox(loadingLive != null ? (Boolean) loadingLive.getValue() : null);
                if (loadingDirty != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                loading = false;
            }

            // A null LiveData or value leaves cityPairName null, and that null is then passed to
            // footerText's setText.
            if ((dirtyFlags & 0x300800L) != 0L) {
                LiveData cityPairLive;
                if (viewModel != null) {
                    cityPairLive = viewModel.getCityPairLive();
                } else {
                    cityPairLive = null;
                }

                this.updateLiveDataRegistration(11, cityPairLive);
                if (cityPairLive != null) {
                    cityPairName = (String) cityPairLive.getValue();
                } else {
                    cityPairName = null;
                }
            } else {
                cityPairName = null;
            }

            // Same unboxing rule as the flight-selection flow: a missing value becomes 0, so
            // detailContainer ends up visible.
            if ((dirtyFlags & 0x301000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow firstClassVisibilityState;
                if (viewModel != null) {
                    firstClassVisibilityState = viewModel.getFirstClassVisibilityReadOnly();
                } else {
                    firstClassVisibilityState = null;
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, firstClassVisibilityState);
                firstClassVisibility = ViewDataBinding.safeUnbox(
                        firstClassVisibilityState != null ? (Integer) firstClassVisibilityState.getValue() : null);
            } else {
                firstClassVisibility = 0;
            }

            // The refresh flow's integer is used directly as the visibility of includeItem7's
            // root.
            if ((dirtyFlags & 0x302000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow refreshState;
                if (viewModel != null) {
                    refreshState = viewModel.getRefreshFlowReadOnly();
                } else {
                    refreshState = null;
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, refreshState);
                refreshVisibility = ViewDataBinding.safeUnbox(
                        refreshState != null ? (Integer) refreshState.getValue() : null);
            } else {
                refreshVisibility = 0;
            }

            // A true value shows insuranceContainer and a false or null value hides it.
            long flightIdEmptyDirty = dirtyFlags & 0x310000L;
            if (flightIdEmptyDirty != 0L) {
                LiveData flightIdEmptyLive;
                if (viewModel != null) {
                    flightIdEmptyLive = viewModel.getFlightIdEmptyLive();
                } else {
                    flightIdEmptyLive = null;
                }

                this.updateLiveDataRegistration(16, flightIdEmptyLive);
                boolean flightIdEmpty = ViewDataBinding.safeUnbox(
                        flightIdEmptyLive != null ? (Boolean) flightIdEmptyLive.getValue() : null);
                if (flightIdEmptyDirty != 0L) {
                    dirtyFlags |= flightIdEmpty ? 536870912L : 268435456L;
                }

                insuranceVisibility = flightIdEmpty ? View.VISIBLE : View.GONE;
            } else {
                insuranceVisibility = 0;
            }
        } else {
            baggageItem = null;
            specialItem = null;
            xagItem = null;
            totalPriceVM = null;
            priorityItem = null;
            insuranceItem = null;
            talvoNiaItem = null;
            flightSelectionItem = null;
            wifiItem = null;
            flightSelectionVisibility = 0;
            actionTextVisibility = 0;
            contentScrollVisibility = 0;
            operatedByOtherMessage = null;
            loading = false;
            cityPairName = null;
            firstClassVisibility = 0;
            refreshVisibility = 0;
            insuranceVisibility = 0;
        }

        int loadingViewVisibility;
        boolean loadingFlowValue;
        // Reached only when loadingLive was false. When it was true, the flow is neither read nor
        // re-registered here and loadingFlowValue stays false, which does not matter because
        // loading alone already shows the indicator.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            kotlinx.coroutines.flow.MutableStateFlow loadingFlow;
            if (viewModel != null) {
                loadingFlow = viewModel.getLoadingFlow();
            } else {
                loadingFlow = null;
            }

            // Placeholder only; the real visibility is computed in the next block, whose mask
            // covers every case where it is applied.
            loadingViewVisibility = 0;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingFlow);
            loadingFlowValue = ViewDataBinding.safeUnbox(loadingFlow != null ? (Boolean) loadingFlow.getValue() : null);
        } else {
            loadingViewVisibility = 0;
            loadingFlowValue = false;
        }

        long loadingViewDirty = dirtyFlags & 0x300401L;
        // showLoading is loading or the flow value. For example, LiveData false and flow true
        // gives VISIBLE; both false gives GONE; LiveData true gives VISIBLE without reading the
        // flow at all.
        if (loadingViewDirty != 0L) {
            boolean showLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(loading ? true : loadingFlowValue));
            if (loadingViewDirty != 0L) {
                dirtyFlags |= showLoading ? 2147483648L : 1073741824L;
            }

            loadingViewVisibility = showLoading ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x300000L) != 0L) {
            // Hands each include its own item view model: includeItem1 gets insurance,
            // includeItem2 flight selection, and so on down to includeItem8 with baggage; the
            // footer gets the total-price state.
            this.includeFooter.setViewModel(totalPriceVM);
            this.includeItem1.setViewModel(insuranceItem);
            this.includeItem2.setViewModel(flightSelectionItem);
            this.includeItem3.setViewModel(xagItem);
            this.includeItem4.setViewModel(talvoNiaItem);
            this.includeItem5.setViewModel(priorityItem);
            this.includeItem6.setViewModel(wifiItem);
            this.includeItem7.setViewModel(specialItem);
            this.includeItem8.setViewModel(baggageItem);
        }

        // Each apply step uses the same mask as its read step, so a view is touched only when its
        // value was just recomputed.
        if ((dirtyFlags & 0x300010L) != 0L) {
            this.includeItem2.getRoot().setVisibility(flightSelectionVisibility);
        }

        if ((dirtyFlags & 0x302000L) != 0L) {
            this.includeItem7.getRoot().setVisibility(refreshVisibility);
        }

        if ((dirtyFlags & 0x300401L) != 0L) {
            this.includeLoading.getRoot().setVisibility(loadingViewVisibility);
        }

        if ((dirtyFlags & 0x310000L) != 0L) {
            this.insuranceContainer.setVisibility(insuranceVisibility);
        }

        if ((dirtyFlags & 0x301000L) != 0L) {
            this.detailContainer.setVisibility(firstClassVisibility);
        }

        if ((dirtyFlags & 0x300020L) != 0L) {
            this.contentScroll.setVisibility(contentScrollVisibility);
            this.actionText.setVisibility(actionTextVisibility);
        }

        // Attached only on a full rebind (0x200000, set by invalidateAll), not when the view model
        // changes; the callback reads mViewModel at click time, so re-attaching is not needed.
        if ((dirtyFlags & 0x200000L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.priceText, this.mCallback);
        }

        if ((dirtyFlags & 0x300200L) != 0L) {
            // Uses the nullable message id from the view model's LiveData as actionText's text
            // resource.
            ViewBindings.setTextResource(this.actionText, operatedByOtherMessage);
        }

        if ((dirtyFlags & 0x300800L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, cityPairName);
        }

        // The includes run their own pending bindings last, so in the same pass they already see
        // the item view models set above.
        ViewDataBinding.executeBindingsOn(this.includeHeader);
        ViewDataBinding.executeBindingsOn(this.includeItem5);
        ViewDataBinding.executeBindingsOn(this.includeItem3);
        ViewDataBinding.executeBindingsOn(this.includeItem8);
        ViewDataBinding.executeBindingsOn(this.includeItem1);
        ViewDataBinding.executeBindingsOn(this.includeItem6);
        ViewDataBinding.executeBindingsOn(this.includeItem2);
        ViewDataBinding.executeBindingsOn(this.includeItem7);
        ViewDataBinding.executeBindingsOn(this.includeItem4);
        ViewDataBinding.executeBindingsOn(this.includeLoading);
        ViewDataBinding.executeBindingsOn(this.includeFooter);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.includeHeader.hasPendingBindings() || this.includeItem5.hasPendingBindings() || this.includeItem3.hasPendingBindings() || this.includeItem8.hasPendingBindings() || this.includeItem1.hasPendingBindings() || this.includeItem6.hasPendingBindings() || this.includeItem2.hasPendingBindings() || this.includeItem7.hasPendingBindings() || this.includeItem4.hasPendingBindings() || this.includeLoading.hasPendingBindings() || this.includeFooter.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x0000000000200000L;
        }

        this.includeHeader.invalidateAll();
        this.includeItem5.invalidateAll();
        this.includeItem3.invalidateAll();
        this.includeItem8.invalidateAll();
        this.includeItem1.invalidateAll();
        this.includeItem6.invalidateAll();
        this.includeItem2.invalidateAll();
        this.includeItem7.invalidateAll();
        this.includeItem4.invalidateAll();
        this.includeLoading.invalidateAll();
        this.includeFooter.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeEnabledState((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1:
                return this.onChangeInsuranceInfoState((IncludeAncillaryServiceBinding) object, fieldId);
            case 2:
                return this.onChangeAncillaryOneState((IncludeAncillaryServiceBinding) object, fieldId);
            case 3:
                return this.onChangeAncillaryTwoState((IncludeAncillaryServiceBinding) object, fieldId);
            case 4:
                return this.onChangeAmountState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 5:
                return this.onChangeVisibilityState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return this.onChangeFlightSelectedState((IncludeAncillaryServiceBinding) object, fieldId);
            case 7:
                return this.onChangeTitleState((IncludeAncillaryServiceBinding) object, fieldId);
            case 8:
                return this.onChangeAppBarState((IncludeAppBarBinding) object, fieldId);
            case 9:
                return this.onChangeTitleTextState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10:
                return this.onChangeSubtitleState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11:
                return this.onChangeLoadingState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12:
                return this.onChangeCurrencyState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 13:
                return this.onChangeTotalPriceState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 14:
                return this.onChangeDescriptionState((IncludeAncillaryServiceBinding) object, fieldId);
            case 15:
                return this.onChangeLoadingViewState((IncludeTotalPriceButtonBinding) object, fieldId);
            case 16:
                return this.onChangeExpandedState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 17:
                return this.onChangeTotalPriceViewState((LoadingViewBinding) object, fieldId);
            case 18:
                return this.onChangeNoteAreaState((IncludeAncillaryServiceBinding) object, fieldId);
            case 19:
                return this.onChangeFlightBarState((IncludeAncillaryServiceBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
        this.includeItem5.setLifecycleOwner(lifecycleOwner);
        this.includeItem3.setLifecycleOwner(lifecycleOwner);
        this.includeItem8.setLifecycleOwner(lifecycleOwner);
        this.includeItem1.setLifecycleOwner(lifecycleOwner);
        this.includeItem6.setLifecycleOwner(lifecycleOwner);
        this.includeItem2.setLifecycleOwner(lifecycleOwner);
        this.includeItem7.setLifecycleOwner(lifecycleOwner);
        this.includeItem4.setLifecycleOwner(lifecycleOwner);
        this.includeLoading.setLifecycleOwner(lifecycleOwner);
        this.includeFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (17 == variableId) {
            this.setViewModel((AncillaryServicesViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    static {
        // Capacity 25 matches the bindings-array size passed to mapBindings; slot 0 holds the app
        // bar, total-price and loading includes at 8, 17 and 18, and slot 4 holds the eight
        // ancillary-service includes at 9 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"include_app_bar", "include_total_price_button", "include_loading_view"}, new int[]{8, 17, 18}, new int[]{R.layout.include_app_bar, R.layout.include_total_price_button, R.layout.include_loading_view});
        sIncludes.setIncludes(4, new String[]{"include_ancillary_service", "include_ancillary_service", "include_ancillary_service", "include_ancillary_service", "include_ancillary_service", "include_ancillary_service", "include_ancillary_service", "include_ancillary_service"}, new int[]{9, 10, 11, 12, 13, 14, 15, 16}, new int[]{R.layout.include_ancillary_service, R.layout.include_ancillary_service, R.layout.include_ancillary_service, R.layout.include_ancillary_service, R.layout.include_ancillary_service, R.layout.include_ancillary_service, R.layout.include_ancillary_service, R.layout.include_ancillary_service});
        sViewsWithIds = new SparseIntArray();
        // These slots line up with the constructor's casts: 19 to a HorizontalScrollView, 20 to an
        // ImageView, 21 to a LinearLayout and 22 to 24 to TextViews.
        sViewsWithIds.put(R.id.svFlightBar, 19);
        sViewsWithIds.put(R.id.ivFlightSelected, 20);
        sViewsWithIds.put(R.id.llFlightBar, 21);
        sViewsWithIds.put(R.id.tvDescription, 22);
        sViewsWithIds.put(R.id.tvInsuranceTitle, 23);
        sViewsWithIds.put(R.id.tvInsuranceInfo, 24);
    }
}
