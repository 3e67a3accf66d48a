/*
 * Shows a paged list of idioms for one category read from the local database, with load-more
 * handled by the adapter. The category comes from the TYPE extra and picks both the toolbar title
 * and the query. listData runs the query in a coroutine and posts the rows to mDataList. The
 * observer fills or appends to the adapter and moves pageNum on. Reaching the end asks for the
 * next page until mLastPage is set.
 */
package com.wy.chengyu.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cj.util.statusbar.StatusBarUtil
import com.cl.library.base.BaseToolbarActivity
import com.cl.library.base.baseadapter.interfaces.OnLoadMoreListener
import com.wy.chengyu.R
import com.wy.chengyu.adapter.IdiomAdapter
import com.wy.chengyu.databinding.ActivityIdiomListBinding
import com.wy.chengyu.db.DbManager
import com.wy.chengyu.db.IdiomFullEnity
import kotlinx.coroutines.launch

/**
 * Intent extra key for the list category, written by startFoward and read in initView.
 */
const val TYPE = "type"

class IdiomListActivity : BaseToolbarActivity<ActivityIdiomListBinding>() {
    override fun setSupportActinBar() {
        StatusBarUtil.setSinkStatusBar(this, true)
        setSupportActionBar(binding.toolbar.toolbar)
    }

    var mType: Int=0
    override fun setBinding(): ActivityIdiomListBinding {
        return  ActivityIdiomListBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mType = intent?.getIntExtra(TYPE,0) ?:0
        // Types 1 to 4 set a title. Any other value, including the default 0, leaves the layout's
        // own title.
        when(mType){
            1->binding.toolbar.tvTitle.setText(R.string.profile_favor)
            2->binding.toolbar.tvTitle.setText(R.string.profile_hot)
            3->binding.toolbar.tvTitle.setText(R.string.profile_dati)
            4->binding.toolbar.tvTitle.setText(R.string.profile_learn)

        }

        mDataList?.observe(this, { list ->
            if (pageNum==0){
                // On the first page, a null or empty result swaps in the no-data view instead of
                // list rows.
                if (list==null || list.size==0){
                    adapter.setReloadView(LayoutInflater.from(this).inflate(R.layout.nodata_list, binding.rvData, false))
                }else{
                    adapter.setNewData(list)
                }
            }else{
                // Later pages go to the adapter's append path.
                adapter.setLoadMoreData(list)
            }
            // Pages hold 20 rows. A full page moves pageNum on. A final page of exactly 20 leads
            // to one more query that comes back short and ends loading.
            if (list!=null && list.size>=20){
                mLastPage=false
                pageNum+=1
            }else{
                mLastPage=true
                adapter.loadEnd()
            }
        })

        adapter.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(isReload: Boolean) {
                // Once a short page has arrived, further load-more requests are ignored.
                if (!mLastPage){
                    listData()
                }
            }

        })
        adapter.setLoadingView(R.layout.load_loading_layout)
        adapter.setLoadFailedView(R.layout.load_failed_layout)
        adapter.setLoadEndView(R.layout.load_end_layout)

        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.adapter=adapter

        // The first query runs with pageNum 0 only after the observer and adapter are in place, so
        // its result has somewhere to go.
        listData()

        // A null entity opens the detail screen with id 0.
        adapter.setOnItemClickListener { holder, enity, position ->
            IdiomDetailActivity.startFoward(this, enity?.id ?:0)
        }

    }

    var  mLastPage:Boolean=false
    var pageNum=0;
    var mDataList: MutableLiveData<MutableList<IdiomFullEnity>>? = MutableLiveData()
    val mDbManager: DbManager? by lazy { DbManager.getInstance(this@IdiomListActivity) }

    val adapter:IdiomAdapter by lazy {IdiomAdapter(this, null) }


    /**
     * lifecycleScope runs on the main thread, so setting value here fires the observer once per
     * page. A null DAO result posts null, which the observer treats as the last page.
     */
    private fun listData(){
        lifecycleScope.launch {
            // Only the keys of the query result become list rows.
            mDataList?.let {
                // The row offset is pageNum*20, so pageNum 2 starts at row 40.
                it.value = mDbManager?.idiomOpDao()?.idiomOpList(mType, pageNum*20)?.keys?.toMutableList()
            }
        }
    }

    companion object{
        /**
         * Opens the list for the given category. Values 1 to 4 give a titled screen.
         */
        fun startFoward(mCon: Context, type:Int){
            mCon.startActivity(Intent(mCon, IdiomListActivity::class.java).also {
                it.putExtra(TYPE, type)
            })
        }
    }
}
