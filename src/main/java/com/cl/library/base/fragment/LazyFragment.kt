/*
 * Base fragment that holds a subclass-built ViewBinding from onCreateView until onDestroyView and
 * drives setup hooks from the lifecycle. For each new view, initView runs and then getData.
 * viewpager2GetData runs only on the instance's first onResume. Loading indicators are forwarded
 * to the host activity.
 */
package com.cl.library.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cl.library.base.BaseCompatActivity
import com.cl.library.utils.LogUtil

/**
 * 惰性Fragment 基类
 */

abstract class LazyFragment<T : ViewBinding> : BaseFragment() {
    private var mBinding: T? = null
    private var isInit = false
    /**
     * Set on the first onResume and never reset, so viewpager2GetData runs once per instance even
     * when the view is rebuilt.
     */
    private var firstLaod = false
    /**
     * The current view's binding. Reading this while there is no view (before onCreateView or
     * after onDestroyView) throws.
     */
    val binding: T get() = mBinding!!

    //    是否加载失败
    var isLoadFailed = false
    var isNoMoreData = false
    /**
     * A null activity makes this do nothing, while a host that is not a BaseCompatActivity makes
     * the cast throw.
     */
    fun showLoading(){
       (activity as BaseCompatActivity<*>?)?.showLoading()
    }
    fun hideLoading(){
        (activity as BaseCompatActivity<*>?)?.hideLoading()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = setBinding(inflater, container)
        return mBinding?.root
    }

    protected abstract fun setBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.i("fdsafsadfsdaf","onViewCreated${this}")

        // Runs for each new view, so coming back from the back stack repeats both hooks.
        initView()
        getData()

        isInit = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i("fdsafsadfsdaf","onCreate${this}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding=null
    }

    override fun onResume() {
        super.onResume()
        if (firstLaod == false) {
            firstLaod = true
            viewpager2GetData()
        }
    }

    abstract fun initView()

    //    第一次获取数据的地方
    abstract fun getData()

    //用在viewpager2下的子fragment，首次 onResume 时调用
    open fun viewpager2GetData() {

    }
}
