/*
 * Holds a game's id, name, icon URL and orientation as a Parcelable, which the distribution
 * service caches and sends to clients inside a Bundle. writeToParcel and the Parcel constructor
 * must write and read the fields in the same order: id, name, iconUrl, then orientation.
 */
package com.nearme.instant.quickgame.distribution;

import android.os.Parcel;
import android.os.Parcelable;

public class PreviewInfo implements Parcelable {

    public PreviewInfo() {

    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Only the Parcel constructor assigns orientation, so a default-constructed instance reports
     * 0.
     */
    public int getOrientation() {
        return orientation;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String id;
    private String name;
    private String iconUrl;

    private int orientation;

    /**
     * Required by the Parcelable contract; Android uses it to rebuild instances on the receiving
     * side.
     */
    public static final Creator<PreviewInfo> CREATOR = new Creator<PreviewInfo>() {
        @Override
        public PreviewInfo createFromParcel(Parcel in) {
            return new PreviewInfo(in);
        }

        @Override
        public PreviewInfo[] newArray(int size) {
            return new PreviewInfo[size];
        }
    };

    @Override
    public String toString() {
        return "PreviewInfo{" +
                "mId='" + id + '\'' +
                ", mName='" + name + '\'' +
                ", mIconUrl='" + iconUrl + '\'' +
                ", mOrientation=" + orientation +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest,int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.iconUrl);
        dest.writeInt(this.orientation);
    }

    /**
     * The strings read here may be null, because writeString accepts null and readString returns
     * it unchanged.
     */
    protected PreviewInfo(Parcel parcel){
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.iconUrl = parcel.readString();
        this.orientation = parcel.readInt();
    }
}
