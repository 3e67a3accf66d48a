/*
 * Shows idioms as learning cards: four characters over four pinyin syllables, plus favourite, hot
 * and learned icons chosen from the item's flags, with taps forwarded to an ItemCall. Listeners
 * are set once per holder and read adapterPosition when tapped, so recycled rows report the item
 * they now show. addData grows mData at the front or back and sends matching range-insert
 * notifications.
 */
package com.wy.chengyu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cj.util.ResourcesUtils
import com.cl.library.base.adapter.ViewBindingHolder
import com.wy.chengyu.R
import com.wy.chengyu.bean.IdiomFullBean
import com.wy.chengyu.databinding.AdapterIdiomLearnBinding

class IdiomLearnAdapter(
    val mContext: Context,
    val call: ItemCall,
    var mData: MutableList<IdiomFullBean>?
) : RecyclerView.Adapter<ViewBindingHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder {
        val viewDataBinding =
            AdapterIdiomLearnBinding.inflate(LayoutInflater.from(mContext), parent, false)

        return ViewBindingHolder(viewDataBinding).apply {
            viewDataBinding.tvFavor.setOnClickListener {
                call.favorClick(adapterPosition, mData?.get(adapterPosition))
            }
            viewDataBinding.tvHot.setOnClickListener {
                call.likeClick(adapterPosition, mData?.get(adapterPosition))
            }
            viewDataBinding.tvLearn.setOnClickListener {
                call.learnClick(adapterPosition, mData?.get(adapterPosition))
            }
            viewDataBinding.tvChuchu.setOnClickListener {
                // The three text buttons pass a type code (1 derivation, 2 explanation, 3 example)
                // together with that field's text, not the position.
                call.opClick(1, mData?.get(adapterPosition)?.derivation)
            }
            viewDataBinding.tvJieshi.setOnClickListener {
                call.opClick(2, mData?.get(adapterPosition)?.explanation)
            }
            viewDataBinding.tvJuli.setOnClickListener {
                call.opClick(3, mData?.get(adapterPosition)?.example)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewBindingHolder, position: Int) {
        val viewDataBinding = holder.viewDataBinding as AdapterIdiomLearnBinding
        mData?.get(position)?.run {
            // Each word needs at least four characters and its pinyin at least four
            // space-separated syllables, because the loops below index both by the four view
            // slots; any extra characters or syllables are not shown.
            val chars = word.toList()

            val pys = pinyin.split(" ")

            val words = arrayListOf(
                viewDataBinding.tvChar1, viewDataBinding.tvChar2,
                viewDataBinding.tvChar3, viewDataBinding.tvChar4
            )

            val pins = arrayListOf(
                viewDataBinding.tvPin1, viewDataBinding.tvPin2,
                viewDataBinding.tvPin3, viewDataBinding.tvPin4
            )

            words.forEachIndexed { index, textView ->
                textView.text = chars[index].toString()
            }

            pins.forEachIndexed { index, textView ->
                textView.text = pys[index]
            }

            // Icon states use fixed codes: favor 1, like 2 and learn 4 mean set, and null or any
            // other value shows the unset icon. Every branch sets a drawable, so a recycled view
            // never keeps the previous item's icon.
            if (favor != null && favor == 1) {
                viewDataBinding.tvFavor.setTopDrawable(ResourcesUtils.getDrawable(R.drawable.ic_favorite))
            } else {
                viewDataBinding.tvFavor.setTopDrawable(ResourcesUtils.getDrawable(R.drawable.ic_favorite_un))
            }

            if (like != null && like == 2) {
                viewDataBinding.tvHot.setTopDrawable(ResourcesUtils.getDrawable(R.drawable.ic_hot))
            } else {
                viewDataBinding.tvHot.setTopDrawable(ResourcesUtils.getDrawable(R.drawable.ic_hot_un))
            }

            if (learn != null && learn == 4) {
                viewDataBinding.tvLearn.setTopDrawable(ResourcesUtils.getDrawable(R.drawable.ic_learn))
            } else {
                viewDataBinding.tvLearn.setTopDrawable(ResourcesUtils.getDrawable(R.drawable.ic_learn_un))
            }
        }
    }

    /**
     * When mRefreshLoad is set, new items go in at index 0 ahead of existing ones; otherwise they
     * are appended. Null data does nothing, and a null mData is first replaced by an empty list.
     */
    fun addData(data: List<IdiomFullBean>?, mRefreshLoad: Boolean = false) {
        data?.run {
            if (mData == null) {
                mData = mutableListOf()
            }

            // Captured before insertion: with 5 old items and 3 appended, this notifies 3 inserts
            // starting at position 5.
            val start = mData!!.size

            if (mRefreshLoad) {
                mData?.addAll(0, data)
                notifyItemRangeInserted(0, data.size)
            } else {
                mData?.addAll(data)
                notifyItemRangeInserted(start, data.size)
            }
        }
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    interface ItemCall {
        fun favorClick(position: Int, data: IdiomFullBean?)
        fun likeClick(position: Int, data: IdiomFullBean?)
        fun learnClick(position: Int, data: IdiomFullBean?)
        fun opClick(type: Int, content: String?)
    }

}
