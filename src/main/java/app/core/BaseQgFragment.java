/*
 * Base fragment that builds its content view through a subclass hook, paints the page background,
 * and sends the finished view through its own Handler to a second hook. It also reports page
 * statistics when it is created, hidden or shown again. It owns a ViewModelStore that is created
 * on first request and cleared in onDestroy. Handler message 1001 links onCreateView to
 * onHandleViewMessage, and onDestroy removes any such message still pending.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.stat.StatPageProvider;
import com.nearme.play.common.stat.StatUtil;
import com.nearme.play.comp.common.R;
import com.nearme.play.log.QGLog;
import com.nearme.play.viewmodel.support.BaseLifecycleObserver;

public abstract class BaseQgFragment extends LazyFragment implements androidx.lifecycle.LifecycleOwner, ViewModelStoreOwner, StatPageProvider {
    /**
     * Built with no Looper argument, so it uses the Looper of the thread that constructs the
     * fragment. Message 1001 carries the content view and reaches onHandleViewMessage only after
     * onCreateView has returned.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                Object obj = msg.obj;
                // Drops the message when obj is null or not a View, or when the fragment has no
                // activity by the time the message arrives. Exceptions thrown by the subclass hook
                // are logged and swallowed.
                if (obj != null && obj instanceof View && getActivity() != null) {
                    try {
                        View view = (View) msg.obj;
                        onHandleViewMessage(view);
                    } catch (Exception e) {
                        QGLog.error("BaseQgFragment", e.getMessage());
                    }
                }
            }
        }
    };
    /**
     * Created lazily by getViewModelStore and cleared, but not set back to null, in onDestroy.
     */
    ViewModelStore viewModelStore;

    private String getName() {
        return getClass().getCanonicalName();
    }

    /**
     * Does nothing when the context or view is null. The card flag picks one of two page colors,
     * and that same color is copied onto the shared error view when the layout contains one.
     */
    private void applyBackground(View view, boolean withCard) {
        if (getContext() == null || view == null) {
            return;
        }

        int id = withCard ? R.color.bg_page_with_card : R.color.bg_page;
        int color;
        // The theme-aware getColor overload exists only from API 23; older releases use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            color = getResources().getColor(id, getContext().getTheme());
        } else {
            color = getResources().getColor(id);
        }
        view.setBackgroundColor(color);

        View errView = view.findViewById(R.id.common_error_view);
        if (errView != null) {
            errView.setBackgroundColor(color);
        }
    }

    @Override
    public void dispatchHidden() {
        super.dispatchHidden();
        QGLog.debug("FRAGMENT_LIFECYCLE", getName() + " onFragmentGone");
    }

    @Override
    public void dispatchVisible() {
        super.dispatchVisible();
        QGLog.debug("FRAGMENT_LIFECYCLE", getName() + " onFragmentVisible");
    }

    /**
     * Returns null before onCreateView has produced a view and after that view is destroyed.
     */
    protected View findChildView(int id) {
        if (getView() == null) {
            return null;
        }
        return getView().findViewById(id);
    }

    protected Activity getHostActivity() {
        return getActivity();
    }

    /**
     * Throws NullPointerException when the fragment is detached, because getHostActivity then
     * returns null.
     */
    protected Intent getActivityIntent() {
        return getHostActivity().getIntent();
    }

    public void onAttachContext(Context context) {
    }

    protected void onHandleViewMessage(View view) {
    }

    /**
     * Throws while detached. Otherwise it creates a store on the first call and returns that same
     * instance on every later call.
     */
    @Override
    public ViewModelStore getViewModelStore() {
        if (getHostActivity() == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Page info is updated and the optional load event is sent before super.onCreate runs. The
        // event carries pageInfo.id as mod_id and pageInfo.name as page_id.
        StatUtil.updatePageInfo(this);
        ResourceKey pageInfo = onCreateStatPageInfo();
        if (pageInfo != null) {
            StatReporter reporter = StatReporter.getInstance();
            StatAgent eventData = StatManager.getInstance()
                    .createEvent(StatConstant.StatEvent.OVERSEA_LOAD_PAGE, StatManager.getStatType(true));
            eventData.putValue("mod_id", pageInfo.id);
            eventData.putValue("page_id", pageInfo.name);
            reporter.report(eventData);
        }

        super.onCreate(savedInstanceState);
        // A new observer is added on every onCreate call.
        getLifecycle().addObserver(new BaseLifecycleObserver());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createContentView(inflater, container, savedInstanceState);
        applyBackground(view, shouldUseBackgroundCard());
        onViewReady(view);
        handler.removeMessages(1001);
        Message msg = handler.obtainMessage();
        msg.obj = view;
        msg.what = 1001;
        handler.sendMessage(msg);
        return view;
    }

    /**
     * The default returns null. The fragment then has no view, applyBackground returns early, and
     * the handler ignores the queued message because its obj is null.
     */
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Removing pending 1001 messages keeps onHandleViewMessage from running after destroy.
        // ViewModels are cleared before super.onDestroy.
        if (handler != null) {
            handler.removeMessages(1001);
        }
        if (null != viewModelStore) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding reports the page's stat info. Showing it again updates that info after a 100 ms
        // delay posted on the same handler.
        if (hidden) {
            StatUtil.reportPageInfo(this);
        } else {
            handler.postDelayed(() -> StatUtil.updatePageInfo(this), 100);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    protected void onViewReady(View contentView) {
    }

    @Override
    protected boolean shouldResetChildManager() {
        return false;
    }

    protected boolean shouldUseBackgroundCard() {
        return false;
    }

    public boolean isTransparentBackground() {
        return false;
    }

    public void onVisibilityChanged(boolean visible) {
    }

    @Override
    public ResourceKey onCreateStatPageInfo() {
        return null;
    }

}
