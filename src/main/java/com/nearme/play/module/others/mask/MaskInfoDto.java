/*
 * Carries one mask record (ids, name, icon, picture and link URLs, tip text, show frequency,
 * update time and a show flag) and moves it between components as a Parcelable. writeToParcel and
 * the Parcel constructor must keep the same field order and types, since a Parcel is read back
 * strictly in the order it was written. Only isShow can change after construction.
 */
package com.nearme.play.module.others.mask;

import android.os.Parcel;
import android.os.Parcelable;

public class MaskInfoDto implements Parcelable {


    /**
	 * 活动id
	 */
	int maskId;

	/**
	 * 启动位置的code
	 */
	String requestCode;

	/**
	 * 活动名称
	 */
	String maskName;

	/**
	 * 小icon图片
	 */
	String loopIconUrl;

	/**
	 * 关闭icon图片
	 */
	String closeIconUrl;

	/**
	 * 气泡tips
	 */
	String tips;

	/**
	 * 活动区图片
	 */
	String maskPicUrl;

	/**
	 * URL
	 */
	String maskLinkUrl;

	/**
	 * 蒙版弹出频次
	 */
	int frequency;

	/**
	 * 蒙层图片更新时间
	 */
	long updateTime;

	/**
	 * 是否展示
	 */
	int isShow;

	/**
	 * Callers must pass arguments in parameter order. The order of the assignments inside does not
	 * matter.
	 */
	public MaskInfoDto(int maskId, String requestCode, String maskName,
				String loopIconUrl, String closeIconUrl, String tips,
				String maskPicUrl, String maskLinkUrl, int frequency, long updateTime,int isShow) {
		this.maskId = maskId;
		this.requestCode = requestCode;
		this.maskLinkUrl = maskLinkUrl;
		this.maskName = maskName;
		this.maskPicUrl = maskPicUrl;
		this.loopIconUrl = loopIconUrl;
		this.closeIconUrl = closeIconUrl;
		this.tips = tips;
		this.frequency = frequency;
		this.updateTime = updateTime;
		this.isShow = isShow;
	}

	public String getCloseIconUrl() {
		return closeIconUrl;
	}

	public int getFrequency() {
		return frequency;
	}

	public int getIsShow() {
		return isShow;
	}

	public String getLoopIconUrl() {
		return loopIconUrl;
	}

	public int getMaskId() {
		return maskId;
	}

	public String getMaskLinkUrl() {
		return maskLinkUrl;
	}

	public String getMaskName() {
		return maskName;
	}

	public String getMaskPicUrl() {
		return maskPicUrl;
	}

	public String getRequestCode() {
		return requestCode;
	}

	public String getTips() {
		return tips;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	/**
	 * The only setter; the other fields stay fixed after construction.
	 */
	public void setShow(int show) {
		isShow = show;
	}

	@Override
	public String toString() {
		return "MaskInfoDto{" +
				"maskId=" + maskId +
				", maskName='" + maskName + '\'' +
				", loopIconUrl='" + loopIconUrl + '\'' +
				", closeIconUrl='" + closeIconUrl + '\'' +
				", tips='" + tips + '\'' +
				", maskPicUrl='" + maskPicUrl + '\'' +
				", maskLinkUrl='" + maskLinkUrl + '\'' +
				", frequency=" + frequency +
				", updateTime=" + updateTime +
				", requestCode='" + requestCode + '\'' +
				", isShow=" + isShow +
				'}';
	}

	/**
     * Written to parcel (serialize)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the Parcel constructor step for step: an int, seven strings, an int, a long,
        // then an int. A swapped pair would load one value into another field.
        dest.writeInt(this.maskId);
        dest.writeString(this.requestCode);
        dest.writeString(this.maskName);
        dest.writeString(this.loopIconUrl);
        dest.writeString(this.closeIconUrl);
        dest.writeString(this.tips);


        dest.writeString(this.maskPicUrl);
        dest.writeString(this.maskLinkUrl);
        dest.writeInt(this.frequency);
        dest.writeLong(this.updateTime);
        dest.writeInt(this.isShow);
    }

    /**
     * For being able to instantiate classes that implement this interface.
     */
    public static final Creator<MaskInfoDto> CREATOR =
            new Creator<MaskInfoDto>() {

                @Override
                public MaskInfoDto createFromParcel(Parcel source) {
                    // Rebuilds an instance through the protected Parcel constructor below.
                    return new MaskInfoDto(source);
                }

                @Override
                public MaskInfoDto[] newArray(int size) {
                    // Returns an array of the given size with every slot null.
                    return new MaskInfoDto[size];
                }
            };

    /**
     * Called to deserialize.
     */
    protected MaskInfoDto(Parcel in) {
		// Reads back in exactly the order writeToParcel wrote. A new field must be added at the
		// same position in both methods.
		this.maskId = in.readInt();
		this.requestCode = in.readString();
		this.maskName = in.readString();
		this.loopIconUrl = in.readString();
		this.closeIconUrl = in.readString();
		this.tips = in.readString();
		this.maskPicUrl = in.readString();
		this.maskLinkUrl = in.readString();
		this.frequency = in.readInt();
		this.updateTime = in.readLong();
        this.isShow = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero, since no special objects such as file descriptors are written.
        return 0;
    }
}
