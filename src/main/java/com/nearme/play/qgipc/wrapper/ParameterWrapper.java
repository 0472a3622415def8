/*
 * Carries one value between processes as two strings, and the receiver needs both the class name
 * and the JSON text to rebuild it. Both strings are written and read back in the same order.
 */
package com.nearme.play.qgipc.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

import com.nearme.play.qgipc.util.GsonUtil;

/**
 * One argument or result value, carried as its runtime class name plus a string from
 * GsonUtil.toJson.
 */
public class ParameterWrapper implements Parcelable {

    private String className;
    private String data;

    /**
     * data must be non-null because getClass is called on it. The name is the runtime class, not
     * the declared type: an ArrayList passed where a List is declared is recorded as
     * "java.util.ArrayList", and an int argument arrives boxed as "java.lang.Integer".
     */
    public ParameterWrapper(Object data) {
        this.className = data.getClass().getName();
        this.data = GsonUtil.toJson(data);
    }

    public String getClassName() {
        return className;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ParameterWrapper{"
                + "className='" + className + '\''
                + ", data='" + data + '\''
                + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.className);
        dest.writeString(this.data);
    }

    protected ParameterWrapper(Parcel in) {
        this.className = in.readString();
        this.data = in.readString();
    }

    public static final Parcelable.Creator<ParameterWrapper> CREATOR = new Parcelable.Creator<ParameterWrapper>() {
        @Override
        public ParameterWrapper createFromParcel(Parcel source) {
            return new ParameterWrapper(source);
        }

        @Override
        public ParameterWrapper[] newArray(int size) {
            return new ParameterWrapper[size];
        }
    };
}
