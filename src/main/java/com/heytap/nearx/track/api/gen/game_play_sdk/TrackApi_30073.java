/*
 * Static entry point that binds every tracking call to the TrackContext with id 30073. The
 * configuration, upload and exception methods each pass a Runnable to TrackExtKt.executeIO, and
 * that Runnable looks up the context only when it runs. The nested accumulate, single and duration
 * event types are created through obtain, and their commit shortcuts send them to the same context
 * directly on the caller's thread.
 */
package com.heytap.nearx.track.api.gen.game_play_sdk;

import com.heytap.nearx.track.IExceptionProcess;
import com.heytap.nearx.track.INetworkAdapter;
import com.heytap.nearx.track.TrackContext;
import com.heytap.nearx.track.event.AccumulateTrackEvent;
import com.heytap.nearx.track.event.DurationTrackEvent;
import com.heytap.nearx.track.event.TrackEvent;
import com.heytap.nearx.track.internal.db.ExceptionEntity;
import com.heytap.nearx.track.internal.extension.TrackExtKt;

import org.json.JSONException;

public class TrackApi_30073 {
    private TrackApi_30073() {
    }

    /**
     * Looked up again on each call instead of cached, and always with the same id 30073.
     */
    private static TrackContext getContext() {
        return TrackContext.get(30073L);
    }

    /**
     * 设置配置
     *
     * @param contextConfig 配置
     */
    public static void setConfig(final TrackContext.ContextConfig contextConfig) {
        // The caller's config is captured in the Runnable. When it takes effect depends on when
        // executeIO runs the task.
        TrackExtKt.executeIO(new Runnable() {
            @Override
            public void run() {
                TrackApi_30073.getContext().setConfig(contextConfig);
            }
        });
    }

    /**
     * 用户触发上传
     */
    public static void forceUploadByUser() {
        // The upload is started through executeIO, like the setters, and not directly on the
        // caller's thread.
        TrackExtKt.executeIO(new Runnable() {
            @Override
            public void run() {
                TrackApi_30073.getContext().startUpload();
            }
        });
    }

    /**
     * 设置 网络适配器
     *
     * @param networkAdapter 网络适配器
     */
    public static void setNetworkAdapter(final INetworkAdapter networkAdapter) {
        TrackExtKt.executeIO(new Runnable() {
            @Override
            public void run() {
                TrackApi_30073.getContext().setNetworkAdapter(networkAdapter);
            }
        });
    }

    /**
     * 设置 异常数据处理器
     *
     * @param exceptionProcess 异常数据处理器
     */
    public static void setExceptionProcess(final IExceptionProcess exceptionProcess) {
        TrackExtKt.executeIO(new Runnable() {
            @Override
            public void run() {
                TrackApi_30073.getContext().setExceptionProcess(exceptionProcess);
            }
        });
    }

    /**
     * 移除 异常数据处理器
     */
    public static void removeExceptionProcess() {
        TrackExtKt.executeIO(new Runnable() {
            @Override
            public void run() {
                TrackApi_30073.getContext().removeExceptionProcess();
            }
        });
    }

    /**
     * 记录异常
     */
    public static void recordException(final ExceptionEntity exception) {
        // The exception entity is captured as given and recorded only when the task runs.
        TrackExtKt.executeIO(new Runnable() {
            @Override
            public void run() {
                TrackApi_30073.getContext().recordException(exception);
            }
        });
    }

    /**
     * 累加上报
     * 进入方式 {@link #commit()}
     */
    public static final class NearxAccumulateTrack extends AccumulateTrackEvent<NearxAccumulateTrack> {
        /**
         * The private constructor makes obtain the only way to create this event outside the
         * class.
         */
        private NearxAccumulateTrack(String table, String key) {
            super(table, key);
        }

        public static NearxAccumulateTrack obtain(String table, String key) {
            return new NearxAccumulateTrack(table, key);
        }


        /**
         * 累加数据上报 快速入口
         */
        public void commit() {
            // Passes this module's context, so callers never have to supply the id themselves.
            super.commit(TrackApi_30073.getContext());
        }
    }

    /**
     * 单次上报
     * 进入方式 {@link #commit()}
     */
    public static final class NearxTrack extends TrackEvent<NearxTrack> {
        private NearxTrack(String table, String key) {
            super(table, key);
        }

        public static NearxTrack obtain(String table, String key) {
            return new NearxTrack(table, key);
        }

        /**
         * 事件数据上报 快速入口
         */
        public void commit() {
            // Commits through the base class directly, without going through executeIO.
            super.commit(TrackApi_30073.getContext());
        }
    }

    /**
     * 时长上报
     */
    public static final class NearxDurationTrack extends DurationTrackEvent<NearxDurationTrack> {
        private NearxDurationTrack(String table, String key) {
            super(table, key);
        }

        public static NearxDurationTrack obtain(String table, String key) {
            return new NearxDurationTrack(table, key);
        }

        /**
         * 时长上报结束 快速入口
         */
        public void endCommit() throws JSONException {
            // Ends the duration through the base class with this module's context. Callers must
            // handle the JSONException it declares.
            endCommit(TrackApi_30073.getContext());
        }
    }
}
