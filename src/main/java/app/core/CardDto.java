/*
 * Holds the data for one card on a page: where it sits (page index and card index), header texts,
 * icons and action, its resource items, a free-form extras map, timing values and ids. Callers
 * fill it through setters and read it back through getters. toString renders the header fields and
 * then each item in list order. The no-argument constructor seeds two position entries in extras,
 * while the two-argument constructor leaves extras empty.
 */
package app.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardDto {
	/* 卡片编码 */
	private int cardCode;
	/* 页码 */
	private int pageIndex;
	/* 卡片在页面中的顺序 */
	private int cardIndex;
	/* 卡片的名字 */
	private String name;
	/* 主标题 */
	private String mainTitle;
	/* 副标题 */
	private String subTitle;
	/* 左侧图标 */
	private String leftIcon;
	/* 右侧图标 */
	private String rightIcon;
	/* 标题栏动作 */
	private String headerAction;
	/* 卡片包含的卡片内资源 */
	private List<ResourceDto> items;
	/* 卡片的额外属性 */
	private Map<String, Object> extras = new HashMap();
	/* 开始时间 */
	private long startTime;
	/**
	 * Defaults to 18 and can be replaced through setMaxVisibleMs; nothing in this class compares
	 * it with minVisibleMs.
	 */
	private long maxVisibleMs = 18;
	private long minVisibleMs = 6;
	/* 结束时间 */
	private long endTime;
	/* 页面id */
	private long pageId;
	/* 卡片id */
	private long cardId;
	private String odsId;
	/* 跳转链接 */
	private String jumpUrl;
	/* 当前页 */
	private int curPage;

	/**
	 * Replaces the whole map. The last_pos and last_offSet entries seeded by the no-argument
	 * constructor are gone unless the new map carries them. The map is stored by reference.
	 */
	public void setExtras(Map<String, Object> cardExtras) {
		extras = cardExtras;
	}

	public void setHeaderAction(String rightAction) {
		headerAction = rightAction;
	}

	public void setLeftIcon(String icon) {
		leftIcon = icon;
	}

	public void setMainTitle(String mainTitle) {
		this.mainTitle = mainTitle;
	}

	public void setMinVisibleMs(long min) {
		minVisibleMs = min;
	}

	public void setMaxVisibleMs(long max) {
		maxVisibleMs = max;
	}

	public void setRightIcon(String icon) {
		rightIcon = icon;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public void setOdsId(String id) {
		odsId = id;
	}

	public void setPageId(long pageId) {
		this.pageId = pageId;
	}

	public void setItems(List<ResourceDto> resourceDtoList) {
		items = resourceDtoList;
	}

	public void setCardIndex(int index) {
		cardIndex = index;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public void setJumpUrl(String url) {
		jumpUrl = url;
	}

	public String getName() {
		return name;
	}

	public long getEndTime() {
		return endTime;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getCardId() {
		return cardId;
	}

	public int getCardCode() {
		return cardCode;
	}

	public int getCurPage() {
		return curPage;
	}

	/**
	 * Returns the live map, so a caller's put changes this card's extras directly.
	 */
	public Map<String, Object> getExtras() {
		return extras;
	}

	public String getHeaderAction() {
		return headerAction;
	}

	public String getLeftIcon() {
		return leftIcon;
	}

	public String getMainTitle() {
		return mainTitle;
	}

	public long getMinVisibleMs() {
		return minVisibleMs;
	}

	public long getMaxVisibleMs() {
		return maxVisibleMs;
	}

	public String getRightIcon() {
		return rightIcon;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getOdsId() {
		return odsId;
	}

	public long getPageId() {
		return pageId;
	}



	public List<ResourceDto> getItems() {
		return items;
	}

	public int getCardIndex() {
		return cardIndex;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setEndTime(long endTimeMillis) {
		endTime = endTimeMillis;
	}

	public void setStartTime(long startTimeMillis) {
		startTime = startTimeMillis;
	}


	public void setCardId(long cardId) {
		this.cardId = cardId;
	}

	public void setCardCode(int cardCode) {
		this.cardCode = cardCode;
	}

	public void setCurPage(int curPage) {
		this.curPage = curPage;
	}

	/**
	 * Seeds last_pos and last_offSet with 0, so a freshly built card already has both keys in
	 * extras.
	 */
	public CardDto() {
		extras.put("last_pos", 0);
		extras.put("last_offSet", 0);
	}

	/**
	 * Does not seed last_pos or last_offSet: extras stays the empty map from the field
	 * initializer.
	 */
	public CardDto(int cardCode, List<ResourceDto> items) {
		this.cardCode = cardCode;
		this.items = items;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("CardDto{cardCode = '" + cardCode + "', " + "mainTitle ='" + mainTitle + "', " + "subTitle ='" + subTitle + "', " + "leftIcon = '" + leftIcon + "', " + "rightIcon = '" + rightIcon + "', " + "headerAction = '" + headerAction + "', " + "curPage ='" + curPage + "', " + "pageId = '" + pageId + "' , cardId = '" + cardId + "' , odsId = '" + odsId + "'");
		List<ResourceDto> localItems = items;
		if ((localItems != null) && (localItems.size() > 0)) {
			for (int index = 0; index < items.size(); ++index) {
				// Each item is appended as no.<index>: followed by its own toString, with no
				// separator between items. For example, two items A and B yield no.0:Ano.1:B after
				// the header fields.
				builder.append("no." + index + ":" + items.get(index).toString());
			}
		}
		return builder.toString();
	}

}
