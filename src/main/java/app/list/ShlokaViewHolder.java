/*
 * Holds a shloka row's binding; its root becomes the item view.
 */
package app.list;

import databinding.ListItemBinding;
import recycler.BaseViewHolder;

public final class ShlokaViewHolder extends BaseViewHolder {
    public final ListItemBinding binding;

    public ShlokaViewHolder(ListItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
