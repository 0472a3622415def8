package com.nearme.play.imagepicker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.quickgame.R;
import com.heytap.quickgame.StartFlow;
import com.heytap.quickgame.module.main.MainActivity;
import com.heytap.quickgame.module.user.UsersFlow;
import com.nearme.play.module.im.IMActivity;
import com.nearme.play.module.im.ImagePickerNoPermissionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;

import standin.server.GameServerStandIn;

/**
 * Image picker: the chat's picture button (storage permission granted) opens the picker, which
 * lists the device's photos; tapping one opens the preview.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ImagePickerActivityTest {
    /**
     * Kept in a field, not a local, so stopServer can reach it after a failing test; it stays null
     * until useStandIn runs.
     */
    private GameServerStandIn server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void chatPictureButtonListsDevicePhotosAndOpensPreview() {
        ContentValues photo = new ContentValues();
        photo.put(MediaStore.Images.Media.DISPLAY_NAME, "beach.png");
        photo.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        photo.put(MediaStore.Images.Media.WIDTH, 64);
        photo.put(MediaStore.Images.Media.HEIGHT, 64);
        photo.put(MediaStore.Images.Media.SIZE, 1024);
        // Inserted before any screen opens, so the picker's media query finds this one row; the
        // grid check below expects a count of exactly 1.
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        // Granted up front, so the picture button leads straight to the picker instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        UsersFlow.signIn();
        IMActivity chat = UsersFlow.openChat(main, "Alex");
        StartFlow.tapShown(chat.findViewById(R.id.btn_select_pic));
        ImagePickerActivity picker = UsersFlow.open(chat, ImagePickerActivity.class);
        assertTrue(StartFlow.visibleTexts(picker.getWindow().getDecorView())
                .contains(picker.getString(R.string.im_select_picture_title)));
        RecyclerView grid = picker.findViewById(R.id.recycler_view);
        // Loading is asynchronous, hence the wait. Both the adapter count and the laid-out child
        // count must be 1, so an extra media row or an unbound grid fails it.
        assertTrue("the device's photo is listed", StartFlow.waitFor(() ->
                grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1 && grid.getChildCount() == 1));

        // Taps the cell's content view, which opens the preview.
        StartFlow.tapShown(grid.getChildAt(0).findViewById(R.id.content));
        ImagePreviewActivity preview = UsersFlow.open(picker, ImagePreviewActivity.class);
        assertEquals(preview.getString(R.string.title_picker_preview), preview.getTitle().toString());
    }

    @Test
    public void storageRefusedPageSaysWhy() {
        server = StartFlow.useStandIn();
        MainActivity main = UsersFlow.mainScreen();
        UsersFlow.signIn();
        IMActivity chat = UsersFlow.openChat(main, "Alex");
        StartFlow.tapShown(chat.findViewById(R.id.btn_select_pic));
        // storage refused for good: the system answers at once, with no dialog
        ShadowActivity.PermissionsRequest asked = shadowOf(chat).getLastRequestedPermission();
        // Delivers the denial straight to the chat's callback, with the same code and permissions
        // it asked with, as the system does when access is refused for good.
        chat.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        ImagePickerNoPermissionActivity page = UsersFlow.open(chat, ImagePickerNoPermissionActivity.class);
        assertTrue(StartFlow.visibleTexts(page.getWindow().getDecorView())
                .contains("Storage access is needed to choose pictures. Allow it in settings."));
    }
}
