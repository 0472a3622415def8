/*
 * Abstract base for a card shown in a list. Subclasses create the view, bind card data with a
 * callback, react to pause and resume, apply padding and build exposure data. The parent list's
 * top and bottom Y coordinates start at -1. Once both are set, the container switches to
 * partial-exposure mode, and the exposure listener can read that mode together with the bounds.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.nearme.play.card.base.adapter.CardViewHolder;

import java.util.Map;

public abstract class CardContainer {
    protected Context mContext;
    /**
     * -1 marks an unset bound; isNeedPartExposure tests against this value.
     */
    protected int     mParentListViewTopY    = -1;//所属listview的Top Y坐标
    protected int     mParentListViewBottomY = -1;//所属listview的Bottom Y坐标
    protected AbstractCard mCardBody;
    protected View         mContainerView;
    protected CardItemBinder mICardItemBinder;
    protected CardExposeListener iCardExpose;//曝光

    public CardContainer(Context context) {
        this.mContext = context;
    }

    public abstract void bindData(CardViewHolder cardViewHolder, CardDto cardGroupDto, CardCallback cardCallback);

    public View getContainerView() {
        return mContainerView;
    }

    public CardExposeListener getICardExpose() {
        return iCardExpose;
    }

    public int getParentListViewBottomY() {
        return mParentListViewBottomY;
    }

    public int getParentListViewTopY() {
        return mParentListViewTopY;
    }

    /**
     * True only after both setters have stored values other than -1. Setting either bound back to
     * -1 turns partial exposure off again.
     */
    public boolean isNeedPartExposure() {
        return mParentListViewTopY != -1 && mParentListViewBottomY != -1;
    }
    public abstract View createView();

    public abstract void onPause();

    public abstract void onResume();

    public void setICardExpose(CardExposeListener iCardExpose) {
        this.iCardExpose = iCardExpose;
    }

    public void setParentListViewBottomY(int parentListViewBottomY) {
        this.mParentListViewBottomY = parentListViewBottomY;
    }

    public void setParentListViewTopY(int parentListViewTopY) {
        this.mParentListViewTopY = parentListViewTopY;
    }

    public abstract void setPaddingBottom(float paddingBottom);

    public abstract void setPaddingLeft(float paddingLeft);

    public abstract void setPaddingRight(float paddingRight);

    public abstract void setPaddingTop(float paddingTop);

    public abstract ExposureData getExposureData(Map<String, String> statMap, CardDto storeGroupDto);

}
