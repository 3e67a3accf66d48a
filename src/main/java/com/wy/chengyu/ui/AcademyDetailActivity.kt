/*
 * Screen that only inflates its view binding. It sets no action bar and wires no views, so the
 * layout shows as inflated.
 */
package com.wy.chengyu.ui

import android.os.Bundle
import com.cl.library.base.BaseToolbarActivity
import com.wy.chengyu.databinding.ActivityAcademyDetailBinding

class AcademyDetailActivity : BaseToolbarActivity<ActivityAcademyDetailBinding>() {
    override fun setSupportActinBar() {
    }

    override fun setBinding(): ActivityAcademyDetailBinding =
            ActivityAcademyDetailBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {

    }


}
