package com.bravonia.gyanhillschoolpalanpurapp.response.appPermission;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * What one user may do in one task (screen). Read and Create are 1 when allowed. The key is
 * UserId with TaskId, so saving the same pair again updates its row.
 */
public class AppPermission_Table extends BaseModel {

    @SerializedName("UserId")
    @Expose
    private long userId;
    @SerializedName("TaskId")
    @Expose
    private long taskId;
    @SerializedName("Read")
    @Expose
    private int read;
    @SerializedName("Create")
    @Expose
    private int create;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public int getCreate() {
        return create;
    }

    public void setCreate(int create) {
        this.create = create;
    }
}
