/*
 * Plays a list of animators together after putting a zero-change ValueAnimator in front whose
 * duration is the largest start delay plus duration, e.g. (0, 300) and (100, 250) give 350.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

public class AnimatorUtils {
    public static void playTogetherWithDuration(AnimatorSet animatorSet, List<Animator> list) {
        int size = list.size();
        long longest = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = list.get(i);
            longest = Math.max(longest, animator.getStartDelay() + animator.getDuration());
        }
        // empty animator that spans the longest child so the set lasts that long
        Animator spacer = ValueAnimator.ofInt(0, 0);
        spacer.setDuration(longest);
        // Inserting at index 0 needs a mutable list, and the caller's list still holds the spacer
        // afterwards.
        list.add(0, spacer);
        animatorSet.playTogether(list);
    }
}
