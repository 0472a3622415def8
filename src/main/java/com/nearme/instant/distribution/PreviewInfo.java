/*
 * Parcelable holder for a preview's id, name and icon URL, so it can be passed through Bundles and
 * Intents.
 */
package com.nearme.instant.distribution;

import android.os.Parcel;
import android.os.Parcelable;

public class PreviewInfo implements Parcelable {
  private String previewId;
  private String previewName;
  private String iconUrl;

  public static final Creator<PreviewInfo> CREATOR = new Creator<PreviewInfo>() {
    @Override public PreviewInfo createFromParcel(Parcel in) {
      return new PreviewInfo(in);
    }

    @Override public PreviewInfo[] newArray(int size) {
      return new PreviewInfo[size];
    }
  };

  public String toString() {
    return "PreviewInfo(mId="
        + previewId
        + ", mName="
        + previewName
        + ", mIconUrl="
        + iconUrl
        + ")";
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the read order in the Parcel constructor; reordering either side
    // shifts the fields.
    dest.writeString(previewId);
    dest.writeString(previewName);
    dest.writeString(iconUrl);
  }

  public PreviewInfo() {
  }

  protected PreviewInfo(Parcel in) {
    previewId = in.readString();
    previewName = in.readString();
    iconUrl = in.readString();
  }
}
