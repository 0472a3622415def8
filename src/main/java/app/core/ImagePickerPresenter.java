/*
 * The constructor creates the selection, publishes it through the ImagePickerManager singleton and
 * registers itself as the adapter's listener. start then makes sure an engine exists, refreshes
 * the counter and starts the scan. Scan results replace the grid's list, taps hand a copy of that
 * list to the preview through the static previewOption, and check changes edit the selection and
 * refresh the counter and send button. onActivityResult and onResume redraw after the preview, and
 * onDestroy cancels the scan.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.nearme.play.imagepicker.ImagePickerManager;
import com.nearme.play.imagepicker.R;
import com.nearme.play.imagepicker.activity.ImagePickerActivity;
import com.nearme.play.imagepicker.activity.ImagePreviewActivity;
import com.nearme.play.imagepicker.adapter.ImageGridAdapter;
import com.nearme.play.imagepicker.vo.ImageDirectory;
import com.nearme.play.imagepicker.vo.ImageItem;
import com.nearme.play.imagepicker.vo.PickerOption;
import com.nearme.play.imagepicker.vo.PickerResult;
import com.nearme.play.imagepicker.vo.PreviewOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the picker grid: scans the device's images into the grid, keeps the selection in the
 * shared PickerResult (within the option's limit), opens the preview on a tap, and returns the
 * selection to the caller under "pik_res" when the user sends.
 */
public class ImagePickerPresenter implements ImageGridAdapter.ItemActionListener, ScanCallback {

    /**
     * The images and position the preview screen opens with; set before it starts, cleared when
     * it ends.
     */
    public static PreviewOption previewOption;

    /**
     * Request code of the preview; onActivityResult ignores any other code.
     */
    private static final int REQUEST_PREVIEW = 1;

    private final ImagePickerActivity activity;
    private final PickerOption option;
    private final ImageGridAdapter adapter;
    private final PickerResult result;
    /**
     * Positions from the adapter's callbacks index into this list, which holds the latest scan.
     */
    private final List<ImageItem> images = new ArrayList<>();
    private ImageScanner scanner;

    public ImagePickerPresenter(ImagePickerActivity activity, PickerOption option, ImageGridAdapter adapter) {
        this.activity = activity;
        this.option = option;
        this.adapter = adapter;
        this.result = new PickerResult(option);
        ImagePickerManager.getInstance().setPickerResult(result);
        adapter.setListener(this);
    }

    public void start() {
        // The engine is created on demand with this activity if none has been set.
        if (ImagePickerManager.getInstance().getEngine() == null) {
            ImagePickerManager.getInstance().init(activity);
        }
        updateSelection();
        scanner = new ImageScanner();
        scanner.start(activity, this);
    }

    @Override
    public void onScanResult(int code, ImageDirectory directory) {
        // The list is cleared first, so a failed scan (nonzero code, null directory or null list)
        // leaves the grid empty and shows the empty state.
        images.clear();
        if (code == 0 && directory != null && directory.getImageList() != null) {
            images.addAll(directory.getImageList());
        }
        PickerLog.info("ImagePickerPresenter", "scan result " + code + ", images " + images.size());
        adapter.setData(images);
        if (images.isEmpty()) {
            activity.showEmpty();
        } else {
            activity.showContent();
        }
    }

    /**
     * A tap on an image opens the preview at that image.
     */
    @Override
    public void onItemClick(ImageGridAdapter.ImageViewHolder holder, int position) {
        // Positions outside the current list are ignored.
        if (position < 0 || position >= images.size()) {
            return;
        }
        // The list is copied so a later rescan does not change what the preview shows; the intent
        // itself carries no data.
        previewOption = new PreviewOption(new ArrayList<>(images), position, option);
        activity.startActivityForResult(new Intent(activity, ImagePreviewActivity.class), REQUEST_PREVIEW);
    }

    @Override
    public void onCheckChanged(ImageGridAdapter.ImageViewHolder holder, boolean isChecked, int position) {
        if (position < 0 || position >= images.size()) {
            return;
        }
        ImageItem item = images.get(position);
        if (isChecked) {
            // When addSelected refuses the item, the holder is left as it was and a toast names
            // the option's limit.
            if (result.addSelected(item)) {
                holder.updateChecked(true, true);
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.max_count_limit, option.getLimit()),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            result.removeSelected(item);
            holder.updateChecked(false, true);
        }
        // Runs after both branches, including a refused add, so the counter and send button follow
        // every change.
        updateSelection();
    }

    @Override
    public boolean isSelected(ImageItem item) {
        return result.isSelected(item);
    }

    private void updateSelection() {
        activity.updateSelectedText(result.getSelectedSize(), option.getLimit());
        // Send is enabled only while at least one image is selected.
        activity.updateSendButton(result.getSelectedSize() != 0);
    }

    public void send() {
        Intent data = new Intent();
        data.putExtra("pik_res", result);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    /**
     * The preview shares the selection: the grid shows its changes, and a send from the preview
     * sends from here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PREVIEW) {
            return;
        }
        // Refreshes for any result code, since the preview may have changed the shared selection
        // before returning.
        adapter.notifyDataSetChanged();
        updateSelection();
        if (resultCode == Activity.RESULT_OK) {
            send();
        }
    }

    public void onResume() {
        adapter.notifyDataSetChanged();
        updateSelection();
    }

    public void onPause() {
    }

    public void onDestroy() {
        // Null when start was never called.
        if (scanner != null) {
            scanner.cancel();
        }
    }
}
