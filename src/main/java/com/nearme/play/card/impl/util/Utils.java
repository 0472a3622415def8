/*
 * Small view and formatting helpers for the game cards. They run work on the main thread, convert
 * dp and px, mask a bitmap by another's shape, and format player counts into K or ten-thousand
 * units. They also choose which tag image and quick-game label a card shows from GameInfo fields
 * and a config switch.
 */
package com.nearme.play.card.impl.util;

import app.core.GameInfo;
import app.core.GameTagEntity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.config.QgCardConfig;

import java.util.List;

public class Utils {

    public static void doInMainThread(Runnable runnable) {
        // Off the main thread the runnable is posted to the main looper; on it, a non-null
        // runnable runs synchronously before returning.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(runnable);
        } else if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * 把dp转换成px
     */
    public static int dpToPx(Context context, float dip) {
        // Adds 0.5 before truncating, so the result rounds to the nearest pixel. For example, 10
        // dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Uses SRC_IN so that srcImg, stretched to dstImg's full bounds, keeps only the pixels where
     * dstImg is opaque, taking on dstImg's shape. The radius argument is not read.
     */
    public static Bitmap generateShapeImage(Bitmap srcImg, Bitmap dstImg, float radius) {
        // An immutable dstImg cannot back a Canvas, so a mutable ARGB_8888 copy is drawn into and
        // returned. A mutable dstImg is drawn into in place.
        if (!dstImg.isMutable()) dstImg = dstImg.copy(Bitmap.Config.ARGB_8888, true);

        Paint paint = new Paint();
        Canvas canvas = new Canvas(dstImg);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(srcImg, null, new Rect(0, 0, dstImg.getWidth(), dstImg.getHeight()), paint);


        paint.setXfermode(null);

        return dstImg;
    }

    public static String getOverseaPlayerCount(long playerCount, Context context) {
        if (playerCount >= 1000) {
            long preFix = playerCount / 1000;
            long postFix = (playerCount % 1000) ;
            if(postFix == 0){
               return preFix + "K " + context.getResources().getString(R.string.card_text_playing);
            }else {
               // Keeps one decimal by truncation: 1234 gives preFix 1, postFix 234, 234/100 = 2,
               // so "1.2K". Meanwhile 1050 gives "1.0K" and 2000 gives "2K".
               return preFix + "." + postFix/100 + "K " + context.getResources().getString(R.string.card_text_playing);
            }
        } else {
           return playerCount + " " + context.getResources().getString(R.string.card_text_playing);
        }
    }


    public static String getOverseaPlayerCountNoPlay(long playerCount) {
        if (playerCount >= 1000) {
            long preFix = playerCount / 1000;
            long postFix = (playerCount % 1000) ;
            if(postFix == 0){
                return preFix + "K" ;
            }
            // Same truncation as the localized version without the suffix, so 15999 becomes
            // "15.9K".
            return preFix + "." + postFix/100 + "K";
        } else {
            return playerCount + "";
        }
    }

    public static String getPlayerCount(long playerCount) {
        if (playerCount >= 10000) {
            long preFix = playerCount / 10000;
            long postFix = playerCount % 10000;
            if (postFix == 0) {
                return preFix + " 万人在玩";
            }
            // Splits at 10000 and truncates to one decimal: 123456 gives 12 and 3456/1000 = 3, so
            // "12.3" followed by the suffix.
            return preFix + "." + postFix / 1000 + " 万人在玩";
        } else {
            return playerCount + " 人在玩";
        }
    }

    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to nearest in the same way as dpToPx. For example, 28 px at density 2.75 is about
        // 10.18, which becomes 10.
        return (int) (pxValue / scale + 0.5f);
    }

    public static void setGameDisplayType(ImageView gameTypeIv, GameInfo gameInfo) {
        // With no game info the view's visibility is left as it was.
        if (gameInfo == null) {
            return;
        }
        List<GameTagEntity> tagEntityList = gameInfo.getTags();
        boolean isBattle = false;
        if (tagEntityList != null && tagEntityList.size() > 0) {
            for (GameTagEntity gameTagEntity : tagEntityList) {
                // A tag with id 60974 is the one treated as the battle tag.
                if (gameTagEntity != null && gameTagEntity.id == 60974L) {
                    isBattle = true;
                    break;
                }
            }
        }
        Integer newFlagValue = gameInfo.getNewFlag();
        // The new flag takes precedence, so a new game that also has the battle tag shows the new
        // image.
        if (newFlagValue != null && newFlagValue == 1) {
            gameTypeIv.setVisibility(View.VISIBLE);
            gameTypeIv.setImageResource(R.drawable.drawable_tag_new_rect);
        } else {
            if (isBattle) {
                gameTypeIv.setVisibility(View.VISIBLE);
                gameTypeIv.setImageResource(R.drawable.drawable_tag_battle_rect);
            } else {
                gameTypeIv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 快游戏角标显示逻辑
     */
    public static void showQuickGameSymbolIfNeed(View root, GameInfo gameInfo) {
        if (root == null) {
            return;
        }
        TextView sign = root.findViewById(R.id.tv_quick_game_symbol);
        // When the config switch is off, the label is hidden whatever the game type.
        if (!QgCardConfig.getInstance().getQucikGameLabelSwitch()) {
            sign.setVisibility(View.GONE);
            return;
        }
        // The label is shown only for games whose type is 3; otherwise it is hidden.
        if ((sign != null && gameInfo == null) || (gameInfo.getType() != 3)) {
            sign.setVisibility(View.GONE);
            return;
        }
        if (sign != null) {
            // Text, white colour, background and padding are set in code each time rather than
            // taken from the layout.
            sign.setText("快");
            sign.setTextColor(0xffffffff);
            sign.setBackgroundColor(0xaaff0000);
            sign.setPadding(4, 0, 4, 0);
            sign.setVisibility(View.VISIBLE);
        }
    }
}
