/*
 * Names one Java type as a string so it can cross a Parcel; only the class name is kept.
 */
package com.nearme.play.qgipc.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

public class TypeWrapper implements Parcelable {

    private String className;

    /**
     * Uses Class.getName, so primitives give "int", nested classes use "$" as in "Outer$Inner",
     * and arrays use the JVM form such as "[I". clazz must be non-null.
     */
    public TypeWrapper(Class<?> clazz) {
        this.className = clazz.getName();
    }

    public String getClassName() {
        return className;
    }

    @Override
    public String toString() {
        return "TypeWrapper{"
                + "className='" + className + '\''
                + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.className);
    }

    protected TypeWrapper(Parcel in) {
        this.className = in.readString();
    }

    public static final Parcelable.Creator<TypeWrapper> CREATOR = new Parcelable.Creator<TypeWrapper>() {
        @Override
        public TypeWrapper createFromParcel(Parcel source) {
            return new TypeWrapper(source);
        }

        @Override
        public TypeWrapper[] newArray(int size) {
            return new TypeWrapper[size];
        }
    };
}
