package app.animation;

import android.animation.TimeInterpolator;

/**
 * Gives each frame of an AnimationDrawable its own share of the run: the output stays at frame
 * i / (frameCount - 1) for as long as frame i lasts, so that an int animation from the first frame
 * index to the last (in either direction) shows each frame for its own duration.
 */
public final class FrameInterpolator implements TimeInterpolator {
    public int frameCount;
    /**
     * Frame durations in playback order; only the first frameCount count.
     */
    public int[] durations;
    public int totalDuration;

    @Override
    public float getInterpolation(float input) {
        int elapsed = (int) (input * totalDuration);
        int frame = 0;
        while (frame < frameCount - 1 && elapsed >= durations[frame]) {
            elapsed -= durations[frame];
            frame++;
        }
        return frame / (float) Math.max(frameCount - 1, 1);
    }
}
