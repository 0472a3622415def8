/*
 * Describes a class by its name so it can cross a Parcel. Only className is written and read back,
 * so a copy rebuilt through CREATOR has a null objectClass, and its toString shows
 * objectClass=null.
 */
package com.nearme.play.qgipc.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassWrapper implements Parcelable {

    private String className;
    private Class objectClass; // 本地使用的类，跨进程不可传输

    /**
     * objectClass must be non-null, since getName is called on it; for String the stored name is
     * "java.lang.String".
     */
    public ClassWrapper(Class objectClass) {
        this.objectClass = objectClass;
        this.className = objectClass.getName();
    }

    public String getClassName() {
        return className;
    }

    @Override
    public String toString() {
        return "ClassWrapper{"
                + "className='" + className + '\''
                + ", objectClass=" + objectClass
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

    protected ClassWrapper(Parcel in) {
        this.className = in.readString();
    }

    public static final Parcelable.Creator<ClassWrapper> CREATOR = new Parcelable.Creator<ClassWrapper>() {
        @Override
        public ClassWrapper createFromParcel(Parcel source) {
            return new ClassWrapper(source);
        }

        @Override
        public ClassWrapper[] newArray(int size) {
            return new ClassWrapper[size];
        }
    };
}
