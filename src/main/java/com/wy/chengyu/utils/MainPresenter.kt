/*
 * Keeps one fragment per bottom tab in a single container, showing the selected one and hiding the
 * rest. A caller picks a tab by index through setTabFragment, or through restoreFragment after
 * recreation. Both paths end in switchToFragment. It hides every cached fragment, then shows or
 * creates the target in one transaction. The five cached fields and mIndex are the shared state.
 * Each fragment is added under its own tag, so restoreFragment can find it again through the
 * FragmentManager.
 */
package com.wy.chengyu.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.cl.library.localdata.PreferenceWarp
import com.wy.chengyu.R
import com.wy.chengyu.ui.HomeFragment
import com.wy.chengyu.ui.LearnFragment
import com.wy.chengyu.ui.ProfileFragment
import com.wy.chengyu.ui.ShopFragment
import com.wy.chengyu.ui.team.NovelFragment
import com.wy.chengyu.ui.team.TeamFragment
import com.wy.chengyu.ui.team.VideoFragment

class MainPresenter {

    /**
     * Bundle key that restoreFragment reads the tab index from, defaulting to 0 when absent.
     */
    val CURRENTINDEX = "index"

    /**
     * Each tag pairs with one cached field and one tab position, for example FRAGMENT_3 with
     * mFragment3 and position 2.
     */
    private val FRAGMENT_1 = "fragment_1"
    private val FRAGMENT_2 = "fragment_2"
    private val FRAGMENT_3 = "fragment_3"
    private val FRAGMENT_4 = "fragment_4"
    private val FRAGMENT_5 = "fragment_5"

    private var mFragment1: Fragment? = null
    private var mFragment2: Fragment? = null
    private var mFragment3: Fragment? = null
    private var mFragment4: Fragment? = null
    private var mFragment5: Fragment? = null

    /**
     * Starts at -1 so the first setTabFragment call, for any index from 0 to 4, always switches.
     */
    var mIndex = -1

    fun restoreFragment(savedInstanceState: Bundle, supportFragmentManager: FragmentManager?) {
        mIndex = savedInstanceState.getInt(CURRENTINDEX, 0)
        // Fragments not found by tag stay null and are created fresh when their tab is next shown.
        mFragment1 = supportFragmentManager?.findFragmentByTag(FRAGMENT_1)
        mFragment2 = supportFragmentManager?.findFragmentByTag(FRAGMENT_2)
        mFragment3 = supportFragmentManager?.findFragmentByTag(FRAGMENT_3)
        mFragment4 = supportFragmentManager?.findFragmentByTag(FRAGMENT_4)
        mFragment5 = supportFragmentManager?.findFragmentByTag(FRAGMENT_5)
        switchToFragment(mIndex,supportFragmentManager)
    }

    fun setTabFragment(index: Int, supportFragmentManager: FragmentManager?) {
        // Reselecting the current tab begins no transaction.
        if (mIndex == index) {
            alreadyAtFragment(mIndex)
        } else {
            switchToFragment(index,supportFragmentManager)
        }
    }

    private fun alreadyAtFragment(currentIndex: Int) {

    }

    private fun switchToFragment(position: Int, supportFragmentManager: FragmentManager?,change:Boolean = false) {
        // With a null manager every transaction call is skipped, yet mIndex is still set to
        // position.
        val ft = supportFragmentManager?.beginTransaction()
        // Hiding everything first leaves only the target visible, whichever tab was shown before.
        hideAllFragments(ft)
        when (position) {
            0 -> {
                var fragment1 = mFragment1
                // A cached fragment is shown; otherwise a new one is created, cached and added
                // under its tag.
                if (fragment1 == null || ft?.show(fragment1) == null) {
                    fragment1 = HomeFragment()
                    mFragment1 = fragment1
                    ft?.add(R.id.fl_content, fragment1,FRAGMENT_1)
                }
            }
            1 -> {
                var fragment2 = mFragment2
                if (fragment2 == null || ft?.show(fragment2) == null) {
                    fragment2 = ShopFragment()
                    mFragment2 = fragment2
                    ft?.add(R.id.fl_content, fragment2,FRAGMENT_2)
                }
            }
            2 -> {
                // With ad true and novel false this tab gets NovelFragment, otherwise
                // LearnFragment; both share mFragment3, so a cached one is reused even if the
                // flags later change.
                if(PreferenceWarp.ad && !PreferenceWarp.novel){
                    var fragment3 = mFragment3
                    if (fragment3 == null || ft?.show(fragment3) == null) {
                        fragment3 = NovelFragment()
                        mFragment3 = fragment3
                        ft?.add(R.id.fl_content, fragment3,FRAGMENT_3)
                    }
                }else{
                    var fragment3 = mFragment3
                    if (fragment3 == null || ft?.show(fragment3) == null) {
                        fragment3 = LearnFragment()
                        mFragment3 = fragment3
                        ft?.add(R.id.fl_content, fragment3,FRAGMENT_3)
                    }
                }
            }

            3 -> {
                // Same rule as position 2, using the video flag: VideoFragment or TeamFragment
                // share mFragment4.
                if(PreferenceWarp.ad && !PreferenceWarp.video){
                    var fragment4 = mFragment4
                    if (fragment4 == null || ft?.show(fragment4) == null) {
                        fragment4 = VideoFragment()
                        mFragment4 = fragment4
                        ft?.add(R.id.fl_content, fragment4,FRAGMENT_4)
                    }
                }else{
                    var fragment4 = mFragment4
                    if (fragment4 == null || ft?.show(fragment4) == null) {
                        fragment4 = TeamFragment()
                        mFragment4 = fragment4
                        ft?.add(R.id.fl_content, fragment4,FRAGMENT_4)
                    }
                }
            }
            4 -> {
                var fragment5 = mFragment5
                if (fragment5 == null || ft?.show(fragment5) == null) {
                    fragment5 = ProfileFragment()
                    mFragment5 = fragment5
                    ft?.add(R.id.fl_content, fragment5,FRAGMENT_5)
                }
            }
        }
        // A position outside 0 to 4 only hides all fragments, yet is still stored here.
        mIndex = position
        // Lets the switch commit even after the host has saved its state, though the change may
        // then be lost on restore.
        ft?.commitAllowingStateLoss()
    }

    private fun hideAllFragments(transaction: FragmentTransaction?) {
        if (mFragment1 != null) {
            transaction?.hide(mFragment1!!)
        }

        if (mFragment2 != null) {
            transaction?.hide(mFragment2!!)
        }

        if (mFragment3 != null) {
            transaction?.hide(mFragment3!!)
        }

        if (mFragment4 != null) {
            transaction?.hide(mFragment4!!)
        }
        if (mFragment5 != null) {
            transaction?.hide(mFragment5!!)
        }
    }
}
