/*
 * Ranking screen with two swipeable pages, each a PaihangFragment, under a tab indicator. rectText
 * holds the two tab titles, and its size sets the tab count, so it must match the fragment list
 * built in viewPageData. The navigator adapter builds a coloured, bold title for each tab and a
 * rounded line under the selected one. ViewPager2Helper then ties the indicator to the pager.
 */
package com.wy.chengyu.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.cj.util.statusbar.StatusBarUtil
import com.cl.library.base.BaseToolbarActivity
import com.cl.library.constant.AppConstant
import com.cl.library.utils.DevicesUtil
import com.cl.library.utils.ViewPager2Helper
import com.wy.chengyu.adapter.ViewPager2Adapter
import com.wy.chengyu.databinding.ActivityPaihangBinding
import com.wy.chengyu.vm.GuessVM
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class PaihangActivity : BaseToolbarActivity<ActivityPaihangBinding>() {
    /**
     * Built straight from the default factory rather than through a ViewModelProvider, on first
     * access.
     */
    val vm: GuessVM by lazy { defaultViewModelProviderFactory.create(GuessVM::class.java) }
 /**
  * Tab titles by page index; index 0 is the first fragment.
  */
 val rectText= arrayListOf("等级排行","积分排行")
   override fun setSupportActinBar() {
       StatusBarUtil.setSinkStatusBar(this, false)
       setSupportActionBar(binding.toolbar)
    }

    override fun setBinding(): ActivityPaihangBinding {
        return ActivityPaihangBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

        viewPageData()
    }

    private fun viewPageData(){
        // Two fragment instances, one for each title in rectText.
        val mAdapter=ViewPager2Adapter(this, arrayListOf(PaihangFragment(), PaihangFragment()))
        binding.viewpage2.adapter = mAdapter
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true)
          commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val  colorTitle = ColorTransitionPagerTitleView(context)
                // Tabs fade from the unchecked colour to the primary colour as the pager moves
                // between them.
                colorTitle.normalColor = Color.parseColor(AppConstant.colorPrimaryUncheck)
                colorTitle.selectedColor = Color.parseColor(AppConstant.colorPrimary)
                colorTitle.text = rectText[index]
                // Converts 17 sp to pixels first, since the size is set in the pixel unit.
                colorTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DevicesUtil.sp2px(17.0f).toFloat())
                // Tapping a title moves the pager. The indicator follows through the binding at
                // the end of viewPageData.
                colorTitle.setOnClickListener {
                    binding.viewpage2.currentItem = index
                }
                colorTitle.setTypeface(null,Typeface.BOLD)
                return colorTitle
            }

            override fun getCount(): Int {
                return rectText.size

            }

            override fun getIndicator(context: Context): IPagerIndicator {
                 val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 22 dp lineWidth instead of the title's
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 22.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                // The start edge speeds up and the end edge slows down, so the line stretches and
                // then settles during a swipe.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor(AppConstant.colorPrimary))
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Must come after the navigator is set, since it links that indicator to the pager's page
        // changes.
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewpage2)

    }



}
