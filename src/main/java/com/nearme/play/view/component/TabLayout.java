/*
 * Extends QgTabLayout so that a tab's text can be replaced by downloaded icons: a normal image and
 * a pressed image, either of which may be an animated GIF. addTab looks up the tab's entry in the
 * list from setPageItemList and starts both downloads. saveTabIcon gathers the results per
 * position and applies one once both are in, showing the pressed image on tab 0 and the normal
 * image on every other tab. The listener from addQgTabSelectedListener swaps the images as
 * selection changes and moves the ViewPager. Each tab's TextView is read from a private field of
 * the tab view and cached by position.
 */
package com.nearme.play.view.component;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import app.core.BitmapLoadingListener;
import app.core.DisplayUtils;
import app.core.FragmentTabAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.nearme.play.app.App;
import com.nearme.play.common.util.ReflectUtil;
import com.nearme.play.common.util.UrlUtils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.imageloader.ImageLoadingListener;
import com.nearme.play.log.QGLog;
import com.nearme.play.uiwidget.QgTabLayout;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class TabLayout extends QgTabLayout {
    private static final String TAG = TabLayout.class.getSimpleName();

    /**
     * Keyed by tab position: first is the normal icon and second is the pressed icon. A slot stays
     * null until its image has loaded.
     */
    private ConcurrentHashMap<Integer, Pair<Drawable,Drawable>> mTabIconMap = new ConcurrentHashMap<>();
    /**
     * Cache filled by getTabTextView, keyed by tab position.
     */
    private ConcurrentHashMap<Integer, TextView> mTextList = new ConcurrentHashMap<>();
    /**
     * Index i describes the tab at position i. It stays null until setPageItemList is called.
     */
    private List<FragmentTabAdapter.TabItem2> mPagers;
    /**
     * A 56 x 20 dp box used both as the TextView size and as the drawable bounds.
     */
    private final int DEFAULT_TAB_ICON_MAX_WIDTH = DisplayUtils.dpToPx(getResources(), 56.0F);
    private final int DEFAULT_TAB_ICON_MAX_HEIGHT = DisplayUtils.dpToPx(getResources(), 20.0F);
    private final String TAB_REFLECT_TEXTVIEW_NAME = "mTextView";
    /**
     * Key under which each TextView keeps its GIF callback in its tags.
     */
    private final int TAG_GIF_CALL_BACK =  2058042976;//获取一个唯一值， 标识tabview的callback

    public TabLayout(Context context) {
        super(context);
    }


    /**
     * Checks the cache first, then reads the TextView from the tab view's field through
     * ReflectUtil. A missing or non-TextView value returns null and is not cached, so a later call
     * tries again.
     */
    private TextView getTabTextView(Tab tab){
        if(tab == null){
            return null;
        }
        TextView textView = mTextList.get(tab.getPosition());
        if(textView != null){
            return textView;
        }
        Object viewObj = ReflectUtil.getDeclaredFieldValue(tab.getmView(), TAB_REFLECT_TEXTVIEW_NAME);
        if(viewObj instanceof TextView){
            textView = (TextView) viewObj;
            mTextList.put(tab.getPosition(),textView);
            return textView;
        }
        return null ;
    }

    private void loadTabIcon(final Tab tab, final  int position , String url, final boolean isPress){
        QGLog.debug(TAG,"loadTabIcon");
        final TextView textView = getTabTextView(tab);
        if(textView != null){
            // The TextView is sized to the icon box before the download, so the tab already takes
            // the icon's size.
            textView.setLayoutParams(new LinearLayout.LayoutParams(DEFAULT_TAB_ICON_MAX_WIDTH,DEFAULT_TAB_ICON_MAX_HEIGHT)); //设置GIF所需的宽和高
        }

        // GIF URLs load as GifDrawable so they can animate; other URLs load as a static
        // bitmap.
        if(UrlUtils.isGifUrl(url)){
            ImageLoaderUtils.loadImageWithListener(App.getApp(), url, new ImageLoadingListener() {
                @Override
                public boolean onLoadingFailed(String s, Exception e) {
                    //下载失败
                    if(textView != null){
                        // On failure the TextView goes back to wrap_content, so the tab keeps its
                        // text at its normal size.
                        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    return false;
                }
                @Override
                public boolean onLoadingComplete(String s, GifDrawable drawable) {

                    saveTabIcon(tab, position, drawable, isPress);
                    return false;
                }
            });
        }else {
            ImageLoaderUtils.loadImageToContext(App.getApp(), url, new BitmapLoadingListener() {
                @Override
                public void onLoadingStarted(String s) {

                }
                @Override
                public boolean onLoadingFailed(String s, Exception e) {
                    //下载失败
                    if(textView != null){
                        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    return false;
                }
                @Override
                public boolean onLoadingComplete(String s, Bitmap bitmap) {
                    // Wraps the bitmap so static and GIF results both reach saveTabIcon as a
                    // Drawable.
                    BitmapDrawable drawable = new BitmapDrawable(getResources(),bitmap);
                    saveTabIcon(tab, position, drawable, isPress);
                    return false;
                }
            });
        }
    }

    /**
     * Merges one result into the position's pair; the two downloads can finish in either order.
     * Example: at position 2 the normal image arrives first and stores (n, null) without showing
     * anything. The pressed image then arrives, giving (n, p), and since the position is not 0, n
     * is shown.
     */
    private void saveTabIcon(Tab tab, int position, Drawable drawable, boolean isPress){
        if(mTabIconMap.get(position) == null){
            Pair<Drawable,Drawable> iconPair = isPress? new Pair<>(null, drawable): new Pair<Drawable, Drawable>(drawable,null);
            mTabIconMap.put(position,iconPair);
        }else {
            Pair<Drawable, Drawable> iconPair = mTabIconMap.get(position);
            // Pair fields are final, so a new Pair is built rather than filling the empty slot.
            iconPair = isPress ? new Pair<Drawable, Drawable>(iconPair.first, drawable) : new  Pair<Drawable, Drawable>(drawable, iconPair.second) ;
            mTabIconMap.put(position, iconPair);

            //两张图都加载完后，第一个tab显示选中图，其余显示未选中图
            if(tab.getPosition() == 0) {
                // Tab 0 starts with its pressed image; the code treats it as the initially
                // selected tab.
                setTextIcon(tab, iconPair.second);
            }
            else {
                setTextIcon(tab, iconPair.first);
            }
        }
    }

    /**
     * The drawable must be non-null, since its bounds are set without a check.
     */
    private void setTextIcon(Tab tab, Drawable drawable){
        TextView textView = getTabTextView(tab);
        if(textView != null){
            // setCompoundDrawables does not size the drawable, so its bounds are set here first.
            drawable.setBounds(0,0,DEFAULT_TAB_ICON_MAX_WIDTH, DEFAULT_TAB_ICON_MAX_HEIGHT);
            // Clears the label so that only the icon shows.
            textView.setText("");
            textView.setCompoundDrawables(drawable,null,null,null);
            if(drawable instanceof  GifDrawable){
                Drawable.Callback callback = null;
                // One callback is kept per TextView and reused across icon swaps.
                if( textView.getTag(TAG_GIF_CALL_BACK) != null){
                    callback = (Drawable.Callback) textView.getTag(TAG_GIF_CALL_BACK);
                }else {
                    // Routes the GIF's redraw and frame-scheduling requests to the TextView, so
                    // the animation appears on screen.
                    callback = new Drawable.Callback() {
                        @Override
                        public void invalidateDrawable(Drawable who) {
                            textView.invalidate();
                        }

                        @Override
                        public void scheduleDrawable(Drawable who, Runnable what, long when) {
                            textView.postDelayed(what, when);
                        }

                        @Override
                        public void unscheduleDrawable(Drawable who, Runnable what) {
                            textView.removeCallbacks(what);
                        }
                    };
                    // A Drawable holds its callback only weakly, so storing it as a tag keeps it
                    // alive as long as the view.
                    textView.setTag(TAG_GIF_CALL_BACK,callback);
                }
                drawable.setCallback(callback);
                GifDrawable drawableCompat = (GifDrawable) drawable;
                // A loop count of -1 makes Glide's GifDrawable repeat forever.
                drawableCompat.setLoopCount(-1);
                drawableCompat.start();
            }
        }
    }

    /**
     * Must be called for the icons to follow selection. It also moves the given ViewPager to the
     * selected tab with a smooth scroll.
     */
    public void addQgTabSelectedListener(final ViewPager viewPager){
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                Pair<Drawable, Drawable> iconPair = mTabIconMap.get(tab.getPosition());
                if(iconPair != null){
                    Object icon = iconPair.first;
                    // The normal icon is being replaced, so its animation is stopped first.
                    if(icon instanceof  GifDrawable){
                        GifDrawable drawableCompat = (GifDrawable) iconPair.first;
                        drawableCompat.stop();
                    }
                    icon = iconPair.second;
                    if(icon != null){
                        // The pressed icon is applied only if it has loaded; otherwise the current
                        // icon stays.
                        setTextIcon(tab, iconPair.second);
                    }
                }
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                Pair<Drawable, Drawable> iconPair = mTabIconMap.get(tab.getPosition());
                if(iconPair != null){
                    Object icon = iconPair.second;
                    // Mirrors onTabSelected: the pressed GIF is stopped and the normal icon is put
                    // back.
                    if(icon instanceof  GifDrawable){
                        GifDrawable drawableCompat = (GifDrawable) iconPair.second;
                        drawableCompat.stop();
                    }
                    icon = iconPair.first;
                    if(icon != null){
                        setTextIcon(tab, iconPair.first);
                    }
                }

            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }


    @Override
    public void addTab(Tab tab, int position, boolean setSelected) {
        QGLog.debug(TAG, "addTab position = "+position+" setSelected = "+setSelected+" tab = "+tab.getText());
        // Icons are requested only when the page list is set, covers this position, and has both
        // URLs for it; otherwise the tab keeps its text.
        if(tab != null && mPagers != null && mPagers.size()> position){
            FragmentTabAdapter.TabItem2 item = mPagers.get(position);
            if(item != null &&!TextUtils.isEmpty(item.getIcon()) && !TextUtils.isEmpty(item.getIconPress()) ){
                loadTabIcon(tab, position, item.getIcon(), false);
                loadTabIcon(tab, position, item.getIconPress(), true);
            }

        }
        // The downloads are only started here; they finish after the tab has been added to the
        // layout.
        super.addTab(tab, position, setSelected);

    }

    /**
     * Must be set before tabs are added, because addTab reads it only at that point.
     */
    public void setPageItemList(List<FragmentTabAdapter.TabItem2> pages){
        mPagers = pages;
    }
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
