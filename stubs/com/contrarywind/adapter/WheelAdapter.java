// Stand-in for WheelAdapter (com.contrarywind.adapter, Android-PickerView's wheel, served by no registry).
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
