/*
 * Parcelable value that holds a daily arena task's type and time, with an optional title and an id
 * set after construction. It is written to a Parcel and rebuilt from one through CREATOR.
 */
package com.nearme.play.module.dailyarena;

import android.os.Parcel;
import android.os.Parcelable;

public class DailyArenaTask implements Parcelable {
    private int taskType;
    private long timeMillis;
    private String title;//可以为null
    private String realContId;

    /**
     * Title and realContId start as null and are filled only by their setters.
     */
    public DailyArenaTask(int taskType, long timeMillis) {
        this.taskType = taskType;
        this.timeMillis = timeMillis;
    }

    public int getTaskType() {
        return taskType;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public String getTitle() {
        return title;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public String getRealContId() {
        return realContId;
    }

    public void setRealContId(String realContId) {
        this.realContId = realContId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, so there are no special content
        // flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order timeMillis, taskType, title, realContId must match the read order in the Parcel
        // constructor. Changing one side alone misreads every field.
        dest.writeLong(this.timeMillis);
        dest.writeInt(this.taskType);
        dest.writeString(this.title);
        dest.writeString(this.realContId);
    }

    /**
     * Reads fields in the same order writeToParcel writes them; null strings written with
     * writeString come back as null.
     */
    protected DailyArenaTask(Parcel in) {
        this.timeMillis = in.readLong();
        this.taskType = in.readInt();
        this.title = in.readString();
        this.realContId = in.readString();
    }

    /**
     * The Android framework uses this to rebuild tasks from a Parcel and to size typed arrays.
     */
    public static final Creator<DailyArenaTask> CREATOR = new Creator<DailyArenaTask>() {
        @Override
        public DailyArenaTask createFromParcel(Parcel source) {
            return new DailyArenaTask(source);
        }

        @Override
        public DailyArenaTask[] newArray(int size) {
            return new DailyArenaTask[size];
        }
    };
}
