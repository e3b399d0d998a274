/*
 * Copies a shloka's text to the clipboard when its view is clicked and confirms with a short
 * toast. The fragment supplies the activity for the clipboard service and the context for the
 * message. The three numbers only label the clip.
 */
package ui.shloka;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ssk.ramayanam.R;

import runtime.CoroutinesKt;

public final class CopyClickListener implements View.OnClickListener {
    public final ShlokaFragment fragment;
    public final Integer kandaNumber;
    public final Integer sargaNumber;
    public final Integer shlokaNumber;
    public final String shlokaText;

    public CopyClickListener(ShlokaFragment fragment, Integer kandaNumber, Integer sargaNumber, Integer shlokaNumber, String shlokaText) {
        this.fragment = fragment;
        this.kandaNumber = kandaNumber;
        this.sargaNumber = sargaNumber;
        this.shlokaNumber = shlokaNumber;
        this.shlokaText = shlokaText;
    }

    @Override
    public final void onClick(View it) {
        int i = ShlokaFragment.DEFAULT_INDEX;
        Fragment owner = fragment;
        CoroutinesKt.checkNotNullParameter(owner, "this$0");
        Object systemService = owner.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // If the service is missing or is of another type, the copy is skipped but the toast below
        // still shows.
        ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
        // The label reads, for example, "Ramayana 1.2.3", and a null number prints as "null".
        ClipData newPlainText = ClipData.newPlainText("Ramayana " + kandaNumber + "." + sargaNumber + "." + shlokaNumber, shlokaText);
        CoroutinesKt.checkNotNullExpressionValue(newPlainText, "newPlainText(...)");
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(newPlainText);
        }
        // With null text the clip is still built, but nothing is logged.
        if (shlokaText != null) {
            Log.d("Shloka", shlokaText);
        }
        Toast.makeText(owner.requireActivity(), owner.requireContext().getResources().getString(R.string.copied), Toast.LENGTH_SHORT).show();
    }
}
