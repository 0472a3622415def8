/*
 * Shows a list of countries and their calling codes and returns the one the user taps as an
 * activity result. initData reads a JSON object from the app assets through
 * CountryCallingCodeRegistry and flattens it into one list. Each section key becomes a header row
 * followed by its country rows, and a map records each key's header position. The letter bar jumps
 * to those positions, and the search view filters rows by country name. Search-state changes of
 * NearSearchViewAnimate slide the app bar away and fade in a dim background, then reverse that.
 * onCreate must run initView before initData, because initData uses the adapter and the letter bar
 * that initView creates.
 */
package com.heytap.quickgame.feature.region;

import app.core.DiagnosticLog;
import com.platform.usercenter.tools.UserCenterDisplayUtil;
import com.heytap.quickgame.common.util.LocaleHelper;
import app.core.PaddingTopSetter;
import app.core.WeakViewList;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.utils.NearDarkModeHelper;
import com.heytap.nearx.uikit.utils.NearDarkModeUtil;
import com.heytap.nearx.uikit.widget.searchview.NearSearchView;
import com.heytap.nearx.uikit.widget.searchview.NearSearchViewAnimate;
import com.heytap.nearx.uikit.widget.touchsearchview.NearTouchSearchView;
import com.heytap.quickgame.module.country.Country;
import com.heytap.quickgame.module.country.CountryHeader;
import com.heytap.quickgame.module.country.CountryListData;
import com.nearme.play.card.impl.view.PinnedSectionListView;
import app.core.CollectionUtils;
import com.platform.usercenter.tools.datastructure.HashSetFactory;
import com.platform.usercenter.tools.ui.ViewFinder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectCountryAreaCodeActivity extends BaseModToolbarActivity
        implements NearTouchSearchView.TouchSearchActionListener,
        NearSearchViewAnimate.OnStateChangeListener, Toolbar.OnMenuItemClickListener {
    /**
     * When this extra is true, finish() plays the modal exit transition.
     */
    public static final String KEY_EXTRA_LAUNCHER_IN_MODAL =
            "EXTRA_OPEN_IN_MODAL";
    /**
     * Result extra key that carries the chosen CountryHeader back to the caller.
     */
    public static final String KEY_EXTRA_SELECT_COUNTRYCODE = "EXTRA_SELECT_COUNTRYCODE";
    public static final int REQUESTCODE_SELECT_COUNTRYCODE = 950;
    private CountryListAdapter mAdapter;
    private ObjectAnimator mContainerPaddingAnimator;
    protected Interpolator mCubicBezierInterpolator;
    protected Interpolator mCubicBezierOutInterpolator;
    private boolean mIsOpenInModal;
    private PinnedSectionListView mListView;
    private ObjectAnimator mSearchAnimator;
    private NearSearchView mSearchView;
    private NearSearchViewAnimate mSearchViewGroup;

    /**
     * Maps each section key to the adapter position of its header row, in JSON key order. onKey
     * uses it to jump to a section.
     */
    private LinkedHashMap<String, Integer> mSectionIndex;
    /**
     * The full, unfiltered list of header rows (selected true) and country rows. It is restored
     * whenever the query is cleared or back is pressed during search.
     */
    private ArrayList<CountryHeader> mSource;
    private NearTouchSearchView mSpellBar;
    private WeakViewList searchMarginTopSetter; // use for searchbar
    private PaddingTopSetter viewPaddingTopSetter; // use for panel
    private ImageView mBackGround = null;
    /**
     * True while the search field holds text. It decides whether back restores the list and
     * whether losing focus reopens the letter bar.
     */
    private boolean isHasQueryText = false;
    /**
     * False between the search group's onAnimationStart and onAnimationEnd. While it is false,
     * touches on the dim background are swallowed.
     */
    private boolean isAnmiEnd = true;
    protected int mFadeDuration = 150;
    protected int mLineDuration = 250;
    /**
     * Cleared by initData for near-empty section data. needShowSpellBar combines it with the
     * locale check.
     */
    private boolean isShowSpellBar = true;

    /**
     * Consumes every touch on the dim background so that touches do not reach the list under it.
     * On a press it restores and closes the letter bar and switches the search group straight back
     * to state 0.
     */
    private final View.OnTouchListener mOnTouchListener =
            new View.OnTouchListener() {
                @SuppressLint({"ClickableViewAccessibility"})
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (view.getId() == R.id.searchActivityBgDefault) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            // While a search transition is still running, the press is eaten
                            // without changing state, so the animation is not interrupted midway.
                            if (!isAnmiEnd)
                                return true;
                            if (needShowSpellBar()) {
                                mSpellBar.setVisibility(View.VISIBLE);
                            }
                            mSpellBar.closing();
                            mSearchViewGroup.changeStateImmediately(0);
                        }
                        return true;
                    }
                    return false;
                }
            };

    /**
     * Acts only when the search view loses focus with an empty query. It brings the letter bar
     * back for supported locales.
     */
    private final View.OnFocusChangeListener mOnFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus
                    && !isHasQueryText
                    && (view instanceof SearchView)) {
                isHasQueryText = false;
                if (needShowSpellBar()) {
                    mSpellBar.setVisibility(View.VISIBLE);
                }
                mSpellBar.closing();
            }
        }
    };

    /**
     * Each finished transition clears the flag and the query text, so the next search starts
     * empty. The start and end callbacks bracket isAnmiEnd.
     */
    private final NearSearchViewAnimate.OnAnimationListener mOnAnimListener = new NearSearchViewAnimate.OnAnimationListener() {
        @Override
        public void onAnimationEnd(int i) {
            isHasQueryText = false;
            mSearchView.setQuery(new String(), false);
            isAnmiEnd = true;
        }

        @Override
        public void onAnimationStart(int i) {
            isAnmiEnd = false;
        }

        @Override
        public void onUpdate(int i, ValueAnimator valueAnimator) {
        }
    };

    /**
     * An empty query restores the full list with pinned headers and the letter-bar margin, and
     * shows the background. Any other text hides the background and filters. Returning false
     * leaves the SearchView's default handling in place.
     */
    private final SearchView.OnQueryTextListener mOnQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextChange(String newText) {
            if (newText.isEmpty()) {
                isHasQueryText = false;
                mBackGround.setVisibility(View.VISIBLE);
                mAdapter.setItems(mSource, true);
                setListViewMargin(true);
            } else {
                isHasQueryText = true;
                mBackGround.setVisibility(View.GONE);
                search(newText);
            }
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting only re-sets the same text without submitting again. Filtering has
            // already happened in onQueryTextChange.
            mSearchView.setQuery(query, false);
            return false;
        }
    };

    /**
     * Reverses the two animators that animToSearch builds, so animToSearch must have run at least
     * once before this is called. It uses the out interpolator, fades the toolbar back in and
     * fades the background out.
     */
    private void animBack() {
        if (needShowSpellBar()) {
            this.mSpellBar.setVisibility(View.VISIBLE);
            this.mSpellBar.closing();
        }
        this.mSearchAnimator.setInterpolator(this.mCubicBezierOutInterpolator);
        this.mContainerPaddingAnimator.setInterpolator(this.mCubicBezierOutInterpolator);
        this.mSearchAnimator.reverse();
        this.mContainerPaddingAnimator.reverse();
        this.mToolbar.setVisibility(View.VISIBLE);
        this.mToolbar.animate().alpha(1.0f).setDuration((long) this.mFadeDuration).start();
        ViewPropertyAnimator duration = this.mBackGround.animate().alpha(0.0f).setDuration((long) this.mFadeDuration);
        // On API 16 and up, withEndAction hides the background after the fade. Older versions use
        // a listener's onAnimationEnd for the same step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            duration.withEndAction(() -> mBackGround.setVisibility(View.GONE));
        } else {
            duration.setListener(new Animator.AnimatorListener() {
                public void onAnimationCancel(Animator animator) {
                }

                public void onAnimationRepeat(Animator animator) {
                }

                public void onAnimationStart(Animator animator) {
                }

                public void onAnimationEnd(Animator animator) {
                    mBackGround.setVisibility(View.GONE);
                }
            });
        }
        duration.start();
    }

    /**
     * Creates the two animators once and reuses them afterwards. Their start values come from the
     * first call: the search group's top margin, the app bar height and the content's top padding.
     * Example: with a margin of 0 and an app bar 168 px tall, the app bar margin runs from 0 to
     * -168. Meanwhile the content padding runs from its current value to 0, both over
     * mLineDuration (250 ms).
     */
    private void animToSearch() {
        if (needShowSpellBar()) {
            this.mSpellBar.setVisibility(View.INVISIBLE);
            this.mSpellBar.closing();
        }
        if (this.mSearchAnimator == null) {
            this.searchMarginTopSetter = new WeakViewList();
            this.searchMarginTopSetter.addView(this.mColorAppBarLayout);
            int topMargin = WeakViewList.getTopMargin(this.mSearchViewGroup);
            int measuredHeight = this.mColorAppBarLayout.getHeight();
            // Slides the app bar up by its full height while the content padding collapses
            this.mSearchAnimator = ObjectAnimator.ofInt(this.searchMarginTopSetter, "topMargin", topMargin, -measuredHeight);
            this.mSearchAnimator.setDuration((long) this.mLineDuration);
            this.viewPaddingTopSetter = new PaddingTopSetter(this.mContentLayout);
            this.mContainerPaddingAnimator = ObjectAnimator.ofInt(this.viewPaddingTopSetter, "paddingTop", this.mContentLayout.getPaddingTop(), 0);
            this.mContainerPaddingAnimator.setDuration((long) this.mLineDuration);
        }
        this.mSearchAnimator.setInterpolator(this.mCubicBezierInterpolator);
        this.mContainerPaddingAnimator.setInterpolator(this.mCubicBezierInterpolator);
        this.mSearchAnimator.start();
        this.mContainerPaddingAnimator.start();
        this.mToolbar.animate().alpha(0.0f).setDuration((long) this.mFadeDuration).start();
        // The background is made visible at alpha 0 first, so the fade to 1 over mFadeDuration
        // (150 ms) starts from transparent.
        this.mBackGround.setVisibility(View.VISIBLE);
        this.mBackGround.setAlpha(0);
        this.mBackGround.animate().alpha(1.0f).setDuration((long) this.mFadeDuration).start();
    }

    /**
     * Each JSON key becomes a section. Its header position is stored before any rows are added,
     * then one header row and one row per country are appended. Example: key "A" with two
     * countries and "B" with one give A→0 (rows 0–2) and B→3 (rows 3–4). A parse error drops the
     * section being read, because its rows join the list only after its loop ends. Earlier
     * sections are kept. An empty JSON string leaves both collections empty, so the list shows its
     * empty view.
     */
    private void initData() {
        String countryJson;
        this.mIsOpenInModal = getIntent().getBooleanExtra(KEY_EXTRA_LAUNCHER_IN_MODAL, false);
        CountryListData createListData = new CountryListData();
        countryJson = CountryCallingCodeRegistry.INSTANCE.loadCountryJson(getAssets());
        if (!TextUtils.isEmpty(countryJson)) {
            LinkedHashMap<String, Integer> linkedHashMap = createListData.indexMap;
            ArrayList<CountryHeader> arrayList = createListData.headers;
            try {
                // Each key is a section letter mapped to the countries in that section
                JSONObject jSONObject = new JSONObject(countryJson);
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    JSONArray jSONArray = jSONObject.getJSONArray(next);
                    linkedHashMap.put(next, arrayList.size());
                    ArrayList<CountryHeader> arrayList2 = new ArrayList<>();
                    arrayList2.add(new CountryHeader(next, true, (Country) null));
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        arrayList2.add(new CountryHeader(next, false, new Country(jSONObject2.getString("countryName"), jSONObject2.getString("countryCode"), jSONObject2.getString("countryCallingCode"))));
                    }
                    arrayList.addAll(arrayList2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With at most two sections, one of them "#", the letter bar is turned off for the whole
        // session.
        if (createListData.indexMap.size() <= 2 && createListData.indexMap.containsKey("#")) {
            this.isShowSpellBar = false;
            this.mSpellBar.setVisibility(View.GONE);
        }
        this.mSource = createListData.headers;
        this.mSectionIndex = createListData.indexMap;
        // The adapter keeps this same list object, so mSource and the adapter's full list are one
        // instance.
        this.mAdapter.setItems(this.mSource, true);
        setListViewMargin(true);
    }

    /**
     * Finds the views, wires all listeners and creates the adapter, so it must run before
     * initData. The title is set both directly and through updateToolBar, with the close menu
     * handled by onMenuItemClick.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    private void initView() {
        setTitle(R.string.quickgame_nearx_choose_country);
        setIsTitleCenterStyle(true);
        setDisplayHomeAsUpEnabled(false);
        updateToolBar(getString(R.string.quickgame_nearx_choose_country), true, R.menu.nx_modaltoolbar_close, this);
        this.mSpellBar = (NearTouchSearchView) ViewFinder.findInActivity(this, R.id.search_spell_bar);
        this.mSpellBar.setTouchSearchActionListener(this);
        if (!needShowSpellBar()) {
            this.mSpellBar.setVisibility(View.GONE);
        }
        this.mListView = (PinnedSectionListView) ViewFinder.findInActivity(this, R.id.list);
        this.mListView.setShadowVisible(false);
        TextView textView = (TextView) ViewFinder.findInActivity(this, R.id.empty_view);
        this.mListView.setEmptyView(textView);
        // Any touch on the list closes the letter bar's popup. Returning false lets the list still
        // scroll and receive clicks.
        this.mListView.setOnTouchListener((view, motionEvent) -> {
            mSpellBar.closing();
            return false;
        });
        this.mSearchViewGroup = (NearSearchViewAnimate) ViewFinder.findInActivity(this, R.id.touchViewLayout);
        this.mBackGround = (ImageView) ViewFinder.findInActivity(this, R.id.searchActivityBgDefault);
        this.mBackGround.setOnTouchListener(this.mOnTouchListener);
        NearSearchViewAnimate nearSearchViewAnimate = this.mSearchViewGroup;
        if (nearSearchViewAnimate != null) {
            this.mSearchView = nearSearchViewAnimate.getSearchView();
        }
        this.mSearchView.setQueryHint(getString(R.string.quickgame_nearx_search_country));
        this.mSearchView.setQuery(new String(), false);
        this.mSearchView.setOnQueryTextFocusChangeListener(this.mOnFocusChangeListener);
        this.mSearchViewGroup.setOnAnimationListener(this.mOnAnimListener);
        this.mSearchViewGroup.addOnStateChangeListener((NearSearchViewAnimate.OnStateChangeListener) this);
        this.mSearchView.setOnQueryTextListener(this.mOnQueryTextListener);
        this.mAdapter = new CountryListAdapter();
        this.mListView.setAdapter(this.mAdapter);
        // Only country rows (selected false) produce a result. Header rows ignore taps. The result
        // code -1 is Activity.RESULT_OK.
        this.mListView.setOnItemClickListener((adapterView, view, i, j) -> {
            if (i >= 0 && i < mAdapter.getCount()) {
                CountryHeader item = mAdapter.getItem(i);
                if (!item.selected) {
                    Intent intent = new Intent();
                    intent.putExtra(KEY_EXTRA_SELECT_COUNTRYCODE, item);
                    DiagnosticLog.info("country--select", "entity=" + item);
                    setResult(-1, intent);
                    finish();
                }
            }
        });
        // Force-dark is turned off for the list. onResume and getView set its colours from
        // NearDarkModeHelper instead.
        NearDarkModeUtil.setForceDarkAllow(this.mListView, false);
    }

    /**
     * Only zh-HK and zh-CN (compared case-insensitively) or tags starting with "en-"
     * (case-sensitive prefix) get the letter bar, and only while isShowSpellBar holds. For
     * example, "en-US" passes and "EN-US" does not.
     */
    private boolean needShowSpellBar() {
        String localeTag = LocaleHelper.getLocaleTag();
        return ("zh-HK".equalsIgnoreCase(localeTag) || "zh-CN".equalsIgnoreCase(localeTag) || localeTag.startsWith("en-")) && this.isShowSpellBar;
    }

    /**
     * Multi-window mode (inMultiWindowMode true) always hides the letter bar.
     */
    private void setSpellBarVisible(boolean inMultiWindowMode) {
        // Also hides the bar when the locale or data rule rejects it, so turning off multi-window
        // never forces it back on.
        if (inMultiWindowMode || !needShowSpellBar()) {
            this.mSpellBar.setVisibility(View.GONE);
        } else {
            this.mSpellBar.setVisibility(View.VISIBLE);
        }
    }

    public void finish() {
        // The transition override comes after super.finish() and applies only to modal launches.
        super.finish();
        if (this.mIsOpenInModal) {
            overridePendingTransition(R.anim.nx_zoom_fade_enter, R.anim.nx_push_down_exit_activitydialog);
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // PathInterpolator needs API 21. Older devices fall back to linear motion for both
        // directions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.mCubicBezierInterpolator = new PathInterpolator(0.3f, 0.0f, 0.1f, 1.0f);
            this.mCubicBezierOutInterpolator = new PathInterpolator(0.3f, 0.0f, 0.9f, 1.0f);
        } else {
            this.mCubicBezierInterpolator = new LinearInterpolator();
            this.mCubicBezierOutInterpolator = new LinearInterpolator();
        }
        // The base layout and content resource must be in place before initView looks up views in
        // them.
        setContentView(R.layout.toolbar_modal_activity);
        initBaseView();
        setContentResource(R.layout.country_list_layout);
        initView();
        initData();
    }

    @Override
    public void onKey(CharSequence charSequence) {
        // Works only while pinned sections are enabled, which means the full list is shown. During
        // search, setItems disables pinning, so letter taps do nothing. A stored position of 0 or
        // one past the last row falls back to 0. Example: with five rows, "B"→3 selects row 3.
        if (!TextUtils.isEmpty(charSequence) && this.mListView.isPinnedSectionEnable()) {
            LinkedHashMap<String, Integer> linkedHashMap = this.mSectionIndex;
            if (linkedHashMap != null && linkedHashMap.size() > 0 && this.mSectionIndex.containsKey(charSequence)) {
                int intValue = this.mSectionIndex.get(charSequence);
                if (intValue <= 0 || intValue > this.mAdapter.getCount() - 1) {
                    intValue = 0;
                }
                this.mListView.setSelection(intValue);
            }
        }
    }

    @Override
    public void onLongKey(CharSequence charSequence) {
    }

    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // The first back press while a query is present restores the full list and consumes the
        // key instead of leaving. Repeats and presses without a query go to the default handling.
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0 && this.mSearchViewGroup != null && isHasQueryText) {
            this.mAdapter.setItems(this.mSource, true);
            setListViewMargin(true);
            isHasQueryText = false;
            mSpellBar.closing();
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    public boolean onMenuItemClick(MenuItem menuItem) {
        // Every menu item click reports as handled, but only the close action finishes the
        // activity.
        if (menuItem.getItemId() == R.id.action_close) {
            finish();
        }
        return true;
    }

    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        // The bar visibility is updated before the framework callback runs.
        setSpellBarVisible(isInMultiWindowMode);
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    protected void onResume() {
        // Below API N nothing is refreshed here. Otherwise the letter bar follows the multi-window
        // state, the list background follows the current dark mode, and the rows are rebound so
        // headers pick up the current colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setSpellBarVisible(isInMultiWindowMode());
            this.mListView.setBackgroundColor(NearDarkModeHelper.getInstance().getCurrentModeBlack(getApplication()));
            this.mAdapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    public void onNameClick(CharSequence charSequence) {
    }

    @Override
    public void onStateChange(int oldState, int newState) {
        // State 1 opens the search layout and state 0 restores it. Other states are ignored.
        if (newState == 1) {
            animToSearch();
        } else if (newState == 0) {
            animBack();
        }
    }

    /**
     * A row matches when its name contains the query either as typed or after both are lowercased.
     * Rows with an empty countryName never match. Matches are collected in a HashSet, so the
     * filtered list has no duplicates and follows the set's iteration order, not the source order.
     * It is shown with pinning off and no right margin.
     */
    public void search(String query) {
        if (!TextUtils.isEmpty(query)) {
            ArrayList<CountryHeader> arrayList = this.mSource;
            if (arrayList != null) {
                HashSet matches = HashSetFactory.newHashSet();
                Iterator<CountryHeader> it = arrayList.iterator();
                while (it.hasNext()) {
                    CountryHeader next = it.next();
                    if (!TextUtils.isEmpty(next.countryName)) {
                        if (next.countryName.contains(query) || (!TextUtils.isEmpty(query) && next.countryName.toLowerCase().contains(query.toLowerCase()))) {
                            matches.add(next);
                        }
                    }
                }
                this.mAdapter.setItems(new ArrayList<>(matches), false);
                setListViewMargin(false);
            }
        }
    }

    /**
     * withSpellBar true reserves a right margin equal to the toolbar side padding for the letter bar. withSpellBar false
     * gives the list its full width during search.
     */
    public void setListViewMargin(boolean withSpellBar) {
        // Only the right margin changes. The left, top and bottom margins are always reset to 0.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.mListView.getLayoutParams();
        if (withSpellBar) {
            marginLayoutParams.setMargins(0, 0, getResources().getDimensionPixelOffset(R.dimen.quickgame_nearx_mod_toolbar_side_padding), 0);
        } else {
            marginLayoutParams.setMargins(0, 0, 0, 0);
        }
    }

    /**
     * Serves two view types from one flat list. Header rows (selected true) are type 0 and
     * pinnable. Country rows are type 1.
     */
    private class CountryListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
        private ArrayList<CountryHeader> countries;

        private class CountryItemHolder {
            TextView codeView;
            View divider;
            TextView nameView;

            CountryItemHolder(View view) {
                // setForceDarkAllowed exists only from API 29 (Q) on, so it is gated.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    view.setForceDarkAllowed(true);
                }
                this.nameView = (TextView) ViewFinder.findInView(view, R.id.country_name);
                this.codeView = (TextView) ViewFinder.findInView(view, R.id.country_code);
                this.divider = ViewFinder.findInView(view, R.id.divider);
            }

            /**
             * The position argument is not used. The divider is hidden on every row.
             */
            void bind(int i, CountryHeader countryHeader) {
                if (countryHeader != null) {
                    this.nameView.setText(countryHeader.countryName);
                    this.codeView.setText(countryHeader.callingCode);
                    this.divider.setVisibility(View.INVISIBLE);
                }
            }
        }

        private class HeaderItemHolder {
            TextView titleView;

            HeaderItemHolder(View view) {
                this.titleView = (TextView) ViewFinder.findInView(view, R.id.header);
            }
        }

        @Override
        public CountryHeader getItem(int i) {
            // Returns null for a null or empty list instead of indexing into it.
            return CollectionUtils.isEmpty(this.countries) ? null : this.countries.get(i);
        }

        /**
         * pinnedSectionEnabled turns pinned section headers on or off for the list.
         */
        void setItems(ArrayList<CountryHeader> arrayList, boolean pinnedSectionEnabled) {
            // The list is stored by reference, not copied. Changing pinning and notifying together
            // keeps the header mode in step with the rows shown.
            this.countries = arrayList;
            SelectCountryAreaCodeActivity.this.mListView.setPinnedSectionEnable(pinnedSectionEnabled);
            notifyDataSetChanged();
        }

        public int getCount() {
            return CollectionUtils.isEmpty(this.countries) ? 0 : this.countries.size();
        }

        /**
         * Must match the two types that getItemViewType returns, so that convert views are
         * recycled only within their own type.
         */
        public int getViewTypeCount() {
            return 2;
        }

        public long getItemId(int i) {
            return (long) i;
        }

        public View getView(int i, View view, ViewGroup viewGroup) {
            HeaderItemHolder headerItemHolder;
            CountryItemHolder countryItemHolder;
            int itemViewType = getItemViewType(i);
            if (itemViewType == 0) {
                if (view == null) {
                    view = LayoutInflater.from(getSelfContext()).inflate(R.layout.country_list_item_header, viewGroup, false);
                    headerItemHolder = new HeaderItemHolder(view);
                    // The header title is stretched to the screen width once, when the row is
                    // inflated. Recycled views keep that width.
                    headerItemHolder.titleView.getLayoutParams().width = UserCenterDisplayUtil.getScreenWidth(SelectCountryAreaCodeActivity.this);
                    view.setTag(headerItemHolder);
                } else {
                    headerItemHolder = (HeaderItemHolder) view.getTag();
                }
                CountryHeader item = getItem(i);
                if (item != null && !TextUtils.isEmpty(item.title)) {
                    headerItemHolder.titleView.setText(item.title);
                }
                // The colours are reapplied on every bind, so recycled headers follow a dark-mode
                // change after notifyDataSetChanged.
                headerItemHolder.titleView.setBackgroundColor(NearDarkModeHelper.getInstance().getCurrentModeBlack(getApplication()));
                headerItemHolder.titleView.setTextColor(getResources().getColor(R.color.quickgame_nearx_card_item_content_color));
            } else if (itemViewType == 1) {
                if (view == null) {
                    view = LayoutInflater.from(getSelfContext()).inflate(R.layout.country_list_item, viewGroup, false);
                    countryItemHolder = new CountryItemHolder(view);
                    view.setTag(countryItemHolder);
                } else {
                    countryItemHolder = (CountryItemHolder) view.getTag();
                }
                countryItemHolder.bind(i, getItem(i));
            } else {
                view = null;
            }
            return view;
        }

        public boolean isItemViewTypePinned(int i) {
            // Only view type 0, the header type from getItemViewType, is pinned.
            return i == 0;
        }

        public int getItemViewType(int i) {
            // The selected flag marks header rows, because initData builds headers with true and
            // countries with false.
            return getItem(i).selected ? 0 : 1;
        }
    }

}
