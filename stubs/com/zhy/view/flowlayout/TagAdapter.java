// Stand-in for TagAdapter (com.zhy.view.flowlayout, served by no registry): the tag data and the view of each tag.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }

    /**
     * There is no change notice here; the library's adapter also offers notifyDataChanged and
     * preselected tags.
     */
    public abstract View getView(FlowLayout parent, int position, T t);
}
