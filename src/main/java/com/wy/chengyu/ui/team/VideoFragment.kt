/*
 * Shows a video feed from DPSdk inside this fragment's container view. The SDK widget is built
 * lazily the first time initView reads mIDPWidget. Its own Fragment is then added as a child
 * fragment under the tag "video". getData and onClick do nothing.
 */
package com.wy.chengyu.ui.team

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget
import com.cl.library.base.fragment.LazyFragment
import com.wy.chengyu.R
import com.wy.chengyu.databinding.FragmentVideoBinding

class VideoFragment : LazyFragment<FragmentVideoBinding>() , View.OnClickListener {
    private val mIDPWidget:IDPWidget by lazy { initDrawWidget() }
    override fun initView() {
        // Reading mIDPWidget here is what calls initDrawWidget, so the SDK widget is only built
        // when the view is set up.
        val mVideoFragment: Fragment = mIDPWidget.fragment
        childFragmentManager.beginTransaction()
                .add(R.id.container, mVideoFragment, "video").commit()
    }

    override fun getData() {

    }
    override fun onClick(v: View?) {
    }

    /**
     * attachToParent is false because the fragment returns the root and the framework attaches it.
     */
    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVideoBinding {
        return FragmentVideoBinding.inflate(inflater, container, false)
    }
    /**
     * The close button is hidden and no listener is passed with it.
     */
    private fun initDrawWidget(): IDPWidget =
        DPSdk.factory().createDraw(
            DPWidgetDrawParams.obtain()
                .drawContentType(1)
                .hideClose(true, null)
        )


}
