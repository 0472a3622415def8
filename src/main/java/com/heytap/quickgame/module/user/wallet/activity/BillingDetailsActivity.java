/*
 * Opens a two-tab billing screen for the wallet that start hands over as the "WalletRsp" extra.
 * onCreate inflates the layout before initView, which needs the back button, the pager and the tab
 * layout. initView passes the cash point id, when present, to the list fragment as the "pointId"
 * argument and queues that fragment and a BillingDetailsFragment as tabs. setupTabs then binds
 * them to the pager and the tab strip. The back button finishes the activity, and the page-change
 * callbacks are registered but empty.
 */
package com.heytap.quickgame.module.user.wallet.activity;

import app.core.BillingDetailsFragment;
import app.core.BillingListFragment;
import app.core.FragmentTabAdapter;
import app.core.ResourceKey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.heytap.intl.instant.game.proto.withdraw.WalletRsp;
import com.nearme.play.card.impl.R;
import com.nearme.play.common.widget.GroupViewPager;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.uiwidget.QgTabLayout;

import java.util.ArrayList;
import java.util.List;

public class BillingDetailsActivity extends BaseStatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private String logTag = "cgp-BillingDetailsActivity";
    private GroupViewPager viewPager;
    private FragmentTabAdapter pagerAdapter;
    private BillingListFragment billingListFragment;
    private WalletRsp walletRsp;
    private QgTabLayout tabLayout;
    private List<FragmentTabAdapter.TabItem2> tabPages = new ArrayList<>();

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tab_layout);

        // The extra may be absent or null; in that case the list fragment is created without
        // arguments.
        walletRsp = (WalletRsp) getIntent().getSerializableExtra("WalletRsp");
        billingListFragment = new BillingListFragment();
        if (walletRsp != null && !TextUtils.isEmpty(walletRsp.getCashPointId())) {
            Bundle args = new Bundle();
            args.putString("pointId", walletRsp.getCashPointId());
            billingListFragment.setArguments(args);
        }
        // Tab order follows insertion: the list fragment is page 0 and the record fragment is page
        // 1.
        tabPages.add(new FragmentTabAdapter.TabItem2(billingListFragment, getResources().getString(R.string.tvAllBilling)));
        tabPages.add(new FragmentTabAdapter.TabItem2(new BillingDetailsFragment(), getResources().getString(R.string.tvRecord)));

        setupTabs(tabPages);
    }

    private void requestData() {
        QGLog.debug(logTag, "--------->requestData");
    }

    public static void start(Context context, WalletRsp walletRsp) {
        Intent intent = new Intent(context, BillingDetailsActivity.class);
        intent.putExtra("WalletRsp", walletRsp);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing_details);
        requestData();
        initView();
    }

    /**
     * The parameter shadows the tabPages field; initView passes that same list.
     */
    private void setupTabs(List<FragmentTabAdapter.TabItem2> tabPages) {
        if (tabPages != null && tabPages.size() > 0 && viewPager != null) {
            if (pagerAdapter == null) {
                // Only the first call builds the adapter and wires the pager; later calls with an
                // existing adapter just refresh it.
                pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), tabPages, viewPager);
                viewPager.addOnPageChangeListener(this);
                viewPager.setAdapter(pagerAdapter);
                // The offscreen limit equals the tab count, so with these two tabs both fragments
                // stay retained while the user swipes.
                viewPager.setOffscreenPageLimit(tabPages.size());
                if (tabLayout != null) {
                    tabLayout.setupWithViewPager(viewPager);
                }
            } else {
                pagerAdapter.notifyDataSetChanged();
            }
            // initView supplies two tabs, so mode 1 is the one used here.
            if (tabPages.size() > 4) {
                if (tabLayout != null) {
                    tabLayout.setTabMode(0); // 超过4个时，设置成可滑动模式
                }
            }else {
                if (tabLayout != null) {
                    tabLayout.setTabMode(1);
                }
            }
        } else {
            // With no tabs or no pager there is nothing to switch between, so the tab strip is
            // hidden.
            if (tabLayout != null) {
                tabLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSafeCreate(Bundle bundle) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return null;
    }
}
