/*
 * Callback receiving the clicked view and its list position.
 */
package com.minomex.questions;

import android.view.View;

public interface CustomItemClickListner {
    public void onItemClick(View v, int position);
}
