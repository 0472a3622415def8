/*
 * Broad-phase layer over a ProxyTree that finds pairs of overlapping proxies. Creating a proxy
 * adds its id to a pending buffer, and so does moving one when the tree asks for it. updatePairs
 * queries the tree with each pending proxy's bounds, and for each hit the tree calls onQueryHit,
 * which packs the two ids into one long in the pairs array. The pairs are then sorted so
 * duplicates sit side by side, each distinct pair is reported once with both proxies' user data,
 * and the buffer is emptied. lastId holds the proxy being queried, shared between updatePairs and
 * onQueryHit.
 */
package app.core;

import com.oplus.physicsengine.common.Vector2D;

import java.util.Arrays;

public class PairManager implements BroadPhase, QueryCallback {
    private int bufferSize;
    private int[] pendingIds;
    private int bufferCapacity;
    private int count;
    private int pairCapacity = 16;
    private int pairCount;
    /**
     * Field initializers run in order, so pairCapacity is already 16 here and the array starts
     * with 16 slots.
     */
    private long[] pairs = new long[this.pairCapacity];
    private final ProxyTree broadPhase;
    private int lastId;

    public PairManager(ProxyTree broadPhase) {
        this.pairCount = this.count = 0;
        for (int i = 0; i < this.pairCapacity; i++) {
            this.pairs[i] = 0L;
        }
        this.bufferCapacity = 16;
        this.bufferSize = 0;
        this.pendingIds = new int[16];
        this.broadPhase = broadPhase;
        this.lastId = -1;
    }

    @Override
    public final void destroyProxy(int id) {
        // Marking the id -1 first stops updatePairs from querying a proxy the tree no longer
        // holds.
        clearPending(id);
        count--;
        broadPhase.destroyProxy(id);
    }

    @Override
    public final void moveProxy(int id, com.oplus.physicsengine.collision.a_2 aabb, Vector2D force) {
        // The id is queued only when the tree's move returns true.
        boolean buffer = broadPhase.moveProxy(id, aabb, force);
        if (buffer) {
            addPending(id);
        }
    }

    protected final void addPending(int id) {
        // When full, capacity doubles (for example 16 to 32) and the old ids are copied over.
        if (bufferSize == bufferCapacity) {
            int[] oldPendingIds = pendingIds;
            pendingIds = new int[bufferCapacity *= 2];
            System.arraycopy(oldPendingIds, 0, pendingIds, 0, oldPendingIds.length);
        }

        pendingIds[bufferSize++] = id;
    }

    protected final void clearPending(int id) {
        for (int i = 0; i < this.bufferSize; i++) {
            if (this.pendingIds[i] == id) {
                // Entries are marked, not removed, so bufferSize stays the same and every copy of
                // the id is cleared.
                this.pendingIds[i] = -1;
            }
        }
    }

    @Override
    public final int createProxy(com.oplus.physicsengine.collision.a_2 aabb, Object userData) {
        int id = broadPhase.createProxy(aabb, userData);
        ++count;
        addPending(id);
        return id;
    }

    @Override
    public boolean testOverlap(int idA, int idB) {
        boolean overlap = false;
        com.oplus.physicsengine.collision.a_2 aabb1 = broadPhase.getBounds(idA);
        com.oplus.physicsengine.collision.a_2 aabb2 = broadPhase.getBounds(idB);

        // Returns false only when one of the four differences is positive; a difference of zero
        // (touching edges) counts as overlap.
        if (!(aabb2.a.x - aabb1.b.x > 0) && !(aabb1.a.x - aabb2.b.x > 0) && !(aabb2.a.y - aabb1.b.y > 0) && !(aabb1.a.y - aabb2.b.y > 0)) {
            overlap = true;
        }

        return overlap;
    }

    @Override
    public final boolean onQueryHit(int lastId) {
        // A proxy that hits itself adds no pair.
        if (lastId == this.lastId) {
            return true;
        }

        boolean ordered;
        if (pairCount == pairCapacity) {
            long[] oldPairs = pairs;
            pairs = new long[pairCapacity *= 2];
            System.arraycopy(oldPairs, 0, pairs, 0, oldPairs.length);
            for (int i = oldPairs.length; i < this.pairCapacity; i++) {
                this.pairs[i] = 0L;
            }
        }

        // Ordering by id makes the pair 3 and 7 pack to the same long whether the hit came from 3
        // or from 7, so sorting puts duplicates side by side.
        if (lastId < this.lastId) {
            ordered = true;
        } else {
            ordered = false;
        }

        // both ids are packed into one long, the smaller one in the high half
        if (ordered) {
            pairs[pairCount] = ((long) lastId << 32) | this.lastId;
        } else {
            pairs[pairCount] = ((long) this.lastId << 32) | lastId;
        }

        pairCount++;
        return true;
    }

    @Override
    public final void updatePairs(PairCallback callback) {
        pairCount = 0;
        for (int i = 0; i < bufferSize; i++) {
            int pendingId = pendingIds[i];
            if (pendingId != -1) {
                lastId = pendingId;
                com.oplus.physicsengine.collision.a_2 queryAABB = broadPhase.getBounds(lastId);
                broadPhase.query(this, queryAABB);
            } else {
                lastId = pendingId;
            }
        }
        // All pending ids have been queried, so the buffer restarts empty.
        bufferSize = 0;
        Arrays.sort(pairs, 0, pairCount);
        for (int i3 = 0; i3 < pairCount; ++i3) {
            long pair = pairs[i3];

            int nodeA = (int) (pair >> 32);
            int nodeB = (int) pair;

            callback.addPair(broadPhase.getUserData(nodeA), broadPhase.getUserData(nodeB));

            // Skips copies of the pair just reported. For the sorted list [P, P, Q] it reports P,
            // stops at Q, and the decrement below lets the outer loop land on Q.
            for (i3 += 1; i3 < pairCount; ++i3) {
                long pair3 = pairs[i3];
                if (pair3 != pair) {
                    break;
                }
            }
            --i3;
        }
    }
}
