/*
 * A paged emoji keyboard. setPages splits each category's emojis into fixed-size grid pages held
 * by the inner PagerAdapter, adds one tab button per category, and binds the ViewPager and page
 * indicator. A page change moves the indicator and highlights the tab of the category that owns
 * the page; tapping a tab jumps to that category's first page. Grid size, spacing, listener and
 * disableTabs take effect only if set before setPages, which copies them into the adapter and the
 * tab row. The adapter keeps each grid's saved state while its page is off screen and passes the
 * states through saveState and restoreState.
 */
package com.nearme.play.emojicon;


import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nearme.play.emojicon.emoji.Emojicon;
import com.nearme.play.uiwidget.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class EmojiconsView extends FrameLayout implements ViewPager.OnPageChangeListener {
	private EmojiconPagerAdapter adapter;
	private ViewPagerIndicator pagerIndicator;
	private ViewGroup tabContainer;
	/**
	 * Indexed by category position, which matches the tab index stored on each adapter page.
	 */
	private View[] tabViews;
	private View selectedTab;

	private OnEmojiconClickedListener listener;
	private int paddingLeft;
	private int paddingTop;
	private int paddingRight;
	private int paddingBottom;
	private int gridVerticalSpacing;
	private int columns;
	private int rows;
	private boolean tabsDisabled;
	private View divider;

	ViewPager viewPager;

	public EmojiconsView(Context context) {
		this(context, null);
	}

	public EmojiconsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The inflated tab container is expected to end with two fixed children: tabs and spacers
		// are always inserted before them, and setPages removes everything ahead of them.
		LayoutInflater.from(context).inflate(R.layout.emojicons_view, this);
		viewPager = (ViewPager) findViewById(R.id.emojis_pager);
		tabContainer = (ViewGroup) findViewById(R.id.emojis_tab);
		divider = findViewById(R.id.emojis_divider);
		pagerIndicator = findViewById(R.id.emojis_pager_indicator);
	}

	private void addTabSpacer() {
		View v = new View(getContext());
		// A 1-pixel-wide, full-height view placed after each tab.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
		tabContainer.addView(v, tabContainer.getChildCount() - 2, params);
	}

	private void addTab(final EmojiconPage page, final int index) {
		ImageButton iv = new ImageButton(getContext());
		// Width 0 with weight 1 makes all tabs share the row width equally.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
		params.weight = 1;
		iv.setBackgroundDrawable(null);
		iv.setScaleType(ImageView.ScaleType.CENTER);
		// Context.getDrawable only exists from Lollipop on, so older devices load the drawable
		// through Resources.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
			iv.setImageDrawable(getContext().getResources().getDrawable(page.getIconResId()));
		}else{
			iv.setImageDrawable(getContext().getDrawable(page.getIconResId()));
		}
		tabContainer.addView(iv, tabContainer.getChildCount() - 2, params);
		tabViews[index] = iv;
		// The start page is resolved once, so the adapter must already be built; for example, if
		// the first category fills 3 pages, the second tab jumps to position 3.
		final int pageStart = getPageStartIndex(index);
		iv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				viewPager.setCurrentItem(pageStart, true);
			}
		});
	}

	private int getPageStartIndex(int position) {
		return adapter.getPageStartIndex(position);
	}

	private int getPageIndex(int position) {
		// Maps a pager position back to its category through the tab index set when the page was
		// built.
		return adapter.getPage(position).getTabIndex();
	}

	public void disableTabs() {
		tabsDisabled = true;
	}

	public void setGridSize(int columns, int rows) {
		this.columns = columns;
		this.rows = rows;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The listener is added on attach and removed on detach, so it is registered only while
		// the view is in a window.
		this.viewPager.addOnPageChangeListener(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		this.viewPager.removeOnPageChangeListener(this);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// The indicator moves even when tabs are disabled; only the tab highlight is skipped.
		pagerIndicator.setPosition(position);
		if (tabsDisabled) {
			return;
		}
		int index = getPageIndex(position);
		// Highlighting is skipped when no tabs exist yet or the category index falls outside the
		// tab array.
		if (tabViews != null && index < tabViews.length) {
			if (selectedTab != null) {
				selectedTab.setSelected(false);
			}
			selectedTab = tabViews[index];
			selectedTab.setSelected(true);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	public void setGridVerticalSpacing(int spacing) {
		gridVerticalSpacing = spacing;
	}

	public void setOnEmojiconClickedListener(
			OnEmojiconClickedListener listener) {
		this.listener = listener;
	}

	public void setPages(List<EmojiconPage> pages) {
		// The tab array is reused and cleared when the category count is unchanged, and replaced
		// otherwise.
		if (tabViews == null || tabViews.length != pages.size()) {
			tabViews = new View[pages.size()];
		} else {
			Arrays.fill(tabViews, null);
		}
		// n is fixed before removal starts, so exactly the children ahead of the last two are
		// removed from the front.
		for (int i = 0, n = tabContainer.getChildCount() - 2; i < n; i++) {
			tabContainer.removeViewAt(0);
		}

		// A new adapter is built on each call, so saved grid states from a previous page set are
		// dropped.
		adapter = new EmojiconPagerAdapter(getContext(), columns, rows, pages);
		adapter.setVerticalSpacing(gridVerticalSpacing);
		adapter.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
		adapter.setOnEmojiconClickedListener(listener);
		if (!tabsDisabled) {
			int i = 0;
			for (EmojiconPage page : pages) {
				addTab(page, i++);
				addTabSpacer();
			}
		} else {
			tabContainer.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
		}
		// Highlights the first category's tab and sets the indicator using the new adapter's page
		// 0, before the pager is bound.
		onPageSelected(0);
		viewPager.setAdapter(adapter);
		pagerIndicator.setItemCount(adapter.getCount());
	}

	/**
	 * Flattens all categories into a single run of pager positions. Each page is a slice of one
	 * category's emojis and is shown as an EmojiconGridView.
	 */
	static class EmojiconPagerAdapter extends PagerAdapter {
		private int columns;
		private int rows;
		private int count = 0;
		private int paddingLeft;
		private int paddingTop;
		private int paddingRight;
		private int paddingBottom;
		private int verticalSpacing;
		private Context context;
		private OnEmojiconClickedListener listener;
		/**
		 * pages is keyed by pager position, and pageStartIndexes is keyed by category index.
		 */
		private HashMap<Integer, EmojiconPage> pages;
		private HashMap<Integer, Integer> pageStartIndexes;
		private EmojiconGridView.SavedState[] savedStates;

		public EmojiconPagerAdapter(Context context, int columns, int nRows, List<EmojiconPage> pages) {
			this.context = context;
			// For example, 7 columns and 3 rows give 19 emojis per page.
			int emojisPerPage = columns * nRows - 2;// 最后两个假数据留给删除和发送两个按钮
			this.columns = columns;
			this.pages = new HashMap<>();
			pageStartIndexes = new HashMap<>();
			int pageIndex = 0;
			EmojiconPage ep;
			for (int i = 0; i < pages.size(); i++) {
				// The start index is recorded before the null check, so a category with no emojis
				// maps to the next category's first page.
				pageStartIndexes.put(i, pageIndex);
				ep = pages.get(i);
				Emojicon[] emojis = Emojicon.getEmojicons(ep.getType());
				if (emojis == null) continue;
				// Ceiling division: 45 emojis at 19 per page gives 2 + 1 = 3 pages.
				int m = emojis.length / emojisPerPage + (emojis.length % emojisPerPage == 0 ? 0 : 1);
				int start = 0;
				count += m;
				for (int j = 0; j < m; j++) {
					ArrayList<Emojicon> pageEmojis = new ArrayList<>();
					// Every page but the last takes a full slice; the last takes the remainder,
					// for example 19, 19 and 7 out of 45, or a full slice when the count divides
					// evenly.
					if (j == m - 1) {
						if (emojis.length % emojisPerPage == 0) {
							for (int k = start; k < start + emojisPerPage; k++) {
								pageEmojis.add(emojis[k]);
							}
						} else {
							for (int k = start; k < emojis.length; k++) {
								pageEmojis.add(emojis[k]);
							}
						}
					} else {
						for (int k = start; k < start + emojisPerPage; k++) {
							pageEmojis.add(emojis[k]);
						}
					}
					Emojicon[] pageEmojiArr = pageEmojis.toArray(new Emojicon[pageEmojis.size()]);
					EmojiconPage page = new EmojiconPage(ep.getType(), pageEmojiArr, ep.isUseSystemDefault(), ep.getIconResId());
					// The category index travels with each page, so tab highlighting can find its
					// category.
					page.setTabIndex(i);
					this.pages.put(pageIndex, page);
					start += emojisPerPage;
					pageIndex++;
				}
			}
			// One saved-state slot per pager position, filled as pages are destroyed.
			savedStates = new EmojiconGridView.SavedState[count];
		}

		public int getPageStartIndex(int position) {
			return pageStartIndexes.get(position);
		}

		public EmojiconPage getPage(int position) {
			return pages.get(position);
		}

		public void setPadding(int left, int top, int right, int bottom) {
			paddingLeft = left;
			paddingTop = top;
			paddingRight = right;
			paddingBottom = bottom;
		}

		public void setOnEmojiconClickedListener(OnEmojiconClickedListener listener) {
			this.listener = listener;
		}

		public void setVerticalSpacing(int verticalSpacing) {
			this.verticalSpacing = verticalSpacing;
		}

		@Override
		public int getCount() {
			return count;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			EmojiconPage page = getPage(position);
			EmojiconGridView phrasesView = new EmojiconGridView(context);
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
				phrasesView.setId(View.generateViewId());
			} else {
				phrasesView.setId(View.generateViewId());
			}
			container.addView(phrasesView);
			phrasesView.setOnEmojiconClickedListener(listener);
			phrasesView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
			phrasesView.setVerticalSpacing(verticalSpacing);
			phrasesView.setNumColumns(columns);
			phrasesView.setEmojicons(page.getType(), page.getEmojicons(), page.isUseSystemDefault());
			// The state saved when this position was destroyed is keyed by the new view id,
			// because restoreHierarchyState looks states up by id.
			if (savedStates[position] != null) {
				SparseArray<Parcelable> sparseArray = new SparseArray<>(1);
				sparseArray.put(phrasesView.getId(), savedStates[position]);
				phrasesView.restoreHierarchyState(sparseArray);
			}
			return phrasesView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position,
							 Object object) {
			EmojiconGridView phrasesView = (EmojiconGridView) object;
			// The grid's state is captured before the view leaves the container, so scrolling back
			// restores it.
			savedStates[position] = (EmojiconGridView.SavedState) phrasesView.onSaveInstanceState();
			container.removeView((View) object);

		}

		@Override
		public void restoreState(Parcelable bundle, ClassLoader classLoader) {
			if (bundle != null) {
				// The restored array replaces the current one, and its length comes from the saved
				// bundle rather than from count.
				Parcelable[] states = ((Bundle) bundle).getParcelableArray("states");
				savedStates = new EmojiconGridView.SavedState[states.length];
				for (int i = 0; i < states.length; i++) {
					savedStates[i] = (EmojiconGridView.SavedState) states[i];
				}
			}
			super.restoreState(bundle, classLoader);
		}

		@Override
		public Parcelable saveState() {
			Bundle bundle = new Bundle();
			// The "states" key must match the one read in restoreState.
			bundle.putParcelableArray("states", savedStates);
			return bundle;
		}
	}
}
