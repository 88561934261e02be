// Stand-in for OnItemSelectedListener (com.contrarywind.listener, Android-PickerView's wheel, served by no
// registry).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
