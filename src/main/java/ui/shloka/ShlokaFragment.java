/*
 * Shows one shloka from the fragment arguments in a text view, with a seek bar that sets its font
 * size and buttons to share and copy it. onCreateView inflates the layout and builds the
 * ShlokaBinding, onViewCreated restores the saved size and wires the listeners, and onDestroyView
 * drops the binding. The size is kept in the "FONT" preferences under "font_size";
 * FontSizeListener writes it on every change and onViewCreated reads it back.
 */
package ui.shloka;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ssk.ramayanam.R;

import databinding.ShlokaBinding;

import runtime.CoroutinesKt;

import support.ViewBinder;

public final class ShlokaFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in onCreateView and cleared in onDestroyView, and the checkNotNull calls in
     * onViewCreated rely on it being set in between.
     */
    public ShlokaBinding binding;
    public int textSize;
    /**
     * These are the bounds of the font size in sp, and the default in onViewCreated is their
     * midpoint.
     */
    public final int minTextSize = 16;
    public final int maxTextSize = 44;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        CoroutinesKt.checkNotNullParameter(layoutInflater, "inflater");
        // The inflater parameter is only null-checked, and the views come from the fragment's own
        // inflater.
        LayoutInflater inflater = getLayoutInflater();
        View root = inflater.inflate(R.layout.fragment_shloka, parent, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int id = R.id.copyButton;
        MaterialButton copyButton = (MaterialButton) ViewBinder.findChildViewById(root, R.id.copyButton);
        if (copyButton != null) {
            id = R.id.cvOptions;
            // The options card, the font-size button and the progress bar must be present, but
            // they are not kept in the binding.
            if ((MaterialCardView) ViewBinder.findChildViewById(root, R.id.cvOptions) != null) {
                // The layout root must be a FrameLayout, or this cast throws.
                FrameLayout frameLayout = (FrameLayout) root;
                id = R.id.ibFontSize;
                if ((MaterialButton) ViewBinder.findChildViewById(root, R.id.ibFontSize) != null) {
                    id = R.id.progress;
                    if ((ContentLoadingProgressBar) ViewBinder.findChildViewById(root, R.id.progress) != null) {
                        id = R.id.seekBar;
                        SeekBar seekBar = (SeekBar) ViewBinder.findChildViewById(root, R.id.seekBar);
                        if (seekBar != null) {
                            id = R.id.shareButton;
                            MaterialButton shareButton = (MaterialButton) ViewBinder.findChildViewById(root, R.id.shareButton);
                            if (shareButton != null) {
                                id = R.id.tvShloka;
                                MaterialTextView tvShloka = (MaterialTextView) ViewBinder.findChildViewById(root, R.id.tvShloka);
                                if (tvShloka != null) {
                                    binding = new ShlokaBinding(frameLayout, copyButton, seekBar, shareButton, tvShloka);
                                    CoroutinesKt.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                                    return frameLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so id names that view, for example tvShloka if
        // all the others were found.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so they are not held after the view is gone.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String shloka;
        CoroutinesKt.checkNotNullParameter(view, "view");
        SharedPreferences pref = requireContext().getSharedPreferences("FONT", Context.MODE_PRIVATE);
        // With nothing saved, the size defaults to (44 + 16) / 2 = 30.
        textSize = pref.getInt("font_size", (maxTextSize + minTextSize) / 2);
        Log.d("Shloka", "textSize > " + textSize);
        ShlokaBinding binding = this.binding;
        CoroutinesKt.checkNotNull(binding);
        // Set before onViewCreated attaches the listener at its end, so it does not trigger a
        // save. Integer division drops odd offsets: a size of 31 gives progress 7.
        binding.seekBar.setProgress((textSize - minTextSize) / 2);
        ShlokaBinding binding2 = this.binding;
        CoroutinesKt.checkNotNull(binding2);
        Log.d("Shloka", "progress > " + binding2.seekBar.getProgress());
        BaseBundle bundle = getArguments();
        Integer num = null;
        if (bundle != null) {
            shloka = bundle.getString("shloka");
        } else {
            shloka = null;
        }
        BaseBundle bundle2 = getArguments();
        // Bundle.getInt returns 0 for a missing key, so these numbers are null only when there are
        // no arguments at all.
        Integer num2 = bundle2 != null ? Integer.valueOf(bundle2.getInt("shloka_number")) : null;
        BaseBundle bundle3 = getArguments();
        Integer num3 = bundle3 != null ? Integer.valueOf(bundle3.getInt("sarga_number")) : null;
        BaseBundle bundle4 = getArguments();
        if (bundle4 != null) {
            num = Integer.valueOf(bundle4.getInt("kanda_number"));
        }
        ShlokaBinding binding3 = this.binding;
        CoroutinesKt.checkNotNull(binding3);
        // A missing shloka shows as empty text, while the raw null still goes to both click
        // listeners.
        String str = shloka != null ? shloka : "";
        binding3.tvShloka.setText(str);
        ShlokaBinding binding4 = this.binding;
        CoroutinesKt.checkNotNull(binding4);
        // setTextSize with one argument takes sp, the same units FontSizeListener saves.
        binding4.tvShloka.setTextSize(textSize);
        ShlokaBinding binding5 = this.binding;
        CoroutinesKt.checkNotNull(binding5);
        ShareClickListener someClickListener = new ShareClickListener(shloka, this);
        binding5.shareButton.setOnClickListener(someClickListener);
        // Arguments go in kanda, sarga, shloka order to match the constructor.
        CopyClickListener copyClickListener = new CopyClickListener(this, num, num3, num2, shloka);
        binding5.copyButton.setOnClickListener(copyClickListener);
        FontSizeListener sbOnChangeListener = new FontSizeListener(this, binding5);
        // From here on, each progress change resizes the text and saves the size.
        binding5.seekBar.setOnSeekBarChangeListener(sbOnChangeListener);
    }
}
