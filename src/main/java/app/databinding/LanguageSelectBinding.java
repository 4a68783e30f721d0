/*
 * Binds a layout whose root ConstraintLayout holds two included edit-text layouts and five
 * id-tagged views, mapping one inflated view tree into the typed fields of its superclass. With no
 * variables of its own, its work is to keep the two included bindings in step: invalidation,
 * pending checks, lifecycle owner and execution are each forwarded to both. A change reported by
 * an include sets a bit in a dirty mask guarded by this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import com.prinodex.cale.R;

public class LanguageSelectBinding extends TestBBinding {

	private static final ViewDataBinding.IncludedLayouts layoutIncludes;
	private static final SparseIntArray sparseViewIds;
	static {
		// Eight slots: index 0 is the root, 1 and 2 the included layouts, and 3 to 7 the views
		// looked up by id below.
		layoutIncludes = new ViewDataBinding.IncludedLayouts(8);
		// The two include tags inside slot 0 are stored at slots 1 and 2 in the order listed,
		// which the constructor's casts rely on.
		layoutIncludes.setIncludes(0, new String[] {"include_mazu_edit_text_dark", "include_mazu_edit_text_password_dark"}, new int[] {1, 2}, new int[] {R.layout.include_mazu_edit_text_dark, R.layout.include_mazu_edit_text_password_dark});
		sparseViewIds = new SparseIntArray();

		sparseViewIds.put(R.id.tvArg, 3);
		sparseViewIds.put(R.id.tvHelloWorld, 4);
		sparseViewIds.put(R.id.btnChangeLang, 5);
		sparseViewIds.put(R.id.tvSelectedPos, 6);
		sparseViewIds.put(R.id.crv, 7);
	}
	// views
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	// dirty flag
	private long dirtyFlags = -1;

	public LanguageSelectBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, layoutIncludes, sparseViewIds));
	}

	private LanguageSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindingImpls) {
		// The 2 is the count of local field ids; onFieldChange uses 0 for the dark include and 1
		// for the password include.
		super(bindingComponent, root, 2
			, (android.widget.Button) bindingImpls[5], (com.prinodex.mazu.common.widget.SnapRecyclerView) bindingImpls[7], (app.databinding.IncludeMazuEditTextPasswordDarkBinding) bindingImpls[2], (app.databinding.IncludeMazuEditTextDarkBinding) bindingImpls[1]
			, (android.widget.TextView) bindingImpls[3], (android.widget.TextView) bindingImpls[4], (android.widget.TextView) bindingImpls[6]
		);
		this.setContainedBinding(this.includeHeader);
		this.setContainedBinding(this.includeFooter);

		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingImpls[0];
		this.rootLayout.setTag(null);
		this.setRootTag(root);
		// invalidateAll replaces the initial -1 mask with 0x4, so a new binding starts with one
		// pending full rebind.
		invalidateAll();
    }

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 0x4L;
		}
		includeFooter.invalidateAll();
		includeHeader.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit, whether 0x4 from invalidateAll or 0x1 and 0x2 from include changes,
			// means pending; otherwise the includes decide.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return this.includeFooter.hasPendingBindings()
			|| this.includeHeader.hasPendingBindings()
		;
	}

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.includeFooter.setLifecycleOwner(lifecycleOwner);
		this.includeHeader.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onDarkBindingChange((app.databinding.IncludeMazuEditTextDarkBinding) object, fieldId);
			case 1 :
				return onPasswordBindingChange((app.databinding.IncludeMazuEditTextPasswordDarkBinding) object, fieldId);
		}
		return false;
	}
	/**
	 * Only field id 0 sets bit 0x1 and is reported as handled; other ids return false.
	 */
	private boolean onDarkBindingChange(app.databinding.IncludeMazuEditTextDarkBinding DarkBinding, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized(this) {
					this.dirtyFlags |= 0x1L;
				}
				return true;
		}
		return false;
	}
	private boolean onPasswordBindingChange(app.databinding.IncludeMazuEditTextPasswordDarkBinding PasswordBinding, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized(this) {
					this.dirtyFlags |= 0x2L;
				}
				return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// The mask is cleared under the lock before the includes run, so a change reported
			// while they execute sets a fresh bit instead of being lost.
			this.dirtyFlags = 0;
		}

		ViewDataBinding.executeBindingsOn(includeFooter);
		ViewDataBinding.executeBindingsOn(includeHeader);
	}

	// The layout declares no variables; every id is reported as handled.
	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

}
