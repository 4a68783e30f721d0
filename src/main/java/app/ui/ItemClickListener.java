/*
 * A click listener that holds a fixed item position and forwards each click, with that position
 * and the clicked view, to a callback.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    final ItemClickCallback callback;
    /**
     * Fixed at construction, so a reused view needs a new listener.
     */
    final int position;

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.callback.onItemClick(this.position, view);
    }
}
