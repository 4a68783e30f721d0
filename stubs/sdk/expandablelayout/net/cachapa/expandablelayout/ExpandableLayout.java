// Stand-in for net.cachapa.expandablelayout.ExpandableLayout, which no registry here serves: a
// FrameLayout that expands and collapses its child vertically (animated height), with the members
// the app's layouts (app:el_expanded, app:el_duration) and code (isExpanded, setExpanded, expand,
// collapse, toggle) use.
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.prinodex.cale.R;

/**
 * Unlike the library class, this stub has no horizontal orientation or expansion listener and
 * saves no instance state, so a recreated view restarts from el_expanded.
 */
public class ExpandableLayout extends FrameLayout {
    private int duration = 300;
    private float expansion;
    private ValueAnimator animator;
    private boolean targetExpanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
            duration = a.getInt(R.styleable.ExpandableLayout_el_duration, duration);
            targetExpanded = a.getBoolean(R.styleable.ExpandableLayout_el_expanded, false);
            expansion = targetExpanded ? 1f : 0f;
            a.recycle();
        }
        setVisibility(expansion == 0f ? GONE : VISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = Math.round(getMeasuredHeight() * expansion);
        setMeasuredDimension(getMeasuredWidth(), height);
        setVisibility(expansion == 0f ? GONE : VISIBLE);
    }

    public boolean isExpanded() {
        return targetExpanded;
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    /**
     * The library returns at once when the state already holds; this stub still cancels any
     * running animation and animates toward the target.
     */
    public void setExpanded(boolean expand, boolean animate) {
        targetExpanded = expand;
        float target = expand ? 1f : 0f;
        if (animator != null) animator.cancel();
        if (!animate || !isLaidOut()) {
            setExpansion(target);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> setExpansion((float) animation.getAnimatedValue()));
        animator.start();
    }

    public void expand() {
        setExpanded(true);
    }

    public void collapse() {
        setExpanded(false);
    }

    public void toggle() {
        setExpanded(!isExpanded());
    }

    public float getExpansion() {
        return expansion;
    }

    public void setExpansion(float expansion) {
        this.expansion = expansion;
        setVisibility(expansion == 0f ? GONE : VISIBLE);
        requestLayout();
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
