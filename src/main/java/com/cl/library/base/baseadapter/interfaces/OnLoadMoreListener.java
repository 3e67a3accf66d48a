/*
 * Callback asking for more data; the flag tells whether it is a reload.
 */
package com.cl.library.base.baseadapter.interfaces;

public interface OnLoadMoreListener {

    void onLoadMore(boolean isReload);

}
