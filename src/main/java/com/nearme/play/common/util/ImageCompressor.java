/*
 * Shrinks the images a picker returned, one thread per selected item, and calls back with the same
 * PickerResult once every item has reported. compressItem handles images of 100 KB or less
 * differently from larger ones. A small image is saved unchanged, unless both sides exceed
 * 1080x1920, in which case it is re-decoded at that size. A larger image goes to compressLevel,
 * which steps down through four sizes until the file is under 100 KB. Each reporting task records
 * the item's path in a shared map while synchronized on that map, and the last report triggers the
 * result callback.
 */
package com.nearme.play.common.util;

import android.graphics.Bitmap;
import android.net.Uri;

import com.nearme.play.app.App;
import com.nearme.play.imagepicker.vo.ImageItem;
import com.nearme.play.imagepicker.vo.PickerResult;
import com.nearme.play.log.QGLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ImageCompressor {
    /**
     * Width and height targets passed to BitmapUtil.decodeStream, from largest to smallest.
     */
    private static final int[] LEVEL1_SIZE = {1080, 1920};
    private static final int[] LEVEL2_SIZE = {720, 1280};
    private static final int[] LEVEL3_SIZE = {540, 960};
    private static final int[] LEVEL4_SIZE = {480, 800};

    public interface CompressCallback {
        void onCompressed(ImageItem item);

        void onCompressFailed(ImageItem item);
    }

    public interface ResultCallback {
        void onResult(PickerResult result);
    }

    public ImageCompressor() {
        super();
    }

    /**
     * Returns false when either argument is null. An empty list with an empty map also gives
     * false, because the loop never runs.
     */
    static boolean allItemsCompressed(HashMap<String, Boolean> compressedMap, List<ImageItem> selectedImages) {
        boolean allItemCompressed = false;
        if (selectedImages != null && compressedMap != null) {

            // For example, with three selected items and two reported, the sizes 2 and 3 differ.
            // Keys are paths, so two items that end at the same path count once.
            if (compressedMap.keySet().size() != selectedImages.size()) {
                return false;
            }

            // The loop breaks after its first pass, so only the first item's path is checked once
            // the counts match.
            Iterator<ImageItem> iterator = selectedImages.iterator();
            while (iterator.hasNext()) {
                if (!compressedMap.containsKey(iterator.next().path)) {
                    return allItemCompressed;
                }

                allItemCompressed = true;
                break;
            }

        }
        return allItemCompressed;
    }

    /**
     * Writes the result to a path derived from item.name and rewrites item.path to that path only
     * on success. A null item or path returns without any callback.
     */
    static void compressItem(ImageItem item, CompressCallback callback) {
        if (item != null) {
            String compressedPath = item.path;
            if (compressedPath != null) {
                compressedPath = StorageDirs.getSubDir(item.name);
                QGLog.debug("oppo_im", "图片原大小：" + item.size);
                InputStream inputStream = null;
                try {
                    // If opening fails, the stream stays null and the decode below receives null.
                    inputStream = App.getApp().getContentResolver().openInputStream(Uri.parse(item.path));
                } catch(Exception e) {
                    e.printStackTrace();
                }

                // The 102400-byte threshold is compared against the size recorded on the item, not
                // the stream's length.
                if (item.size <= 100 * 1024) {
                    Bitmap bitmap = UriUtil.decodeBitmap(inputStream);
                    if (bitmap == null) {
                        QGLog.debug("oppo_im", "Exception：bitmap==null");
                        closeStream(inputStream);
                        // Returns without calling either callback.
                        return;
                    }

                    // Both sides must be larger than the target: 2000x3000 is scaled down, while
                    // 2000x1000 is saved at full size.
                    if ((bitmap.getWidth() > LEVEL1_SIZE[0]) && (bitmap.getHeight() > LEVEL1_SIZE[1])) {
                        bitmap.recycle();
                        try {
                            closeStream(inputStream);
                            // The first decode consumed the stream, so a fresh one is opened for
                            // the scaled decode.
                            inputStream = App.getApp().getContentResolver().openInputStream(Uri.parse(item.path));
                            Bitmap compressedBitmap = BitmapUtil.decodeStream(inputStream, LEVEL1_SIZE[0], LEVEL1_SIZE[1]);
                            UriUtil.saveBitmap(compressedBitmap, compressedPath);
                            compressedBitmap.recycle();
                            item.path = compressedPath;
                            notifyMediaScan(compressedPath);
                            if (callback != null) {
                                callback.onCompressed(item);
                            }
                        } catch(Exception e) {
                            QGLog.debug("oppo_im", "Exception：" + e.getStackTrace());
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onCompressFailed(item);
                            }
                        } finally {
                            closeStream(inputStream);
                        }
                       return;
                    }

                    // The small image is saved without scaling, and the path changes only if
                    // saveBitmap reports success.
                    boolean saved = UriUtil.saveBitmap(bitmap, compressedPath);
                    bitmap.recycle();
                    closeStream(inputStream);
                    if (saved) {
                        item.path = compressedPath;
                        if (callback != null) {
                            callback.onCompressed(item);
                        }
                    } else if (callback != null) {
                        callback.onCompressFailed(item);
                    }
                } else {
                    QGLog.debug("oppo_im", "loopCompressIfNeed：");
                    try {
                        // Larger images always start at the biggest target size.
                        ImageCompressor.compressLevel(1, inputStream, compressedPath);
                        item.path = compressedPath;
                        if (callback != null) {
                            callback.onCompressed(item);
                        }
                    } catch(Exception e) {
                        QGLog.debug("oppo_im", "ELSE Exception：" + e.getStackTrace());
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onCompressFailed(item);
                        }
                    } finally {
                        closeStream(inputStream);
                    }
                }
            }
        }
    }

    /**
     * Starts one thread per selected item and returns at once. All threads share one map, so the
     * ResultCallback runs on whichever worker reports last, not on the caller's thread.
     */
    public static void compressSelected(PickerResult pickerResult, ResultCallback callback) {
        if (pickerResult != null) {
            List<ImageItem> selectedImages = pickerResult.getSelectedImage();
            if (selectedImages != null) {
                HashMap<String, Boolean> map = new HashMap<>();
                Iterator<ImageItem> iterator = selectedImages.iterator();
                while (iterator.hasNext()) {
                    new CompressTask(iterator.next(), map, selectedImages, callback, pickerResult).start();
                }
            }
        }
    }

    // Scales to the level's size and, while the file is still over 100 KB, retries with the next smaller level.
    private static void compressLevel(int level, InputStream is, String compressedPath) {
        // Level-1 values are defaults; any level above 4 returns before they are used.
        int width = ImageCompressor.LEVEL1_SIZE[0];
        int height = ImageCompressor.LEVEL1_SIZE[1];
        if(level == 1) {
            width = ImageCompressor.LEVEL1_SIZE[0];
            height = ImageCompressor.LEVEL1_SIZE[1];
        } else if(level == 2) {
            width = ImageCompressor.LEVEL2_SIZE[0];
            height = ImageCompressor.LEVEL2_SIZE[1];
        } else if(level == 3) {
            width = ImageCompressor.LEVEL3_SIZE[0];
            height = ImageCompressor.LEVEL3_SIZE[1];
        }else if(level == 4) {
            width = ImageCompressor.LEVEL4_SIZE[0];
            height = ImageCompressor.LEVEL4_SIZE[1];
        }

        // The steps stop after level 4, leaving the level-4 output even if it is still over 100
        // KB.
        if(level > 4) {
            return;
        }

        QGLog.debug("oppo_im", "进行第" + level + "次压缩");
        // Level 1 decodes the source stream, and later levels decode the file written in the
        // previous pass. For example, a level-1 result of 300 KB is reopened and scaled to
        // 720x1280.
        Bitmap compressedBitmap = BitmapUtil.decodeStream(is, width, height);
        UriUtil.saveBitmap(compressedBitmap, compressedPath);
        compressedBitmap.recycle();
        notifyMediaScan(compressedPath);
        File compressedFile = new File(compressedPath);
        // 100 * 1024 bytes is the same limit compressItem uses to pick this path.
        if (compressedFile.length() > 100 * 1024) {
            try {
                FileInputStream inputStream = new FileInputStream(compressedFile);
                try {
                    ImageCompressor.compressLevel(level+1, inputStream, compressedPath);
                } finally {
                    inputStream.close();
                }
            } catch(FileNotFoundException e) {
                QGLog.debug("oppo_im", "loopCompressIfNeed" + e.getMessage());
                e.printStackTrace();
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void notifyMediaScan(String path) {
    }

    private static void closeStream(InputStream is) {
        // Null is allowed; a failed close is only logged.
        if (is != null) {
            try {
                is.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Compresses one item on its own thread and reports the whole result once every item is done.
    private static class CompressTask extends Thread {
        final ImageItem item;
        /**
         * The same map and list instances are shared by every task started for one PickerResult.
         */
        final HashMap<String, Boolean> compressedMap;
        final List<ImageItem> selectedImages;
        final ResultCallback callback;
        final PickerResult pickerResult;

        CompressTask(ImageItem item, HashMap<String, Boolean> compressedMap, List<ImageItem> selectedImages,
                     ResultCallback callback, PickerResult pickerResult) {
            super();
            this.item = item;
            this.compressedMap = compressedMap;
            this.selectedImages = selectedImages;
            this.callback = callback;
            this.pickerResult = pickerResult;
        }

        @Override
        public void run() {
            ImageCompressor.compressItem(item, new CompressCallback() {
                @Override
                public void onCompressed(ImageItem compressedItem) {
                    // The put and the completeness check happen together under the map's lock, so
                    // threads cannot interleave between them.
                    synchronized (compressedMap) {
                        compressedMap.put(compressedItem.path, Boolean.TRUE);
                        if (ImageCompressor.allItemsCompressed(compressedMap, selectedImages)) {
                            if (callback != null) {
                                callback.onResult(pickerResult);
                            }
                        }
                    }
                }

                @Override
                public void onCompressFailed(ImageItem compressedItem) {
                    // A failure counts as done, using the item's unchanged path, so the result
                    // callback can still fire and that item keeps its original path.
                    onCompressed(compressedItem);
                }
            });
        }
    }
}
