/*
 * Drives an image preview pager. It shares the PickerResult held by ImagePickerManager, creating
 * one from the preview's picker option if none exists. It updates the activity's check mark,
 * selected count and send button as pages change or the selection is toggled. The constructor
 * registers the presenter as a page listener, and initPreview must run before onPageSelected or
 * toggleSelection, which both use pickerResult.
 */
package app.core;

import android.app.Activity;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.nearme.play.imagepicker.ImagePickerManager;
import com.nearme.play.imagepicker.R;
import com.nearme.play.imagepicker.activity.ImagePreviewActivity;
import com.nearme.play.imagepicker.adapter.ImagePreviewAdapter;
import com.nearme.play.imagepicker.vo.ImageItem;
import com.nearme.play.imagepicker.vo.PickerResult;
import com.nearme.play.imagepicker.vo.PreviewOption;
import com.nearme.play.uiwidget.QgViewPager;

public class ImagePreviewPresenter implements ViewPager.OnPageChangeListener {
    private ImagePreviewActivity activity;
    private QgViewPager viewPager;
    private PreviewOption previewOption;
    private PickerResult pickerResult;
    private ImagePreviewAdapter adapter;

    public ImagePreviewPresenter(ImagePreviewActivity activity, PreviewOption previewOption, ImagePreviewAdapter adapter, QgViewPager viewPager) {
        this.activity = activity;
        this.adapter = adapter;
        this.previewOption = previewOption;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Returns null for a position outside the preview list, for example when the list is empty.
     */
    private ImageItem getCurrentImageItem() {
        ImageItem imageItem;
        int pos = viewPager.getCurrentItem();
        if (pos >= 0 && pos < previewOption.getImageList().size()) {
            imageItem = previewOption.getImageList().get(pos);
        } else {
            imageItem = null;
        }
        return imageItem;
    }

    public void onViewAttached() {
    }

    /**
     * pickerResult is read from the manager even when previewOption is null, but then no view is
     * updated. A newly created result is stored back so later reads through ImagePickerManager
     * return this same object.
     */
    public void initPreview() {
        pickerResult = ImagePickerManager.getInstance().getPickerResult();
        if (previewOption != null) {
            if (pickerResult == null) {
                PickerLog.info("ImagePreviewPresenter", "init shared result is null");
                pickerResult = new PickerResult(previewOption.getPickerOption());
                ImagePickerManager.getInstance().setPickerResult(pickerResult);
            }
            adapter.setData(previewOption.getImageList());
            // Data is set before the page is selected so the position is valid. The page is
            // selected before the check mark is set so getCurrentImageItem reads the starting
            // image.
            viewPager.setCurrentItem(previewOption.getCurPos());
            activity.updateSelectedText(pickerResult.getSelectedSize(), previewOption.getPickerOption().getLimit());
            activity.setTitleChecked(pickerResult.isSelected(getCurrentImageItem()));
            activity.updateSendButton(pickerResult.getSelectedSize() != 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Reads the item from the pager's current position rather than from the argument.
        activity.setTitleChecked(pickerResult.isSelected(getCurrentImageItem()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void onViewDetached() {

    }

    public void onViewRecycled() {

    }

    /**
     * Deselects an item that is already selected. Otherwise it tries to add the item; when
     * addSelected returns false the check stays off and a toast formatted with the picker's limit
     * is shown. The count and send button are refreshed in every case.
     */
    public void toggleSelection() {
        ImageItem imageItem = getCurrentImageItem();
        if (pickerResult.isSelected(imageItem)) {
            pickerResult.removeSelected(imageItem);
            activity.setTitleChecked(false);
        } else {
            boolean selected = pickerResult.addSelected(imageItem);
            activity.setTitleChecked(selected);
            if (!selected) {
                Toast.makeText(activity, activity.getResources().getString(R.string.max_count_limit, pickerResult.getPickerOption().getLimit()), Toast.LENGTH_SHORT).show();
            }
        }
        activity.updateSelectedText(pickerResult.getSelectedSize(), previewOption.getPickerOption().getLimit());
        activity.updateSendButton(pickerResult.getSelectedSize() != 0);
    }

    /**
     * Returns RESULT_OK with no data Intent; the selection stays in the PickerResult held by
     * ImagePickerManager.
     */
    public void finishWithResult() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
