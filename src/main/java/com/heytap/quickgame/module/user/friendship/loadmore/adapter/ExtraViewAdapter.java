/*
 * Keeps an ordered list of extra views and shows them as footers after the wrapped adapter's
 * items, with one footer view type per list index. addExtraView and removeExtraView change the
 * list and then report the footer's adapter position. createFooterViewHolder gets that index back
 * as the footer view type and wraps the matching view.
 */
package com.heytap.quickgame.module.user.friendship.loadmore.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ExtraViewAdapter extends HeaderFooterWrapperAdapter{

    /**
     * A view's index here is both its footer position and its footer view type, so the order of
     * this list decides both. validateViewType rejects any index of 2048 or more.
     */
    private List<View> extraViews = new ArrayList<>();

    public ExtraViewAdapter(RecyclerView.Adapter adapter){
        super(adapter);
    }



    /**
     * An adapter that is already an ExtraViewAdapter is returned as is, so footers are not wrapped
     * a second time.
     */
    static ExtraViewAdapter fromAdapter(RecyclerView.Adapter baseAdapter) {
        if (baseAdapter instanceof ExtraViewAdapter){
            return (ExtraViewAdapter) baseAdapter;
        }
        else{
            return new ExtraViewAdapter(baseAdapter);
        }
    }

    @Override
    protected int checkFooterViewType(int position) {
        // The footer index becomes the view type, so each extra view gets its own type. With 5
        // wrapped items and no headers, position 6 is index 1, which the base turns into type
        // 2099201.
        return position;
    }

    @Override
    public int getFooterCount() {
        return extraViews.size();
    }

    @Override
    protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int headerViewType) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int footerViewType) {
        // footerViewType arrives with the footer offset already removed, so it is the list index
        // of the view to show.
        return new ExtraViewHolder(extraViews.get(footerViewType));
    }

    @Override
    protected void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void bindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    void addExtraView(View view){
        // A view already in the list is ignored, which keeps indexes unique. A new view is
        // appended, so the index it reports is the last one.
        if (!extraViews.contains(view)){
            extraViews.add(view);
            notifyFooterInserted(extraViews.indexOf(view));
        }
    }

    void removeExtraView(View view){
        if (extraViews.contains(view)) {
            // The index is read before removal because indexOf returns -1 once the view is gone.
            int position = extraViews.indexOf(view);
            extraViews.remove(view);
            notifyFooterRemoved(position);
        }
    }

    static class ExtraViewHolder extends RecyclerView.ViewHolder {
        ExtraViewHolder(View view){
            super(view);
            // If the view already has layout params they are kept, and they must be
            // RecyclerView.LayoutParams or this cast throws. A view with none gets full width and
            // wrap-content height.
            RecyclerView.LayoutParams up = (RecyclerView.LayoutParams)
                    view.getLayoutParams();
            if (up == null) {
                up = new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                );
                view.setLayoutParams(up);
            }
        }
    }

}
