/*
 * ArrayAdapter inflates or reuses the row from the given layout, and the cast requires that
 * layout's root to be a TextView. The entry's title then replaces the text that ArrayAdapter set
 * from the entry's toString.
 */
package com.vellanex.gradelevenbiology;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/** Search result rows: each shows its entry's title. */
public class GlobalSearchAdapter extends ArrayAdapter<SearchBean> {
	public GlobalSearchAdapter(Context context, int resource,
			List<SearchBean> objects) {
		super(context, resource, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = (TextView) super.getView(position, convertView, parent);
		row.setText(getItem(position).getTitle());
		return row;
	}
}
