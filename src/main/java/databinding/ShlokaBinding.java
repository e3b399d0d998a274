/*
 * Holds the views of one verse page, handed in by the caller rather than looked up, with the root
 * typed as a FrameLayout.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of one verse page (fragment_shloka).
 */
public final class ShlokaBinding {
    public final FrameLayout root;
    public final MaterialButton copyButton;
    public final SeekBar seekBar;
    public final MaterialButton shareButton;
    public final MaterialTextView tvShloka;

    /**
     * Stores each view as given; nothing here checks for null or finds views by id.
     */
    public ShlokaBinding(FrameLayout root, MaterialButton copyButton, SeekBar seekBar, MaterialButton shareButton, MaterialTextView tvShloka) {
        this.root = root;
        this.copyButton = copyButton;
        this.seekBar = seekBar;
        this.shareButton = shareButton;
        this.tvShloka = tvShloka;
    }
}
