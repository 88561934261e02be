/*
 * Adapts a list of strings to popup_choose_item rows, one TextView each, and reuses recycled rows
 * through a ViewHolder kept in the view tag. The list is kept by reference, so the count and texts
 * follow that list whenever the ListView asks again. Each item id is simply its position.
 */
package com.seldelin.wlyt.mvp.ui.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seldelin.wlyt.R;

import java.util.List;

public class PopupItemAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<String> items;

    public PopupItemAdapter(Context context, List<String> items) {
        this.items = items;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row exists. The new row stores its holder as a tag,
        // so later reuse skips findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.popup_choose_item, null);
            holder = new ViewHolder();
            holder.text = convertView.findViewById(R.id.tv_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text.setText(items.get(position));

        if (items.size() - 1 == position) {
            holder.text.setBackgroundResource(R.drawable.bg_dialog_bottom);
        } else {
            if (position == 0) {
                holder.text.setBackgroundResource(R.drawable.bg_dialog_bottom);
            } else {
                holder.text.setBackgroundResource(R.drawable.bg_dialog_bottom);
            }
        }
        return convertView;
    }

    private class ViewHolder {
        TextView text;
    }
}
