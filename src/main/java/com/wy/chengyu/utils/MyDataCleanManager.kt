package com.wy.chengyu.utils

import com.cj.util.app.GlobalApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object MyDataCleanManager {

    /**
     * Deletes everything in the app's internal and external cache directories, off the main
     * thread.
     */
    suspend fun clearAllCache() = withContext(Dispatchers.IO) {
        val context = GlobalApplication.getContext()
        deleteContents(context.cacheDir)
        deleteContents(context.externalCacheDir)
    }

    private fun deleteContents(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
