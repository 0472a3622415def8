/*
 * Bottom sheet that shows toolbar actions in two swipeable rows, under the launched game's icon
 * and name. The constructor runs initView and then initData. initView inflates the layout, records
 * orientation and night mode, and fills the header. initData splits the items by group and binds
 * each row's ViewPager2 to a MorePageAdapter. checkNeedUpdate reports whether theme or orientation
 * has moved away from those records, and refresh rebuilds everything after dismissing. show skips
 * finishing activities, widens the sheet and sends a stat event.
 */
package com.nearme.play.sdk.more;

import app.core.DensityUtil;
import app.core.StatBuilder;
import app.core.StatManager;
import app.core.WindowUtils;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.heytap.nearx.uikit.utils.NearDarkModeUtil;
import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog;
import com.nearme.play.sdk.InstantGameSdk;
import com.nearme.play.sdk.HostBridge.GameInfo;
import com.nearme.play.sdk.R;

import java.util.ArrayList;

/**
 * 工具栏弹窗
 */
public class ToolbarMoreDialogV2 extends NearBottomSheetDialog {
    public  static  final  String TAG="ToolbarMoreDialogV2";
    /**
     * Created once and kept so it can be unregistered before being registered again, leaving one
     * registration per pager.
     */
    private ViewPager2.OnPageChangeCallback mPage1ChangeListener;
    private ItemClickListener mMoreDialogCallback;
    private View mRootView;
    /**
     * The dialog's own copy of the items; refresh replaces its contents.
     */
    private ArrayList<MoreItem> mItemList = new ArrayList<>();
    /**
     * Page indicator dots for the first row, shown and filled only in landscape.
     */
    private RadioGroup mPointGroupView;
    private FragmentActivity mActivity = null;
    private Window mWindow;
    private ImageView mGameIcon;
    private TextView mGameName;

    /**
     * Orientation recorded by initView; it decides page size and dots, and checkNeedUpdate
     * compares against it.
     */
    private int mOrientation = Configuration.ORIENTATION_PORTRAIT;

    /**
     * Night mode recorded by initView, compared in checkNeedUpdate.
     */
    private boolean mIsNightMode = false;
    /**
     * Group 1 entries go to mLine2Data, all others to mLine1Data.
     */
    private ArrayList<MoreItem> mLine1Data;
    private ArrayList<MoreItem> mLine2Data;
    /**
     * Reused across initData calls unless a refresh forces new ones.
     */
    private MorePageAdapter mAdapter1, mAdapter2;
    private View mRootViewPort;
    private View mRootViewLand;

    public ToolbarMoreDialogV2(Activity activity, ArrayList<MoreItem> list, ItemClickListener callback) {
        super(activity, R.style.custom_bottom_sheet_dialog);
        // MorePageAdapter needs a FragmentActivity, so passing any other Activity throws
        // ClassCastException here.
        mActivity = (FragmentActivity) activity;
        mItemList.addAll(list);
        mMoreDialogCallback = callback;
        init();
    }

    private void init() {
        // initView must come first, because initData looks up the pagers in mRootView and stops
        // early when it is null.
        initView(false/*need to inflate?*/);
        initData(false);
    }

    private void initData(boolean needRefresh) {
        if (mLine1Data == null) {
            mLine1Data = new ArrayList<>();
        }
        if (mLine2Data == null) {
            mLine2Data = new ArrayList<>();
        }

        // The lists are rebuilt only when forced or when both are still empty, so repeated calls
        // without a refresh keep the existing split.
        if (needRefresh || (mLine1Data.size() == 0 && mLine2Data.size() == 0)) {
            mLine1Data.clear();
            mLine2Data.clear();
            for (int i = 0; i < mItemList.size(); i++) {
                MoreItem actionItem = mItemList.get(i);
                // Null entries are skipped rather than placed in a row.
                if (actionItem != null) {
                    if (actionItem.getGroup() == 1) {//根据不同类型item放在不同的数据源列表中
                        mLine2Data.add(actionItem);
                    } else {
                        mLine1Data.add(actionItem);
                    }
                }
            }
        }

        // Without a root view, the data lists are filled but nothing is bound.
        if (mRootView == null) {
            return;
        }
        ViewPager2 line1ViewPager = (ViewPager2) mRootView.findViewById(R.id.recycler_view_1_1);
        ViewPager2 line2ViewPager = (ViewPager2) mRootView.findViewById(R.id.recycler_view_1_2);

        if (line1ViewPager != null) {
            // Page size is 4 in landscape and 8 in portrait; for example, 10 first-row items make
            // 3 pages in landscape (4, 4, 2) and 2 in portrait (8, 2).
            int pageSize= 4;
            if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                pageSize = 4;
            } else {
                pageSize = 8;
            }

            // The page size is fixed when the adapter is built, so a reused adapter keeps the size
            // of the orientation it was created under.
            if (mAdapter1 == null || needRefresh) {
                mAdapter1 = new MorePageAdapter(mActivity, mLine1Data, pageSize, mMoreDialogCallback);
            }
            if (mPage1ChangeListener == null) {
                mPage1ChangeListener = new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        if (mPointGroupView != null) {
                            // Checks only the dot whose index equals the selected page.
                            for (int i = 0, len = mPointGroupView.getChildCount(); i < len; i++) {
                                ((RadioButton) mPointGroupView.getChildAt(i)).setChecked(position == i);
                            }
                        }
                    }
                };
            }

            // Removing first keeps a single registration when initData runs again on the same
            // pager.
            line1ViewPager.unregisterOnPageChangeCallback(mPage1ChangeListener);
            line1ViewPager.registerOnPageChangeCallback(mPage1ChangeListener);
            line1ViewPager.setAdapter(mAdapter1);
        }

        if (line2ViewPager != null) {
            if (mAdapter2 == null || needRefresh) {
                // The second row always shows 4 items per page, whatever the orientation.
                mAdapter2 = new MorePageAdapter(mActivity, mLine2Data, 4, mMoreDialogCallback);
            }
            line2ViewPager.setAdapter(mAdapter2);
        }

        // In landscape, one dot is added per first-row page, with the current page checked.
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {//分页横向
            if (mPointGroupView != null && line1ViewPager != null) {
                // mAdapter1 is non-null here, because a non-null line1ViewPager means it was
                // created above.
                int num = mAdapter1.getItemCount();
                int currpage = line1ViewPager.getCurrentItem();
                // Dots are 6dp squares, and each dot after the first gets a 6dp left margin.
                int wid = DensityUtil.dp2px(getContext(),6);
                // 生成分页指示点
                for (int i = 0; i < num; i++) {
                    RadioButton radioButton = new RadioButton(getContext());
                    radioButton.setTag("page_point_" + i);
                    radioButton.setButtonDrawable(null);
                    if (currpage == i) {
                        radioButton.setChecked(true);
                    } else {
                        radioButton.setChecked(false);
                    }

                    radioButton.setBackgroundResource(R.drawable.sdk_selector_page_point);
                    RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(wid, wid);
                    if (i != 0) {
                        lp.leftMargin = wid;
                    }
                    mPointGroupView.addView(radioButton, lp);
                }
            }

        } else {//分页竖向
            if (mPointGroupView != null) {
                // Portrait shows no dots, so any existing ones are removed.
                mPointGroupView.removeAllViews();
            }
        }
    }


    private void initView(boolean needRefresh) {
        mWindow = this.getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        // On API 28 and above, the window may extend into the short-edge display cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        mOrientation = mActivity.getResources().getConfiguration().orientation;
        mIsNightMode = NearDarkModeUtil.isNightMode(mActivity);
        // Both orientations inflate the same layout; they differ only in whether the dot group is
        // visible.
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            // The layout is inflated only the first time or on refresh; otherwise the existing
            // root is kept.
            if (mRootView == null || needRefresh) {
                mRootView = LayoutInflater.from(mActivity).inflate(R.layout.sdk_tb_md_page, null, false);
            }
            mPointGroupView = mRootView.findViewById(R.id.rgPagePoint);
            mPointGroupView.setVisibility(View.VISIBLE);

        } else {//竖屏
            if (mRootView == null || needRefresh) {
                mRootView = LayoutInflater.from(mActivity).inflate(R.layout.sdk_tb_md_page, null, false);
            }
            mPointGroupView = mRootView.findViewById(R.id.rgPagePoint);
            mPointGroupView.setVisibility(View.GONE);
        }

        mGameIcon = mRootView.findViewById(R.id.game_icon);
        mGameName = mRootView.findViewById(R.id.game_name);
        // With launch info present, the icon loads from the icon URL if one is set, otherwise from
        // the app key string; the name is set from the same info.
        GameInfo info = InstantGameSdk.getLaunchGameInfo();
        if (info != null) {
            if (!TextUtils.isEmpty(info.getIconUrl())) {
                Glide.with(mActivity).load(info.getIconUrl()).into(mGameIcon);
            } else if (!TextUtils.isEmpty(info.getAppKey())) {
                Glide.with(mActivity).load(info.getAppKey()).into(mGameIcon);
            }
            mGameName.setText(info.getGameName());
        }

        setContentView(mRootView);

        // Pushes the edited attributes back so the window picks up the cutout mode.
        mWindow.setAttributes(params);
        System.gc();
    }

    /**
     * 检查主题或方向是否改变
     *
     * @return 是否需要更新
     */
    public boolean checkNeedUpdate(Configuration newConfig) {
        // Returns true when the current night mode or the new orientation differs from what
        // initView recorded; the caller decides whether to call refresh.
        boolean needUpdate = false;
        boolean nightMode = NearDarkModeUtil.isNightMode(mActivity);
        if (nightMode != mIsNightMode || mOrientation != newConfig.orientation) {
            needUpdate = true;
        }
        return needUpdate;
    }

    /**
     * Dismisses first, then reinflates and rebuilds adapters with the new list; it does not show
     * the dialog again.
     */
    public void refresh(ArrayList<MoreItem> list) {
        if (isShowing()) {
            dismiss();
        }
        mItemList.clear();
        mItemList.addAll(list);
        mOrientation = mActivity.getResources().getConfiguration().orientation;//强制获取方向
        initView(true);
        initData(true);
    }

    @Override
    public void show() {
        try {
            // Returns without showing when the host activity is finishing.
            if (mActivity.isFinishing()) {//宿主已销毁时，勿弹窗
                return;
            }
            // When WindowUtils reports a non-immersive host, show is wrapped in WindowUtils
            // window-flag and system-UI calls.
            if (WindowUtils.isImmersive(mActivity)) {
                super.show();
            } else {
                WindowUtils.setWindowFlag(mWindow);
                super.show();
                WindowUtils.keepSystemUiHidden(this);
                WindowUtils.clearWindowFlag(mWindow);
            }
            if (mWindow != null) {
                View decorView = mWindow.getDecorView();
                if(decorView != null) {
                    // The Material bottom-sheet container is resized after super.show to a fixed
                    // 360dp width.
                    View layout = decorView.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                    if (layout instanceof FrameLayout) {
                        ViewGroup.LayoutParams params = ((FrameLayout) layout).getLayoutParams();
                        params.width = DensityUtil.dp2px(getContext(), 360);
                        layout.setLayoutParams(params);
                    }
                }
            }

            // Tints the panel background with the more_dialog_bg colour on each show.
            setPanelBackgroundTintColor(getContext().getResources().getColor(R.color.more_dialog_bg));

            // Records a show event with popup_type 1 every time the dialog is shown.
            StatBuilder stat = StatManager.getInstance().newEvent(mActivity, "20_1001", "20_1001_001");
            stat.addParam("popup_type", "1");
            stat.send();

        } catch (Exception e) {
            // Any failure while showing is only printed, so callers never get an exception from
            // show.
            e.printStackTrace();
        }
    }

}
