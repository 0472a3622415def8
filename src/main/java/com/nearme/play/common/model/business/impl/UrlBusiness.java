/*
 * Returns service URLs, most of them read straight from PlatformServerConfig. getProxyUrl picks
 * the lowest-rank node and stores its URL in preferences, so later calls without a node list
 * return the last stored value. isSslEnabled reads the flag of that same node.
 */
package com.nearme.play.common.model.business.impl;

import app.core.ApiConfig;
import app.core.PlatformServerConfig;

import android.content.Context;

import com.heytap.instant.game.web.proto.login.NodeInfoP;
import com.nearme.play.app.App;
import com.nearme.play.common.util.preference.GameSettingPreference;
import com.nearme.play.log.QGLog;

import java.util.List;

/**
 * Most URLs come from PlatformServerConfig. Only the proxy URL and the SSL flag depend on the node list
 * received through setProxyNodes.
 */
public class UrlBusiness implements ApiConfig {

    /**
     * Created when the object is constructed, from App.getApp(), so the app instance must already
     * exist.
     */
    private GameSettingPreference preferenceStore = new GameSettingPreference(App.getApp());
    /**
     * Null until setProxyNodes; holds the list reference as given.
     */
    private List<NodeInfoP> nodeList;

    @Override
    public String getDownloadUrl() {
        return PlatformServerConfig.getDownloadUrl();
    }

    @Override
    public String getStaticResourceUrl() {
        return PlatformServerConfig.getStaticResourceUrl();
    }

    @Override
    public String getProxyUrl() {

        String proxyUrl;
        // When every node has rank Integer.MAX_VALUE, no node is picked and an empty URL is both
        // returned and stored.
        if (nodeList != null && nodeList.size() > 0) {
            NodeInfoP node = lowestRankNode();
            proxyUrl = node == null ? "" : node.getUrl();
            preferenceStore.setDefaultProxy(proxyUrl);
            return proxyUrl;
        } else {
            proxyUrl = preferenceStore.getDefaultProxy();
        }
        // Null only when there is no node list and nothing was stored before.
        if (proxyUrl != null) {
            return proxyUrl;
        } else {
            QGLog.error("APP_PLAY", "连接大厅的节点为空");
            return null;
        }
    }

    @Override
    public String getReportUrl() {
        return PlatformServerConfig.getReportUrl();
    }

    @Override
    public String getCdnUrl() {
        return PlatformServerConfig.getCdnUrl();
    }

    @Override
    public String getPlatformUrl() {
        return PlatformServerConfig.getPlatformUrl();
    }

    @Override
    public boolean isSslEnabled() {
        // False when there are no nodes or when no node is picked.
        NodeInfoP node = lowestRankNode();
        return node != null && node.isSsl();
    }

    /**
     * The first node of the lowest rank below Integer.MAX_VALUE, or null when there is none (or no
     * node list).
     */
    private NodeInfoP lowestRankNode() {
        NodeInfoP lowest = null;
        if (nodeList != null) {
            // For example, ranks 3, 1, 1 pick the second node; the strict comparison means a rank
            // of exactly Integer.MAX_VALUE is never picked.
            int rand = Integer.MAX_VALUE;
            for (NodeInfoP nodeInfoP : nodeList) {
                if (rand > nodeInfoP.getRank()) {
                    lowest = nodeInfoP;
                    rand = nodeInfoP.getRank();
                }
            }
        }
        return lowest;
    }

    @Override
    public void setProxyNodes(List<NodeInfoP> platProxyNodeSet) {
        QGLog.debug("APP_PLAY", "UrlBusiness setPlatProxyNodeSet:" + platProxyNodeSet);
        // Replaces the whole list; passing null makes getProxyUrl fall back to the stored proxy.
        this.nodeList = platProxyNodeSet;
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void release() {

    }
}
