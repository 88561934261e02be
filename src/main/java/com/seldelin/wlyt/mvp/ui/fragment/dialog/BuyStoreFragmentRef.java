/*
 * Holds a final reference to a BuyStoreDialogFragment and is typed as a PayBookWayDialogFragment
 * pay-book select listener.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

public final class BuyStoreFragmentRef implements PayBookWayDialogFragment.OnPayBookSelectListener {
    public final BuyStoreDialogFragment fragment;

    public BuyStoreFragmentRef(BuyStoreDialogFragment fragment) {
        this.fragment = fragment;
    }
}
