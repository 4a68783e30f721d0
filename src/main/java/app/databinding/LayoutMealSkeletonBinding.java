/*
 * Holds the views of layout_meal_skeleton, a ShimmerFrameLayout and nine placeholder views, with
 * no bound variable and no view model. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with that layout id. The shorter overloads take the component
 * from DataBindingUtil, and the one-argument form inflates with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.prinodex.cale.R;

public abstract class LayoutMealSkeletonBinding extends ViewDataBinding {

	@NonNull
	public final View skeletonButton;

	@NonNull
	public final View skeletonDivider;

	@NonNull
	public final View skeletonExtra;

	@NonNull
	public final View skeletonFooter;

	@NonNull
	public final View skeletonImage;

	@NonNull
	public final View skeletonLast;

	@NonNull
	public final View skeletonPrice;

	@NonNull
	public final View skeletonSubtitle;

	@NonNull
	public final View skeletonTitle;

	/**
	 * Declared last among the fields but passed third to the constructor.
	 */
	@NonNull
	public final ShimmerFrameLayout shimmerLayout;

	/**
	 * Arguments are positional, and their order differs from the field order: title, image,
	 * shimmer, subtitle, price, divider, button, extra, footer, last. Nine of them share the View
	 * type, so type checking would flag only a misplaced ShimmerFrameLayout. Two swapped
	 * placeholders would silently land in each other's fields.
	 */
	protected LayoutMealSkeletonBinding(Object obj, View view, int localFieldCount, View skeletonTitle, View skeletonImage, ShimmerFrameLayout shimmerLayout, View skeletonSubtitle, View skeletonPrice, View skeletonDivider, View skeletonButton, View skeletonExtra, View skeletonFooter, View skeletonLast) {
		super(obj, view, localFieldCount);
		this.skeletonTitle = skeletonTitle;
		this.skeletonImage = skeletonImage;
		this.shimmerLayout = shimmerLayout;
		this.skeletonSubtitle = skeletonSubtitle;
		this.skeletonPrice = skeletonPrice;
		this.skeletonDivider = skeletonDivider;
		this.skeletonButton = skeletonButton;
		this.skeletonExtra = skeletonExtra;
		this.skeletonFooter = skeletonFooter;
		this.skeletonLast = skeletonLast;
	}

	@NonNull
	public static LayoutMealSkeletonBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LayoutMealSkeletonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
		return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LayoutMealSkeletonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
		return (LayoutMealSkeletonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_meal_skeleton, viewGroup, attachToParent, obj);
	}

	@Deprecated
	public static LayoutMealSkeletonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
		// Null parent and no attach: the root is returned detached, which is the path the
		// one-argument inflate takes.
		return (LayoutMealSkeletonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_meal_skeleton, null, false, obj);
	}
}
