/*
 * Configures the app-wide Glide instance. GlideUrl loads go through an OkHttp client carrying
 * ProgressInterceptor, and the memory cache, bitmap pool, disk cache and default decode options
 * are replaced. @Excludes and disabled manifest parsing keep other modules from registering a
 * competing OkHttp loader, and progress reporting depends on this client.
 */
package com.cl.library.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.Excludes
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.cj.util.StorageUtil
import com.cl.library.constant.AppConstant
import okhttp3.OkHttpClient
import java.io.InputStream

@Excludes( OkHttpLibraryGlideModule::class)
@GlideModule
class MyAppGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val client = OkHttpClient.Builder()
                .addInterceptor(ProgressInterceptor())
                .build()
        // replace drops the existing GlideUrl-to-stream loaders, so GlideUrl loads pass through
        // the interceptor.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))

    }
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        // 40 * 1024 * 1024 = 41,943,040 bytes for decoded resources. The disk cache below is
        // capped at 200 * 1024 * 1024 bytes.
        val memoryCache = LruResourceCache(40 * 1024 * 1024)
        builder.setMemoryCache(memoryCache)
        // The bitmap pool is sized for three screens' worth of pixels.
        val calculator = MemorySizeCalculator.Builder(context).setBitmapPoolScreens(3f).build()
        builder.setBitmapPool(LruBitmapPool(calculator.bitmapPoolSize.toLong()))
        builder.setDiskCache {
            DiskLruCacheWrapper.get(StorageUtil.getOwnCacheDirectory(context, AppConstant.CACHE_DIR), 200L * 1024L * 1024L)
        }
        // RGB_565 halves pixel memory for opaque images. Disallowing hardware bitmaps keeps pixels
        // readable by transformations.
        builder.setDefaultRequestOptions(RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .disallowHardwareConfig())
    }

    override fun isManifestParsingEnabled():Boolean{
        return false
    }
}
