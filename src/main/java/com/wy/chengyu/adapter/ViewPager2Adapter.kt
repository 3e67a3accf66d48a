/*
 * Feeds a fixed list of fragments to a ViewPager2, using the list size as the page count and
 * returning the fragment at each page position.
 */
package com.wy.chengyu.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter(val mCon: FragmentActivity, val fragments: List<Fragment>) :
    FragmentStateAdapter(mCon) {

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

}
