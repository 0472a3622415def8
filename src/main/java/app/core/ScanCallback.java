package app.core;

import com.nearme.play.imagepicker.vo.ImageDirectory;

/**
 * Result of one scan of the device's images: code 0 with the directory found, or 1 with null when
 * the scan failed.
 */
public interface ScanCallback {
    void onScanResult(int code, ImageDirectory directory);
}
