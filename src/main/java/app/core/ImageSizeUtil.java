/*
 * Converts between image dimensions and "w=..&h=.." query text, and picks a display size in pixels
 * from an image's dimensions. buildSizeParams and appendSizeToUrl write the form that
 * parseSizeParams and parseUrlSize read back.
 */
package app.core;

import android.content.Context;
import com.platform.usercenter.tools.UserCenterDisplayUtil;
import android.graphics.Bitmap;
import android.text.TextUtils;

public class ImageSizeUtil {
    /**
     * Heights under the 100dp minimum are returned unchanged, wider images get 110dp, taller ones
     * 220dp, and square or non-positive sizes fall back to 100dp; at density 2, 300x150 returns
     * 150 and 400x300 returns 220.
     */
    public static int clampSize(Context context, int bitmapWidth, int bitmapHeight) {
        int minIconSize = UserCenterDisplayUtil.dip2px(context, 100.0F);
        if (bitmapWidth > 0 && bitmapHeight > 0) {
            if (bitmapHeight < minIconSize) {
                return bitmapHeight;
            }

            if (bitmapWidth > bitmapHeight) {
                return UserCenterDisplayUtil.dip2px(context, 110.0F);
            }

            if (bitmapWidth < bitmapHeight) {
                return UserCenterDisplayUtil.dip2px(context, 220.0F);
            }
        }

        return minIconSize;
    }

    public static int[] parseUrlSize(String imgUrlParams){
        // Both "?" and "&" must appear or the result is null; only the text after the first "?"
        // and before any later one is parsed.
        if(!TextUtils.isEmpty(imgUrlParams) && imgUrlParams.contains("?") && imgUrlParams.contains("&")){
            String[] split = imgUrlParams.split("\\?");
            if(split != null && split.length >= 2){
                String sizeParams = split[1];
                return parseSizeParams(sizeParams);
            }
        }
        return null;
    }

    /**
     * 解析图片参数（如：w=72&h=49 -> {72,49}
     */
    public static int[] parseSizeParams(String sizeParams){
        int[] size = new int[2];
        if(sizeParams == null || TextUtils.isEmpty(sizeParams)){
            return size;
        }
        // Order matters: the first pair is read as width and the second as height; a parse failure
        // keeps zero for what is left, so "w=72&h=x" gives {72,0}.
        String[] sizeSplit = sizeParams.split("&");
        if(sizeSplit != null && sizeSplit.length >= 2){
            try {
                size[0] = Integer.valueOf(sizeSplit[0].replace("w=",""));
                size[1] = Integer.valueOf(sizeSplit[1].replace("h=",""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return size;
    }

    public static String appendSizeToUrl(Bitmap bitmap,String url){
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(url);
        if( bitmap != null){
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            urlBuilder.append("?w=").append(bitmapWidth);
            urlBuilder.append("&h=").append(bitmapHeight);
        }

        return urlBuilder.toString();
    }

    public static String buildSizeParams(int width, int height){
        return "w=" + width + "&h=" + height;
    }
}
