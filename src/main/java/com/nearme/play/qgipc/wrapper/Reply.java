/*
 * Result of a remote call, sent back through a Parcel. It is either an error code with a message
 * and no result, or code 0 with an empty message and a ParameterWrapper result. isSuccess decides
 * by the code alone.
 */
package com.nearme.play.qgipc.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

public class Reply implements Parcelable {

    private int errCode;
    private String errMsg;
    private ParameterWrapper result;

    /**
     * result stays null here; it is written as a null Parcelable and read back as null, so
     * getResult on a failed reply returns null. A code of 0 passed here still makes isSuccess
     * true.
     */
    public Reply(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    /**
     * A null result is allowed and still counts as success.
     */
    public Reply(ParameterWrapper result) {
        this.errCode = 0;
        this.errMsg = "";
        this.result = result;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public ParameterWrapper getResult() {
        return result;
    }

    public boolean isSuccess() {
        return errCode == 0;
    }

    @Override
    public String toString() {
        return "Reply{"
                + "errCode=" + errCode
                + ", errMsg='" + errMsg + '\''
                + ", result=" + result
                + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.errCode);
        dest.writeString(this.errMsg);
        dest.writeParcelable(this.result, flags);
    }

    protected Reply(Parcel in) {
        this.errCode = in.readInt();
        this.errMsg = in.readString();
        this.result = in.readParcelable(ParameterWrapper.class.getClassLoader());
    }

    public static final Parcelable.Creator<Reply> CREATOR = new Parcelable.Creator<Reply>() {
        @Override
        public Reply createFromParcel(Parcel source) {
            return new Reply(source);
        }

        @Override
        public Reply[] newArray(int size) {
            return new Reply[size];
        }
    };
}
