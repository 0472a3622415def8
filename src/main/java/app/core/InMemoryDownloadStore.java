/*
 * Keeps download breakpoint records in memory keyed by task id, plus filenames learned from
 * responses keyed by URL. getOrAllocateId hands out ids and parks a placeholder in pendingInfos
 * until createInfo stores the real record for that id; remove and a completed onTaskEnd drop the
 * record again. Every handed-out or restored id sits in the sorted idList, so allocateId can reuse
 * the lowest free number. After construction, writes to infos, pendingInfos and idList happen
 * under the instance lock.
 */
package app.core;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

import android.util.SparseArray;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class InMemoryDownloadStore implements DownloadStoreApi {
    private final SparseArray<BreakpointInfo> infos;
    private final HashMap<String, String> filenames;

    /**
     * Placeholders for ids that getOrAllocateId handed out but createInfo has not yet turned into
     * breakpoint records.
     */
    private final SparseArray<CacheKey> pendingInfos = new SparseArray<>();

    private final DownloadTaskIdMap idMapper;
    /**
     * Every allocated or restored id in ascending order; allocateId relies on that order to find
     * gaps.
     */
    private final List<Integer> idList;

    public InMemoryDownloadStore() {
        this(new SparseArray<BreakpointInfo>(), new HashMap<String, String>());
    }

    @Override public BreakpointInfo findOtherSameInfo(DownloadTask downloadTask, BreakpointInfo info) {
        final SparseArray<BreakpointInfo> clonedInfos;
        synchronized (this) {
            // Only the copy is scanned, so the lock is held for the clone and not during the
            // matches calls.
            clonedInfos = infos.clone();
        }

        final int size = clonedInfos.size();

        for (int i = 0; i < size; i++) {
            final BreakpointInfo otherInfo = clonedInfos.valueAt(i);
            // The comparison is by reference, so only the passed instance itself is skipped.
            if (otherInfo != info && otherInfo.matches(downloadTask)) {
                return otherInfo;
            }
        }

        return null;
    }

    @Override public boolean updateInfo(BreakpointInfo info) {
        String response = info.getFilename();

        // Only names that came from the response are remembered, so getFilename answers only for
        // URLs whose response supplied one.
        if (info.isFilenameFromResponse() && response != null) {
            filenames.put(info.getUrl(), response);
        }

        // Only ids already in the store are updated; an unknown id returns false and stores
        // nothing, though the filename above is still recorded.
        final BreakpointInfo existingInfo = infos.get(info.id);
        if (existingInfo != null) {
            if (existingInfo == info) {
                return true;
            } else {
                synchronized (this) {
                    // A copy is stored, so later changes to the caller's object do not reach the
                    // store, and updateBlockProgress will reject that caller's instance.
                    infos.put(info.id, info.copy());
                }
                return true;
            }
        }
        return false;
    }

    @Override public BreakpointInfo createInfo(DownloadTask task) {
        final int id = task.getId();
        final BreakpointInfo info = new BreakpointInfo(id, task.getUrl(), task.getParentFile(),
                task.getFilename());

        synchronized (this) {
            // store it.
            infos.put(id, info);
            // Storing the real record retires the placeholder for the same id.
            pendingInfos.remove(id);
        }

        return info;
    }

    @Override
    public BreakpointInfo get(int id) {
        return infos.get(id);
    }

    @Override
    public String getFilename(String url) {
        return filenames.get(url);
    }

    @Override
    public void onTaskStart(int id) {
    }

    @Override
    synchronized public int getOrAllocateId(DownloadTask task) {
        // Lookup order is the per-task mapping, then stored records matching the task, then
        // pending placeholders, and only then a fresh id, so a repeated request for a matching
        // task gets its earlier id back.
        Integer getId = idMapper.get(task);
        if (getId != null) {
            return getId;
        }

        final int infoCount = infos.size();
        for (int i = 0; i < infoCount; i++) {
            BreakpointInfo info = infos.valueAt(i);
            if (info != null && info.matches(task)) {
                return info.id;
            }
        }

        final int pendingInfosCount = pendingInfos.size();
        for (int i = 0; i < pendingInfosCount; i++) {
            CacheKey key = pendingInfos.valueAt(i);
            if (key != null && key.isSameAs(task)) {
                return key.getId();
            }
        }

        final int newId = allocateId();
        // The mock placeholder lets a later call find this id through isSameAs before createInfo
        // runs.
        pendingInfos.put(newId, task.mock(newId));
        idMapper.put(task, newId);
        return newId;
    }

    /**
     * Returns the smallest positive id missing from idList and inserts it at its sorted position.
     * Example: [1, 2, 4] walks past 1 and 2, sees 4 is not 3, and inserts 3 at index 2; [2, 3]
     * stops at once because the first id is not 1, and inserts 1 at index 0.
     */
    synchronized int allocateId() {
        int result = 0;
        int i;
        {
            // assume id is unique.
            int lastId = 0;
            for (i = 0; i < idList.size(); i++) {
                final Integer integer = idList.get(i);
                if (integer == null) {
                    // A null entry ends the scan and takes the number after the last consecutive
                    // id.
                    result = lastId + 1;
                    break;
                }

                final int curr = integer;
                if (lastId != 0) {
                    if (curr == lastId + 1) {
                        lastId = curr;
                        continue;
                    } else {
                        result = lastId + 1;
                        break;
                    }
                }

                if (curr == 1) {
                    lastId = curr;
                    continue;
                } else {
                    result = 1;
                    break;
                }
            }
        }

        // No gap found: an empty list starts at 1, otherwise the id after the largest is appended,
        // e.g. [1, 2] gives 3 at index 2.
        if (result == 0) {
            if (idList.isEmpty()) {
                result = 1;
            } else {
                result = idList.get(idList.size() - 1) + 1;
                i = idList.size();
            }
        }

        // i is the index where the scan stopped, which keeps the list in ascending order.
        idList.add(i, result);
        return result;
    }

    public InMemoryDownloadStore(SparseArray<BreakpointInfo> infos, HashMap<String, String> filenames) {
        super();
        this.infos = infos;
        this.filenames = filenames;
        this.idMapper = new DownloadTaskIdMap();

        // Seeds idList from the supplied records and sorts it, since allocateId assumes ascending
        // order.
        final int size = infos.size();
        this.idList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            idList.add(infos.valueAt(i).id);
        }
        Collections.sort(idList);
    }

    @Override
    public synchronized void remove(int downloadId) {
        infos.remove(downloadId);
        // An id that still has a pending placeholder keeps its idList slot, so allocateId will not
        // hand it out again.
        if (this.pendingInfos.get(downloadId) == null) {
            // Integer.valueOf selects remove(Object); a plain int would be taken as a list index.
            this.idList.remove(Integer.valueOf(downloadId));
        }
        idMapper.remove(downloadId);
    }

    @Override
    public void onTaskEnd(int downloadId, EndCause cause, Exception realCause) {
        // Only completed downloads are dropped; any other end cause keeps the record and its id.
        if (cause == EndCause.COMPLETED) {
            remove(downloadId);
        }
    }

    @Override
    public void updateBlockProgress(BreakpointInfo info, int blockIndex,
                                    long increaseBytes) {
        final BreakpointInfo trackInfo = infos.get(info.id);

        // The caller must pass the exact instance held by the store, as returned by get or
        // createInfo; an equal copy, or an id that is not stored, throws.
        if (info != trackInfo) {
            throw new IllegalArgumentException("Info not on store!");
        }

        final BlockProgress blockProgress = trackInfo.getBlock(blockIndex);
        blockProgress.increaseCurrentOffset(increaseBytes);
    }

    @Override
    public void onIdsRestored(int[] completedOrPendingIds) {
    }
}
