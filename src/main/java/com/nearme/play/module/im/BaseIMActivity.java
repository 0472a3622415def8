/*
 * Runs the shared chat screen: an input box, a message list and a bottom panel area that switches
 * between the soft keyboard and emoji, game and "more" panels. onSafeCreate builds one
 * ImSessionInfo and hands that same instance to ImMessageSender and every controller, so they all
 * act on one conversation. initListeners must run after onSafeCreate, because initViews binds
 * views into those controllers and would meet null fields otherwise. Text is sent from the
 * keyboard's send action or the emoji panel's send button. Images go through a storage-permission
 * check, the picker, background compression and ImMessageSender.
 */
package com.nearme.play.module.im;

import app.core.BuildUtils;
import app.core.EmojiPanel;
import app.core.ImMorePanelController;
import app.core.InputMethodUtil;
import app.core.MicrophoneController;
import app.core.PanelSwitcher;
import app.core.ResultToken;
import app.core.ShareGridController;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.nearme.play.app_common.R;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.common.stat.ExposeStatHelper;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.stat.StatTuple;
import com.nearme.play.common.util.CommonUtils;
import com.nearme.play.common.util.ImageCompressor;
import com.nearme.play.common.util.authority.PermissionResultCallback;
import com.nearme.play.emojicon.EmojiconPanel;
import com.nearme.play.imagepicker.activity.ImagePickerActivity;
import com.nearme.play.imagepicker.vo.PickerResult;
import com.nearme.play.log.Logger;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.module.im.message.ImMessageSender;
import com.nearme.play.module.im.message.MessageAdapter;
import com.nearme.play.viewmodel.support.ViewModelHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseIMActivity extends BaseStatActivity implements
        ShareGridController.ItemSelectListener,
        EmojiconPanel.OnEmojiconSendListener {

    /**
     * Request code for the screen shown when storage permission needs a rationale; a RESULT_OK
     * from it opens the real picker with REQ_CODE_PICK_IMAGE.
     */
    private static final int REQ_CODE_PICK_IMAGE_NO_PERMISSION = 1002;
    private static final int REQ_CODE_PICK_IMAGE = 1001;

    /**
     * Used here only to schedule a scroll to the newest message when the keyboard or a panel
     * opens.
     */
    protected MessageAdapter inputStats;

    protected EmojiPanel inputPresenter;
    /**
     * Single session object shared by the sender and all controllers created in onSafeCreate.
     */
    protected ImSessionInfo messageObserver;

    protected ShareGridController listController;
    protected MicrophoneController chatPresenter;
    protected ImMorePanelController morePanelController;
    protected IMViewModel viewModel;

    private KPSwitchPanelLinearLayout panelRoot;
    private EditText inputEditText;
    private RecyclerView messageRecyclerView;
    private ImageView emojiButton;
    private ImageView gameButton;
    private ImageView moreButton;
    private ImageView picButton;
    private LinearLayout mainContainer;

    private View emojiPanel;
    private View battlePanel;
    private View morePanel;
    protected View rootView;
    protected FriendAddHelper sessionController;

    /**
     * keyboardHeight is passed in but unused; only a show event triggers the scroll, and a hide
     * event does nothing.
     */
    private void onKeyboardVisibilityChanged(boolean isShowing, int keyboardHeight) {
        if (isShowing) {
            inputStats.scheduleScrollToBottom();
        }
    }

    /**
     * Picker results come back through onActivityResult under one of the two request codes; denial
     * or cancel leaves the screen unchanged.
     */
    private void openImagePicker() {
        CommonUtils.requestStoragePermission(this, new PermissionResultCallback() {
            @Override
            public void onRationaleNeeded(List<String> permissions) {
                BaseIMActivity.this.startActivityForResult(new Intent(BaseIMActivity.this,
                        ImagePickerNoPermissionActivity.class), REQ_CODE_PICK_IMAGE_NO_PERMISSION);
            }

            @Override
            public void onGranted() {
                ImagePickerActivity.start(BaseIMActivity.this,
                        REQ_CODE_PICK_IMAGE, 9);
            }

            @Override
            public void onDenied(List<String> permissions) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Lookups must finish before the controllers bind, since the emoji, battle and more panels are
     * found inside panelRoot rather than the whole window.
     */
    private void initViews() {
        rootView = findViewById(R.id.rootView);
        mainContainer = findViewById(R.id.im_activity_main_container);
        messageRecyclerView = findViewById(R.id.im_activity_recyclerview);
        inputEditText = findViewById(R.id.send_edt);
        panelRoot = findViewById(R.id.panel_root);
        emojiButton = findViewById(R.id.btn_select_emoji);
        gameButton = findViewById(R.id.btn_select_game);
        moreButton = findViewById(R.id.btn_select_more);
        picButton = findViewById(R.id.btn_select_pic);
        emojiPanel = panelRoot.findViewById(R.id.sub_pannel_emoji);
        battlePanel = panelRoot.findViewById(R.id.sub_pannel_battle);
        morePanel = panelRoot.findViewById(R.id.sub_pannel_more);


        inputPresenter.initEmojiView(rootView);
        morePanelController.bindViews(rootView);
        listController.bindGridView(rootView);
        listController.setItemListener(this);
        chatPresenter.bindViews(rootView);
        inputPresenter.setEditText(inputEditText);
        initMorePanelItems();
    }

    /**
     * Called with true from initListeners, so on API 14 and above the root view always gets
     * system-window insets.
     */
    @TargetApi(14)
    private void enableFitsSystemWindows(final boolean enableInsets) {
        if (enableInsets && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            findViewById(R.id.rootView).setFitsSystemWindows(true);
        }
    }

    /**
     * Shared by the message list and main container: lifting a finger there closes any open panel
     * and clears the emoji selection. Returning false leaves the event unconsumed, so list
     * scrolling still works.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                emojiButton.setSelected(false);
                PanelSwitcher.hidePanel(panelRoot);
            }


            return false;
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    protected void initListeners(Bundle savedInstanceState) {
        initViews();
        enableFitsSystemWindows(true);
        // The keyboard handle from attach is passed to PanelSwitcher.bind below; the listener here
        // only logs visibility changes.
        InputMethodUtil.KeyboardHandle keyboardHandle = (InputMethodUtil.KeyboardHandle) InputMethodUtil.attach(this, panelRoot,
                new InputMethodUtil.KeyboardVisibilityListener() {
            @Override
            public void onKeyboardShowing(boolean isVisible) {
                Logger.debug("BaseIMActivity", String.format("Keyboard is %s", isVisible ? "showing" : "hiding"));
            }
        });
        // The callback clears input focus when a panel takes the bottom area and requests it back
        // otherwise. The three PanelItems pair each panel with its button and a fixed height of
        // 280, 228 or 123 dp, converted to pixels for the current screen density.
        PanelSwitcher.bind(panelRoot, inputEditText, (newFocus, switchToPanel) -> {
                    if (switchToPanel) {
                        inputEditText.clearFocus();
                    } else {
                        inputEditText.requestFocus();
                    }
                },
                keyboardHandle,
                new PanelSwitcher.PanelItem(emojiPanel, emojiButton, Utils.dpToPx(this, 280.0F)),
                new PanelSwitcher.PanelItem(battlePanel, gameButton, Utils.dpToPx(this, 228.0F)),
                new PanelSwitcher.PanelItem(morePanel, moreButton, Utils.dpToPx(this, 123.0F)));
        picButton.setOnClickListener(view -> openImagePicker());

        messageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        messageRecyclerView.setOnTouchListener(touchListener);
        mainContainer.setOnTouchListener(touchListener);
        // No action check, so DOWN, MOVE and UP events each reselect emoji and deselect the other
        // two buttons. Returning false lets the click still reach other handlers.
        emojiButton.setOnTouchListener((view, motionEvent) -> {
            emojiButton.setSelected(true);
            gameButton.setSelected(false);
            moreButton.setSelected(false);
            inputStats.scheduleScrollToBottom();
            return false;
        });
        // By Java precedence this reads (DOWN and panel gone) or (button not yet selected), so the
        // refresh also runs for non-DOWN events while the button is unselected.
        gameButton.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
                    && panelRoot.getVisibility() == View.GONE || !gameButton.isSelected()) {
                morePanelController.refresh();
            }
            emojiButton.setSelected(false);
            gameButton.setSelected(true);
            moreButton.setSelected(false);
            inputStats.scheduleScrollToBottom();
            return false;
        });
        // Same selection logic as the game button; both refresh morePanelController, not a
        // separate battle controller.
        moreButton.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
                    && panelRoot.getVisibility() == View.GONE || !moreButton.isSelected()) {
                morePanelController.refresh();
            }
            emojiButton.setSelected(false);
            gameButton.setSelected(false);
            moreButton.setSelected(true);
            inputStats.scheduleScrollToBottom();
            return false;
        });
        inputEditText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Any IME action but IME_ACTION_SEND returns false so the default
            // handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // The trimmed text only decides whether to send; the untrimmed text is what gets
                // sent and reported. For example, " hi " sends " hi ", while "   " sends nothing
                // but is still cleared.
                if (inputEditText.getText().toString() != null && !TextUtils.isEmpty(inputEditText.getText().toString().trim())) {

                    ImMessageSender.getInstance().sendTextMessage(inputEditText.getText().toString());


                    inputPresenter.reportEmojiMessage(inputEditText.getText().toString());
                    ImStatUtil.setSendReportPending(true);
                }

                inputEditText.setText("");

                return true;
            }
            return false;
        });
        inputEditText.setOnTouchListener((view, motionEvent) -> {
            return false;
        });
        // Gaining focus clears the emoji and game highlights; moreButton keeps its selected state.
        inputEditText.setOnFocusChangeListener((view, b) -> {
            if (b) {
                emojiButton.setSelected(false);
                gameButton.setSelected(false);
            }
        });
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        final View decorView = getWindow().getDecorView();
        // Runs on every layout pass of the window. Example: visible frame 1400 px of a 2000 px
        // decor view gives 0.7, below 0.8, so the keyboard counts as shown. With a 60 px status
        // bar, keyboardHeight is 2000 - 1400 - 60 = 540.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.bottom - r.top;
                int screenHeight = decorView.getHeight();
                boolean isKeyboardShow = 1.0 * visibleHeight / screenHeight < 0.8;
                int statusBarHeight = 0;
                try {
                    // status bar height is read from the internal dimension resource via reflection
                    Class<?> c = Class.forName("com.android.internal.R$dimen");
                    Object dimenInstance = c.newInstance();
                    String status_bar_height = c.getField("status_bar_height").get(dimenInstance).toString();
                    int statusBar = Integer.parseInt(status_bar_height);
                    statusBarHeight = getResources().getDimensionPixelSize(statusBar);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int keyboardHeight = screenHeight - visibleHeight - statusBarHeight;

                onKeyboardVisibilityChanged(isKeyboardShow, keyboardHeight);
            }
        });
    }

    @Override
    public void onItemSelected(ResultToken item) {
        // Matches on the localized label that initMorePanelItems gives its only item, so both must
        // read the same string resource.
        if (item != null && item.getToken().equals(getResources().getString(R.string.im_more_image))) {
            openImagePicker();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Once views are bound, BACK on supported builds is consumed here to hide the panel
        // when one is showing. Otherwise it reaches the default handling.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && BuildUtils.isSupported()) {
                // panelRoot is null until initViews runs, so a BACK press before then falls
                // through to the default handling.
                if (panelRoot != null && panelRoot.getVisibility() == View.VISIBLE) {
                    PanelSwitcher.hidePanel(panelRoot);
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected boolean isStatusBarWhiteFont() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The no-permission screen returning RESULT_OK opens the normal picker, whose result comes
        // back here under REQ_CODE_PICK_IMAGE.
        if (requestCode == REQ_CODE_PICK_IMAGE_NO_PERMISSION && resultCode == RESULT_OK) {
            ImagePickerActivity.start(BaseIMActivity.this,
                    REQ_CODE_PICK_IMAGE, 9);
        }
        if (requestCode == REQ_CODE_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            // Parsing and compression start on a new thread so they stay off the UI thread. The
            // thread that runs the callback is up to ImageCompressor.
            new Thread() {
                @Override
                public void run() {
                    PickerResult pickerResult = PickerResult.parseFromIntent(data);
                    long t1 = System.currentTimeMillis();
                    Logger.debug("oppo_im", "进去图片压缩流程：T1" + t1);
                    ImageCompressor.compressSelected(pickerResult, new ImageCompressor.ResultCallback() {
                        @Override
                        public void onResult(PickerResult result) {
                            // t1 is captured before compression starts, so t2 - t1 measures the
                            // whole compression step.
                            long t2 = System.currentTimeMillis();
                            Logger.debug("oppo_im", "完成图片压缩流程：T2" + t2 + result);
                            Logger.debug("oppo_im", "图片压缩流程总耗时：" + (t2 - t1));
                            ImMessageSender.getInstance().sendPickedImages(result);
                            // The expose event is sent once per compression result, after the
                            // images are handed to the sender.
                            ExposeStatHelper.sendExposeEvent("114", StatManager.getStatType(true));
                        }
                    });
                }
            }.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // PanelSwitcher is used through static calls, so reset runs on every destroy of this
        // screen.
        PanelSwitcher.reset();
        // sessionController is created in onSafeCreate; the null check covers a destroy that
        // happens before onSafeCreate ran.
        if (sessionController != null) {
            sessionController.register();
        }
    }


    @Override
    public void onEmojiconSendClicked(View view) {
        if (inputEditText != null) {
            if (inputEditText.getText().toString() != null && !TextUtils.isEmpty(inputEditText.getText().toString().trim())) {

                ImMessageSender.getInstance().sendTextMessage(inputEditText.getText().toString());


                inputPresenter.reportEmojiMessage(inputEditText.getText().toString());
                ImStatUtil.setSendReportPending(true);
            }
            inputEditText.setText("");
        }
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        viewModel = ViewModelHelper.getViewModel(this, IMViewModel.class);
        messageObserver = new ImSessionInfo();
        ImMessageSender.getInstance().setConversationInfo(messageObserver);
        inputPresenter = new EmojiPanel(this, messageObserver);
        morePanelController = new ImMorePanelController(this, messageObserver);
        listController = new ShareGridController(this, messageObserver);
        chatPresenter = new MicrophoneController(this, messageObserver);
        sessionController = new FriendAddHelper(this,messageObserver);
        chatPresenter.setVoiceRoomManager(viewModel);
    }


    /**
     * Called from initViews after listController has bound its grid, so the items have a view to
     * load into.
     */
    public void initMorePanelItems() {
        ResultToken item1 = new ResultToken(getResources().getString(R.string.im_more_image),
                R.drawable.im_more_image);

        Logger.debug("IMActivity", "name = " + item1.getToken());
        List tokens = new ArrayList<>();
        tokens.add(item1);

        // The list is wrapped with the key "id" before going to the grid; currently it holds just
        // the image entry.
        StatTuple stat = StatTuple.of(tokens, "id");
        listController.loadGridItems(stat);
    }
}
