/*
 * Full-screen preview that pages through images with a view pager. It shows the title checkbox so
 * the user can toggle the current image's selection. It takes its configuration from a static
 * option on the picker presenter rather than from the intent, and clears that option when
 * destroyed. Back and send both close the screen: back paths report cancellation, while send lets
 * the presenter finish with a result.
 */
package com.nearme.play.imagepicker.activity;

import app.core.ImagePickerPresenter;
import app.core.ImagePreviewPresenter;
import app.core.PickerLog;

import android.os.Bundle;
import android.view.View;

import com.nearme.play.imageloader.DensityUtils;
import com.nearme.play.imagepicker.R;
import com.nearme.play.imagepicker.adapter.ImagePreviewAdapter;
import com.nearme.play.imagepicker.vo.PreviewOption;
import com.nearme.play.uiwidget.QgViewPager;

public class ImagePreviewActivity extends AbsImagePickerActivity {

    private ImagePreviewPresenter presenter;

    private PreviewOption previewOption;

    private QgViewPager viewPager;

    private ImagePreviewAdapter adapter;

    private void startPresenter() {
        presenter.initPreview();
    }

    private void initData() {
        // The option is handed over through a static field set elsewhere, so it is only present if
        // that field was populated before this screen started.
        previewOption = ImagePickerPresenter.previewOption;
        if (previewOption == null || previewOption.getPickerOption() == null) {
            PickerLog.warn("ImagePreviewActivity", "initData option is null, finish()");
            finish();
        }
    }

    private void initView() {
        // Called first so the base setup runs once and hides the checkbox. The visibility set
        // below then wins, and the later initViews call from onCreate returns early because
        // initialized is already true.
        super.initViews();

        viewPager = findViewById(R.id.view_pager);

        selectedText = findViewById(R.id.text_selected);

        sendButton = findViewById(R.id.text_send);

        adapter = new ImagePreviewAdapter(this);

        viewPager.setAdapter(adapter);

        presenter = new ImagePreviewPresenter(this, previewOption, adapter, viewPager);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.finishWithResult();
            }
        });

        titleCheckBox.setVisibility(View.VISIBLE);

        titleCheckboxMask.setVisibility(View.VISIBLE);

        // Taps land on the mask laid over the checkbox, not on the checkbox itself. Toggling is
        // left to the presenter, which can then update the checked state through setTitleChecked.
        titleCheckboxMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toggleSelection();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Both the system back key and the title back button report RESULT_CANCELED, so leaving
        // without send never returns a selection.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        presenter.onViewRecycled();
        super.onDestroy();
        // the shared preview option is only valid for this screen
        ImagePickerPresenter.previewOption = null;
    }

    @Override
    protected void onPause() {
        // Pause and resume map to the presenter's detach and attach, while destroy maps to its
        // recycle.
        presenter.onViewDetached();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onViewAttached();
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        DensityUtils.setCustomDensity(this);
        setContentView(R.layout.picker_activity_preview);
        setTitle(R.string.title_picker_preview);

        initData();
        initView();
        startPresenter();
    }

    @Override
    protected void onBackClicked() {
        setResult(RESULT_CANCELED);
        super.onBackClicked();
    }
}
