/*
 * Holds the server's description of an instant game package: download URL and checksums, version
 * ids, state, size, ad ids, category, orientation, and per-subpackage URLs and sizes. from builds
 * one from an InstantStatusDto and stamps the local time as the update time. It derives two views
 * of the widget list: a name-to-WidgetInfo map for size and URL lookups, and SubpackageInfo
 * entries for widgets of type 3 with their parsed page lists. State codes drive isDownloading,
 * isFailed and hasFetchError. isValid requires a package name plus a positive id and vId.
 */
package app.core;

import android.text.TextUtils;

import com.heytap.cdo.jits.domain.dto.InstantStatusDto;
import com.heytap.cdo.jits.domain.dto.widget.WidgetViewDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 远端的数据详情信息
 */
public class RemoteAppInfo implements AppInfoSource {
    private String url;
    private String md5;
    private String headerMd5;
    private long vId;
    private String pkgName;
    private long id;
    /**
     * State code read by isDownloading (2), isFailed (-1) and hasFetchError (4).
     */
    private int state;
    private long size;
    private int privilege;
    private String tag;
    /**
     * Set from the local clock in from, not from the server data.
     */
    private long updateTimestamp;
    private int appType;
    private String name;
    private String iconUrl;
    /**
     * 0 when the server sends none; hasValidMinPlatCode accepts only values above 1066.
     */
    private int minPlatCode;
    private Long category;

    private String adPosId;
    private String adBoxId;

    /**
     * from defaults this to 3 when the server leaves it null; it stays null on instances built
     * directly.
     */
    private Integer resourceType;
    // 这个Key是子包的名称
    private Map<String, WidgetInfo> gameSubInfoMap;
    /**
     * Holds only widgets of type 3, each with its parsed page list.
     */
    private List<org.brivirel.model.SubpackageInfo> subpackageInfos;
    private String appOrientation;
    /**
     * Starts at 1 and is not set by from.
     */
    private int appGameType = 1;
    private long versionCode;
    private String versionName;
    private int loadType;

    /**
     * Both collections start empty so lookups and hasGameSubInfo work on an instance built without
     * from. getSubSize and getSubUrl need the map to stay non-null.
     */
    public RemoteAppInfo() {
        gameSubInfoMap = new HashMap<>();
        subpackageInfos = new ArrayList<>();
    }

    /**
     * Returns an empty list for null or empty input. A JSONException, from malformed text or a
     * non-object element, is logged and the pages parsed before it are kept; for example
     * "[{...},1]" keeps the first page.
     */
    public static List<org.brivirel.model.SubpackageInfo.PageInfo> parsePageInfos(String pageInfoJson) {
        List<org.brivirel.model.SubpackageInfo.PageInfo> beanList = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(pageInfoJson)) {
                JSONArray jsonArray = new JSONArray(pageInfoJson);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    org.brivirel.model.SubpackageInfo.PageInfo bean = org.brivirel.model.SubpackageInfo.PageInfo.fromJson(object);
                    beanList.add(bean);
                }
            }
        } catch (JSONException e) {
            GameRuntimeLogger.warn("RemoteAppInfo", "parsePageBean: jsonException occurred");
        }
        return beanList;
    }

    /**
     * A null or empty widget list gives an empty result. Widgets of any type other than 3 are
     * skipped, so the result can be shorter than the input.
     */
    public static List<org.brivirel.model.SubpackageInfo> parseSubpackages(List<WidgetViewDto> widgetList) {
        List<org.brivirel.model.SubpackageInfo> subpackageInfos = new ArrayList<>();
        if (widgetList != null && widgetList.size() > 0) {
            for (WidgetViewDto dto : widgetList) {
                if (dto.getType() == 3) {
                    subpackageInfos.add(new org.brivirel.model.SubpackageInfo(dto.getName(), dto.getUrl(), dto
                            .isStandalone(), dto.getRootPath(), parsePageInfos(dto.getPageInfo()),
                            dto.getSize()));
                }
            }
        }
        return subpackageInfos;
    }

    public static RemoteAppInfo from(InstantStatusDto dto) {
        RemoteAppInfo info = new RemoteAppInfo();
        // A null dto yields a blank instance whose isValid is false, because its package name is
        // empty.
        if (dto != null) {
            info.setUrl(dto.getUrl());
            info.setMd5(dto.getMd5());
            info.setHeaderMd5(dto.getHeaderMd5());
            info.setVId(dto.getvId());
            info.setPkgName(dto.getPkgName());
            info.setId(dto.getId());
            info.setState(dto.getState());
            info.setSize(dto.getSize());
            info.setPrivilege(dto.getPrivlege());
            info.setTag(dto.getTag());
            info.setUpdateTimestamp(System.currentTimeMillis());
            info.setName(dto.getName());
            info.setIconUrl(dto.getIconUrl());
            // A missing min platform code becomes 0, which hasValidMinPlatCode rejects.
            info.setMinPlatCode(dto.getMinPlatCode() == null ? 0 : dto.getMinPlatCode());
            // Both derived structures read the same widget list: the map keeps every widget by
            // name, the subpackage list keeps only type 3.
            info.setGameSubInfoMap(parseWidgetMap(dto.getWidgetList()));
            info.setSubpackageInfos(parseSubpackages(dto.getWidgetList()));
            info.setAdBoxId(dto.getAdBoxId());
            info.setAdPosId(dto.getAdPosId());

            // An exception in this block is printed and skips the rest of the block, but
            // orientation is still set afterwards. A null appType or category leaves the field at
            // its previous value.
            try {
                if (dto.getAppType() != null) {
                    info.setAppType(dto.getAppType());
                }

                if (dto.getSecondCategoryId() != null) {
                    info.setCategory(dto.getSecondCategoryId());
                }

                // A null resource type becomes 3.
                info.setResourceType(dto.getResourceType() != null ? dto.getResourceType() : 3);
            } catch (Exception e) {
                e.printStackTrace();
            }

            info.setAppOrientation(dto.getOrientation());
        }

        return info;
    }

    /**
     * A null list gives an empty map. Widgets sharing a name overwrite earlier ones, so the last
     * one wins.
     */
    public static HashMap<String, WidgetInfo> parseWidgetMap(List<WidgetViewDto> widgetViewDtoList) {
        HashMap<String, WidgetInfo> widgetInfoMap = new HashMap<>();
        if (widgetViewDtoList != null) {
            for (WidgetViewDto widgetViewDto : widgetViewDtoList) {
                widgetInfoMap.put(widgetViewDto.getName(),
                        new WidgetInfo(widgetViewDto.getUrl(), widgetViewDto.getSize()));
            }
        }

        return widgetInfoMap;
    }

    public boolean isDownloading() {
        return 2 == getState();
    }

    public boolean isFailed() {
        return -1 == getState();
    }

    /** State 4: the request for the info failed (see AppInfoTransaction). */
    public boolean hasFetchError() {
        return 4 == getState();
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /** 1 for a game loaded from a URL, 2 for one loaded from its package. */
    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    public boolean hasValidMinPlatCode() {
        // Example: 0 and 1066 give false, 1067 gives true.
        return minPlatCode != 0 && minPlatCode > 1066;
    }

    public void setAdBoxId(String adBoxId) {
        this.adBoxId = adBoxId;
    }

    public void setAdPosId(String adPosId) {
        this.adPosId = adPosId;
    }

    public void setAppGameType(int appGameType) {
        this.appGameType = appGameType;
    }

    public void setAppOrientation(String appOrientation) {
        this.appOrientation = appOrientation;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setCategory(Long category) {
        this.category = category;
    }

    public void setGameSubInfoMap(Map<String, WidgetInfo> gameSubInfoMap) {
        this.gameSubInfoMap = gameSubInfoMap;
    }

    public void setHeaderMd5(String headerMd5) {
        this.headerMd5 = headerMd5;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMinPlatCode(int minPlatCode) {
        this.minPlatCode = minPlatCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setPrivilege(int privilege) {
        this.privilege = privilege;
    }

    public void setResourceType(Integer resourceType) {
        this.resourceType = resourceType;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSubpackageInfos(List<org.brivirel.model.SubpackageInfo> subpackageInfos) {
        this.subpackageInfos = subpackageInfos;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUpdateTimestamp(long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVId(long vId) {
        this.vId = vId;
    }

    /**
     * URL and size of one widget, looked up by name through getSubUrl and getSubSize.
     */
    public static class WidgetInfo {
        String url;
        long size;

        WidgetInfo(String url, long size) {
            this.url = url;
            this.size = size;
        }

        public long getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }
    }

    public String getAdBoxId() {
        return adBoxId;
    }

    public String getAdPosId() {
        return adPosId;
    }

    public int getAppGameType() {
        return appGameType;
    }

    public String getAppOrientation() {
        return appOrientation;
    }

    public int getAppType() {
        return appType;
    }

    public Long getCategory() {
        return category;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getId() {
        return id;
    }

    public String getMd5() {
        return md5;
    }

    public int getMinPlatCode() {
        return minPlatCode;
    }

    public String getName() {
        return name;
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getPrivilege() {
        return privilege;
    }

    public Integer getResourceType() {
        return resourceType;
    }

    public long getSize() {
        return size;
    }

    public int getState() {
        return state;
    }

    /**
     * Returns 0 for a sub-package name that is not in the map.
     */
    public long getSubSize(String subName) {
        if (gameSubInfoMap.containsKey(subName)) {
            return gameSubInfoMap.get(subName).getSize();
        }

        return 0;
    }

    /**
     * Returns null for a sub-package name that is not in the map.
     */
    public String getSubUrl(String subName) {
        if (gameSubInfoMap.containsKey(subName)) {
            return gameSubInfoMap.get(subName).getUrl();
        }

        return null;
    }

    @Override
    public String toString() {
        // versionCode, versionName, loadType and adBoxId are not part of this text.
        return "RemoteAppInfo{" + "url='" + url + '\'' + ", md5='" + md5 + '\'' + ", headerMd5='"
                + headerMd5 + '\'' + ", vId=" + vId + ", pkg='" + pkgName + '\'' + ", id=" + id
                + ", state=" + state + ", size=" + size + ", privilege=" + privilege + ", tag='"
                + tag + '\'' + ", updateTimestamp=" + updateTimestamp + ", appType=" + appType
                + ", name='" + name + '\'' + ", iconUrl='" + iconUrl + '\'' + ", minPlatCode="
                + minPlatCode + ", category=" + category + ", adPosId='" + adPosId + '\''
                + ", resourceType=" + resourceType + ", gameSubInfoMap=" + gameSubInfoMap
                + ", mSubpackageInfos=" + subpackageInfos + ", appOrientation=" + appOrientation
                + ", appGameType=" + appGameType + '}';
    }

    public String getTag() {
        return tag;
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public String getUrl() {
        return url;
    }

    public long getVId() {
        return vId;
    }

    /**
     * False both for a null map and for an empty one, such as when the server sent no widgets.
     */
    public boolean hasGameSubInfo() {
        return gameSubInfoMap != null && gameSubInfoMap.size() > 0;
    }

    /**
     * Example: package "a.b" with id 5 and vId 0 is invalid, because vId must be positive as well.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(getPkgName()) && getId() > 0 && getVId() > 0;
    }
}
