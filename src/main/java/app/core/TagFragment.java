/*
 * Shows a paged list of games for one tag whose ids arrive in the fragment arguments. onCreate
 * creates the category manager and ties it to the fragment lifecycle. onHandleViewMessage then
 * finds the views, builds the error view helper, reads the tag ids and calls setupListView, which
 * builds a PagingHelper starting at page 0 and loads that page. Later pages are requested through
 * pagingListener. Every response goes through requestCategory's callback, which flattens cards
 * into GameDto items and replaces or appends the adapter contents, switches the error, empty and
 * loading views, and sets hasData for the scroll divider.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.heytap.instant.game.web.proto.card.GameCardDto;
import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.instant.game.web.proto.card.PageDto;
import com.nearme.common.util.NetworkUtil;
import com.nearme.play.app_common.R;
import com.nearme.play.common.util.LoadErrorViewHelper;
import com.nearme.play.framework.util.paging.PageLoadCallback;
import com.nearme.play.framework.util.paging.PagingHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.category.change.manager.NewCategoryManager;
import com.nearme.play.view.component.RecyclerListSwitchView;

import java.util.ArrayList;
import java.util.List;

public class TagFragment extends BaseQgFragment {

    private RecyclerListSwitchView listView;
    private View lineView;
    private FrameLayout emptyView;
    private CategoryContentAdapter adapter;
    private PagingHelper pagingHelper;
    private LoadErrorViewHelper loadErrorHelper;
    private View shadeView;
    /**
     * Becomes true once a non-null page arrives and false when the first page comes back null; the
     * scroll listener checks it.
     */
    private Boolean hasData = Boolean.FALSE;
    private String tagId;
    private String secondTagId;
    private NewCategoryManager categoryManager;

    /**
     * PagingHelper calls this for each page it wants. forceRefresh is not used, so a refresh
     * requests the page like any other.
     */
    private PageLoadCallback pagingListener = new PageLoadCallback() {

        @Override
        public void onLoadPage(int page, int pageSize, boolean forceRefresh) {
            requestCategory(page, pageSize);
        }

    };

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category_content_view, container, false);
    }

    private void setupListView() {
        // The header is inflated without a parent and added before the adapter is set.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.category_head_view_layout,null);
        listView.addHeaderView(headView);
        PagingHelper.Builder builder = new PagingHelper.Builder(listView, pagingListener);
        // The page and the initial page are both 0, so the first response counts as the initial
        // page and replaces the adapter items.
        builder.setPage(0);
        builder.setInitialPage(0);
        pagingHelper = builder.build();
        // loadData reads the page and page size from pagingHelper, so it has to run after build().
        loadData();
        adapter = new CategoryContentAdapter(getContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            }
        });
        listView.addOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // show the divider line only when the list is scrolled away from its top
                if(firstVisibleItem==0&&hasData){
                    // When the first visible position is 0, the first child's top decides. A top
                    // of -12 means the list is scrolled up, so the line shows, and a top of 0
                    // hides it. For any other first position the line keeps its last state.
                    View firstChildView = listView.getChildAt(0);
                    if(firstChildView==null||firstChildView.getTop()!=0){
                        lineView.setVisibility(View.VISIBLE);
                    }else {
                        lineView.setVisibility(View.GONE);
                    }

                }

            }
        });
    }

    private void loadData() {
        // Without a network no request is made and only the no-internet view appears; clicking the
        // error view calls loadData again.
        boolean isNetAvailable = NetworkUtil.isNetworkAvailable(getContext());
        if (isNetAvailable) {
            requestCategory(pagingHelper.getPage(), pagingHelper.getPageSize());
            // The loading view is shown after the request is started.
            loadErrorHelper.showLoading();
        } else {
            loadErrorHelper.showNoInternet();
        }
    }


    protected void requestCategory(int page, int pageSize) {

        categoryManager.fetchTagGameList(secondTagId, tagId,page, pageSize,
                new NewCategoryManager.GameListCallback() {
            @Override
            public void onSuccess(PageDto pageDto) {
                if (pageDto != null) {

                    // A fresh list is built for each response, so the clear call finds it already
                    // empty.
                    List<GameDto> gameList=new ArrayList<>();
                    List<?> gameCardList=pageDto.getCardDtos();
                    gameList.clear();
                    // One item is made per card, copied from the card's first game only. With
                    // three cards of two games each, the adapter gets three items.
                    for (int i=0;i<gameCardList.size();i++){
                        GameDto gameDto=new GameDto();
                        List<GameDto> gtList=((GameCardDto) gameCardList.get(i)).getGames();
                        gameDto.setName(gtList.get(0).getName());
                        gameDto.setPkgName(gtList.get(0).getPkgName());
                        gameDto.setUrl(gtList.get(0).getUrl());
                        gameDto.setSquareBgPicUrl(gtList.get(0).getSquareBgPicUrl());
                        gameDto.setSummary(gtList.get(0).getSummary());
                        gameDto.setIconUrl(gtList.get(0).getIconUrl());
                        gameDto.setAppId(gtList.get(0).getAppId());
                        gameDto.setvId(gtList.get(0).getvId());
                        gameDto.setSrcKey(gtList.get(0).getSrcKey());
                        gameDto.setOdsId(gtList.get(0).getOdsId());
                        gameDto.setCornerMarkerDtoList(gtList.get(0).getCornerMarkerDtoList());
                        gameDto.setOnlineCount(gtList.get(0).getOnlineCount());
                        gameList.add(gameDto);
                    }

                    // Any non-null page, even one with no cards, hides the loading and error views
                    // and marks the page as loaded.
                    hasData = true;
                    loadErrorHelper.showNone();
                    pagingHelper.showSuccess();
                    shadeView.setVisibility(View.GONE);

                    if (pagingHelper.isAtInitialPage()) {
                        adapter.setItems(gameList);
                    } else {
                        adapter.appendItems(gameList);
                    }


                    // check is end.
                    if (pageDto.getEnd()) {
                        pagingHelper.finishLoading();
                    }
                } else {
                    // A null page on the first load swaps the list for the empty view. On a later
                    // page the items already shown stay, and paging just finishes.
                    if (pagingHelper.isAtInitialPage()) {
                        hasData = false;
                        loadErrorHelper.showNone();
                        emptyView.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        shadeView.setVisibility(View.GONE);
                    }
                    pagingHelper.finishLoading();
                }
            }

            @Override
            public void onFailure() {
                // A failed first page shows the error view, whose click retries the load.
                if (pagingHelper.isAtInitialPage()) {
                    loadErrorHelper.showNoInternet();
                }
                // Called for every failed page, whether first or later.
                pagingHelper.showLoadFailed();
            }
        });
    }


    @Override
    protected void onHandleViewMessage(View localView) {

        listView = (RecyclerListSwitchView) localView.findViewById(R.id.fragment_category_list);
        lineView = localView.findViewById(R.id.fragment_category_line);
        shadeView = localView.findViewById(R.id.fragment_category_line_shade);
        emptyView = (FrameLayout) localView.findViewById(R.id.category_empty);

        View errorView = findChildView(R.id.common_error_view);
        loadErrorHelper = new LoadErrorViewHelper((ViewGroup) errorView.getParent(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click rechecks the context because getContext is null once the
                        // fragment is detached. It does nothing while the network is still down.
                        if (getContext() != null) {
                            if (NetworkUtil.isNetworkAvailable(getContext())) {
                                loadData();
                            }
                        }
                    }
                });

        Bundle bundle = getArguments();
        // Arguments must be set. A missing key gives a null id that is passed to fetchTagGameList
        // as it is.
        tagId = bundle.getString("tagId");
        secondTagId = bundle.getString("secondTagId");
        QGLog.debug("TAG","asyncInit mSecondTagId : "+ secondTagId + "  mThreadTagID : "+tagId);

        // Runs last because it uses the list view, the error helper and both tag ids.
        setupListView();

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.categoryManager = new NewCategoryManager();
        // Registered as a lifecycle observer, so the manager follows this fragment's lifecycle.
        this.getLifecycle().addObserver(categoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the list view reference when the fragment is destroyed.
        if (listView != null) {
            listView = null;
        }
    }

}
