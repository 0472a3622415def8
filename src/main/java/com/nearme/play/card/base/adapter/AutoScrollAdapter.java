/*
 * Drives a pager that appears endless from a finite list of ResourceDto items. It reports a huge
 * page count and maps each pager position onto the list with position modulo the list size. Pages
 * are created on demand through the card body's item and the CardItemBinder, and removed when the
 * pager destroys them. When the pager sets the primary page, the adapter tags that view with its
 * resource, makes it the container's only visible view and reports exposure for it to the
 * container's listener. refreshData swaps the list and resets the tracked index so the next
 * primary page is recorded again.
 */
package com.nearme.play.card.base.adapter;

import app.core.AbstractCard;
import app.core.CardCallback;
import app.core.CardExposeListener;
import app.core.CardItemBinder;
import app.core.ExposureCardBase;
import app.core.ExposureData;
import app.core.ExposureItem;
import app.core.ResourceDto;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.nearme.play.card.base.R;
import com.nearme.play.card.base.body.container.impl.AutoScrollCard;
import com.nearme.play.log.QGLog;
import com.nearme.play.uiwidget.BasePagerAdapter;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AutoScrollAdapter extends BasePagerAdapter {

    private final String TAG = "AutoScrollAdapter";

    private AutoScrollCard autoScrollContainer;

    /**
     * The view last made primary; exposure is measured only on this view.
     */
    private View mCurrentScrollView;

    private int mResourceHeight = 0;

    // 记录曝光的索引
    private int mCurrentIndex = -1;

    /**
     * The adapter keeps its own copy of the items, so later changes to the caller's list are not
     * seen until refreshData is called.
     */
    private List<ResourceDto> resourceDtos = new ArrayList();

    private ArrayDeque<View> itemCache;

    private AbstractCard mCardBody;

    private CardItemBinder itemBinder;

    private CardCallback mCallback;

    private Map<String, String> pageParam;

    /**
     * Size of the real list; it stays 0 when no list is given, which makes loadItemData bind null
     * and setPrimaryItem skip its work.
     */
    private int origCount;

    /**
     * A null list leaves the adapter empty, with origCount 0.
     */
    public AutoScrollAdapter(Context context, List<ResourceDto> list, AutoScrollCard autoScrollContainer, AbstractCard cardBody, CardItemBinder itemBinder) {
        if (list != null) {
            this.resourceDtos.addAll(list);
            this.origCount = list.size();
        }

        this.autoScrollContainer = autoScrollContainer;
        this.itemCache = new ArrayDeque();
        this.mCardBody = cardBody;
        this.itemBinder = itemBinder;
    }

    /**
     * Builds at most one ExposureData for the card, holding the current primary view's resource
     * only if that view is visible and partly on screen. The item position is the pager's current
     * item modulo the container's item count, e.g. current item 50000002 with 3 items gives 2. The
     * list is empty when the card has no data, there is no current view or no items, or any step
     * throws. A view that is off screen still yields one ExposureData with no items.
     */
    private List<ExposureData> autoStatExposureData() {
        ArrayList exposureDataList = new ArrayList();
        if (this.autoScrollContainer.getCardData() == null) {
            return exposureDataList;
        }

        try {
            ExposureData exposureData = new ExposureData(this.pageParam, this.autoScrollContainer.getCardData());
            ArrayList exposureItems = new ArrayList();
            Resources resources = this.autoScrollContainer.getContainerView().getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            // The rect starts out covering the screen; getLocalVisibleRect overwrites it and
            // returns false when no part of the view is visible.
            Rect visibleRect = new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
            if (this.mCurrentScrollView != null && this.autoScrollContainer.getItemCount() > 0) {
                if (this.mCurrentScrollView.getVisibility() == View.VISIBLE && this.mCurrentScrollView.getLocalVisibleRect(visibleRect)) {
                    Object tag = this.mCurrentScrollView.getTag(R.id.tag_resource_dto);
                    if (tag instanceof ResourceDto) {
                        exposureItems.add(new ExposureItem(this.autoScrollContainer.getViewPager().getCurrentItem() % this.autoScrollContainer.getItemCount(), (ResourceDto) tag));
                    }
                }

                exposureData.items = exposureItems;
                exposureDataList.add(exposureData);
            } else {
                QGLog.error("AutoScrollAdapter", "ScrollBannerAdapter::autoStatExposureData error");
            }
        } catch (Exception e) {
            StringBuilder message = new StringBuilder();
            message.append("ScrollBannerAdapter::autoStatExposureData error = ");
            message.append(e.toString());
            QGLog.error("AutoScrollAdapter", message.toString());
        }

        return exposureDataList;
    }

    /**
     * Maps the pager position onto the real list, e.g. position 7 with 3 items binds item 1; with
     * no items the binder gets a null resource.
     */
    private void loadItemData(ExposureCardBase cardItem, View itemView, int position) {
        ResourceDto resourceDto;
        if (this.origCount != 0) {
            int index = position % this.origCount;
            resourceDto = this.resourceDtos.get(index);
        } else {
            resourceDto = null;
        }

        this.itemBinder.onBindItemView(cardItem, itemView, position, resourceDto, this.mCallback);
    }

    /**
     * Any running animation is cleared before the view is removed from the container.
     */
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        if (view.getAnimation() != null) {
            view.clearAnimation();
        }

        container.removeView(view);
    }

    public int getCount() {
        // The very large count makes the pager appear endless; wherever an item is needed, the
        // position is folded back with modulo.
        return 100000000;
    }

    /**
     * Creates a fresh view for every page, with no reuse, binds it and adds it to the container.
     * The view itself is returned as the page key, which isViewFromObject compares by identity.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        ExposureCardBase cardItem = this.mCardBody.getCardItem();
        View itemView = this.itemBinder.onCreateItemView(cardItem, position);
        this.itemBinder.onItemViewCreated(cardItem, position);
        this.loadItemData(cardItem, itemView, position);
        container.addView(itemView);
        return itemView;
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * A null list is ignored. Resetting the index to -1 forces setPrimaryItem to retag the current
     * view with the new data, even when its wrapped index is unchanged.
     */
    public void refreshData(List<ResourceDto> list) {
        if (list != null) {
            this.resourceDtos.clear();
            this.resourceDtos.addAll(list);
            this.origCount = list.size();
            this.mCurrentIndex = -1;
            this.notifyDataSetChanged();
        }
    }

    public void setCallback(CardCallback callback) {
        this.mCallback = callback;
    }

    /**
     * The pager calls this repeatedly for the same page. The current view and its tag change only
     * when the wrapped index or the page view changes, or after refreshData, while exposure is
     * reported on every call.
     */
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            if (this.origCount != 0) {
                int index = position % this.origCount;
                // e.g. with 3 items, moving from position 4 to 7 keeps index 1 but passes a new
                // view, so this branch still runs.
                if (index != this.mCurrentIndex || object != this.mCurrentScrollView) {
                    this.mCurrentIndex = index;
                    this.mCurrentScrollView = (View) object;
                    ResourceDto resourceDto = this.resourceDtos.get(index);
                    this.mCurrentScrollView.setTag(R.id.tag_resource_dto, resourceDto);
                    // After this step the container tracks only the new primary view.
                    this.autoScrollContainer.clearVisibleViews();
                    this.autoScrollContainer.addVisibleView(this.mCurrentScrollView);
                }

                CardExposeListener cardExposeListener = this.autoScrollContainer.getICardExpose();
                if (cardExposeListener != null) {
                    cardExposeListener.onExpose(this.autoStatExposureData());
                }

            } else {
                QGLog.debug("AutoScrollAdapter", "ScrollBannerAdapter::setPrimaryItem error: origCount == 0");
            }
        } else {
            QGLog.debug("AutoScrollAdapter", "ScrollBannerAdapter::setPrimaryItem error: object is no instanceof ImageView");
        }
        // The base class is called in every branch, including both logged error cases.
        super.setPrimaryItem(container, position, object);
    }
}
