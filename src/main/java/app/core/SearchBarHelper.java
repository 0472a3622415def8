package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.nearme.play.card.impl.R;
import com.oplus.play.module.search.SearchActivity;
import com.oplus.play.module.search.SearchRepository;

import java.util.List;
import java.util.Observer;

/**
 * The search bar at the top of the main screen: it opens the search page and shows the current
 * hot word as its hint.
 */
public class SearchBarHelper {

    /**
     * Taps on the bar go to the listener as taps on the bar's search button, the view the
     * listener (MainActivity.onClick) opens the search for.
     */
    public static void bindSearchBar(Activity activity, View.OnClickListener listener) {
        View bar = activity.findViewById(R.id.search_bar);
        if (bar != null) {
            bar.setOnClickListener(v -> listener.onClick(activity.findViewById(R.id.title_bar_enter_btn)));
        }
        // The screen lies under the status bar; the tab pages' top padding counts it above the bar.
        activity.findViewById(R.id.title_bar).setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0);
    }

    /**
     * The observer hears of the search data's changes; it is handed the new hot words.
     */
    public static void registerHotWordObserver(Activity activity, Observer observer) {
        SearchRepository.getInstance().addObserver(observer);
    }

    private static List<String> lastHotWords;

    /**
     * Shows the hot words last handed over again, e.g. when the screen comes back.
     */
    public static void refresh(Activity activity) {
        showHotWords(activity, lastHotWords);
    }

    /**
     * Shows the first hot word in the bar; with none the bar keeps its plain hint.
     */
    public static void showHotWords(Activity activity, List<String> words) {
        lastHotWords = words;
        TextView hotWord = activity.findViewById(R.id.title_bar_hot_word);
        if (hotWord == null) {
            return;
        }
        if (words == null || words.isEmpty() || TextUtils.isEmpty(words.get(0))) {
            hotWord.setText("");
            hotWord.setVisibility(View.GONE);
        } else {
            hotWord.setText(words.get(0));
            hotWord.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the search page with the given text as its hint.
     */
    public static void openSearch(Context context, String hotWord) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("hot_word", hotWord);
        context.startActivity(intent);
    }
}
