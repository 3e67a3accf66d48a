/*
 * Holds one LiveData for a sorted idiom list, which nothing here fills.
 */
package com.wy.chengyu.vm

import androidx.lifecycle.MutableLiveData
import com.cl.library.network.BaseVM
import com.cl.library.network.api.IdiomSortListVO

class HomeVM : BaseVM() {
    val idiomList = MutableLiveData<IdiomSortListVO>()
}
