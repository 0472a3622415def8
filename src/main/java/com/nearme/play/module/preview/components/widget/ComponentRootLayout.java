/*
 * A list view that registers itself as its own scroll listener and forwards each scroll callback
 * to any number of listeners added through addOnScrollListener. Only the constructor that takes
 * attributes also removes dividers and hides the scrollbars.
 */
package com.nearme.play.module.preview.components.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

import com.nearme.widget.CDOListView;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ComponentRootLayout extends CDOListView implements AbsListView.OnScrollListener{

    /**
     * Copy-on-write iteration walks a snapshot. A listener added during a dispatch is called from
     * the next callback on, and adding the same listener twice keeps one entry.
     */
    private Set<OnScrollListener> scrollListeners = new CopyOnWriteArraySet<OnScrollListener>();

    public ComponentRootLayout(Context context) {
        super(context);
        // Any later setOnScrollListener call from outside would replace this forwarding, so extra
        // listeners go through addOnScrollListener.
        setOnScrollListener(this);
    }

    /**
     * Listeners are kept in insertion order and are called in that order. A null listener may be
     * added but is skipped during dispatch.
     */
    public void addOnScrollListener(OnScrollListener listener){
        scrollListeners.add(listener);
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
    
    
    
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount){
        if(scrollListeners != null && scrollListeners.size() > 0){
            Iterator<OnScrollListener> it = scrollListeners.iterator();
            while(it != null && it.hasNext()){
                OnScrollListener listener = it.next();
                if(listener != null){
                    listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }   
        }
    };
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState){
        if(scrollListeners != null && scrollListeners.size() > 0){
            Iterator<OnScrollListener> it = scrollListeners.iterator();
            while(it != null && it.hasNext()){
                OnScrollListener listener = it.next();
                if(listener != null){
                    listener.onScrollStateChanged(view, scrollState);
                }
            }   
        }
    };

    /**
     * Setting both the divider to null and its height to 0 leaves no gap between rows.
     */
    public ComponentRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
        setDividerHeight(0);
        setDivider(null);
        setFastScrollAlwaysVisible(false);
        setVerticalScrollBarEnabled(false);
        

    }

    
    
    

}
