/*
 * On click, puts the held text into a plain-text ACTION_SEND intent and starts it through the
 * system chooser from the held fragment.
 */
package ui.shloka;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Hands the shloka's text to a share chooser.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final String shloka;
    public final Fragment fragment;

    public ShareClickListener(String shloka, Fragment fragment) {
        this.shloka = shloka;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, shloka);
        // The fragment must be attached to a host here, or startActivity throws.
        fragment.startActivity(Intent.createChooser(send, null));
    }
}
