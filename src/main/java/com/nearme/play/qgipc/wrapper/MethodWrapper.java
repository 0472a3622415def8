/*
 * Describes a method by its name, return type and parameter types, all as class-name strings, so a
 * call target can be named across a Parcel. The reflection Method is read only in the constructor
 * and is not kept, so the receiver gets names only. Field order in writeToParcel must match the
 * order in the Parcel constructor.
 */
package com.nearme.play.qgipc.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;
import java.util.Arrays;

public class MethodWrapper implements Parcelable {

    private TypeWrapper returnType;
    private TypeWrapper[] parametersType;
    private String methodName;

    public MethodWrapper(Method method) {
        methodName = method.getName();
        returnType = new TypeWrapper(method.getReturnType());

        Class<?>[] parameterTypes = method.getParameterTypes();
        if (parameterTypes == null) {
            parameterTypes = new Class[0];
        }

        // Holds one TypeWrapper per parameter, in declaration order. For foo(int, String)
        // returning void this gives "int" and "java.lang.String", with return type "void". A
        // method with no arguments gives an empty array.
        parametersType = new TypeWrapper[parameterTypes.length];
        for (int i = 0; i < parameterTypes.length; i++) {
            parametersType[i] = new TypeWrapper(parameterTypes[i]);
        }
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * Returns the field itself, so a caller that changes the array also changes this wrapper.
     */
    public TypeWrapper[] getParametersType() {
        return parametersType;
    }

    @Override
    public String toString() {
        return "MethodWrapper{"
                + "returnType=" + returnType
                + ", parametersType=" + Arrays.toString(parametersType)
                + ", methodName='" + methodName + '\''
                + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.returnType, flags);
        dest.writeTypedArray(this.parametersType, flags);
        dest.writeString(this.methodName);
    }

    protected MethodWrapper(Parcel in) {
        this.returnType = in.readParcelable(TypeWrapper.class.getClassLoader());
        this.parametersType = in.createTypedArray(TypeWrapper.CREATOR);
        this.methodName = in.readString();
    }

    public static final Parcelable.Creator<MethodWrapper> CREATOR = new Parcelable.Creator<MethodWrapper>() {
        @Override
        public MethodWrapper createFromParcel(Parcel source) {
            return new MethodWrapper(source);
        }

        @Override
        public MethodWrapper[] newArray(int size) {
            return new MethodWrapper[size];
        }
    };
}
