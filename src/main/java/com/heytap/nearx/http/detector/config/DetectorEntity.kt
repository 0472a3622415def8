/*
 * Cloud-config entity carrying the detector's quota settings, mapped by FieldIndex. Its defaults
 * equal NetworkDetectorManager's starting values.
 */
package com.heytap.nearx.http.detector.config

import com.heytap.nearx.cloudconfig.anotation.FieldIndex
import androidx.annotation.Keep

@Keep
data class DetectorEntity(
    @FieldIndex(index = 1) val maxRecordsNum: Int = 1000, // 最大本地记录保留条数
    @FieldIndex(index = 2) val updatePeriod: Int = 10 * 1000, // 最小更新间隔 (单位毫秒)
    @FieldIndex(index = 3) val sampleRatio: Int = 0 // 采样率　(乘以100000)
)
