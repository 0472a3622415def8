/*
 * parse walks the body's components in order and maps each one, through toItem, to a ChartSeries
 * subclass by its runtime type, copying the component's props. It inserts a gap from gap()
 * whenever the concrete item class changes. It then stores the rows and a selected bottom index in
 * a SnippetSelection. gap sizes itself through px, which uses the density set by init, so init
 * should run before the first parse.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.heytap.instant.game.web.proto.snippet.Snippet;
import com.heytap.instant.game.web.proto.snippet.component.Component;
import com.heytap.instant.game.web.proto.snippet.component.image.ImageComponent;
import com.heytap.instant.game.web.proto.snippet.component.logo.LogoComponent;
import com.heytap.instant.game.web.proto.snippet.component.text.TextComponent;
import com.heytap.instant.game.web.proto.snippet.component.title.TitleComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a snippet page into the rows of its list: one row per component of the body (text,
 * picture, title, logo; other kinds are skipped) with a gap row between two components of
 * different kinds. The bottom bar shown is the footer's first one.
 */
public class SnippetParser {

    /**
     * Used as is when init was never called.
     */
    private static float density = 3f;

    /** Takes the screen density for the gaps; call before parse. */
    public static void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Null input gives null. A missing body or component list gives an empty row list, not null.
     */
    public static SnippetSelection parse(Snippet snippet) {
        if (snippet == null) {
            return null;
        }
        SnippetSelection selection = new SnippetSelection();
        selection.setSnippet(snippet);
        List<ChartSeries> items = new ArrayList<>();
        if (snippet.getBody() != null && snippet.getBody().getComponents() != null) {
            // Each index is the row's position in the list, gaps included: text, text, image
            // become text 0, text 1, gap 2, image 3.
            Class<?> lastKind = null;
            for (Component component : snippet.getBody().getComponents()) {
                ChartSeries item = toItem(component);
                // A skipped component leaves lastKind unchanged, so text, an unknown kind, text
                // yields two text rows with no gap between them.
                if (item == null) {
                    continue;
                }
                if (lastKind != null && lastKind != item.getClass()) {
                    items.add(gap());
                }
                item.setIndex(items.size());
                items.add(item);
                lastKind = item.getClass();
            }
        }
        selection.setItems(items);
        boolean hasBottom = snippet.getFooter() != null && snippet.getFooter().getBottoms() != null
                && !snippet.getFooter().getBottoms().isEmpty();
        // 0 picks the footer's first bottom; -1 makes SnippetListHelper.bindBottomBar hide the
        // bar.
        selection.setSelectedIndex(hasBottom ? 0 : -1);
        return selection;
    }

    private static ChartSeries toItem(Component component) {
        if (component instanceof TextComponent) {
            TextComponent text = (TextComponent) component;
            TextItem item = new TextItem(text);
            // Null props leave the text null.
            item.setText(text.getProps() != null ? text.getProps().getText() : null);
            return item;
        }
        if (component instanceof ImageComponent) {
            ImageComponent image = (ImageComponent) component;
            SnippetImageItem item = new SnippetImageItem(image);
            if (image.getProps() != null) {
                item.setImageUrl(image.getProps().getImageUrl());
                // Without props the URL stays null and the width and height stay 0.
                item.setWidth(image.getProps().getWidth());
                item.setHeight(image.getProps().getHeight());
            }
            return item;
        }
        if (component instanceof TitleComponent) {
            TitleComponent title = (TitleComponent) component;
            TitleInfo item = new TitleInfo(title);
            if (title.getProps() != null) {
                item.setTitle(title.getProps().getTitle());
                item.setUrl(title.getProps().getUrl());
                item.setCount(title.getProps().getCount());
            }
            return item;
        }
        if (component instanceof LogoComponent) {
            LogoComponent logo = (LogoComponent) component;
            LogoSnippet item = new LogoSnippet(logo);
            // Visible unless the props say FALSE explicitly; null props or a null flag count as
            // visible.
            item.setVisible(logo.getProps() == null || !Boolean.FALSE.equals(logo.getProps().getVisible()));
            return item;
        }
        return null;
    }

    /** A 12 dp white gap without a visible line. */
    private static DividerItem gap() {
        DividerItem divider = new DividerItem();
        divider.setDividerColor(Color.TRANSPARENT);
        divider.setDividerHeight(px(12));
        divider.setPadding(new int[]{0, 0, 0, 0});
        divider.setMargins(new int[]{0, 0, 0, 0});
        return divider;
    }

    private static int px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 12 dp at density 3 gives 36.5,
        // so 36; at 2.75 it gives 33.5, so 33.
        return (int) (dp * density + 0.5f);
    }
}
