package com.cl.library.base.baseadapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cl.library.base.baseadapter.ViewHolder;
import com.cl.library.base.baseadapter.interfaces.OnItemClickListener;

import java.util.List;

/**
 * Adapter whose rows all use one layout, bound in convert.
 */
public abstract class CommonBaseAdapter<T> extends BaseAdapter<T> {

    private OnItemClickListener<T> mItemClickListener;

    public CommonBaseAdapter(Context context, List<T> datas, boolean isOpenLoadMore) {
        super(context, datas, isOpenLoadMore);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isCommonItemView(viewType)) {
            return ViewHolder.create(LayoutInflater.from(mContext).inflate(getItemLayoutId(), parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!isCommonItemView(holder.getItemViewType())) {
            super.onBindViewHolder(holder, position);
            return;
        }
        final ViewHolder viewHolder = (ViewHolder) holder;
        convert(viewHolder, getAllData().get(position), position);
        // The position is read at tap time, so rows moved by later inserts or removals report
        // where they are now.
        viewHolder.getConvertView().setOnClickListener(v -> {
            int current = viewHolder.getBindingAdapterPosition();
            if (mItemClickListener != null && current != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemClick(viewHolder, getAllData().get(current), current);
            }
        });
    }

    /**
     * 设置Item点击监听
     */
    public void setOnItemClickListener(OnItemClickListener<T> itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * 绑定Item数据
     */
    protected abstract void convert(ViewHolder holder, T data, int position);

    /**
     * 获取Item布局
     */
    @LayoutRes
    protected abstract int getItemLayoutId();
}
