package databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of one card with a single text: type 0 for a chapter, 1 for a search result.
 */
public final class ListItemBinding {
    public final View root;
    public final MaterialCardView card;
    public final MaterialTextView text;
    public final int type;

    public ListItemBinding(View root, MaterialCardView card, MaterialTextView text, int type) {
        this.root = root;
        this.card = card;
        this.text = text;
        this.type = type;
    }
}
