/*
 * Holds a book card's binding and, once per holder, limits its dots animation to frames 99 through
 * 210.
 */
package app.list;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import binding.BookItemBinding;
import recycler.BaseViewHolder;

public final class BookViewHolder extends BaseViewHolder {
    public final BookItemBinding binding;

    public BookViewHolder(BookItemBinding binding) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
        LottieAnimationView dotsAnim = (LottieAnimationView) binding.avDots;
        // Set in the constructor, so a recycled holder keeps this frame window without it being
        // set again on bind.
        dotsAnim.setMinAndMaxFrame(99, 210);
    }
}
