/*
 * Holds the views of one book card, handed in by the caller rather than looked up from the root.
 * Whoever builds it decides which view fills each of the four final fields.
 */
package binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of one book_item card.
 */
public final class BookItemBinding {
    public final View root;
    public final LottieAnimationView avDots;
    public final MaterialCardView card;
    public final MaterialTextView tvBookName;

    public BookItemBinding(View root, LottieAnimationView avDots, MaterialCardView card, MaterialTextView tvBookName) {
        this.root = root;
        this.avDots = avDots;
        this.card = card;
        this.tvBookName = tvBookName;
    }
}
