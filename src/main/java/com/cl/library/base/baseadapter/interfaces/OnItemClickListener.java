/*
 * Callback for a click on a list item, given its holder, item and position.
 */
package com.cl.library.base.baseadapter.interfaces;

import com.cl.library.base.baseadapter.ViewHolder;

public interface OnItemClickListener<T> {

    void onItemClick(ViewHolder holder, T item, int position);

}
