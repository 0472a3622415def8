/*
 * Supplies the sampling ratio either as a current SampleRatioEntity or as an Observable that emits
 * such entities.
 */
package com.heytap.okhttp.trace;

import com.heytap.nearx.cloudconfig.observable.Observable;

public interface SampleRatioProvider {
    /**
     * 获取SampleRatioEntity
     */
    SampleRatioEntity getSampleRatio();
    /**
     * 获取SampleRatioEntity
     * @return Observable
     */
    Observable<SampleRatioEntity> getSampleRatioObservable();
}
