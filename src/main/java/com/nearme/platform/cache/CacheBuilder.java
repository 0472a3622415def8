/*
 * Builds a platform cache in three steps: a static factory fixes the cache kind, setters fill a
 * CacheConfig, and setCacheFactory creates the concrete cache for that kind. build then applies
 * the collected config and initializes the cache. Because config is applied only in build, setters
 * may come before or after setCacheFactory.
 */
package com.nearme.platform.cache;

import app.core.BaseCache;
import com.nearme.network.CacheFactory;
import app.core.DiskLruEntryCache;
import app.core.DiskWithMemoryCache;
import app.core.MemoryCache;

import java.io.File;

/**
 * 平台缓存结构生成器
 */
public final class CacheBuilder {

    public enum Type {
        DISK, MEMORY, DISK_WITH_MEMORY;
    }

    public static Builder createDiskWithMemory() {
        return new Builder(Type.DISK_WITH_MEMORY);
    }

    public static Builder createDisk() {
        return new Builder(Type.DISK);
    }

    public static Builder createMemory() {
        return new Builder(Type.MEMORY);
    }

    public static class Builder {

        /**
         * The default here is always replaced by the constructor argument.
         */
        private Type type = Type.DISK_WITH_MEMORY;

        private CacheConfig config = new CacheConfig();
        private BaseCache cache = null;

        public Builder(Type type) {
            this.type = type;
        }

        /**
         * 构造缓存库
         * @return
         */
        public BaseCache build() {
            // cache is created only by setCacheFactory, so that call must happen before build;
            // calling build again applies the same config and initializes the same cache instance
            // again.
            cache.applyConfig(config);
            cache.initialize();
            return cache;
        }

        /**
         * 设置缓存数量
         * @param max
         * @return
         */
        public Builder setMaxEntries(int max) {
            config.setMaxEntries(max);
            return this;
        }

        /**
         * 设置内存缓存的大小
         * @param mm
         * @return
         */
        public Builder setMemoryCacheSize(long mm) {
            config.setMemoryCacheSize(mm);
            return this;
        }

        /**
         * 设置硬盘缓存的大小
         * @param mm
         * @return
         */
        public Builder setDiskCacheSize(long mm) {
            config.setDiskCacheSize(mm);
            return this;
        }

        /**
         * 硬盘缓存路径
         * @param f
         * @return
         */
        public Builder setDir(File f) {
            config.setDir(f);
            return this;
        }

        /**
         * 核心工厂方法,参见{@link CacheFactory}
         *
         * @param fac
         * @return
         */
        public Builder setCacheFactory(CacheFactory<?, ?> fac) {
            // The kind chosen at construction picks the class: DISK_WITH_MEMORY gives
            // DiskWithMemoryCache, MEMORY gives MemoryCache, DISK gives DiskLruEntryCache; a later
            // call replaces the earlier cache.
            switch (type) {
            case DISK_WITH_MEMORY:
                cache = new DiskWithMemoryCache(fac);
                break;
            case MEMORY:
                cache = new MemoryCache(fac);
                break;
            case DISK:
                cache = new DiskLruEntryCache(fac);
                break;
            default:
                break;
            }
            return this;
        }
    }
}
