/*
 * Wraps another RecyclerView adapter and places subclass-defined header rows before its items and
 * footer rows after them. Each of the three row kinds uses a separate view-type range so that
 * onCreateViewHolder can route by type alone, and onBindViewHolder routes by position using counts
 * cached in getItemCount. An observer registered on the wrapped adapter re-posts its change events
 * shifted by the header count, so the RecyclerView sees positions in wrapper space. Subclasses
 * supply the header and footer counts, types and holders.
 */
package com.heytap.quickgame.module.user.friendship.loadmore.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderFooterWrapperAdapter extends RecyclerView.Adapter
{
    private RecyclerView.Adapter wrappedAdapter;

    /**
     * headerCount, wrappedItemCount and footerCount are cached only in getItemCount. Position math
     * for binding and view types uses these cached values.
     */
    private int headerCount;

    private int wrappedItemCount;

    private int footerCount;

    /**
     * Registered on the wrapped adapter in the constructor and kept for the wrapper's lifetime.
     */
    private RecyclerView.AdapterDataObserver dataObserver;

    public HeaderFooterWrapperAdapter(RecyclerView.Adapter adapter){
        this.wrappedAdapter = adapter;
        dataObserver = new RecyclerView.AdapterDataObserver()
        {
            @Override
            public void onChanged()
            {
                HeaderFooterWrapperAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount)
            {
                // Wrapped positions are shifted past the headers. With 2 headers, a change at
                // wrapped position 0 is reported at position 2.
                notifyItemRangeChanged(positionStart + headerCount, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount)
            {
                notifyItemRangeInserted(positionStart + headerCount, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount)
            {
                notifyItemMoved(fromPosition + headerCount, toPosition + headerCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount)
            {
                notifyItemRangeRemoved(positionStart + headerCount, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount,
                                           Object payload)
            {
                notifyItemRangeChanged(positionStart + headerCount, itemCount, payload);
            }
        };
        this.wrappedAdapter.registerAdapterDataObserver(dataObserver);
    }

    /**
     * Accepts types 0 through 2047. Header, wrapped and footer types all pass through this check,
     * so wrapped adapters must also keep their types in that range.
     */
    private int validateViewType(int viewType)
    {
        if (viewType < 0 || viewType >= 2048)
            throw new IllegalStateException(
                    "viewType must be between 0 and 2048");
        return viewType;
    }

    @Override
    public final int getItemViewType(int position) {
        // Position ranges follow the cached counts. With 1 header, 3 items and 2 footers,
        // positions 0, 1–3 and 4–5 map to header, item and footer.
        if (position < headerCount){
            int type = getHeaderViewType(position);
            validateViewType(type);
            return type + 2097152;//header view types occupy [2097152, 2099200)
        }else if (position < headerCount + wrappedItemCount){
            // Wrapped types are returned unchanged, so they stay below 2048 and cannot collide
            // with the shifted header and footer ranges.
            int type =  wrappedAdapter.getItemViewType(position - headerCount);
            validateViewType(type);
            return type;
        }else{
            // With 1 header and 3 items, position 5 gives footer index 1, which becomes type
            // 2099201.
            int type = position - wrappedItemCount - headerCount;
            checkFooterViewType(type);
            validateViewType(type);
            return type + 2099200;//footer view types occupy [2099200, 2101248)
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        // Routing uses only the type range, and the offset is removed before calling the subclass.
        // Any type outside both ranges goes to the wrapped adapter.
        if (viewType >= 2097152 && viewType < 2099200)
        {
            return createHeaderViewHolder(parent, viewType - 2097152);
        }else if (viewType >= 2099200 && viewType < 2101248)
        {
            return createFooterViewHolder(parent, viewType - 2099200);
        }

        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (position < headerCount)
        {
            bindHeaderViewHolder(holder, position);
        }else if (position < headerCount + wrappedItemCount)
        {
            wrappedAdapter.onBindViewHolder(holder, position - headerCount);
        }
        else
        {
            // Footer positions are made footer-relative. With 1 header and 3 items, position 4
            // binds footer 0.
            bindFooterViewHolder(holder, position - headerCount - wrappedItemCount);
        }
    }

    @Override
    public final int getItemCount()
    {
        // Refreshes the cached counts that onBindViewHolder and getItemViewType rely on.
        headerCount = getHeaderCount();
        // Reading the wrapped count here keeps binding in step with what the wrapped adapter
        // reported at the last layout.
        wrappedItemCount = wrappedAdapter.getItemCount();
        footerCount = getFooterCount();

        // With 0 headers, 5 wrapped items and 2 footers, the total is 7.
        return headerCount + wrappedItemCount + footerCount;
    }

    /**
     * Defaults to no headers. Subclasses override this to add header rows.
     */
    public int getHeaderCount() {
        return 0;
    }

    /**
     * The position is footer-relative and is converted to an adapter position using the current
     * counts.
     */
    public void notifyFooterInserted(int position){
        notifyItemInserted(getHeaderCount() + wrappedAdapter.getItemCount() + position);
    }

    /**
     * Reads live counts rather than the cache. With no headers, 5 wrapped items and footer 1, it
     * reports removal at position 6.
     */
    public void notifyFooterRemoved(int position){
        notifyItemRemoved(getHeaderCount() + wrappedAdapter.getItemCount() + position);
    }

    /**
     * Defaults to no footers. ExtraViewAdapter returns the size of its view list.
     */
    public int getFooterCount() {
        return 0;
    }



    /**
     * Must return a value in 0 through 2047, or getItemViewType throws.
     */
    protected int getHeaderViewType(int position) {
        return 0;
    }

    /**
     * getItemViewType calls this but does not use its return value; the footer type is always the
     * footer index.
     */
    protected int checkFooterViewType(int position) {
        return 0;
    }


    protected abstract RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int headerViewType);//viewType already has the header offset subtracted

    /**
     * footerViewType has the footer offset removed, so it equals the footer index computed in
     * getItemViewType.
     */
    protected abstract RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int footerViewType);

    /**
     * position is already header-relative, since headers start at adapter position 0.
     */
    protected abstract void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);

    protected abstract void bindFooterViewHolder(RecyclerView.ViewHolder holder, int position);//postion also already -(HeaderCount + WrappedItemCount)
}
