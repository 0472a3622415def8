/*
 * Search screen with one text box and three fragment pages that share one container:
 * recommendFragment is shown first, suggestFragment while typing, and resultFragment after a
 * search. Each text change feeds SearchHelper and schedules updateSuggestPage 500 ms later,
 * restarting that delay on every keystroke; it switches to suggestions when the input is valid and
 * back to recommendFragment otherwise. The keyboard search action, the search button and the
 * public searchWith methods all end in submitSearch, which falls back to the hint when the box is
 * empty and shows the result page. The ignoreTextChange flag lets text set by code skip the typing
 * path once.
 */
package com.oplus.play.module.search;

import app.core.ActivityStyler;
import app.core.FontLoader;
import app.core.ResourceDto;
import app.core.ResourceKey;
import app.core.SearchHelper;
import app.core.SearchStatReporter;
import app.core.StatusBarUtils;
import app.core.TextValidator;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.heytap.nearx.uikit.utils.NearDrawableUtil;
import com.heytap.nearx.uikit.utils.NearThemeUtil;
import com.nearme.play.common.stat.StatCache;
import app.core.InputMethodUtil;
import com.nearme.play.common.util.ViewClickHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseStatActivity;

import java.util.List;

public class SearchActivity extends BaseStatActivity {
    /**
     * 搜索历史
     */
    private SearchHistoryFragment recommendFragment;
    /**
     * 模糊匹配搜索
     */
    private SearchKeywordFragment suggestFragment;
    /**
     * 搜索结果
     */
    private SearchResultFragment resultFragment;
    /**
     * The page now shown; changePage hides it when showing another, so it must be non-null, which
     * initViews ensures before any listener can fire.
     */
    private AbstractSearchCardFragment currentPage;

    /**
     * Tags let changePage see whether a page is already in the container, so each page is added
     * only once.
     */
    private final String pageTagRecommend= "recommend";
    private final String pageTagSuggest = "suggest";
    private final String pageTagResult = "result";

    private SearchHelper searchHelper;
    private EditText searchEditText;
    private ImageView clearButton;
    private TextView searchButton;
    /**
     * 为 false 时忽略下一次文字输入变化
     */
    private boolean ignoreTextChange = true;

    /**
     * Pending delayed suggestion refresh, kept so it can be cancelled when the text changes again
     * or a search is submitted.
     */
    private Runnable searchRunnable;

    private View rootView;

    private void addSearchListeners() {
        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setSearchText and submitSearch set the flag false before calling setText, so
                // that change is skipped and cannot schedule a refresh that would switch away from
                // the result page 500 ms later; the flag then resets to true.
                if (ignoreTextChange) {
                    String word = s.toString();
                    searchHelper.updateInput(word);
                    if (null != searchRunnable) {
                        searchEditText.removeCallbacks(searchRunnable);
                    }
                    searchRunnable = () -> updateSuggestPage();
                    searchEditText.postDelayed(searchRunnable, 500);
                } else {
                    ignoreTextChange = true;
                }
                // Both buttons are refreshed on every change, including skipped ones.
                updateClearButton();
                updateSearchButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            ViewClickHelper.disableClickTemporarily(v);
            // Returns true for every action, consuming it, but only the search action submits;
            // with an empty box a non-empty hint is reported as a hot-word search and then
            // submitted.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(getInputText())) {
                    SearchStatReporter.reportSuggestWordClick(getInputText(), currentPage);
                    submitSearch();
                } else {
                    if (!TextUtils.isEmpty(getHintText())) {
                        SearchStatReporter.reportSearchHotClick(getHintText(), currentPage);
                        submitSearch();
                    }
                }
            }
            return true;
        });
    }

    private void changePage(AbstractSearchCardFragment page) {
        QGLog.debug("changePage", page.getClass().getName());

        // When the page is unchanged or the activity is no longer valid, no transaction runs, but
        // currentPage is still assigned and the listener check below still happens.
        if (currentPage != page && ActivityStyler.isActivityValid(this)) {
            if (page instanceof SearchHistoryFragment) {
                SearchStatReporter.reportSearchEnter();
            } else if (page instanceof SearchKeywordFragment) {
                SearchStatReporter.reportSearchClear();
            }

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // The result and suggestion pages are added lazily on their first use; later switches
            // only hide and show them.
            if (page == resultFragment && getSupportFragmentManager().findFragmentByTag(pageTagResult) == null) {
                transaction.add(R.id.search_page_container, resultFragment, pageTagResult);
            } else if (page == suggestFragment && getSupportFragmentManager().findFragmentByTag(pageTagSuggest) == null) {
                suggestFragment.onHiddenChanged(false);
                transaction.add(R.id.search_page_container, suggestFragment, pageTagSuggest);
            }

            transaction.hide(currentPage);
            transaction.show(page);
            transaction.commitAllowingStateLoss();
            // Runs the commit at once, so the switch has taken effect before the caller goes on;
            // for example, submitSearch calls updateKeyword on the result page right after this.
            getSupportFragmentManager().executePendingTransactions();
        }
        currentPage = page;

        // Listeners are set up only once the page has a view and no presenter yet, which covers a
        // page being shown before its first use.
        if (currentPage.getPresenter() == null && currentPage.getView() != null) {
            currentPage.initListener();
        }
    }

    private boolean hasValidInput() {
        String text = getInputText();
        return !TextUtils.isEmpty(text) && TextValidator.isNonEmptyGraphic(text);
    }

    private void submitSearch() {
        // Cancels any pending suggestion refresh so it cannot replace the result page after the
        // search.
        searchEditText.removeCallbacks(searchRunnable);

        // An empty box takes the hint text, with the flag set so this setText is skipped;
        // hasValidInput then checks the hint. An empty hint leaves nothing to search, so no page
        // change happens.
        if (TextUtils.isEmpty(getInputText())) {
            ignoreTextChange = false;
            searchEditText.setText(searchEditText.getHint());
        }

        if (hasValidInput()) {
            changePage(resultFragment);
            resultFragment.updateKeyword(getInputText());
            InputMethodUtil.hideKeyboard(searchEditText);
        }
    }

    private String getInputText() {
        String word = searchEditText.getText().toString();
        // Caps the query at 50 characters, so a 60-character entry is searched and reported by its
        // first 50; the text box itself keeps all of them.
        if (!TextUtils.isEmpty(word) && word.length() > 50) {
            word = word.substring(0, 50);
        }
        return word;
    }

    private String getHintText() {
        if (searchEditText.getHint() != null) {
            return searchEditText.getHint().toString();
        }
        return null;
    }

    private boolean isNightMode(Context cxt) {
        return Configuration.UI_MODE_NIGHT_YES == (cxt.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    private boolean isSpecialRegion() {
        String page = StatCache.getInstance().getPage();
        // onCreateStatPageInfo keeps the cached page only when it is one of these four codes, and
        // otherwise uses "801".
        return "801".equals(page) || "803".equals(page) || "802".equals(page) || "804".equals(page);
    }

    private void setSearchText(String text) {
        ignoreTextChange = false;
        searchEditText.setText(text);
        // Puts the cursor at the end, then searches at once; the flag set above keeps this setText
        // from scheduling a suggestion refresh.
        searchEditText.setSelection(text.length());
        submitSearch();
    }

    private void updateSuggestPage() {
        if (hasValidInput()) {
            changePage(suggestFragment);
            SearchStatReporter.reportSearchSuggestClick(getInputText(), suggestFragment);
            suggestFragment.searchByKeyword(getInputText());
        } else {
            changePage(recommendFragment);
        }
    }

    private void updateSearchButton() {
        String text = getInputText();
        // An empty box counts as searchable through its hint, such as a hot_word hint, unless the
        // hint is the default search_hint_oversea text.
        if (TextUtils.isEmpty(text) && !getString(R.string.search_hint_oversea).equals(getHintText())) {
            text = getHintText();
        }
        boolean isAva = TextValidator.isNonEmptyGraphic(text);
        searchButton.setEnabled(isAva);
        if (isAva) {
            searchButton.setTextColor(NearThemeUtil.getAttrColor(searchButton.getContext(), R.attr.nxTintControlNormal));
        } else {
            searchButton.setTextColor(getResources().getColor(R.color.qg_search_btn_color_disable));
        }
    }

    private void updateClearButton() {

        if (getInputText().length() > 0) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.INVISIBLE);
        }
    }

    private void initViews() {
        suggestFragment = new SearchKeywordFragment();
        recommendFragment = new SearchHistoryFragment();
        recommendFragment.setActivity(this);
        resultFragment = new SearchResultFragment();

        // Removes fragments already held by the manager, for example ones it restored after
        // recreation, so the three new instances start alone in the container.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            FragmentTransaction t = getSupportFragmentManager().beginTransaction();
            t.remove(fragment);
            t.commitNowAllowingStateLoss();
        }

        FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
        tran.add(R.id.search_page_container, recommendFragment, pageTagRecommend);
        tran.commitAllowingStateLoss();
        currentPage = recommendFragment;
        // The first page is added directly rather than through show(), so it is told here that it
        // is visible; changePage does the same for suggestFragment when it is first added.
        currentPage.onHiddenChanged(false);

        findViewById(R.id.search_box_back_arrow).setOnClickListener(v -> onBackPressed());

        clearButton = findViewById(R.id.search_box_clear);
        clearButton.setOnClickListener(v -> {
            // Clearing the hint too means an empty box no longer falls back to it; the text change
            // then leads, after the delay, back to recommendFragment because the input is no
            // longer valid.
            searchEditText.setHint("");
            searchEditText.setText("");
        });
        // The icon is tinted only outside night mode.
        if (!isNightMode(this)) {
            Drawable drawable = FontLoader.getDrawable(getResources(), R.drawable.search_close_icon, getTheme());
            NearDrawableUtil.tintDrawable(drawable, Color.parseColor("#8C000000"));
            clearButton.setImageDrawable(drawable);
        }

        searchEditText = findViewById(R.id.search_box_edit_text);
        // A hot_word extra becomes the hint, which submitSearch uses as the query when the box is
        // empty.
        CharSequence hot_word = getIntent().getCharSequenceExtra("hot_word");
        if (!TextUtils.isEmpty(hot_word)) {
            searchEditText.setHint(hot_word);
        }

        searchButton = findViewById(R.id.search_box_btn);
        searchButton.setOnClickListener(v -> {
            ViewClickHelper.disableClickTemporarily(v);

            if (!TextUtils.isEmpty(getInputText())) {
                SearchStatReporter.reportSuggestWordClick(getInputText(), currentPage);
                submitSearch();
            } else {
                if (!TextUtils.isEmpty(getHintText())) {
                    SearchStatReporter.reportSearchHotClick(getHintText(), currentPage);
                    submitSearch();
                }
            }
        });

        rootView = findViewById(R.id.root);
        // Top padding equal to the status bar height keeps the content below the status bar.
        rootView.setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
        addSearchListeners();
        updateClearButton();
        updateSearchButton();
    }

    AbstractSearchCardFragment getCurrentPage() {
        return currentPage;
    }

    /**
     * Each searchWith method reports its own stat event and then searches through setSearchText;
     * of the three, only searchWithTag passes the ResourceDto on to its report.
     */
    public void searchWithFilter(String keyword, ResourceDto item) {
        SearchStatReporter.reportHistoryWordClick(keyword, currentPage);
        setSearchText(keyword);
    }

    public void searchWithSource(String keyword, ResourceDto item) {
        SearchStatReporter.reportRecommendWordClick(keyword, currentPage);
        setSearchText(keyword);
    }

    public void searchWithTag(String tag, ResourceDto item) {
        SearchStatReporter.reportCardKeywordClick(getInputText(), tag, item, currentPage);
        setSearchText(tag);
    }

    @Override
    public void onBackPressed() {
        InputMethodUtil.hideKeyboard(rootView);
        super.onBackPressed();
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        // The page part is chosen by isSpecialRegion above.
        return new ResourceKey("80",
                isSpecialRegion() ? StatCache.getInstance().getPage() : "801");
    }

    @Override
    protected void onDestroy() {
        // The shared repository is released before the base class tears the activity down.
        SearchRepository.getInstance().release();
        super.onDestroy();
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        setContentView(R.layout.search_activity);
        initViews();
        // The text watcher uses searchHelper, which exists only from here on, so no text may be
        // set between initViews and this line.
        searchHelper = SearchHelper.create();
        SearchStatReporter.reportSearchEnter();
    }
}
