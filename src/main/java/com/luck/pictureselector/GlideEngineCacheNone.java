/*
 * Loads the same way as GlideEngine but with caching turned off, and keeps its own lazily created
 * singleton.
 */
package com.luck.pictureselector;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 不使用缓存的 Glide 图片加载引擎：同一地址的图片会被替换时使用（每次都重新加载）
 */
public class GlideEngineCacheNone extends GlideEngine {

    private GlideEngineCacheNone() {
    }

    private static GlideEngineCacheNone instance;

    public static GlideEngineCacheNone createGlideEngine() {
        if (null == instance) {
            synchronized (GlideEngineCacheNone.class) {
                if (null == instance) {
                    instance = new GlideEngineCacheNone();
                }
            }
        }
        return instance;
    }

    /**
     * Turns off both the disk and the memory cache for every load, since each parent method routes
     * its request through this hook.
     */
    @Override
    <T> RequestBuilder<T> cache(RequestBuilder<T> request) {
        return request.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
    }
}
