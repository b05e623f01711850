/*
 * Passes the row view straight to RecyclerView.ViewHolder and adds no fields or behavior, leaving
 * subclasses to look up and keep their own child views.
 */
package com.lanledex.charmmusic.Home2fragment.Huayun1Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Base ViewHolder of the list video rows (RecyclerItemNormalHolder). */
public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {

    public RecyclerItemBaseHolder(View itemView) {
        super(itemView);
    }
}
