/*
 * Container for a callback interface that reports a chosen list position.
 */
package com.seldelin.wlyt.mvp.ui.adapter;

/**
 * Click callbacks shared by the list adapters.
 */
public class ItemClickListeners {

    public interface PositionCallback {
        void onPositionSelected(int position);
    }
}
