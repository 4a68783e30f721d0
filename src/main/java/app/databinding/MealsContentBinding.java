/*
 * Binds a layout whose root ConstraintLayout holds a title TextView and a RecyclerView, with no
 * variables or includes. The superclass ItemPurchaseServiceMealsBinding receives the two views.
 * This class keeps only a dirty flag that invalidateAll sets to 0x1 and executeBindings clears, so
 * a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinodex.cale.R;

public class MealsContentBinding extends ItemPurchaseServiceMealsBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Slot 1 takes the title and slot 2 the RecyclerView, matching the casts in the private
	 * constructor; slot 0 is the root.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tvMealTitle, 1);
		sViewsWithIds.put(R.id.rvMealsContent, 2);
	}

	private long mDirtyFlags = -1L;

	public MealsContentBinding( DataBindingComponent bindingComponent, @NonNull View root ) {
		this( bindingComponent, root, mapBindings( bindingComponent, root, 3, sIncludes,
			sViewsWithIds ) );
	}

	private MealsContentBinding( DataBindingComponent bindingComponent, View root,
		Object[] bindings ) {
		// The superclass expects the RecyclerView before the TextView, which is the reverse of
		// their slot order.
		super( bindingComponent, root, 0, (RecyclerView) bindings[2],
			(TextView) bindings[1] );
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag( null );

		setRootTag( root );
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) { return true; }
		}
		return false;
	}

	@Override
	public boolean setVariable( int variableId, @Nullable Object variable ) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
	private final ConstraintLayout root;

}
