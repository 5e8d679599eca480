/*
 * Binds a fixed item position to a View click listener, so each click calls back with that
 * position and the clicked view.
 */
package com.zenvabex.app.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener{

    final ItemClickListener listener;
    final int position;

    public PositionClickListener(ItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override public void onClick(View v) {
        listener.onItemClick(position, v);
    }

    public interface ItemClickListener {
        void onItemClick(int position, View view);
    }
}
