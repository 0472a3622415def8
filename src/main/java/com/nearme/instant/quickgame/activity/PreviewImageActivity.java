/*
 * Shows an image file full screen. launchPreview checks that the path names an existing file,
 * picks one of two nested subclasses by the caller's process index and passes the path as an
 * extra. The activity builds its layout in code, a centred ImageView on a black LinearLayout, and
 * decodes the file into it on creation and on each new Intent. It finishes itself when the path is
 * empty or the file no longer exists.
 */
package com.nearme.instant.quickgame.activity;

import app.core.GameLauncherUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.nearme.instant.quickgame.R;

import java.io.File;

public class PreviewImageActivity extends AppCompatActivity {

    /**
     * 启动入口
     */
    public static boolean launchPreview(Context context,String imagePath){

        if(TextUtils.isEmpty(imagePath)){
            return false;
        }

        File f = new File(imagePath);

        if(!f.exists()){
            return false;
        }

        Intent i = null;

        // Only indexes 0 and 1 have a matching launcher subclass; any other index returns false
        // without starting anything.
        int pid = GameLauncherUtil.GetProcessIndex(context);

        switch (pid) {
            case 0:
                i = new Intent(context, Launcher0.class);
                break;
            case 1:
                i = new Intent(context, Launcher1.class);
                break;
            default:
                return false;

        }

        i.putExtra("EXTRA_PREVIEW_IMAGE_PATH", imagePath);

        // Starting an activity from a non-Activity context, such as an application or service
        // context, requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        LinearLayout root = new LinearLayout(this);
        root.setBackgroundColor(Color.parseColor("#000000"));
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setOrientation(LinearLayout.VERTICAL);

        root.setGravity(Gravity.CENTER);

        ImageView image = new ImageView(this);
        // The fixed id lets showPreview find this view again when onNewIntent delivers another
        // path.
        image.setId(R.id.preview_image);
        image.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        root.addView(image);

        setContentView(root);

        showPreview(getIntent());

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When a running instance receives a new Intent, the shown bitmap is replaced with the
        // image at the new path.
        showPreview(intent);
    }

    private  void showPreview(Intent intent){

        if(intent == null || TextUtils.isEmpty(intent.getStringExtra("EXTRA_PREVIEW_IMAGE_PATH"))){
            finish();
            return;
        }

        String path = intent.getStringExtra("EXTRA_PREVIEW_IMAGE_PATH");

        File f = new File(path);

        // The file is checked again here because it may have been removed after launchPreview ran.
        if(!f.exists()){
            finish();
            return;
        }
        ImageView view = findViewById(R.id.preview_image);

        // If the file cannot be decoded, decodeFile returns null and the ImageView is cleared
        // rather than the activity finishing.
        view.setImageBitmap(BitmapFactory.decodeFile(path));
    }

   //区分进程的Activity定义

    public static class Launcher0 extends PreviewImageActivity { }

    /**
     * Both subclasses add nothing, so their behaviour is identical; they exist only as distinct
     * component classes that launchPreview selects by process index.
     */
    public static class Launcher1 extends PreviewImageActivity { }
}
