/*
 * Holds a widget's display and version metadata as a protostuff message with tags 11 to 31, plain
 * getters and setters, and one derived value. getDigest builds a signature from only four of the
 * fields: path, versionCode, supportStream and privlege. Changing any other field leaves the
 * digest unchanged. Changing any of those four, or the order in which they are appended, changes
 * it.
 */
package com.heytap.cdo.jits.domain.dto.widget;

import app.core.UserSignUtil;

import io.protostuff.Tag;

public class WidgetViewDto {
    /**
     * Tags run 11 to 31 in declaration order with no gaps; protostuff matches fields by these
     * numbers, so a new field needs an unused number and an existing number must not move.
     */
    @Tag(11)
    private Long id;
    @Tag(12)
    private Long instantId;
    @Tag(13)
    private String name;
    @Tag(14)
    private String pkgName;
    @Tag(15)
    private String path;
    @Tag(16)
    private String versionName;
    /**
     * Part of the digest input; versionName is not.
     */
    @Tag(17)
    private Integer versionCode;
    @Tag(18)
    private String url;
    @Tag(19)
    private String iconUrl;
    @Tag(20)
    private String features;
    @Tag(21)
    private String applicableScene;
    @Tag(22)
    private Integer minPlatCode;
    @Tag(23)
    private Integer minInstantCode;
    @Tag(24)
    private Integer state;
    @Tag(25)
    private Integer type;
    @Tag(26)
    private Long size;
    /**
     * Appended to the digest input under the key pri, not under its own name.
     */
    @Tag(27)
    private Long privlege;
    /**
     * Primitive, so it is false rather than null when never set, and the digest input then carries
     * supportStream=false.
     */
    @Tag(28)
    private boolean supportStream;
    @Tag(29)
    private String rootPath;
    @Tag(value = 30)
    private boolean standalone;
    @Tag(31)
    private String pageInfo;

    public String getApplicableScene() {
        return applicableScene;
    }

    /**
     * The input is a query-style string: for path "/a", versionCode 3, supportStream true and
     * privlege 5 it is path=/a&versionCode=3&supportStream=true&pri=5, which UserSignUtil.getSign
     * turns into the returned value.
     */
    public String getDigest() {
        StringBuilder builder = new StringBuilder();
        // A null path, versionCode or privlege is appended as the text null, so a missing value
        // still yields a digest rather than an exception at this step.
        builder.append("path=").append(path)
                .append("&versionCode=").append(versionCode)
                .append("&supportStream=").append(supportStream)
                .append("&pri=").append(privlege);
        // Computed on each call and never stored, so the result always reflects the current field
        // values.
        return UserSignUtil.getSign(builder.toString());
    }

    public String getFeatures() {
        return features;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Long getId() {
        return id;
    }

    public Long getInstantId() {
        return instantId;
    }

    public Integer getMinInstantCode() {
        return minInstantCode;
    }

    public Integer getMinPlatCode() {
        return minPlatCode;
    }

    public String getName() {
        return name;
    }

    public String getPageInfo() {
        return pageInfo;
    }

    public String getPath() {
        return path;
    }

    public String getPkgName() {
        return pkgName;
    }

    public Long getPrivlege() {
        return privlege;
    }

    public String getRootPath() {
        return rootPath;
    }

    public Long getSize() {
        return size;
    }

    public Integer getState() {
        return state;
    }

    public Integer getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isStandalone() {
        return standalone;
    }

    public boolean isSupportStream() {
        return supportStream;
    }

    public void setApplicableScene(String applicableScene) {
        this.applicableScene = applicableScene;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInstantId(Long instantId) {
        this.instantId = instantId;
    }

    public void setMinInstantCode(Integer minInstantCode) {
        this.minInstantCode = minInstantCode;
    }

    public void setMinPlatCode(Integer minPlatCode) {
        this.minPlatCode = minPlatCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageInfo(String pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setPrivlege(Long privlege) {
        this.privlege = privlege;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public void setStandalone(boolean standalone) {
        this.standalone = standalone;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setSupportStream(boolean supportStream) {
        this.supportStream = supportStream;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Lists every field but not the digest, which is derived on demand.
     */
    @Override
    public String toString() {
        return "WidgetViewDto{" +
                "id=" + id +
                ", instantId=" + instantId +
                ", name='" + name + '\'' +
                ", pkgName='" + pkgName + '\'' +
                ", path='" + path + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCode=" + versionCode +
                ", url='" + url + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", features='" + features + '\'' +
                ", applicableScene='" + applicableScene + '\'' +
                ", minPlatCode=" + minPlatCode +
                ", minInstantCode=" + minInstantCode +
                ", state=" + state +
                ", type=" + type +
                ", size=" + size +
                ", privlege=" + privlege +
                ", supportStream=" + supportStream +
                ", rootPath='" + rootPath + '\'' +
                ", standalone=" + standalone +
                ", pageInfo='" + pageInfo + '\'' +
                '}';
    }
}
