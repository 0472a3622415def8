/*
 * Singleton helper for random picks: nextIndex draws a uniform index, and pickWeighted draws a
 * list element with probability in proportion to its weight, with negative weights counted as 0.
 */
package com.heytap.common.util;

import app.core.WeightedItem;

import java.util.List;
import java.util.Random;

public final class WeightedRandom { public static final WeightedRandom INSTANCE = new WeightedRandom();
 private static final Random random = new Random();

    /**
     * Scales a float in [0,1) by maxExclusive and truncates it; a result equal to maxExclusive is
     * lowered by one. Example: 0.73 with 5 gives 3, and a maxExclusive of 0 gives -1.
     */
    public final int nextIndex( int maxExclusive) {
        int i = (int) (random.nextFloat() * maxExclusive);
        return i == maxExclusive ? maxExclusive - 1 : i;
    }

    private WeightedRandom() {
        super();
    }

    /** 按权重随机选取一个元素，负权重按 0 处理。 */
    public final  <T extends WeightedItem> T pickWeighted( List<? extends T> list) {
        if (list == null || list.isEmpty()) {
            return (T) null;
        }

        int size = list.size();
        int[][] ranges = new int[size][];
        for (int i = 0; i < size; i++) {
            ranges[i] = new int[2];
        }
        int totalWeight = 0;
        for (int index = 0; index < size; index++) {
            // Running total: weights 2, 0, 3 give bounds 2, 2, 5, so targets 0-1 pick the first
            // item and 2-4 the third, and the zero-weight item is not chosen.
            totalWeight += max(0, list.get(index).weight());
            ranges[index][0] = index;
            ranges[index][1] = totalWeight;
        }
        int target = new Random().nextInt(max(1, totalWeight));
        for (int index = 0; index < size; index++) {
            if (target < ranges[index][1]) {
                return (T) list.get(ranges[index][0]);
            }
        }
        // Reached when every weight is 0 or less: target is 0, no bound exceeds it, and the first
        // element is returned.
        return (T) list.get(0);
    }

    public final int max(int first, int second) {
        return first > second ? first : second;
    }

}
