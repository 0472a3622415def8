/*
 * Turns each ChartSeries item of a list into a view, chosen by the item's runtime class.
 * getViewType maps the class to an ordinal of the private ViewType enum. getView compares that
 * ordinal and hands the shared LayoutInflater, the position, the recycled view and the parent to
 * the renderer for that kind. getViewTypeCount reports the enum size, so a list adapter keeps one
 * pool of recycled views per kind. All six renderers are built once in the constructor with the
 * same context and column count.
 */
package com.nearme.play.module.preview.components.render;

import app.core.ChartSeries;
import app.core.CommunityCommentItem;
import app.core.DividerItem;
import app.core.SnippetImageItem;
import app.core.LogoSnippet;
import app.core.TextItem;
import app.core.TitleInfo;
import app.core.CommunityCommentViewFactory;
import app.core.DividerItemProvider;
import app.core.FireflyLogoItemView;
import app.core.ImageComponentRenderer;
import app.core.TitleComponentRenderer;
import app.core.TextComponentRenderer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ComponentRenderHelper {

    /**
     * columnCount is assigned before the renderers are built, because each renderer takes the
     * column count at construction.
     */
    public ComponentRenderHelper(Context context, int columnCount) {
        inflater = LayoutInflater.from(context);
        this.columnCount = columnCount;
        this.context = context;

        textRenderer = new TextComponentRenderer(context, columnCount);
        imageRenderer = new ImageComponentRenderer(context, this.columnCount);
        dividerRenderer = new DividerItemProvider(context, this.columnCount);
        titleRenderer = new TitleComponentRenderer(context, this.columnCount);
        logoRenderer = new FireflyLogoItemView(context,this.columnCount);
        communityRenderer = new CommunityCommentViewFactory(context,this.columnCount);
    }

    private TextComponentRenderer textRenderer;
    private ImageComponentRenderer imageRenderer;
    private DividerItemProvider dividerRenderer;
    private TitleComponentRenderer titleRenderer;
    private FireflyLogoItemView logoRenderer;
    private CommunityCommentViewFactory communityRenderer;
    private LayoutInflater inflater;
    protected Context context;
    private int columnCount;//单元格列数

    /**
     * Each renderer receives the recycled view only when the list has matched it to the same type,
     * since the adapter passes getViewType as the item view type.
     */
    public View getView(ChartSeries content, int index, View view, ViewGroup parent) {
        View ret = null;
        int viewType = getViewType(content);
        if (viewType == ViewType.TEXT_COMPONENT.ordinal()) {
            ret = textRenderer.createView(inflater,index,view,parent,content);
        } else if (viewType == ViewType.IMAGE_COMPONENT.ordinal()) {
            ret = imageRenderer.createView(inflater,index,view,parent,content);
        } else if (viewType == ViewType.DIVIDER_LAYOUT.ordinal()) {
            ret = dividerRenderer.createView(inflater,index,view,parent,content);
        } else if (viewType == ViewType.TITLE_COMPONENT.ordinal()) {
            ret = titleRenderer.createView(inflater,index,view,parent,content);
        } else if(viewType == ViewType.LOGO_COMPONENT.ordinal()) {
            ret= logoRenderer.createView(inflater,index,view,parent,content);
        }else if(viewType == ViewType.COMMUNITY_COMMENT.ordinal()){
            ret= communityRenderer.createView(inflater,index,view,parent,content);
        } else {
            // Null items and unmatched classes get an empty placeholder: the recycled view when
            // there is one, else a new View. Setting it GONE keeps the row from taking space.
            ret = (view == null) ? new View(context) : view;
            ret.setVisibility(View.GONE);
        }

        return ret;
    }

    /**
     * The first matching instanceof test wins, so an item that matched two classes would take the
     * earlier branch. For example, a TextItem returns 1 and a null item returns 0
     * (UNKNOW_COMPONENT).
     */
    public int getViewType(ChartSeries series) {
        if (series != null) {
            if (series instanceof TextItem) {
                return ViewType.TEXT_COMPONENT.ordinal();
            } else if (series instanceof SnippetImageItem) {
                return ViewType.IMAGE_COMPONENT.ordinal();
            } else if (series instanceof DividerItem) {
                return ViewType.DIVIDER_LAYOUT.ordinal();
            } else if (series instanceof TitleInfo) {
                return ViewType.TITLE_COMPONENT.ordinal();
            } else if(series instanceof LogoSnippet){
                return ViewType.LOGO_COMPONENT.ordinal();
            } else if(series instanceof CommunityCommentItem){
                return ViewType.COMMUNITY_COMMENT.ordinal();
            }
        }
        return ViewType.UNKNOW_COMPONENT.ordinal();
    }

    /**
     * A list adapter needs every type id to fall in 0 to count minus 1. The count is 10, and the
     * largest ordinal getViewType returns is 9 (COMMUNITY_COMMENT), so every id fits.
     * CARD_COMPONENT, LAYOUT_COMPONENT and BIG_IMAGE_COMPONENT are counted even though getViewType
     * never returns them.
     */
    public int getViewTypeCount() {
        return ViewType.values().length;
    }


    /**
     * The ordinals serve as view-type ids, so reordering or inserting constants changes the ids
     * that getViewType reports.
     */
    private enum ViewType {
        UNKNOW_COMPONENT,   //未识别type
        TEXT_COMPONENT,     //文本
        IMAGE_COMPONENT,    //图片
        CARD_COMPONENT,     //卡片
        LAYOUT_COMPONENT,    //相同layout type之间的间隔区
        DIVIDER_LAYOUT,   //不同layout type之间的间隔区
        BIG_IMAGE_COMPONENT, // 大图
        TITLE_COMPONENT,    // 标题
        LOGO_COMPONENT, //logo
        COMMUNITY_COMMENT,//社区评论
    }
}
