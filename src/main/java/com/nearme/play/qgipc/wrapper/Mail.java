/*
 * Packs one remote call into a Parcelable: the target class, the method and the argument values,
 * stamped with the sending process's name and pid. A sender builds it from ClassWrapper,
 * MethodWrapper and ParameterWrapper pieces and the Parcel carries it. The receiver reads the
 * pieces back through the getters. writeToParcel and the Parcel constructor must keep the same
 * field order, because the fields are read back by position.
 */
package com.nearme.play.qgipc.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

import com.nearme.play.qgipc.util.ProcessUtil;

import java.util.Arrays;

public class Mail implements Parcelable {

    private String processName;
    private int pid;
    private ClassWrapper classWrapper;
    private MethodWrapper methodWrapper;
    private ParameterWrapper[] parameterWrappers;


    public Mail(ClassWrapper classWrapper, MethodWrapper methodWrapper, ParameterWrapper[] parameterWrappers) {
        // Process name and pid are taken once, on the thread that builds the Mail, and are not
        // refreshed later; a Mail rebuilt from a Parcel keeps the sender's values.
        this.processName = ProcessUtil.getProcessName();
        this.pid = ProcessUtil.getPid();
        this.classWrapper = classWrapper;
        this.methodWrapper = methodWrapper;
        this.parameterWrappers = parameterWrappers;
    }

    public ClassWrapper getClassWrapper() {
        return classWrapper;
    }

    public MethodWrapper getMethodWrapper() {
        return methodWrapper;
    }

    public ParameterWrapper[] getParameterWrappers() {
        return parameterWrappers;
    }

    @Override
    public String toString() {
        return "Mail{"
                + "processName='" + processName + '\''
                + ", pid=" + pid
                + ", classWrapper=" + classWrapper
                + ", methodWrapper=" + methodWrapper
                + ", parameterWrappers=" + Arrays.toString(parameterWrappers)
                + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.processName);
        dest.writeInt(this.pid);
        dest.writeParcelable(this.classWrapper, flags);
        dest.writeParcelable(this.methodWrapper, flags);
        // A null parameterWrappers array is written as a null marker and comes back null from
        // createTypedArray, not as an empty array.
        dest.writeTypedArray(this.parameterWrappers, flags);
    }

    protected Mail(Parcel in) {
        this.processName = in.readString();
        this.pid = in.readInt();
        this.classWrapper = in.readParcelable(ClassWrapper.class.getClassLoader());
        this.methodWrapper = in.readParcelable(MethodWrapper.class.getClassLoader());
        this.parameterWrappers = in.createTypedArray(ParameterWrapper.CREATOR);
    }

    public static final Parcelable.Creator<Mail> CREATOR = new Parcelable.Creator<Mail>() {
        @Override
        public Mail createFromParcel(Parcel source) {
            return new Mail(source);
        }

        @Override
        public Mail[] newArray(int size) {
            return new Mail[size];
        }
    };
}
