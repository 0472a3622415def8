/*
 * Tracks Glide image requests so they can be paused, resumed, restarted or cleared as a group.
 * runRequest stores each request in a weakly keyed set, so requests nobody else references can be
 * garbage collected. Requests stopped during a pause are also held strongly in a pending list
 * until resumeRequests or clearRequests empties it. Bulk operations loop over a snapshot of the
 * set, because removing or clearing requests can change the set during the loop.
 */
package app.core;

import android.util.Log;

import com.bumptech.glide.request.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class RequestTracker
{
    private boolean isPaused;
    /**
     * Holds strong references that keep paused requests alive, since the weak set alone would let
     * them be collected.
     */
    private final List<Request> pendingRequests;
    private final Set<Request> requests;
    
    public RequestTracker() {
        this.requests = Collections.newSetFromMap(new WeakHashMap<Request, Boolean>());
        this.pendingRequests = new ArrayList<Request>();
    }
    
    /**
     * Returns true for null and for a request found in either collection, and clears only such
     * requests; an unknown request is left untouched and returns false.
     */
    private boolean removeRequest(final Request request, final boolean release) {
        boolean removed = true;
        if (request == null) {
            return true;
        }
        final boolean remove = this.requests.remove(request);
        if (!this.pendingRequests.remove(request) && !remove) {
            removed = false;
        }
        if (removed) {
            request.clear();
        }
        return removed;
    }
    
    public boolean clearRequest(final Request request) {
        return this.removeRequest(request, true);
    }
    
    public void clearRequests() {
        final Iterator<Request> iterator = CollectionUtils.getSnapshot(this.requests).iterator();
        while (iterator.hasNext()) {
            this.removeRequest(iterator.next(), false);
        }
        this.pendingRequests.clear();
    }
    
    public void pauseRequests() {
        this.isPaused = true;
        // Only running requests are cleared and queued; completed requests and those not yet
        // started keep their state.
        for (final Request request : CollectionUtils.getSnapshot(this.requests)) {
            if (request.isRunning()) {
                request.clear();
                this.pendingRequests.add(request);
            }
        }
    }
    
    public void restartRequests() {
        for (final Request request : CollectionUtils.getSnapshot(this.requests)) {
            // Complete and cleared requests are skipped; the rest are restarted now or, while
            // paused, queued to begin on resume.
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                if (!this.isPaused) {
                    request.begin();
                }
                else {
                    this.pendingRequests.add(request);
                }
            }
        }
    }
    
    public void resumeRequests() {
        this.isPaused = false;
        for (final Request request : CollectionUtils.getSnapshot(this.requests)) {
            // Begins every incomplete request that is not running, whether or not it was queued,
            // and then drops the pending list.
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        this.pendingRequests.clear();
    }
    
    public void runRequest(final Request request) {
        this.requests.add(request);
        // While paused, a new request is cleared and queued instead of begun.
        if (!this.isPaused) {
            request.begin();
        }
        else {
            request.clear();
            Log.isLoggable("RequestTracker", 2);
            this.pendingRequests.add(request);
        }
    }
    
    @Override
    public String toString() {
        return super.toString() + "{numRequests=" + this.requests.size() + ", isPaused=" + this.isPaused + "}";
    }
}
