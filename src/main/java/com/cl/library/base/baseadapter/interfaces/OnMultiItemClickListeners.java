/*
 * Item click callback that also passes a child position with the holder, item and position.
 */
package com.cl.library.base.baseadapter.interfaces;

import com.cl.library.base.baseadapter.ViewHolder;

public interface OnMultiItemClickListeners<T> {

    void onItemClick(ViewHolder holder, T item, int position, final int childPosition);

}
