/*
 * Holds a chapter row's binding; its root becomes the item view.
 */
package app.list;

import databinding.ListItemBinding;
import recycler.BaseViewHolder;

public final class ChapterViewHolder extends BaseViewHolder {
    public final ListItemBinding binding;

    public ChapterViewHolder(ListItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
