/*
 * Adapts an Animatable to the ViewBinder start and stop calls. The mode given to the constructor
 * is fixed for the object's whole life and decides whether both calls go to the Animatable itself
 * or through the AnimatedVectorDrawableCompat cast, so start and stop always take the same path.
 */
package app.animation;

import android.graphics.drawable.Animatable;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import support.ViewBinder;

/**
 * Mode 0 drives the Animatable directly. Other modes cast it to AnimatedVectorDrawableCompat, so a
 * different type throws ClassCastException.
 */
public final class AnimatableController extends ViewBinder {
    public final Animatable animatable;

    public AnimatableController(Animatable animatable, int mode) {
        this.mode = mode;

        this.animatable = animatable;
    }

    @Override
    public final void start() {
        switch (this.mode) {
            case 0:
                this.animatable.start();
                return;
            default:
                ((AnimatedVectorDrawableCompat) this.animatable).start();
                return;
        }
    }

    @Override
    public final void stop() {
        switch (this.mode) {
            case 0:
                this.animatable.stop();
                return;
            default:
                ((AnimatedVectorDrawableCompat) this.animatable).stop();
                return;
        }
    }

    /**
     * Any value other than 0 selects the cast path.
     */
    public final int mode;
}
