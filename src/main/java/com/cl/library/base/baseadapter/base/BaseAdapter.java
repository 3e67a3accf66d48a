package com.cl.library.base.baseadapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cl.library.base.baseadapter.ViewHolder;
import com.cl.library.base.baseadapter.interfaces.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter with an optional load-more footer and a view shown in place of an empty list.
 * The footer exists when load-more is open, a listener is set and the list holds data; each time
 * it comes into view the listener is asked for the next page, until loadEnd() turns it into the
 * end view. The list passed in is the adapter's own, so changes the caller makes to it show after
 * a notify.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_COMMON_VIEW = 100001;
    private static final int TYPE_FOOTER_VIEW = 100002;
    private static final int TYPE_RELOAD_VIEW = 100003;

    protected Context mContext;
    private final List<T> mDatas;
    private final boolean mOpenLoadMore;
    private OnLoadMoreListener mLoadMoreListener;
    /** Set by loadEnd: the footer shows the end view and asks for no more pages. */
    private boolean mLoadEnd;
    /** Set while a page asked for has not come in; new data, loadEnd and reset clear it. */
    private boolean mLoading;
    private View mReloadView;
    private int mLoadingView;
    private int mLoadFailedView;
    private int mLoadEndView;

    public BaseAdapter(Context context, List<T> datas, boolean isOpenLoadMore) {
        mContext = context;
        mDatas = datas == null ? new ArrayList<T>() : datas;
        mOpenLoadMore = isOpenLoadMore;
    }

    private boolean hasFooter() {
        return mOpenLoadMore && mLoadMoreListener != null && !mDatas.isEmpty();
    }

    private boolean showReloadView() {
        return mDatas.isEmpty() && mReloadView != null;
    }

    @Override
    public int getItemCount() {
        if (showReloadView()) return 1;
        return mDatas.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showReloadView()) return TYPE_RELOAD_VIEW;
        if (position >= mDatas.size()) return TYPE_FOOTER_VIEW;
        return getViewType(position, mDatas.get(position));
    }

    protected int getViewType(int position, T data) {
        return TYPE_COMMON_VIEW;
    }

    protected boolean isCommonItemView(int viewType) {
        return viewType != TYPE_FOOTER_VIEW && viewType != TYPE_RELOAD_VIEW;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_RELOAD_VIEW) return ViewHolder.create(mReloadView);
        if (viewType == TYPE_FOOTER_VIEW) {
            FrameLayout footer = new FrameLayout(mContext);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return ViewHolder.create(footer);
        }
        throw new IllegalArgumentException("no view for type " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() != TYPE_FOOTER_VIEW) return;
        FrameLayout footer = (FrameLayout) holder.itemView;
        footer.removeAllViews();
        int layoutId = mLoadEnd ? mLoadEndView : mLoadingView;
        if (layoutId != 0) LayoutInflater.from(mContext).inflate(layoutId, footer, true);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The footer coming into view asks for the next page, once the current pass is over, so
        // that a page that came in short and ended the list in the same pass asks for nothing.
        if (holder.getItemViewType() != TYPE_FOOTER_VIEW || mLoadEnd || mLoading) return;
        mLoading = true;
        holder.itemView.post(() -> {
            if (mLoading && !mLoadEnd && mLoadMoreListener != null) mLoadMoreListener.onLoadMore(false);
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // In a grid the footer and the empty view take a whole row.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            final GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isCommonItemView(getItemViewType(position))
                            ? lookup.getSpanSize(position) : manager.getSpanCount();
                }
            });
        }
    }

    /**
     * Replaces the data with the first page. An ended list stays ended until reset().
     */
    public void setNewData(List<T> datas) {
        if (datas != mDatas) {
            mDatas.clear();
            if (datas != null) mDatas.addAll(datas);
        }
        mLoading = false;
        notifyDataSetChanged();
    }

    /**
     * Appends the next page.
     */
    public void setLoadMoreData(List<T> datas) {
        mLoading = false;
        int start = mDatas.size();
        if (datas != null) mDatas.addAll(datas);
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, mDatas.size() - start);
        }
    }

    /**
     * All pages are in: the footer shows the end view and no more pages are asked for.
     */
    public void loadEnd() {
        mLoadEnd = true;
        mLoading = false;
        if (hasFooter()) notifyItemChanged(mDatas.size());
    }

    /**
     * Empties the list and drops the empty view; paging starts over.
     */
    public void reset() {
        mDatas.clear();
        mReloadView = null;
        mLoadEnd = false;
        mLoading = false;
        notifyDataSetChanged();
    }

    /**
     * A view shown as the only row while the list is empty.
     */
    public void setReloadView(View reloadView) {
        mReloadView = reloadView;
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
    }

    public int getLoadingView() {
        return mLoadingView;
    }

    public void setLoadingView(int loadingView) {
        mLoadingView = loadingView;
    }

    public int getLoadFailedView() {
        return mLoadFailedView;
    }

    public void setLoadFailedView(int loadFailedView) {
        mLoadFailedView = loadFailedView;
    }

    public int getLoadEndView() {
        return mLoadEndView;
    }

    public void setLoadEndView(int loadEndView) {
        mLoadEndView = loadEndView;
    }

    /**
     * Rows above the data; this adapter has none.
     */
    public int getHeaderCount() {
        return 0;
    }

    public List<T> getAllData() {
        return mDatas;
    }
}
