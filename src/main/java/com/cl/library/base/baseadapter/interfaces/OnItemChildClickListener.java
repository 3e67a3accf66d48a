/*
 * Callback for a click on a child view inside a list item.
 */
package com.cl.library.base.baseadapter.interfaces;

import com.cl.library.base.baseadapter.ViewHolder;

public interface OnItemChildClickListener<T> {

    void onItemChildClick(ViewHolder holder, T item, int position);

}
