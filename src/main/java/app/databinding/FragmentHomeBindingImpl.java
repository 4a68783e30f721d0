/*
 * Binds the home screen layout to a HomeViewModel. It maps the inflated views into fields, watches
 * the model's LiveData and StateFlow values, and copies their current values into each view's
 * visibility, enabled state, text color, image and text. Each watched value has a local field id
 * from 0 to 13 and a matching bit in mDirtyFlags. A value change sets its bit, setViewModel sets
 * 0x4000 and invalidateAll sets 0x8000; executeBindings then takes the bits and updates only the
 * views whose masks overlap them. Eleven numbered click listeners send taps through onItemClick to
 * the model's onClick. The included loading view binding is invalidated, rebound and given the
 * lifecycle owner together with this one, and its root visibility is set here.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prinodex.cale.R;

import app.binding.ViewBindings;
import app.home.HomeViewModel;
import app.ui.ItemClickListener;

/**
 * Implements ItemClickCallback so that the eleven numbered listeners can all call back into one
 * onItemClick, which tells them apart by number.
 */
public class FragmentHomeBindingImpl extends HomeFragmentBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Describes the single include: the root, at index 0, includes the loading view layout into
     * binding slot 19. It is filled once in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to slots 20 to 34, so mapBindings can
     * still place them in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root layout from slot 0. It is not passed to the superclass constructor, so it is stored
     * here.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The Group from slot 11. Its visibility follows getRefreshing, registered as local id 9: GONE
     * while true, VISIBLE otherwise.
     */
    @NonNull
    private final Group mboundView11;
    /**
     * Listeners 1 to 11 are created once in the constructor with the number that onItemClick
     * switches on. They are attached only on a full invalidation, bit 0x8000.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    /**
     * Pending-change bits. Bits 0x1 to 0x2000 belong to local field ids 0 to 13, each as 1 << id;
     * 0x4000 means a new view model and 0x8000 a full invalidation. The field starts at -1, every
     * bit set, until the constructor's invalidateAll replaces it with 0x8000. Higher bits are only
     * ever set on the local copy inside executeBindings. All access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // 35 is the total number of slots that mapBindings fills; the include index arrays must
        // use the same slot numbering.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, new String[]{"include_loading_view"}, new int[]{19}, new int[]{R.layout.include_loading_view});
        // These slot numbers must match the indices cast in the private constructor, or the wrong
        // view type reaches a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerLogin, 20);
        sViewsWithIds.put(R.id.tvMiles, 21);
        sViewsWithIds.put(R.id.containerFunc, 22);
        sViewsWithIds.put(R.id.pagerContent, 23);
        sViewsWithIds.put(R.id.tvPromoGreeting1, 24);
        sViewsWithIds.put(R.id.tvPromoGreeting2, 25);
        sViewsWithIds.put(R.id.ivEmergencyWarning, 26);
        sViewsWithIds.put(R.id.tvEmergency, 27);
        sViewsWithIds.put(R.id.barrierEmergency, 28);
        sViewsWithIds.put(R.id.barrierEmergencyBottom, 29);
        sViewsWithIds.put(R.id.containerSheet, 30);
        sViewsWithIds.put(R.id.ivWarning, 31);
        sViewsWithIds.put(R.id.mlNews, 32);
        sViewsWithIds.put(R.id.news1, 33);
        sViewsWithIds.put(R.id.news2, 34);
    }

    /**
     * mapBindings walks the root's view tree once. Using the view tags, sIncludes and
     * sViewsWithIds, it fills a 35-slot array; the private constructor then casts each slot to its
     * field.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local field ids, 0 to 13, that the superclass reserves observer
        // slots for, matching the cases in onFieldChange. The casts must follow the superclass
        // constructor's parameter order; a wrong slot gives a ClassCastException or binds the
        // wrong view.
        super(bindingComponent, root, 14
                , (Barrier) bindings[28]
                , (Barrier) bindings[29]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (ImageButton) bindings[18]
                , (TextView) bindings[7]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[30]
                , (Group) bindings[5]
                , (LoadingViewBinding) bindings[19]
                , (ImageView) bindings[13]
                , (ImageView) bindings[15]
                , (ImageView) bindings[26]
                , (ImageView) bindings[2]
                , (ImageView) bindings[31]
                , (MotionLayout) bindings[32]
                , (TextView) bindings[33]
                , (TextView) bindings[34]
                , (ViewPager2) bindings[23]
                , (TabLayout) bindings[16]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[27]
                , (TextView) bindings[4]
                , (TextView) bindings[21]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
        );
        // Clearing each tag removes the marker that mapBindings used to find the view's slot, once
        // the view is held in a field.
        this.captionText.setTag(null);
        this.infoText.setTag(null);
        this.priceText.setTag(null);
        this.closeButton.setTag(null);
        this.tabTitleText.setTag(null);
        this.iconImage.setTag(null);
        this.bodyLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.groupView.setTag(null);
        // Registers the included loading view binding as a child, so it is tracked together with
        // this binding.
        setContainedBinding(this.includedToolbar);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageFour.setTag(null);
        // The root and the slot-11 Group are not passed to the superclass, so they are cast and
        // stored here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (Group) bindings[11];
        this.mboundView11.setTag(null);
        this.tabs.setTag(null);
        this.tripLayout.setTag(null);
        this.labelTwo.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        // Associates this binding with the root view, so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback9 = new ItemClickListener(this, 9);
        // Each ItemClickListener reports its fixed number to onItemClick. The order of creation
        // has no effect; only the number matters.
        mCallback5 = new ItemClickListener(this, 5);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback10 = new ItemClickListener(this, 10);
        mCallback6 = new ItemClickListener(this, 6);
        mCallback3 = new ItemClickListener(this, 3);
        mCallback7 = new ItemClickListener(this, 7);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback8 = new ItemClickListener(this, 8);
        mCallback11 = new ItemClickListener(this, 11);
        mCallback4 = new ItemClickListener(this, 4);
        // Runs last, after every field and listener exists, so the first executeBindings binds
        // every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the bit. 0x8000 is part of every per-view mask in
        // executeBindings, so it alone forces a full rebind, and any other pending bits add
        // nothing.
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        includedToolbar.invalidateAll();
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any bit of this binding is set or if the included loading view
        // binding still has work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 17 is the variable id this binding uses for its view model, the same id setViewModel
        // notifies. Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((app.home.HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.home.HomeViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is synchronized. Bit 0x4000 is
        // in every field mask, so the next executeBindings rereads and re-registers every value
        // from the new model. Listeners are not reattached, because they read this.viewModel at
        // click time.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that property 17 changed, then requests the rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls in executeBindings, and each
        // handler sets bit 1 << localFieldId. Ids outside 0 to 13 fall through and return false.
        switch (localFieldId) {
            case 0:
                return onChangeFlagState((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1:
                return onChangeLeftCount((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2:
                return onChangeRightCount((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3:
                return onChangeTitleState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeLoginState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeEmergencyState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 6:
                return onChangeSheetState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 7:
                return onChangeGreetingName((LiveData) object, fieldId);
            case 8:
                return onChangeNewsText((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 9:
                return onChangeSubtitleLive((LiveData) object, fieldId);
            case 10:
                return onChangeNewsState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11:
                return onChangeLoadingView((app.databinding.LoadingViewBinding) object, fieldId);
            case 12:
                return onChangePromoState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13:
                return onChangeMilesLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFlagState(kotlinx.coroutines.flow.MutableStateFlow FlagState, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks the bit. Returning true tells the
        // caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLeftCount(kotlinx.coroutines.flow.StateFlow LeftCount, int fieldId) {
        // Bit 0x2 sets imageTwo's visibility from getVisibilityFlow.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRightCount(kotlinx.coroutines.flow.StateFlow RightCount, int fieldId) {
        // Bit 0x4 sets a new image resource on imageOne from getDrawableFlow.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleState(androidx.lifecycle.MutableLiveData TitleState, int fieldId) {
        // Bit 0x8 re-reads getRefreshing to set the enabled state and text color of captionText
        // and priceText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginState(androidx.lifecycle.MutableLiveData LoginState, int fieldId) {
        // Bit 0x10 re-reads getLoggedIn. That value picks which of tabTitleText and groupView is
        // shown and which of the two greetings is used.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmergencyState(kotlinx.coroutines.flow.StateFlow EmergencyState, int fieldId) {
        // Bit 0x20 sets bodyLayout's visibility directly from the integer in getBannerFlow.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSheetState(kotlinx.coroutines.flow.StateFlow SheetState, int fieldId) {
        // Bit 0x40 sets imageOne's visibility from getItineraryFlow. imageOne's image comes from
        // bit 0x4 instead.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGreetingName(LiveData GreetingName, int fieldId) {
        // Bit 0x80 is in the greeting mask 0xc090, so a name change also re-reads the login state.
        // The name itself is re-read only if that state is true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewsText(androidx.lifecycle.MediatorLiveData NewsText, int fieldId) {
        // Bit 0x100 copies the String from getAwardMiles into labelFour.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleLive(LiveData SubtitleLive, int fieldId) {
        // Bit 0x200 watches what getRefreshing returns, as slot 3 does, but only sets the
        // visibility of the slot-11 Group.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewsState(androidx.lifecycle.MutableLiveData NewsState, int fieldId) {
        // Bit 0x400 maps getBusy to footerLayout: true gives VISIBLE, false gives INVISIBLE.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingView(app.databinding.LoadingViewBinding LoadingView, int fieldId) {
        // Bit 0x800 is left out of 0xf7ff and of every view mask. A change that sets only this bit
        // updates no view here, though executeBindingsOn at the end still runs the included
        // binding's own work.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePromoState(androidx.lifecycle.MutableLiveData PromoState, int fieldId) {
        // Bit 0x1000 is in 0xd001, which sets the loading view's visibility together with the
        // flag-state bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMilesLiveData(LiveData MilesLiveData, int fieldId) {
        // Bit 0x2000 sets the tab row: getHasMultiplePages true shows the tabs, false makes them
        // INVISIBLE.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits under the lock. Changes that arrive during the bind
        // set fresh bits and request another pass, while the rest of this method works on the
        // local copy.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once. If it is null, every getter is skipped, registrations are given
        // null, and safeUnbox turns the missing values into false or 0. For a visibility, 0 is
        // View.VISIBLE.
        app.home.HomeViewModel vm = this.viewModel;
        boolean promoStateValue;
        boolean loggedIn;
        int tabLayoutVisibility;
        int containerNewsVisibility;
        boolean funcEnabled;
        int funcEndTextColor;
        int groupMemberVisibility;
        int funcCenterTextColor;
        int containerEmergencyVisibility;
        int tvLoginVisibility;
        int mboundView11Visibility;
        String newsTextValue;
        int ivBadgeVisibility;
        int ivIndicatorVisibility;
        int ivBadgeImage;
        // 0xf7ff is every low bit except 0x800, the included binding's bit. If only that bit is
        // set, the whole block is skipped and the else-branch defaults apply.
        if ((dirtyFlags & 0xf7ffL) != 0L) {
            // Each field mask pairs a field's own bit with 0x4000 and 0x8000. For example, 0xc002
            // matches the left-count bit 0x2, a new model, or a full invalidation.
            if ((dirtyFlags & 0xc002L) != 0L) {
                kotlinx.coroutines.flow.StateFlow leftCount;
                if (vm != null) {
                    leftCount = vm.getVisibilityFlow();
                } else {
                    leftCount = null;
                }
                // Re-registers slot 1 on the current flow, so later emissions reach
                // onChangeLeftCount; with a null model the registration is given null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, leftCount);
                // The flow's Integer is used directly as a View visibility constant. A null flow
                // or value gives 0.
                ivIndicatorVisibility = ViewDataBinding.safeUnbox(leftCount != null ? (Integer) leftCount.getValue() : null);
            } else {
                ivIndicatorVisibility = 0;
            }
            if ((dirtyFlags & 0xc004L) != 0L) {
                kotlinx.coroutines.flow.StateFlow rightCount;
                if (vm != null) {
                    rightCount = vm.getDrawableFlow();
                } else {
                    rightCount = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, rightCount);
                // The Integer is used as a drawable resource id for imageOne. A null flow or value
                // gives 0.
                ivBadgeImage = ViewDataBinding.safeUnbox(rightCount != null ? (Integer) rightCount.getValue() : null);
            } else {
                ivBadgeImage = 0;
            }
            long titleStateFlags = dirtyFlags & 0xc008L;
            if (titleStateFlags != 0L) {
                LiveData titleState;
                if (vm != null) {
                    titleState = vm.getRefreshing();
                } else {
                    titleState = null;
                }
                updateLiveDataRegistration(3, titleState);
                // While refreshing is true, both texts are disabled and take the white60 color;
                // when it is false, they are enabled and plain white.
                boolean titleStateValue = ViewDataBinding.safeUnbox(titleState != null ? (Boolean) titleState.getValue() : null);
                if (titleStateFlags != 0L) {
                    long colorFlags;
                    long enabledFlags;
                    if (titleStateValue) {
                        colorFlags = dirtyFlags | 0x800000L;
                        enabledFlags = 33554432L;
                    } else {
                        colorFlags = dirtyFlags | 0x400000L;
                        enabledFlags = 16777216L;
                    }
                    dirtyFlags = colorFlags | enabledFlags;
                }
                // captionText and priceText follow the same rule, each color resolved against its
                // own view's resources.
                funcEndTextColor = titleStateValue ? ViewDataBinding.getColorFromResource(this.captionText, R.color.butter_white60)
                        : ViewDataBinding.getColorFromResource(this.captionText, R.color.butter_white);
                funcCenterTextColor = titleStateValue ? ViewDataBinding.getColorFromResource(priceText, R.color.butter_white60)
                        : ViewDataBinding.getColorFromResource(priceText, R.color.butter_white);
                funcEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!titleStateValue));
            } else {
                funcEndTextColor = 0;
                funcCenterTextColor = 0;
                funcEnabled = false;
            }
            // 0xc090 adds the greeting-name bit 0x80, so a name change also re-reads the login
            // state the greeting depends on.
            long loginStateFlags = dirtyFlags & 0xc090L;
            if (loginStateFlags != 0L) {
                LiveData loginState;
                if (vm != null) {
                    loginState = vm.getLoggedIn();
                } else {
                    loginState = null;
                }
                updateLiveDataRegistration(4, loginState);
                loggedIn = ViewDataBinding.safeUnbox(loginState != null ? (Boolean) loginState.getValue() : null);
                if (loginStateFlags != 0L) {
                    // Only the logged-in bit 0x8000000 is tested later. It gates both the
                    // greeting-name read and the member greeting.
                    if (loggedIn) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // Visibility is recomputed for the login bit, a new model or an invalidation, but
                // not for a change to the name alone.
                if ((dirtyFlags & 0xc010L) != 0L) {
                    dirtyFlags |= loggedIn ? 536870912L : 268435456L;
                }
                long loginVisibilityFlags = dirtyFlags & 0xc010L;
                if (loginVisibilityFlags != 0L) {
                    boolean loggedOut = !loggedIn;
                    // Exactly one of tabTitleText and groupView is visible: logged in hides tabTitleText,
                    // logged out hides the group.
                    tvLoginVisibility = loggedIn ? View.GONE : View.VISIBLE;
                    if (loginVisibilityFlags != 0L) {
                        dirtyFlags |= loggedOut ? 2097152L : 1048576L;
                    }
                    groupMemberVisibility = loggedOut ? View.GONE : View.VISIBLE;
                } else {
                    groupMemberVisibility = 0;
                    tvLoginVisibility = 0;
                }
            } else {
                groupMemberVisibility = 0;
                loggedIn = false;
                tvLoginVisibility = 0;
            }
            // getBannerFlow's Integer goes directly to bodyLayout's visibility, with null giving
            // 0.
            if ((dirtyFlags & 0xc020L) != 0L) {
                kotlinx.coroutines.flow.StateFlow emergencyState;
                if (vm != null) {
                    emergencyState = vm.getBannerFlow();
                } else {
                    emergencyState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, emergencyState);
                containerEmergencyVisibility = ViewDataBinding.safeUnbox(emergencyState != null ? (Integer) emergencyState.getValue() : null);
            } else {
                containerEmergencyVisibility = 0;
            }
            // getItineraryFlow's Integer goes directly to imageOne's visibility, with null giving
            // 0.
            if ((dirtyFlags & 0xc040L) != 0L) {
                kotlinx.coroutines.flow.StateFlow sheetState;
                if (vm != null) {
                    sheetState = vm.getItineraryFlow();
                } else {
                    sheetState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, sheetState);
                ivBadgeVisibility = ViewDataBinding.safeUnbox(sheetState != null ? (Integer) sheetState.getValue() : null);
            } else {
                ivBadgeVisibility = 0;
            }
            if ((dirtyFlags & 0xc100L) != 0L) {
                LiveData newsText;
                if (vm != null) {
                    newsText = vm.getAwardMiles();
                } else {
                    newsText = null;
                }
                // No unboxing happens here: a null LiveData or null value passes null to
                // labelFour.
                updateLiveDataRegistration(8, newsText);
                if (newsText != null) {
                    newsTextValue = (String) newsText.getValue();
                } else {
                    newsTextValue = null;
                }
            } else {
                newsTextValue = null;
            }
            long subtitleLiveFlags = dirtyFlags & 0xc200L;
            if (subtitleLiveFlags != 0L) {
                LiveData subtitleLive;
                if (vm != null) {
                    // The same getter as slot 3, registered separately as slot 9, so its changes
                    // set 0x200 and rebind the slot-11 Group.
                    subtitleLive = vm.getRefreshing();
                } else {
                    subtitleLive = null;
                }
                updateLiveDataRegistration(9, subtitleLive);
                boolean subtitleLiveValue = ViewDataBinding.safeUnbox(subtitleLive != null ? (Boolean) subtitleLive.getValue() : null);
                if (subtitleLiveFlags != 0L) {
                    dirtyFlags |= subtitleLiveValue ? 2147483648L : 1073741824L;
                }
                // Refreshing hides the slot-11 Group; otherwise it is shown.
                if (subtitleLiveValue) {
                    mboundView11Visibility = View.GONE;
                } else {
                    mboundView11Visibility = View.VISIBLE;
                }
            } else {
                mboundView11Visibility = 0;
            }
            long newsStateFlags = dirtyFlags & 0xc400L;
            if (newsStateFlags != 0L) {
                LiveData newsState;
                if (vm != null) {
                    newsState = vm.getBusy();
                } else {
                    newsState = null;
                }
                updateLiveDataRegistration(10, newsState);
                boolean newsStateValue = ViewDataBinding.safeUnbox(newsState != null ? (Boolean) newsState.getValue() : null);
                if (newsStateFlags != 0L) {
                    dirtyFlags |= newsStateValue ? 131072L : 65536L;
                }
                // Busy false gives INVISIBLE, which keeps footerLayout's space in the layout; busy
                // true shows it.
                if (!newsStateValue) {
                    containerNewsVisibility = View.INVISIBLE;
                } else {
                    containerNewsVisibility = View.VISIBLE;
                }
            } else {
                containerNewsVisibility = 0;
            }
            // 0xd001 joins the promo bit 0x1000 with the flag-state bit 0x1, because the loading
            // view depends on both.
            long promoStateFlags = dirtyFlags & 0xd001L;
            if (promoStateFlags != 0L) {
                LiveData promoState;
                if (vm != null) {
                    promoState = vm.getLoading();
                } else {
                    promoState = null;
                }
                updateLiveDataRegistration(12, promoState);
                promoStateValue = ViewDataBinding.safeUnbox(promoState != null ? (Boolean) promoState.getValue() : null);
                // 0x100000000 records that promo is false, the only case in which the flag state
                // is read below. 0x200000000 records true.
                if (promoStateFlags != 0L) {
                    if (promoStateValue) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                promoStateValue = false;
            }
            long milesFlags = dirtyFlags & 0xe000L;
            if (milesFlags != 0L) {
                LiveData milesLiveData;
                if (vm != null) {
                    milesLiveData = vm.getHasMultiplePages();
                } else {
                    milesLiveData = null;
                }
                updateLiveDataRegistration(13, milesLiveData);
                boolean milesValue = ViewDataBinding.safeUnbox(milesLiveData != null ? (Boolean) milesLiveData.getValue() : null);
                if (milesFlags != 0L) {
                    dirtyFlags |= milesValue ? 34359738368L : 17179869184L;
                }
                // With multiple pages the TabLayout is shown; otherwise INVISIBLE keeps its space.
                tabLayoutVisibility = milesValue ? View.VISIBLE : View.INVISIBLE;
            } else {
                tabLayoutVisibility = 0;
            }
        } else {
            // Every view-update mask lies within 0xf7ff, so none of these defaults ever reach a
            // view.
            promoStateValue = false;
            containerNewsVisibility = 0;
            tvLoginVisibility = 0;
            ivBadgeVisibility = 0;
            ivIndicatorVisibility = 0;
            funcEndTextColor = 0;
            containerEmergencyVisibility = 0;
            ivBadgeImage = 0;
            funcCenterTextColor = 0;
            funcEnabled = false;
            groupMemberVisibility = 0;
            loggedIn = false;
            newsTextValue = null;
            mboundView11Visibility = 0;
            tabLayoutVisibility = 0;
        }
        boolean flagStateValue;
        String greetingNameValue;
        boolean greetingNameEmpty;
        // Entered when promo is false, because the flag state is then needed, or when the user is
        // logged in, because the name is then needed. Both bits were set in the block above.
        if ((dirtyFlags & 0x108000000L) != 0L) {
            // the flag state flow is only read while the promo state is false
            if ((dirtyFlags & 0x100000000L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow flagState;
                if (vm != null) {
                    flagState = vm.getLoadingState();
                } else {
                    flagState = null;
                }
                // Slot 0 is registered only on passes where promo is false. On other passes the
                // earlier registration is left untouched.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flagState);
                flagStateValue = ViewDataBinding.safeUnbox(flagState != null ? (Boolean) flagState.getValue() : null);
            } else {
                flagStateValue = false;
            }
            long greetingNameFlags = dirtyFlags & 0x8000000L;
            if (greetingNameFlags != 0L) {
                LiveData greetingName;
                if (vm != null) {
                    greetingName = vm.getGreetingName();
                } else {
                    greetingName = null;
                }
                // The name is watched only on logged-in passes; a logged-out pass leaves slot 7 as
                // it was.
                updateLiveDataRegistration(7, greetingName);
                if (greetingName != null) {
                    greetingNameValue = (String) greetingName.getValue();
                } else {
                    greetingNameValue = null;
                }
                // TextUtils.isEmpty is true for both null and "", so either case becomes an empty
                // member name below.
                greetingNameEmpty = TextUtils.isEmpty(greetingNameValue);
                if (greetingNameFlags != 0L) {
                    dirtyFlags |= greetingNameEmpty ? 524288L : 262144L;
                }
            } else {
                greetingNameValue = null;
                greetingNameEmpty = false;
            }
        } else {
            greetingNameValue = null;
            greetingNameEmpty = false;
            flagStateValue = false;
        }
        // The same mask as the promo block. For example, promo true gives loading true without
        // reading the flag state. Promo false with flag state true also gives VISIBLE, and both
        // false give GONE.
        long loadingFlags = dirtyFlags & 0xd001L;
        int loadingVisibility;
        if (loadingFlags != 0L) {
            // the loading view shows while either the promo state or the flag state is set
            boolean loading = ViewDataBinding.safeUnbox(Boolean.valueOf(promoStateValue ? true : flagStateValue));
            if (loadingFlags != 0L) {
                dirtyFlags |= loading ? 137438953472L : 68719476736L;
            }
            loadingVisibility = loading ? View.VISIBLE : View.GONE;
        } else {
            loadingVisibility = 0;
        }
        String greeting;
        if ((dirtyFlags & 0x8000000L) != 0L) {
            // A null or empty name is replaced by "" so the formatted greeting never contains the
            // word null.
            String memberName = greetingNameEmpty ? "" : greetingNameValue;
            greeting = labelTwo.getResources().getString(R.string.cp_homepage_greeting_with_obtenix_member, memberName);
        } else {
            greeting = null;
        }
        // The same mask as the login block. When it is set, logged out replaces the greeting with
        // the plain one, and logged in keeps the member greeting built above. For example, a
        // name-only change sets 0x80, loggedIn is re-read as true and 0x8000000 is set, the name
        // is re-read, and the member greeting is formatted. When the mask is clear, labelTwo is
        // left alone.
        long greetingFlags = dirtyFlags & 0xc090L;
        if (greetingFlags != 0L) {
            if (!loggedIn) {
                greeting = labelTwo.getResources().getString(R.string.lb_homepage_greeting);
            }
        } else {
            greeting = null;
        }
        // The enabled state and text color change together whenever the refreshing value was
        // re-read.
        if ((dirtyFlags & 0xc008L) != 0L) {
            ViewBindings.setEnabledState(this.captionText, funcEnabled);
            this.captionText.setTextColor(funcEndTextColor);
            ViewBindings.setEnabledState(priceText, funcEnabled);
            priceText.setTextColor(funcCenterTextColor);
        }
        // Listeners are attached only on a full invalidation. They are final, so setViewModel
        // needs no reattach.
        if ((0x8000L & dirtyFlags) != 0L) {
            ViewBindings.setDebouncedClickListener(this.captionText, mCallback6);
            ViewBindings.setDebouncedClickListener(infoText, mCallback4);
            ViewBindings.setDebouncedClickListener(priceText, mCallback5);
            ViewBindings.setDebouncedClickListener(closeButton, mCallback11);
            ViewBindings.setDebouncedClickListener(tabTitleText, mCallback3);
            ViewBindings.setDebouncedClickListener(iconImage, mCallback2);
            ViewBindings.setDebouncedClickListener(this.bodyLayout, mCallback9);
            ViewBindings.setDebouncedClickListener(imageOne, mCallback8);
            ViewBindings.setDebouncedClickListener(imageTwo, mCallback10);
            ViewBindings.setDebouncedClickListener(this.imageFour, mCallback1);
            ViewBindings.setDebouncedClick(this.tripLayout, true);
            ViewBindings.setDebouncedClickListener(labelFive, mCallback7);
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            tabTitleText.setVisibility(tvLoginVisibility);
            groupView.setVisibility(groupMemberVisibility);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            this.bodyLayout.setVisibility(containerEmergencyVisibility);
        }
        if ((0xc400L & dirtyFlags) != 0L) {
            this.footerLayout.setVisibility(containerNewsVisibility);
        }
        if ((dirtyFlags & 0xd001L) != 0L) {
            // The included loading view is shown or hidden through its root view.
            includedToolbar.getRoot().setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            // imageOne takes its image from bit 0x4 and its visibility from bit 0x40, and the two
            // are updated independently.
            ViewBindings.setImageResourceId(imageOne, ivBadgeImage);
        }
        if ((0xc040L & dirtyFlags) != 0L) {
            imageOne.setVisibility(ivBadgeVisibility);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            imageTwo.setVisibility(ivIndicatorVisibility);
        }
        if ((0xc200L & dirtyFlags) != 0L) {
            mboundView11.setVisibility(mboundView11Visibility);
        }
        if ((0xe000L & dirtyFlags) != 0L) {
            tabs.setVisibility(tabLayoutVisibility);
        }
        // Uses greetingFlags from above, so labelTwo is only written on passes where a greeting
        // was chosen.
        if (greetingFlags != 0L) {
            TextViewBindingAdapter.setText(labelTwo, greeting);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            TextViewBindingAdapter.setText(labelFour, newsTextValue);
        }
        // Runs the included binding's pending work last, after its root visibility has been set
        // above.
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }

    @Override
    public void onItemClick(int i, View view) {
        // Numbers match the listeners attached in executeBindings: 1 imageFour, 2 iconImage, 3
        // tabTitleText, 4 infoText, 5 priceText, 6 captionText, 7 labelFive, 8 imageOne, 9
        // bodyLayout, 10 imageTwo, 11 closeButton. Each one forwards the clicked view to the
        // current model, does nothing when the model is null, and ignores any other number.
        switch (i) {
            case 1: {
                app.home.HomeViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClick(view);
                }
                break;
            }
            case 2: {
                app.home.HomeViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClick(view);
                }
                break;
            }
            case 3: {
                app.home.HomeViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClick(view);
                }
                break;
            }
            case 4: {
                app.home.HomeViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClick(view);
                }
                break;
            }
            case 5: {
                app.home.HomeViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClick(view);
                }
                break;
            }
            case 6: {
                app.home.HomeViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClick(view);
                }
                break;
            }
            case 7: {
                app.home.HomeViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClick(view);
                }
                break;
            }
            case 8: {
                app.home.HomeViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClick(view);
                }
                break;
            }
            case 9: {
                app.home.HomeViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClick(view);
                }
                break;
            }
            case 10: {
                app.home.HomeViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClick(view);
                }
                break;
            }
            case 11: {
                app.home.HomeViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.onClick(view);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own LiveData observers follow the same
        // lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }
}
