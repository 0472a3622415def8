/*
 * A toolbar action menu view that, in theme1 style, replaces the superclass's layout and
 * measurement and opens a popup list from its overflow child. The menu reaches it through
 * initialize or getMenu, which cache it in mMenu. onMeasure reads that menu and sets mIsSameSide
 * from the parent NearToolbar's title-center style. onLayout then uses that flag to pack items
 * from the start edge or to split them, so onMeasure has to run before layout. The overflow
 * child's click handler turns the menu's non-action items into popup rows and maps a tapped row
 * back to the item at the same index.
 */
package com.heytap.nearx.theme1.color.support.v7.widget;

import app.core.ViewUtils;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.ActionMenuView;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearContextUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearTintUtil;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.nearx.uikit.widget.poplist.NearPopupListWindow;
import com.heytap.nearx.uikit.widget.poplist.PopupListItem;
import com.brivozo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The constructor returns early outside theme1 style. In that case mOverflowPopup and
 * mOverflowItems stay null, and padding and spacing stay 0, which is why every theme1 path checks
 * mIsTheme1Style first.
 */
public class ActionMenuViewV6 extends androidx.appcompat.widget.ActionMenuView {
    private static final String TAG = "ColorActionMenuView";
    /**
     * When more visible children than this exist, onLayout hands layout back to the superclass.
     */
    private static final int MAX_MENU_ITEM_COUNT = 5;
    private boolean mIsTheme1Style = false;
    private MenuBuilder mMenu = null;
    private List<Class<?>> mPresenterClasses = new ArrayList<>();
    private static final String OVER_FLOW_MENU_CLASS = "androidx.appcompat.widget.ActionMenuPresenter$OverflowMenuButton";
    /**
     * onMeasure resets this to true on each theme1 pass with a menu and onLayout reads it. While
     * onMeasure falls back because mMenu is null, it keeps its last value, which starts as true.
     */
    private boolean mIsSameSide = true;
    /**
     * Created only by the theme1 constructor path.
     */
    public NearPopupListWindow mOverflowPopup;
    /**
     * A scratch field reused by the overflow click loop, which leaves the last non-action item in
     * it.
     */
    private MenuItemImpl mMenuItem;
    /**
     * The gap added between visible items in both layout and measured width. It is forced to 0
     * when ConfigUtil.isBP() is true.
     */
    private int mItemSpacing;
    /**
     * Rebuilt on every overflow click. Row i comes from non-action item i, so a popup position
     * maps straight back to the menu item.
     */
    private ArrayList mOverflowItems;
    /**
     * onMeasure applies this as start-side padding only when items are not on the same side.
     */
    private int mMenuViewPadding = 0;
    private boolean mShouldShowIcon = true;

    /**
     * Both span objects are made once per instance and reused for every title that onMeasure
     * rewrites. The color is resolved in the field initializer, before the style check in the
     * constructor.
     */
    private StyleSpan bold = new StyleSpan(Typeface.BOLD);
    private ForegroundColorSpan color_3 = new ForegroundColorSpan(getResources().getColor(R.color.toolbar_popupwindowcolor));


    public ActionMenuViewV6(Context context) {
        this(context, null);
    }

    public ActionMenuViewV6(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The style is read once here and never re-evaluated for the life of the view.
        mIsTheme1Style = NearContextUtil.isTheme1Style(context);
        if (!mIsTheme1Style) {
            return;
        }
        mMenuViewPadding = getResources().getDimensionPixelSize(R.dimen.color_actionbar_menuview_padding);
        mItemSpacing = getResources().getDimensionPixelSize(R.dimen.color_actionbar_menuitemview_item_spacing);

        mOverflowPopup = new NearPopupListWindow(context);
        mOverflowPopup.setDismissTouchOutside(true);
        mOverflowItems = new ArrayList();

        // Under this flag, overflow rows drop icons and items get no spacing.
        if (ConfigUtil.isBP()) {
            mShouldShowIcon = false;
            mItemSpacing = 0;
        }

    }

    /**
     * Measures one child with the parent's horizontal padding, the child's horizontal margins and
     * widthUsed taken out of the available width. It returns margins plus measured width. Since
     * the caller adds that to widthUsed, each later child gets less room. Example: margins 4 and 4
     * with a measured width of 96 returns 104.
     */
    private int measureChildCollapseMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        int theMargin = lp.leftMargin + lp.rightMargin;
        child.measure(getChildMeasureSpec(parentWidthMeasureSpec, getPaddingLeft() + getPaddingRight() + theMargin + widthUsed, lp.width), getChildMeasureSpec(parentHeightMeasureSpec, heightUsed + (getPaddingTop() + getPaddingBottom()) + lp.topMargin + lp.bottomMargin, lp.height));
        return theMargin + child.getMeasuredWidth();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // On API 21 and above this background goes on every child, whatever the style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            child.setBackgroundResource(R.drawable.nx_item_bg);
        }
        // Only a child whose runtime class name equals this string, and only in theme1 style, gets
        // the popup overflow. Its touch listener is cleared so that only the click handler below
        // opens the popup.
        if (mIsTheme1Style && child.getClass().getName().equals("androidx.appcompat.widget.ActionMenuPresenter$d")) {
            child.setOnTouchListener(null);
            child.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                        // The list is cleared first, so add(i, ...) always inserts at the current
                        // end.
                        mOverflowItems.clear();
                        // With no menu, neither the item list nor the listener is set here, yet
                        // the popup below is still shown.
                        if (mMenu != null) {
                            for (int i = 0; i < mMenu.getNonActionItems().size(); i++) {
                                mMenuItem = mMenu.getNonActionItems().get(i);
                                // An icon row is used only when icons are allowed and the item has
                                // one. Otherwise the row is title-only, and either way it keeps
                                // the item's enabled state.
                                if (mShouldShowIcon && mMenuItem.getIcon() != null) {
                                    mOverflowItems.add(i, new PopupListItem(mMenuItem.getIcon(), mMenuItem.getTitle().toString(), mMenuItem.isEnabled()));
                                } else {
                                    mOverflowItems.add(i, new PopupListItem(mMenuItem.getTitle().toString(), mMenuItem.isEnabled()));
                                }
                            }
                            mOverflowPopup.setItemList(mOverflowItems);
                            mOverflowPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // getNonActionItems() is fetched again at tap time, so
                                    // position is correct only if that list is unchanged since the
                                    // popup was filled. The item is performed with flags 0 and
                                    // then the popup closes.
                                    mMenu.performItemAction((MenuItem) mMenu.getNonActionItems().get(position), 0);
                                    mOverflowPopup.dismiss();
                                }
                            });
                        }
                        // Under ConfigUtil.isBP() the popup anchors with showTopEnd, otherwise
                        // with show. Both anchor on the overflow child.
                        if (ConfigUtil.isBP()) {
                            mOverflowPopup.showTopEnd(child);
                        } else {
                            mOverflowPopup.show(child);
                        }

                }
            });
            // The width on the params passed to super.addView is overwritten in place, with dp
            // converted to px. Example: at density 2.0, 24dp becomes 48px.
            if (ConfigUtil.isBP()) {
                // At density 3.0, 28dp gives 84px. The int cast truncates.
                params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, child.getResources().getDisplayMetrics());
            } else {
                params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, child.getResources().getDisplayMetrics());
            }
            child.setPadding(0, 0, 0, 0);
        }
        // Every child reaches the superclass, including the overflow child once it is rewired.
        super.addView(child, index, params);
    }

    @Override
    public Menu getMenu() {
        if (!mIsTheme1Style) {
            return super.getMenu();
        }
        // Caching here lets onMeasure and the overflow click use the menu even if initialize was
        // never called.
        this.mMenu = (MenuBuilder) super.getMenu();
        return this.mMenu;
    }

    @Override
    public void initialize(MenuBuilder menu) {
        // Caches the menu for onMeasure and the overflow popup. The superclass still receives it
        // in every style.
        if (mIsTheme1Style)
            mMenu = menu;
        super.initialize(menu);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!mIsTheme1Style) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        // GONE children are left out of this count, which decides both the fallback and whether
        // child 0 gets pinned below.
        int count = getChildCount();
        int visibleCount = 0;
        for (int i = 0; i < count; i++) {
            if (getChildAt(i).getVisibility() != View.GONE) {
                visibleCount++;
            }
        }
        if (visibleCount > MAX_MENU_ITEM_COUNT) {
            super.onLayout(changed, l, t, r, b);
            return;
        }

        boolean layoutRTL = androidx.appcompat.widget.ViewUtils.isLayoutRtl(this);
        int x;
        int y;
        // Each child is centered vertically on half this view's height. Example: height 56 and
        // child height 48 give center 28 and y = 4, so the child spans 4..52.
        int center = ((b - t) / 2);
        // Children are packed in index order from the start edge. Example in LTR with padding 0,
        // zero margins, two children of width 48 and spacing 8: they land at 0..48 and 56..104.
        if (mIsSameSide) {
            if (layoutRTL) {//relayout  menu items from right to left witch current style is center or left
                x = getWidth() - getPaddingRight();
                for (int i = 0; i < count; i++) {
                    final View v = getChildAt(i);
                    final ActionMenuView.LayoutParams lp = (ActionMenuView.LayoutParams) v.getLayoutParams();
                    if (v.getVisibility() == View.GONE) {
                        continue;
                    }
                    x -= lp.rightMargin;
                    int width = v.getMeasuredWidth();
                    int height = v.getMeasuredHeight();
                    y = center - height / 2;
                    v.layout(x - width, y, x, y + height);
                    x -= (width + lp.leftMargin + mItemSpacing);
                }
            } else {//relayout  menu items from left to right
                x = getPaddingLeft();
                int width;
                int height;
                for (int i = 0; i < count; i++) {
                    final View v = getChildAt(i);
                    final ActionMenuView.LayoutParams lp = (ActionMenuView.LayoutParams) v.getLayoutParams();
                    if (v.getVisibility() == View.GONE) {
                        continue;
                    }
                    x += lp.leftMargin;
                    width = v.getMeasuredWidth();
                    height = v.getMeasuredHeight();
                    y = center - height / 2;
                    v.layout(x, y, x + width, y + height);
                    x += (width + lp.rightMargin + mItemSpacing);
                }
            }

        } else {//relayout  menu items in reverse order, first item on the opposite side
            if (layoutRTL) {//relayout  menu items from left to right
                x = getPaddingLeft();
                int width;
                int height;
                for (int i = count - 1; i >= 0; i--) {
                    final View v = getChildAt(i);
                    final ActionMenuView.LayoutParams lp = (ActionMenuView.LayoutParams) v.getLayoutParams();
                    if (v.getVisibility() == View.GONE) {
                        continue;
                    }
                    x += lp.leftMargin;
                    width = v.getMeasuredWidth();
                    height = v.getMeasuredHeight();
                    y = center - height / 2;
                    // Child 0 goes to the far edge only when it is not the sole visible child. It
                    // is the last one visited, so x needs no update afterward.
                    if (i == 0 && visibleCount > 1) {
                        v.layout(getWidth() - getPaddingRight() - lp.rightMargin - width, y, getWidth() - getPaddingRight() - lp.rightMargin, y + height);
                    } else {
                        v.layout(x, y, x + width, y + height);
                        x += (width + lp.rightMargin + mItemSpacing);
                    }
                }
            } else {//relayout  menu items from right to left
                x = getWidth() - getPaddingRight();
                int width;
                int height;
                for (int i = count - 1; i >= 0; i--) {
                    final View v = getChildAt(i);
                    final ActionMenuView.LayoutParams lp = (ActionMenuView.LayoutParams) v.getLayoutParams();

                    if (v.getVisibility() == View.GONE) {
                        continue;
                    }
                    x -= lp.rightMargin;
                    width = v.getMeasuredWidth();
                    height = v.getMeasuredHeight();
                    y = center - height / 2;
                    // Mirror of the RTL case. Child 0 is placed at left padding plus its left
                    // margin, away from the packed run on the right.
                    if (i == 0 && visibleCount > 1) {
                        v.layout(getPaddingLeft() + lp.leftMargin, y, getPaddingLeft() + lp.leftMargin + width, y + height);
                    } else {
                        v.layout(x - width, y, x, y + height);
                        x -= width + lp.leftMargin + mItemSpacing;
                    }
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without theme1 style, or before any menu is known, measurement is left to the
        // superclass.
        if (!mIsTheme1Style || mMenu == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        mIsSameSide = true;
        ViewParent parent = getParent();
        // Items are split across both sides only when the direct parent is a NearToolbar in
        // title-center style.
        if (parent instanceof NearToolbar) {
            parent = (NearToolbar) parent;
            if (((NearToolbar) parent).getIsTitleCenterStyle()) {
                mIsSameSide = false;
            }
        }
        // Horizontal padding is zeroed at the start of every pass, so padding set by an earlier
        // pass cannot build up.
        setPadding(0, getPaddingTop(), 0, getPaddingBottom());
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int layoutDirection = ViewUtils.getLayoutDirection(this);
        int rtl;
        // A layout direction of 1 from ViewUtils is treated as right-to-left.
        if (layoutDirection == 1)
            rtl = 1;
        else
            rtl = 0;

        // The padding insets whichever edge onLayout pins child 0 to: right in RTL, left
        // otherwise.
        if (!mIsSameSide) {
            if (rtl != 0)
                setPadding(getPaddingLeft(), getPaddingTop(), mMenuViewPadding, getPaddingBottom());
            else
                setPadding(mMenuViewPadding, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }

        // heightUsed is never increased, so each child gets the full height spec minus padding and
        // its own vertical margins.
        int heightUsed = 0;
        int widthUsed = 0;
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            //如果是Base，则恢复最小宽度为0
            if (ConfigUtil.isBP()) {
                // Child index is paired with the action item at the same index. Children past the
                // end of the action items, and those whose item has an icon, take the else branch
                // and get a 48dp minimum width.
                if (mMenu.getActionItems().size() > index && mMenu.getActionItems().get(index).getIcon() == null) {
                    child.setMinimumWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, child.getResources().getDisplayMetrics()));
                    if (mMenu.getActionItems().size() > index) {
                        if (Locale.getDefault().getLanguage().equals("en")) {
                            // The title is replaced with an uppercased copy on every measure pass.
                            // The color span always applies, and bold is added only when the
                            // default language is "en".
                            SpannableString sopenmall = new SpannableString(mMenu.getActionItems().get(index).getTitle().toString().toUpperCase());
                            sopenmall.setSpan(bold, 0, mMenu.getActionItems().get(index).getTitle().toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            sopenmall.setSpan(color_3, 0, mMenu.getActionItems().get(index).getTitle().toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            mMenu.getActionItems().get(index).setTitle(sopenmall);
                        } else {
                            SpannableString sopenmall = new SpannableString(mMenu.getActionItems().get(index).getTitle().toString().toUpperCase());
                            sopenmall.setSpan(color_3, 0, mMenu.getActionItems().get(index).getTitle().toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            mMenu.getActionItems().get(index).setTitle(sopenmall);
                        }
                    }
                } else {
                    if (mMenu.getActionItems().size() > index) {
                        // The item's own icon is tinted in place with the popup color and then set
                        // back on the item.
                        Drawable copy = mMenu.getActionItems().get(index).getIcon();
                        int color = getResources().getColor(R.color.toolbar_popupwindowcolor);
                        NearTintUtil.tintDrawable(copy, color);
                        mMenu.getActionItems().get(index).setIcon(copy);
                    }
                    child.setMinimumWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, child.getResources().getDisplayMetrics()));
                }
            }
            // widthUsed grows by each child's width plus margins, so it ends as the sum over all
            // children.
            widthUsed += measureChildCollapseMargins(child, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        }

        int measuredWidth;
        if (mIsSameSide) {
            int childCount = getChildCount();
            if (childCount > 0) {
                int visibleCount = 0;

                for (int j = 0; j < childCount; j++) {
                    if (getChildAt(j).getVisibility() != View.GONE) {
                        visibleCount++;
                    }
                }
                // Spacing is counted once between each pair of visible children. Example: three
                // visible children contributing 48 each with spacing 8 give 144 + 16 = 160.
                measuredWidth = widthUsed + mItemSpacing * (visibleCount - 1);
            } else {
                measuredWidth = 0;
            }
            if (rtl != 0) {
                setPadding(getPaddingLeft(), getPaddingTop(), 0, getPaddingBottom());
            }
        } else {
            // In split mode the view takes the whole available width, so the pinned child 0 and
            // the packed run can sit at opposite edges.
            measuredWidth = widthSize;
        }
        // The height is the spec's size, whatever the spec mode.
        setMeasuredDimension(measuredWidth, heightSize);
    }

}
