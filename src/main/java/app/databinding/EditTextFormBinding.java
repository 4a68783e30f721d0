/*
 * Binds a search screen to an AirportHolder. The search field takes its text, hint and watcher
 * from the model and writes edits back to the model's search text. A clear icon shows or hides
 * with a LiveData and sends its clicks to the model, and a list and an empty-text view swap
 * visibility on a no-data flag. An included app bar binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this one. Notifications and
 * setViewModel only set bits in _dirtyFlags, and executeBindings updates just the views whose
 * masks match the bits it takes.
 */
package app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindings;
import app.cale.settings.AirportHolder;
import app.ui.ItemClickListener;
import com.prinodex.cale.R;

public class EditTextFormBinding extends SelectListBinding implements ItemClickListener.ItemClickCallback {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout containerLayout;
    /**
     * Writes the field's current text into viewModel.getSearchText() after each edit, and is
     * skipped if the model or that LiveData is null. With the text step in executeBindings this
     * forms a loop that settles, because TextViewBindingAdapter.setText skips text equal to what
     * is already shown.
     */
    private InverseBindingListener textChangeListener= new InverseBindingListener() { @Override
        public void onChange()
    { String textString = TextViewBindingAdapter.getTextString(searchInput);
        AirportHolder viewModel = EditTextFormBinding.this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            androidx.lifecycle.MutableLiveData<String> ViewModelSearch = viewModel.getSearchText();
            boolean ViewModelSearchNotNull = ViewModelSearch != null;
            if (ViewModelSearchNotNull) {
                ViewModelSearch.setValue(textString);
            }
        }

    }};
    /**
     * Bits: 0x1 no-data flag, 0x2 no-data text, 0x4 hint, 0x8 search text, 0x10 included app bar,
     * 0x20 clear-icon flag, 0x40 view model replaced, 0x80 full rebind.
     */
    private long _dirtyFlags;

    static {
        includedLayouts = new IncludedLayouts(7);
        // The include sits under view index 1, the LinearLayout container, and its binding is
        // stored at index 6, matching the cast in the constructor.
        includedLayouts.setIncludes(1, new String[]{"include_app_bar"}, new int[]{6}, new int[]{R.layout.include_app_bar});
        viewIdMap = null;
    }

    public EditTextFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private EditTextFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6, (IncludeAppBarBinding) bindings[6], (LinearLayout) bindings[1], (AppCompatEditText) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[4]);
        _dirtyFlags = -1;
        setContainedBinding(this.includedToolbar);
        container.setTag(null);
        searchInput.setTag(null);
        clearIcon.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        listView.setTag(null);
        emptyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone reaches every branch of executeBindings, since each mask includes it. The
            // app bar is invalidated as well so both bindings redraw in the same pass.
            _dirtyFlags = 0x80L;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts as pending work here too.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted; any other id returns false.
        if (17 == variableId) {
            setViewModel((AirportHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AirportHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every mask except the 0x80-only one. A new model is therefore fully
            // re-read and re-registered and its watcher is added, while the edit and click
            // listeners stay as they were installed.
            _dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registration in executeBindings: 0 no-data flag, 1 no-data text, 2 hint,
        // 3 search text, 5 clear-icon flag; 4 is the app bar binding. Each handler sets its bit
        // only for field id 0.
        switch (localFieldId) {
            case 0:
                return onLabelChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onHintChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4:
                return onAppBarChanged((IncludeAppBarBinding) object, fieldId);
            case 5:
                return onSelectedChanged((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onLabelChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelshowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                _dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onHintChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelemptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                _dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelhint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                _dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<String> ViewModelsearch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                _dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onAppBarChanged(IncludeAppBarBinding includedToolbar0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                _dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectedChanged(androidx.lifecycle.MediatorLiveData ViewModelshowClearIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                _dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int listViewVisibility = 0;
        int emptyTextVisibility = 0;
        Integer adapterGet = null;
        int hintGet = 0;
        String searchGet = null;
        int clearIconVisibility = 0;
        @Nullable
        TextWatcher viewModelsearchGet = null;
        LiveData<Boolean> ViewModelshowEmpty = null;
        LiveData<Integer> ViewModeladapter = null;
        LiveData<Integer> ViewModelhint = null;
        LiveData<String> ViewModelsearch = null;
        LiveData<Boolean> ViewModelshowClearIcon = null;
        synchronized (this) {
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0;
        }
        final AirportHolder viewModel = EditTextFormBinding.this.viewModel;

        // 0xef covers every bit below 0x100 except 0x10, so a change reported only by the app bar
        // skips all reads here. The app bar is still executed at the end.
        if ((dirtyFlags & 0xefL) != 0) {


            // Example: the no-data LiveData emits, so field 0 sets 0x1. 0x1 & 0xc1 is nonzero
            // while 0x1 & 0xc2, 0xc4, 0xc8 and 0xe0 are zero, so only the list and empty-text
            // visibilities are recomputed.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEmpty
                    ViewModelshowEmpty = viewModel.getNoDataVisible();
                }
                updateLiveDataRegistration(0, ViewModelshowEmpty);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.getValue())
                boolean showEmptyGet = ViewDataBinding.safeUnbox(ViewModelshowEmpty != null ? ViewModelshowEmpty.getValue() : null);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (showEmptyGet) {
                        dirtyFlags |= 0x800L | 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x1000L;
                    }
                }


                // the list hides while the empty text shows, and the other way round
                listViewVisibility = ((showEmptyGet) ? (View.GONE) : (View.VISIBLE));
                // A null model or value unboxes to false, which leaves the list VISIBLE and the
                // empty text GONE.
                emptyTextVisibility = ((showEmptyGet) ? (View.VISIBLE) : (View.GONE));
            }


            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyText
                    ViewModeladapter = viewModel.getNoDataText();
                }
                // When there is no model this passes null, which removes the observer on the
                // previous model's LiveData.
                updateLiveDataRegistration(1, ViewModeladapter);


                if (ViewModeladapter != null) {
                    // read viewModel.emptyText.getValue()
                    adapterGet = ViewModeladapter.getValue();
                }
            }


            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hint
                    ViewModelhint = viewModel.getSearchHint();
                }
                // A missing hint unboxes to 0, and that int is passed to setHint as a resource id.
                updateLiveDataRegistration(2, ViewModelhint);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hint.getValue())
                hintGet = ViewDataBinding.safeUnbox(ViewModelhint != null ? ViewModelhint.getValue() : null);
            }


            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchText
                    ViewModelsearch = viewModel.getSearchText();
                }
                updateLiveDataRegistration(3, ViewModelsearch);


                if (ViewModelsearch != null) {
                    // read viewModel.searchText.getValue()
                    searchGet = ViewModelsearch.getValue();
                }
            }
            // The watcher is a plain value, not LiveData, so it is not registered and is re-read
            // only on a new model or a full rebind.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchWatcher
                    viewModelsearchGet = viewModel.getSearchTextWatcher();
                }
            }
            // When hidden the icon is INVISIBLE rather than GONE, so it keeps its space in the
            // layout.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showClearIcon
                    ViewModelshowClearIcon = viewModel.getShowClearIcon();
                }
                updateLiveDataRegistration(5, ViewModelshowClearIcon);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showClearIcon.getValue())
                boolean viewModelremoveButtonGet = ViewDataBinding.safeUnbox(ViewModelshowClearIcon != null ? ViewModelshowClearIcon.getValue() : null);
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModelremoveButtonGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showClearIcon.getValue()) ? View.VISIBLE : View.INVISIBLE
                clearIconVisibility = ((viewModelremoveButtonGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.searchInput.setHint(hintGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The adapter skips text equal to what is shown, so a value that came from the user's
            // own edit does not reset the field.
            TextViewBindingAdapter.setText(this.searchInput, searchGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Runs on a new model as well as on a full rebind, and adds that model's watcher to
            // the field.
            this.searchInput.addTextChangedListener(viewModelsearchGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Installed only on a full rebind; the listener reads viewModel each time it fires.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textChangeListener);
            // Clicks go from clearIcon through mCallback8 to onItemClick, which calls
            // viewModel.onClick.
            ViewBindings.setDebouncedClickListener(this.clearIcon, mCallback8);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.clearIcon.setVisibility(clearIconVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Both visibilities come from one flag, so exactly one of the list and the empty text
            // is VISIBLE.
            listView.setVisibility(listViewVisibility);
            emptyText.setVisibility(emptyTextVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBindings.setTextResource(this.emptyText, adapterGet);
        }
        // Runs on every pass regardless of the bits, so the app bar applies its own pending
        // changes.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }

    private final View.OnClickListener mCallback8;
    //callbacks

    @Override
    public final void onItemClick(int position, View view) {

        // The model is read once, so the null check and the call use the same object; position is
        // ignored.
        AirportHolder viewModel = this.viewModel;

        if ((viewModel != null)) {
            viewModel.onClick(view);
        }

    }
}
