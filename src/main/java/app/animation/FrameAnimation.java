/*
 * Plays an AnimationDrawable by animating its current frame index with an ObjectAnimator whose
 * timing follows each frame's own duration. The constructor builds a FrameInterpolator from the
 * frame durations in playback order and sets the animator's total length from their sum. Start,
 * stop and reverse then just drive that animator.
 */
package app.animation;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

import support.ViewBinder;

public final class FrameAnimation extends ViewBinder {
    public final boolean reversible;
    public final ObjectAnimator animator;

    public FrameAnimation(AnimationDrawable animationDrawable, boolean reverse, boolean reversible) {
        int i = animationDrawable.getNumberOfFrames();
        int j;
        if (reverse) {
            // Reverse play runs the index from the last frame down to frame 0.
            j = i - 1;
        } else {
            j = 0;
        }
        int end;
        if (reverse) {
            end = 0;
        } else {
            end = i - 1;
        }
        FrameInterpolator interpolator = new FrameInterpolator();
        int k = animationDrawable.getNumberOfFrames();
        interpolator.frameCount = k;
        int[] arrayOfInt1 = interpolator.durations;
        if (arrayOfInt1 == null || arrayOfInt1.length < k)
            interpolator.durations = new int[k];
        int[] arrayOfInt2 = interpolator.durations;
        int m = 0;
        int total = 0;
        while (m < k) {
            int n;
            if (reverse) {
                // Durations are stored in playback order, so with three frames in reverse, slot 0
                // takes frame 2's duration.
                n = k - m - 1;
            } else {
                n = m;
            }
            int i1 = animationDrawable.getDuration(n);
            arrayOfInt2[m] = i1;
            total += i1;
            m++;
        }
        interpolator.totalDuration = total;
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(animationDrawable, "currentIndex", new int[]{j, end});
        // Starting another ObjectAnimator on the same drawable and property cancels this one.
        objectAnimator.setAutoCancel(true);
        // Frames of 100, 200 and 300 ms give a 600 ms run.
        objectAnimator.setDuration(interpolator.totalDuration);
        objectAnimator.setInterpolator(interpolator);
        this.reversible = reversible;
        this.animator = objectAnimator;
    }

    @Override
    public final boolean canReverse() {
        return this.reversible;
    }

    @Override
    public final void reverse() {
        this.animator.reverse();
    }

    @Override
    public final void start() {
        this.animator.start();
    }

    @Override
    public final void stop() {
        this.animator.cancel();
    }

}
