/*
 * Bitmap cache in memory, keyed by URL, backed by an LruCache sized in bytes.
 */
package com.cn.ixvatro.video7.imageUtil;

import android.graphics.Bitmap;
import android.util.LruCache;

public class MemoryCacheUtils {
    private LruCache<String, Bitmap> mMemoryCache;

    public MemoryCacheUtils() {
        //内存总空间： Runtime.getRuntime().maxMemory()
        long totalMemory = Runtime.getRuntime().maxMemory();
        // Example: a 256 MB heap limit gives a 32 MB budget; sizeOf counts each bitmap's bytes, so
        // least recently used bitmaps are evicted once the total passes it.
        long etchMemory = totalMemory / 8;

        //给LruCache分配1/8
        mMemoryCache = new LruCache<String, Bitmap>((int) etchMemory) {
            //用来计算每个条目的大小
            @Override
            protected int sizeOf(String key, Bitmap value) {
                //每一行的字节数 * 高度
                return value.getByteCount();
            }
        };
    }

    public Bitmap getBitmapFromMemory(String url) {

        return mMemoryCache.get(url);
    }

    public void setBitmapToMemory(String url, Bitmap bitmap) {

        mMemoryCache.put(url, bitmap);
    }
}
