/*
 * Places a list of header views in front of another RecyclerView adapter by offsetting every
 * position by headers.size(). The constructor subscribes to the wrapped adapter, so each of its
 * change notices is sent again here with that offset and row animations stay lined up. Header rows
 * and inner rows are told apart by view type, and headers use a band that starts at
 * Integer.MIN_VALUE. Each header holder wraps its stored view directly and is never bound.
 */
package com.lanledex.charmmusic.Gongjulei;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter and shows header views above its rows. Positions after the headers and the
 * wrapped adapter's own view types are passed through unchanged; its change notices are passed on
 * shifted by the number of headers.
 */
public class HeaderViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Header i has view type HEADER_TYPE + i; the wrapped adapter's types are >= 0 (A_Huayun4Adapter uses the position). */
    private static final int HEADER_TYPE = Integer.MIN_VALUE;

    private final RecyclerView.Adapter inner;
    /**
     * Each header view is itself the itemView of its holder, so one view can appear at only one
     * position.
     */
    private final List<View> headers = new ArrayList<>();

    public HeaderViewAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is not translated; the whole list is refreshed instead.
                notifyDataSetChanged();
            }
        });
    }

    public void addHeaderView(View view) {
        headers.add(view);
        // With two headers already present, the new one is inserted at position 2 and every inner
        // row shifts down by one.
        notifyItemInserted(headers.size() - 1);
    }

    @Override
    public int getItemCount() {
        return headers.size() + inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return HEADER_TYPE + position;
        }
        return inner.getItemViewType(position - headers.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header types map back to 0..n-1. For an inner type t >= 0, t - Integer.MIN_VALUE
        // overflows to a negative number, so it fails the range test and goes to the wrapped
        // adapter.
        int header = viewType - HEADER_TYPE;
        if (header >= 0 && header < headers.size()) {
            return new RecyclerView.ViewHolder(headers.get(header)) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows need no binding. Inner rows are bound at their own index: with two headers,
        // position 3 binds inner row 1.
        if (position >= headers.size()) {
            inner.onBindViewHolder(holder, position - headers.size());
        }
    }
}
