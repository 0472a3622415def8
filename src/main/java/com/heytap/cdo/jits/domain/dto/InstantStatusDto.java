/*
 * Gathers data about one instant item in a single protostuff-tagged bean. It holds the download
 * URL and checksums, version, package and id, state, size and privlege. It also holds display data
 * such as name, icon and widgets, the snapshot download fields, ad ids and resource flags. Each
 * field is set and read on its own through a plain accessor, with no validation and no defaults
 * beyond Java's. toString prints all twenty-five fields through the getters, while toTagString
 * prints a six-field subset read straight from the fields.
 */
package com.heytap.cdo.jits.domain.dto;

import com.heytap.cdo.jits.domain.dto.widget.WidgetViewDto;

import io.protostuff.Tag;

import java.util.List;

public class InstantStatusDto {

    /**
     * Tags 1 to 6 match InstanceDownRedisDto field for field. The tags in this class run from 1 to
     * 25 without gaps, so a new field should take 26 and no existing tag should be renumbered, or
     * data serialized earlier will be misread.
     */
    @Tag(1)
    private String url;

    @Tag(2)
    private String md5;

    @Tag(3)
    private String headerMd5;

    @Tag(4)
    private long vId; // versionId

    @Tag(5)
    private String pkgName;

    /**
     * id, state, size, privlege, vId and supportStream are primitives, so an unset value reads as
     * 0 or false and looks the same as a real zero.
     */
    @Tag(6)
    private long id;

    @Tag(7)
    private int state;

    @Tag(8)
    private long size;

    @Tag(9)
    private int privlege;

    @Tag(10)
    private String tag;

    /**
     * This is a wrapper type, so it can be null. AppType.isValid takes it directly and returns
     * false for null. AppType.getType(int) unboxes it, so passing a null there throws
     * NullPointerException.
     */
    @Tag(11)
    private Integer appType;

    @Tag(12)
    private String iconUrl;

    @Tag(13)
    private String name;

    /**
     * minPlatCode, secondCategoryId, resourceFlag and resourceType are also wrappers and stay null
     * until set; unboxing any of them without a null check throws.
     */
    @Tag(14)
    private Integer minPlatCode;

    /**
     * getWidgetList returns this same list and setWidgetList stores the caller's list, so a change
     * made through either reference is shared with this object.
     */
    @Tag(15)
    private List<WidgetViewDto> widgetList;

    @Tag(16)
    private Long secondCategoryId;

    /**
     * Read through isSupportStream, the usual accessor form for a boolean bean property.
     */
    @Tag(17)
    private boolean supportStream;

    @Tag(18)
    private String adPosId;

    /**
     * The snapshot fields at tags 19 to 21 parallel url, md5 and headerMd5 at tags 1 to 3, but
     * each has its own setter and is filled separately.
     */
    @Tag(19)
    private String snapshotUrl;

    @Tag(20)
    private String snapshotMd5;

    @Tag(21)
    private String snapshotHeaderMd5;

    @Tag(22)
    private Integer resourceFlag;

    @Tag(23)
    private Integer resourceType;

    @Tag(24)
    private String adBoxId;

    @Tag(25)
    private String orientation;

    public String getAdBoxId() {
        return adBoxId;
    }

    public String getAdPosId() {
        return adPosId;
    }

    public Integer getAppType() {
        return appType;
    }

    public String getHeaderMd5() {
        return headerMd5;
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

    public Integer getMinPlatCode() {
        return minPlatCode;
    }

    public String getName() {
        return name;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getPrivlege() {
        return privlege;
    }

    public Integer getResourceFlag() {
        return resourceFlag;
    }

    public Integer getResourceType() {
        return resourceType;
    }

    public Long getSecondCategoryId() {
        return secondCategoryId;
    }

    public long getSize() {
        return size;
    }

    public String getSnapshotHeaderMd5() {
        return snapshotHeaderMd5;
    }

    public String getSnapshotMd5() {
        return snapshotMd5;
    }

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    public int getState() {
        return state;
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public List<WidgetViewDto> getWidgetList() {
        return widgetList;
    }

    public long getvId() {
        return vId;
    }

    public boolean isSupportStream() {
        return supportStream;
    }

    public void setAdBoxId(String adBoxId) {
        this.adBoxId = adBoxId;
    }

    public void setAdPosId(String adPosId) {
        this.adPosId = adPosId;
    }

    public void setAppType(Integer appType) {
        this.appType = appType;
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

    public void setMinPlatCode(Integer minPlatCode) {
        this.minPlatCode = minPlatCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setPrivlege(int privlege) {
        this.privlege = privlege;
    }

    public void setResourceFlag(Integer resourceFlag) {
        this.resourceFlag = resourceFlag;
    }

    public void setResourceType(Integer resourceType) {
        this.resourceType = resourceType;
    }

    public void setSecondCategoryId(Long secondCategoryId) {
        this.secondCategoryId = secondCategoryId;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSnapshotHeaderMd5(String snapshotHeaderMd5) {
        this.snapshotHeaderMd5 = snapshotHeaderMd5;
    }

    public void setSnapshotMd5(String snapshotMd5) {
        this.snapshotMd5 = snapshotMd5;
    }

    public void setSnapshotUrl(String snapshotUrl) {
        this.snapshotUrl = snapshotUrl;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSupportStream(boolean supportStream) {
        this.supportStream = supportStream;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidgetList(List<WidgetViewDto> widgetList) {
        this.widgetList = widgetList;
    }

    public void setvId(long vId) {
        this.vId = vId;
    }

    /**
     * Reads through the getters, not the fields, so a subclass that overrides a getter changes
     * this output. A null widgetList prints as null, and a list prints using the list's own
     * toString.
     */
    @Override
    public String toString() {
        return "InstantStatusDto(" +
                "url=" + this.getUrl() +
                ", md5=" + this.getMd5() +
                ", headerMd5=" + this.getHeaderMd5() +
                ", vId=" + this.getvId() +
                ", pkgName=" + this.getPkgName() +
                ", id=" + this.getId() +
                ", state=" + this.getState() +
                ", size=" + this.getSize() +
                ", privlege=" + this.getPrivlege() +
                ", tag=" + this.getTag() +
                ", appType=" + this.getAppType() +
                ", iconUrl=" + this.getIconUrl() +
                ", name=" + this.getName() +
                ", minPlatCode=" + this.getMinPlatCode() +
                ", widgetList=" + this.getWidgetList() +
                ", secondCategoryId=" + this.getSecondCategoryId() +
                ", supportStream=" + this.isSupportStream() +
                ", adPosId=" + this.getAdPosId() +
                ", snapshotUrl=" + this.getSnapshotUrl() +
                ", snapshotMd5=" + this.getSnapshotMd5() +
                ", snapshotHeaderMd5=" + this.getSnapshotHeaderMd5() +
                ", resourceFlag=" + this.getResourceFlag() +
                ", resourceType=" + this.getResourceType() +
                ", adBoxId=" + this.getAdBoxId() +
                ", orientation=" + this.getOrientation() +
                ")";
    }

    /**
     * Covers only md5, headerMd5, vId, pkgName, state and privlege, reading the fields directly.
     * url, id and the display, snapshot and ad fields are left out, so two objects that differ
     * only in those fields print the same.
     */
    public String toTagString() {
        return "InstantInfoDto{" +
                ", md5='" + md5 + '\'' +
                ", headerMd5='" + headerMd5 + '\'' +
                ", vId=" + vId +
                ", pkgName='" + pkgName + '\'' +
                ", state=" + state +
                ", privlege=" + privlege +
                '}';
    }
}
