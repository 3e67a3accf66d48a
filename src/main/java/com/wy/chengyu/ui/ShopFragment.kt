/*
 * Shows a paged two-column grid of shop items requested through GuessVM, above the user's points
 * and activity values read from PreferenceWarp. getData and the adapter's load-more listener both
 * request page mPageNum. The shopData observer replaces or appends the list. It then either ends
 * loading or advances mPageNum, so the counter moves only after a non-last page has arrived. Item
 * clicks are gated on login and stored flags. The two counters are redrawn whenever a "userinfo"
 * event is posted.
 */
package com.wy.chengyu.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.cj.util.ToastUtils
import com.cl.library.base.baseadapter.interfaces.OnLoadMoreListener
import com.cl.library.base.fragment.LazyFragment
import com.cl.library.localdata.PreferenceWarp
import com.example.library.extentions.dispatchDefault
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wy.chengyu.R
import com.wy.chengyu.adapter.ShopAdapter
import com.wy.chengyu.databinding.FragmentShopBinding
import com.wy.chengyu.df.ShopDF
import com.wy.chengyu.vm.GuessVM
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class ShopFragment: LazyFragment<FragmentShopBinding>(),View.OnClickListener{
    /**
     * Next page to request, starting at 1. A request that never returns leaves it unchanged, so
     * load-more asks for the same page again.
     */
    var mPageNum = 1
    val mPageSize = 10
    val vm by lazy { defaultViewModelProviderFactory.create(GuessVM::class.java) }
    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShopBinding {
        return FragmentShopBinding.inflate(inflater)
    }

    val adapter by lazy {
        ShopAdapter(
            requireContext(),
            null
        )
    }

    override fun getData() {
        vm.shop(mPageNum,mPageSize)
    }
    override fun initView() {
        vm.shopData.observe(this) {
            it?.let { data ->
                if (data.firstPage){
                    adapter.setNewData(data.pageList)
                }else{
                    adapter.setLoadMoreData(data.pageList)
                }
                if (data.lastPage){
                    // The end-of-list state is set 200 ms after the last page's items are handed
                    // to the adapter.
                    Observable.just(1).delay(200, TimeUnit.MILLISECONDS).dispatchDefault().subscribe {
                        adapter.loadEnd()
                    }
                }else{
                    mPageNum++
                }
            }
        }
        adapter.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(isReloading: Boolean) {
                vm.shop(mPageNum,mPageSize)
            }

        })
        adapter.loadingView = R.layout.load_loading_layout
        adapter.loadFailedView = R.layout.load_failed_layout
        adapter.loadEndView = R.layout.load_end_layout
        binding.rvData.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvData.adapter = adapter
        // Clicks are ignored when not logged in. With the ad flag set, a ShopDF dialog opens for
        // the item. Otherwise the item's active is checked first against the stored active value,
        // then times 100 against golden: an item with active 5 needs at least 500 golden.
        adapter.setOnItemClickListener { _, enity, _ ->
            if (!PreferenceWarp.login){
                return@setOnItemClickListener
            }
            if (PreferenceWarp.ad){
                var df = ShopDF(enity)
                df.show(requireActivity().supportFragmentManager,"shopDf")
            }else{
                if (PreferenceWarp.active < enity.active){
                    //活跃值不够
                    ToastUtils.showToast(R.string.active_nomore)
                }else if (PreferenceWarp.golden < enity.active * 100){
                    //积分不够
                    ToastUtils.showToast(R.string.active_golden)
                }
            }
        }

        countView()
        // Bound to viewLifecycleOwner, so the observer stops with the fragment's view.
        LiveEventBus.get<Any>("userinfo").observe(viewLifecycleOwner) {
            countView()
        }
    }

    /**
     * Reads PreferenceWarp on every call, so it shows the values most recently stored there.
     */
    fun countView(){
        binding.tvGolden.text = "积分值：${PreferenceWarp.golden}"
        binding.tvHuoyue.text = "活跃值：${PreferenceWarp.active}"
    }

    override fun onClick(v: View?) {
    }
}
