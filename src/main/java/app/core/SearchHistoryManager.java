package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.nearme.play.common.util.PrefHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The keywords of past game searches, newest first, kept in the preferences as one string joined
 * by "$$" (the form the user-search history uses too). A keyword searched again moves to the front;
 * at most MAX_COUNT are kept.
 */
public class SearchHistoryManager {
    private static final String SEPARATOR = "$$";
    private static final int MAX_COUNT = 10;

    private final Context context;
    private final List<String> keywords = new ArrayList<>();

    public SearchHistoryManager(Context context) {
        this.context = context;
        String stored = PrefHelper.getSearchHistory(context);
        if (!TextUtils.isEmpty(stored)) {
            keywords.addAll(Arrays.asList(TextUtils.split(stored, "\\$\\$")));
        }
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void addKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        keywords.remove(keyword);
        keywords.add(0, keyword);
        while (keywords.size() > MAX_COUNT) {
            keywords.remove(keywords.size() - 1);
        }
        save();
    }

    public void clear() {
        keywords.clear();
        save();
    }

    public void clearHistory() {
        clear();
    }

    private void save() {
        PrefHelper.setSearchHistory(context, TextUtils.join(SEPARATOR, keywords));
    }
}
