/*
 * Keeps the selected adapter positions in a SparseBooleanArray and asks RecyclerView to rebind
 * only the rows whose state changed. Subclasses can read that state with isSelected.
 */
package com.zennevio.edit;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;

/**
 * Base of the list adapters. Keeps the selected positions and redraws the ones that change.
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private SparseBooleanArray selectedItems = new SparseBooleanArray();

    public boolean isSelected(int position) {
        return selectedItems.get(position, false);
    }

    public void toggleSelection(int position) {
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }
        notifyItemChanged(position);
    }

    public void clear_all_Selection() {
        // The old set is replaced before the notifications, so each row rebound by them already
        // reads as unselected. The old set is kept only for its keys.
        SparseBooleanArray cleared = selectedItems;
        selectedItems = new SparseBooleanArray();
        for (int i = 0; i < cleared.size(); i++) {
            notifyItemChanged(cleared.keyAt(i));
        }
    }
}
