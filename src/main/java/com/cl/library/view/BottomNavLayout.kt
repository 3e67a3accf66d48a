/*
 * Lays out a row of five checkable tabs, inflated from MainBottomBinding inside a LinearLayout.
 * After XML inflation, onFinishInflate sizes each tab's top icon and checks the first tab. It then
 * installs click listeners that pass the tab's 0-based position to the BottomTabClick stored in
 * click. Callers can select a tab from code with itemClick, and can register the callback by
 * assigning click or through setBottomClickListenr. Only the (Context, AttributeSet) constructor,
 * which XML inflation uses, assigns binding.
 */
package com.cl.library.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.cl.library.R
import com.cl.library.databinding.MainBottomBinding
import com.cl.library.utils.DevicesUtil

class BottomNavLayout : LinearLayout {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = MainBottomBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    private lateinit var binding: MainBottomBinding
    var click: BottomTabClick? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        initBottom()
        TabClick()
    }

    /**
     * 设置底部按钮icon样式,选中状态
     */
    private fun initBottom() {
        // Icon edge length in pixels for 20dp, truncated to an integer.
        val size = DevicesUtil.dpToPx(20f).toInt()
        val ical = arrayListOf(
            AppCompatResources.getDrawable(context, R.drawable.btn1),
            AppCompatResources.getDrawable(context, R.drawable.btn2),
            AppCompatResources.getDrawable(context, R.drawable.btn3),
            AppCompatResources.getDrawable(context, R.drawable.btn4),
            AppCompatResources.getDrawable(context, R.drawable.btn5),
        )

        val bArray = arrayOf(
            binding.tab1,
            binding.tab2,
            binding.tab3,
            binding.tab4,
            binding.tab5
        )
        val btnList = arrayListOf(*bArray)
        //遍历设置底部按钮icon大小
        ical.forEachIndexed { index, drawable ->
            drawable?.bounds = Rect(0, 0, size, size)
            // Drawable i goes on top of tab i+1, above its text.
            btnList[index].setCompoundDrawables(null, drawable, null, null)
        }
        //        初始被选中
        binding.tab1.isChecked = true
    }

    /**
     * 底部按钮监听选中方法
     */
    fun itemClick(index: Int = 0) {
        val bArray = arrayOf(
            binding.tab1,
            binding.tab2,
            binding.tab3,
            binding.tab4,
            binding.tab5
        )
        // An index outside 0..4 matches no button and changes nothing; this loop never unchecks
        // the other buttons.
        bArray.forEachIndexed { indexX, materialButton ->
            if (indexX == index) {
                materialButton.isChecked = true
            }
        }
    }

    /**
     * 底部按钮监听点击方法
     */
    private fun TabClick() {
        arrayOf(
            binding.tab1,
            binding.tab2,
            binding.tab3,
            binding.tab4,
            binding.tab5
        ).forEachIndexed { idx, materialButton ->
            materialButton.setOnClickListener {
                // idx is captured per listener, so tab3 reports 2; with no callback set, the click
                // is ignored.
                click?.bottomItemClick(idx)
            }
        }
    }

    interface BottomTabClick {
        fun bottomItemClick(index: Int)
    }

    fun setBottomClickListenr(click: BottomTabClick) {
        this.click = click
    }
}
