package ui.shloka;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.SeekBar;

import databinding.ShlokaBinding;

public final class FontSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final ShlokaFragment fragment;
    public final ShlokaBinding binding;

    public FontSizeListener(ShlokaFragment fragment, ShlokaBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each seek step adds 2 sp to the minimum size. For example, progress 4 with a minimum of
        // 16 gives 24. ShlokaFragment.onViewCreated uses the inverse of this mapping.
        int newFontSize = progress * 2 + fragment.minTextSize;
        binding.tvShloka.setTextSize(newFontSize);
        SharedPreferences pref = fragment.requireContext().getSharedPreferences("FONT", Context.MODE_PRIVATE);
        // Saved on every change, so onViewCreated reads it back when the view is next set up.
        pref.edit().putInt("font_size", newFontSize).commit();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
