/*
 * Checks FrameAnimation by moving its animator one millisecond at a time over a three-frame
 * AnimationDrawable and recording which frame is current. This lets the tests compare frame order
 * and each frame's share of the run, both forward and reversed. A second test checks that
 * AnimatableController in mode 0 hands start and stop straight to a plain Animatable.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FrameAnimationTest {

    /**
     * The frame lengths of 100, 50 and 150 ms differ, so a wrong order or a wrong share of time
     * shows in the runs; they add up to the 300 ms duration asserted below.
     */
    static AnimationDrawable threeFrames() {
        AnimationDrawable frames = new AnimationDrawable();
        frames.addFrame(new ColorDrawable(0xFFFF0000), 100);
        frames.addFrame(new ColorDrawable(0xFF00FF00), 50);
        frames.addFrame(new ColorDrawable(0xFF0000FF), 150);
        return frames;
    }

    /** The frames shown through the run, as runs of [frame index, milliseconds]. */
    static List<List<Integer>> play(AnimationDrawable frames, FrameAnimation animation) {
        List<List<Integer>> shown = new ArrayList<>();
        for (int time = 0; time < animation.animator.getDuration(); time++) {
            animation.animator.setCurrentPlayTime(time);
            // This is the index, among the three frames, of the one now drawn, or -1 if it is none
            // of them.
            int frame = Arrays.asList(frames.getFrame(0), frames.getFrame(1), frames.getFrame(2)).indexOf(frames.getCurrent());
            // A new run starts only when the frame changes, so three frames shown in turn give
            // three runs.
            if (shown.isEmpty() || shown.get(shown.size() - 1).get(0) != frame) {
                shown.add(new ArrayList<>(Arrays.asList(frame, 0)));
            }
            List<Integer> last = shown.get(shown.size() - 1);
            // Each step is one millisecond, so the count is the frame's time on screen; forward,
            // times 0 to 99 show frame 0, giving [0, 100].
            last.set(1, last.get(1) + 1);
        }
        return shown;
    }

    @Test
    public void eachFrameShowsForItsOwnTimeForwardAndReversed() {
        AnimationDrawable frames = threeFrames();
        FrameAnimation forward = new FrameAnimation(frames, false, true);
        assertEquals(300, forward.animator.getDuration());
        assertEquals(Arrays.asList(Arrays.asList(0, 100), Arrays.asList(1, 50), Arrays.asList(2, 150)), play(frames, forward));
        assertTrue(forward.canReverse());

        // In both cases the third constructor argument matches what canReverse reports.
        FrameAnimation reversed = new FrameAnimation(frames, true, false);
        assertEquals(300, reversed.animator.getDuration());
        assertEquals(Arrays.asList(Arrays.asList(2, 150), Arrays.asList(1, 50), Arrays.asList(0, 100)), play(frames, reversed));
        assertFalse(reversed.canReverse());
    }

    @Test
    public void controllerInModeZeroStartsAndStopsAPlainAnimatable() {
        boolean[] running = new boolean[1];
        Animatable animatable = new Animatable() {
            public void start() {
                running[0] = true;
            }

            public void stop() {
                running[0] = false;
            }

            public boolean isRunning() {
                return running[0];
            }
        };
        AnimatableController controller = new AnimatableController(animatable, 0);
        controller.start();
        assertTrue(animatable.isRunning());
        controller.stop();
        assertFalse(animatable.isRunning());
    }
}
