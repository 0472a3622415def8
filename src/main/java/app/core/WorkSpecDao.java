/*
 * Declares the storage operations for work specs: insert, look up and delete by string id, list
 * ids by tag, set state for several ids at once, set output and period start times, and query
 * eligible, running, pending or unfinished work along with counts.
 */
package app.core;

import android.annotation.SuppressLint;

import androidx.work.Data;
import androidx.work.WorkInfo;

import java.util.List;

@SuppressLint({"UnknownNullness"})
public interface WorkSpecDao {
    void delete(String id);

    // Takes any number of ids, so one call sets the same state on all of them.
    int updateState(WorkInfo.State state, String... ids);

    List<WorkSpec> getEligibleWorkSpecs(long limit);

    void insert(WorkSpec workSpec);

    List<WorkSpec> getAllWorkSpecs();

    List<String> getTagsForWork(String id);

    WorkInfo.State getState(String id);

    WorkSpec getWorkSpec(String id);

    List<String> getIdsForTag(String tag);

    List<Data> getInputsForWork(String id);

    List<WorkSpec> getEligibleWorkSpecsForScheduling(int limit);

    int countAll();

    int incrementPeriodCounter(String id, long value);

    List<WorkSpec.WorkStatus> getWorkStatusPojoForId(String id);

    List<WorkSpec> getRunningWorkSpecs(int limit);

    void setOutput(String id, Data output);

    List<WorkSpec> getPendingWorkSpecs();

    boolean hasUnfinishedWork();

    int countUnfinishedForName(String name);

    int countUnfinishedForTag(String tag);

    void setPeriodStartTime(String id, long periodStartTime);
}
