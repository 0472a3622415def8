/*
 * Holds Glide ResourceDecoder entries grouped into named buckets, and answers which decoders and
 * which resource classes fit a given pair of data and resource classes. Buckets are searched in
 * the order of the priority list, and entries within a bucket in list order. So append adds an
 * entry at the lowest rank within its bucket and prepend at the highest. Every public method is
 * synchronized on the registry.
 */
package app.core;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EncoderRegistry {
    /**
     * Search order of buckets; a bucket first seen by append or prepend joins at the end.
     */
    private final List<String> bucketPriorityList = new ArrayList();
    private final Map<String, List<Entry<?, ?>>> entriesByBucket = new HashMap();

    private static class Entry<T, R> {
        final ResourceDecoder<T, R> encoder;
        private final Class<T> dataClass;
        final Class<R> resourceClass;

        public Entry(Class<T> dataClass, Class<R> resourceClass, ResourceDecoder<T, R> encoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }

        /**
         * Matches when the requested data class is this entry's data class or a subclass of it,
         * and this entry's resource class is the requested resource class or a subclass of it. For
         * example, an InputStream-to-Bitmap entry matches a request for FileInputStream to Object.
         */
        public boolean handles(Class<?> dataClass, Class<?> resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }

    private synchronized List<Entry<?, ?>> getOrAddEntryList(String bucket) {
        if (!this.bucketPriorityList.contains(bucket)) {
            this.bucketPriorityList.add(bucket);
        }
        List list = this.entriesByBucket.get(bucket);
        if (list == null) {
            list = new ArrayList();
            this.entriesByBucket.put(bucket, list);
        }
        return list;
    }

    public synchronized <T, R> void append(String bucket, ResourceDecoder<T, R> encoder, Class<T> dataClass, Class<R> resourceClass) {
        getOrAddEntryList(bucket).add(new Entry(dataClass, resourceClass, encoder));
    }

    /**
     * Collects every match in bucket priority order, then in list order within each bucket; an
     * empty list means nothing fits. A bucket named in the priority list but never filled has no
     * map entry and is skipped.
     */
    public synchronized <T, R> List<ResourceDecoder<T, R>> getDecoders(Class<T> dataClass, Class<R> resourceClass) {
        List<ResourceDecoder<T, R>> result;
        result = new ArrayList();
        for (String bucket : this.bucketPriorityList) {
            List<Entry<?, ?>> encoders = this.entriesByBucket.get(bucket);
            if (encoders != null) {
                for (Entry<?, ?> entry : encoders) {
                    if (entry.handles(dataClass, resourceClass)) {
                        result.add((ResourceDecoder<T, R>) entry.encoder);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Walks the same order as getDecoders but keeps each matching resource class only once, in
     * first-seen order.
     */
    public synchronized <T, R> List<Class<R>> getResourceClasses(Class<T> dataClass, Class<R> resourceClass) {
        List<Class<R>> result;
        result = new ArrayList();
        for (String bucket : this.bucketPriorityList) {
            List<Entry<?, ?>> encoders = this.entriesByBucket.get(bucket);
            if (encoders != null) {
                for (Entry<?, ?> entry : encoders) {
                    if (entry.handles(dataClass, resourceClass)) {
                        if (!result.contains(entry.resourceClass)) {
                            result.add((Class<R>) entry.resourceClass);
                        }
                    }
                }
            }
        }
        return result;
    }

    public synchronized <T, R> void prepend(String bucket, ResourceDecoder<T, R> encoder, Class<T> dataClass, Class<R> resourceClass) {
        getOrAddEntryList(bucket).add(0, new Entry(dataClass, resourceClass, encoder));
    }

    /**
     * Buckets in the given list come first, in its order, followed by buckets from the old order
     * that the list omits, still in their old order. With old order a, b, c and new list c, x, the
     * result is c, x, a, b.
     */
    public synchronized void setBucketPriorityList(List<String> bucketPriorityList) {
        List<String> previousBucketPriorityList = new ArrayList(this.bucketPriorityList);
        this.bucketPriorityList.clear();
        this.bucketPriorityList.addAll(bucketPriorityList);
        for (String bucket : previousBucketPriorityList) {
            if (!bucketPriorityList.contains(bucket)) {
                this.bucketPriorityList.add(bucket);
            }
        }
    }
}
