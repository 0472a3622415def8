package app.core;

import com.nearme.instant.base.download.DownloadException;
import com.nearme.instant.base.download.DownloadTask;
import com.nearme.instant.distribution.PackageUpdateInfo;
import com.nearme.instant.quickgame.distribution.GameDistributor;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据分发指标
 */
public class DistributionMetrics implements PackageUpdateListener {
    // 分发包
    private PackageUpdateInfo distribution;
    private GameDistributor.DownloadProgressListener downloadListener;
    // 统计参数
    private Map<String, String> params = new HashMap<>();
    // 请求开始的时间
    private long requestStart = 0;
    // 下载开始的时间
    private long downloadStart = 0;
    // 查询成功的时间
    private long queryEnd = 0;

    /**
     * 记录请求结果与请求耗时
     * @param info 远端数据信息
     * @param distribution 数据分发
     * @param isWeight 为 false 时记录查询失败
     */
    @Override
    public void onPrepared(AppInfoSource info, PackageUpdateInfo distribution, boolean isWeight) {
        // 分发记录失败原因
        if(!isWeight){
            // A query is marked failed only when isWeight is false.
            params.put("dto", "query_fail");
        }
        // 分发记录耗时
        long requestCost = System.currentTimeMillis() - requestStart;
        // Measured from requestStart, which only onCancelled sets, so onCancelled must run first.
        params.put("req_cost", String.valueOf(requestCost));
    }

    /**
     * @param distribution 数据分发
     */
    @Override
    public void onPaused(PackageUpdateInfo distribution, boolean isNative, boolean flag) {
        this.distribution = distribution;
        System.currentTimeMillis();
    }

    /**
     * 下载开始
     * @param task 下载任务
     */
    @Override
    public void onDownloadStart(DownloadTask task) {
        // 记录下载开始的时间
        downloadStart = System.currentTimeMillis();
    }

    /**
     * 下载结束，记录下载耗时
     * @param task 下载任务
     */
    @Override
    public void onDownloadEnd(DownloadTask task) {
        // Measured from downloadStart, so onDownloadStart must run first.
        long downloadCost = System.currentTimeMillis() - downloadStart;
        params.put("down_cost", String.valueOf(downloadCost));
    }

    /**
     * 下载失败
     * @param task 下载任务
     */
    @Override
    public void onDownloadFail(DownloadTask task) {
        // 记录失败原因
        params.put("dow_res", "download_fail");
    }

    @Override
    public void onDownloadSuccess(DownloadTask task) {
    }

    @Override
    public void onDownloadException(DownloadTask task, DownloadException e) {
    }

    /**
     * 下载重试
     * @param task 下载任务
     * @param count 第几次重试
     */
    @Override
    public void onDownloadRetry(DownloadTask task, int count, boolean result) {
        // One key per attempt, for example retry_2 = "true". The same count reported twice
        // overwrites the earlier value.
        params.put("retry_" + count, String.valueOf(result));
    }

    /**
     * 查询成功
     * @param info 远端数据信息
     * @param distribution 分发信息
     */
    @Override
    public void onSuccess(AppInfoSource info, PackageUpdateInfo distribution) {
        queryEnd = System.currentTimeMillis();
    }

    @Override
    public void onResumed(AppInfoSource info, PackageUpdateInfo distribution, boolean flag) {
    }

    /**
     * 记录请求开始的时间
     * @param distribution 分发信息
     */
    @Override
    public void onCancelled(PackageUpdateInfo distribution) {
        requestStart = System.currentTimeMillis();
    }

    /**
     * @param info 远端数据信息
     * @param distribution 数据分发
     * @param cost_valid 为 0 时发送安装事件
     */
    @Override
    public void onProgress(AppInfoSource info, PackageUpdateInfo distribution, int cost_valid, int valid, String message) {
        System.currentTimeMillis();
        // The install event is queued through TransactionHelper.runOnComputation only when
        // cost_valid is 0.
        if(cost_valid == 0) {
            TransactionHelper.runOnComputation(new InstallEvent(distribution));
        }
    }

    /**
     * 设置分发信息与下载进度监听
     * @param distribution 分发信息
     * @param downloadProgressListener 下载进度监听
     */
    @Override
    public void onFailed(PackageUpdateInfo distribution, GameDistributor.DownloadProgressListener downloadProgressListener) {
        this.distribution = distribution;
        this.downloadListener = downloadProgressListener;
    }

    /**
     * 下载进度更新
     * @param task 下载任务
     * @param alreadyDownloaded 已经下载的
     * @param total 总下载
     */
    @Override
    public void onDownloadProgress(DownloadTask task, long alreadyDownloaded, long total) {
        if (downloadListener != null) {
            // When a listener is set, distribution must already be set by setListener or
            // onPaused. It is serialised to JSON on every progress call.
            downloadListener.onProgress(distribution.toJson().toString(), alreadyDownloaded, total);
        }
    }

}
