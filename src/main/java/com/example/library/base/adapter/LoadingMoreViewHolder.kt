package com.example.library.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cl.library.databinding.LoadingFooterBinding

/**
 * Footer row of a paged list: a progress view, a failure message and an end mark.
 */
class LoadingMoreViewHolder(private val binding: LoadingFooterBinding) : RecyclerView.ViewHolder(binding.root) {

    fun getProgress(): View = binding.loadProgress

    fun getFailed(): View = binding.loadFailed

    fun getEnd(): View = binding.loadingEnd

    companion object {
        fun createLoadingMoreViewHolder(context: Context, parent: ViewGroup): LoadingMoreViewHolder =
            LoadingMoreViewHolder(LoadingFooterBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
