/*
 * Runs an idiom chain game. Text typed in the search box is queried against the idiom DAO. Picking
 * a match appends it to a horizontal history and puts that idiom's fourth character back into the
 * box. The text watcher is the only entry point for searching, so every programmatic setText below
 * also starts a new query. The history list is changed by both click handlers and by searchWord.
 */
package com.wy.chengyu.ui.solitaire

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cj.util.statusbar.StatusBarUtil
import com.cj.util.view.SimpleTextWater
import com.cl.library.base.BaseToolbarActivity
import com.wy.chengyu.R
import com.wy.chengyu.adapter.SolitaireIdiomAdapter
import com.wy.chengyu.adapter.SolitaireIdiomHistoryAdapter
import com.wy.chengyu.databinding.ActivityFirstLetterSolitaireBinding
import com.wy.chengyu.db.DbManager
import com.wy.chengyu.db.IdiomFullEnity
import kotlinx.coroutines.launch

class SolitaireActivity : BaseToolbarActivity<ActivityFirstLetterSolitaireBinding>() {
    val mAdapter: SolitaireIdiomAdapter by lazy {
        SolitaireIdiomAdapter(
            this, null
        )
    }
    /**
     * Owned here and passed by reference to the history adapter, so each add or remove must be
     * followed by the matching notify call.
     */
    val mDataHistory: ArrayList<IdiomFullEnity> = ArrayList()
    val mAdapterHistory: SolitaireIdiomHistoryAdapter by lazy {
        SolitaireIdiomHistoryAdapter(
            this, mDataHistory
        )
    }

    override fun setBinding(): ActivityFirstLetterSolitaireBinding {
        return ActivityFirstLetterSolitaireBinding.inflate(layoutInflater)
    }

    override fun setSupportActinBar() {
        StatusBarUtil.setSinkStatusBar(this, true)
        setSupportActionBar(binding.includeToolbar.toolbar)
        binding.includeToolbar.tvTitle.setText(R.string.title_solitaire)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvData.adapter = mAdapter

        binding.rvHistory.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.rvHistory.adapter = mAdapterHistory

        binding.etSearch.addTextChangedListener(object : SimpleTextWater() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                searchWord(s.toString().trim())
            }
        })

        // Continue the chain with the fourth character of the chosen idiom
        mAdapter.setOnItemClickListener { holder, enity, position ->
            binding.etSearch.setText((enity?.word?.get(3) ?: "").toString())
            // Puts the cursor after the single character just set.
            binding.etSearch.setSelection(1)

            mDataHistory.add(enity)
            mAdapterHistory.notifyItemInserted(mDataHistory.size - 1)
            binding.rvHistory.scrollToPosition(mDataHistory.size - 1)
        }

        // Roll the chain back to the clicked history entry
        mAdapterHistory.setOnItemClickListener { holder, enity, position ->
            val size = mDataHistory.size
            // Clicking the newest entry changes nothing, and the search box keeps its text.
            if (position == size - 1) {
                return@setOnItemClickListener
            }

            // Removes everything after the clicked entry. For example, with 5 entries and position
            // 1, the entries at indices 2, 3 and 4 go, leaving 2.
            while (mDataHistory.size - 1 > position) {
                mDataHistory.removeAt(position + 1)
            }
            // Uses the size read before the loop, giving 5 - 1 - 1 = 3 rows starting at index 2 in
            // the example above.
            mAdapterHistory.notifyItemRangeRemoved(position + 1, size - position - 1)

            // The chain restarts from the fourth character of the clicked entry, which is now
            // last.
            binding.etSearch.setText(mDataHistory.last().word[3].toString())
            binding.etSearch.setSelection(1)
        }
    }

    private fun searchWord(word: String) {
        // Blank input after trimming ends the chain, so both the results and the history are
        // emptied.
        if (TextUtils.isEmpty(word)) {
            mAdapter.setNewData(emptyList())
            mDataHistory.clear()
            mAdapterHistory.setNewData(emptyList())
            return
        }
        // Runs in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed; a null from the DAO chain goes to the adapter as is.
        lifecycleScope.launch {
            mAdapter.setNewData(
                DbManager.getInstance(this@SolitaireActivity)?.idiomFullDao()
                    ?.solitaireLettle(word)
            )
        }
    }
}
