/*
 * Grid screen for choosing images. It reads a picker option from the launching intent, falling
 * back to single selection when none is present. It builds a four-column grid whose adapter is
 * driven by the picker presenter. After that, the activity forwards send clicks, activity results
 * and lifecycle events to that presenter. The presenter toggles between the grid and an
 * empty-state view through showContent and showEmpty.
 */
package com.nearme.play.imagepicker.activity;

import app.core.ImagePickerPresenter;
import app.core.PickerLog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.imagepicker.R;
import com.nearme.play.imagepicker.adapter.ImageGridAdapter;
import com.nearme.play.imagepicker.vo.PickerOption;
import com.nearme.play.uiwidget.QgGridLayoutManager;
import com.nearme.play.uiwidget.recyclerview.QgRecyclerView;

public class ImagePickerActivity extends AbsImagePickerActivity {

    private ImagePickerPresenter presenter;

    private PickerOption pickerOption;

    private QgRecyclerView recyclerView;

    private ImageGridAdapter adapter;

    private View errorLayout;

    private void startPresenter() {
        presenter.start();
    }

    private void makeDefaultOption() {
        PickerLog.warn("ImagePickerActivity", "makeDefaultOption");
        pickerOption = PickerOption.singleMode();
    }

    /**
     * Launches the picker for a result, with a multiple-selection option capped at max. The caller
     * receives the outcome in its onActivityResult under requestCode.
     */
    public static void start(Activity activity, int requestCode, int max) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        PickerOption option = PickerOption.multipleMode(max);
        intent.putExtra("pik_opt", option);
        activity.startActivityForResult(intent, requestCode);
    }

    private void initData() {
        // A null result means the intent carried no usable option, and the screen then falls back
        // to single mode.
        pickerOption = PickerOption.parseFromIntent(getIntent());
        if (pickerOption == null) {
            makeDefaultOption();
        }
    }

    /**
     * Must run after initData, because the presenter is constructed with pickerOption. The adapter
     * and option must both exist before the presenter is created, and startPresenter relies on
     * presenter being set here.
     */
    private void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        selectedText = findViewById(R.id.text_selected);
        sendButton = findViewById(R.id.text_send);

        // Four columns per row in the image grid.
        recyclerView.setLayoutManager(new QgGridLayoutManager(this, 4));

        adapter = new ImageGridAdapter(this);

        recyclerView.setAdapter(adapter);

        presenter = new ImagePickerPresenter(this, pickerOption, adapter);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.send();
            }
        });


        // The error layout is configured once as the no-image state. showEmpty and showContent
        // only toggle its visibility.
        errorLayout = findViewById(R.id.error_layout);
        ImageView errorIcon = errorLayout.findViewById(R.id.error_icon);
        TextView errorTextView = errorLayout.findViewById(R.id.error_text);
        errorIcon.setImageResource(R.drawable.ic_no_content);
        errorTextView.setText(R.string.no_image);
    }

    public void showContent() {
        errorLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    public void showEmpty() {
        errorLayout.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the grid's space in the layout while the empty view is
        // shown.
        recyclerView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The presenter is notified before the base class tears down, and the base onDestroy then
        // re-initializes the image loader.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    /**
     * Density is adjusted before the layout is inflated so the views are measured with it. The
     * content view is set before setTitle and initView, which both look up views in it.
     */
    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        PickerLog.info("ImagePickerActivity", "doOnCreate");
        DensityUtils.setCustomDensity(this);
        setContentView(R.layout.picker_activity_picker);
        setTitle(R.string.im_select_picture_title);

        initData();
        initView();
        startPresenter();
    }
}
