/*
 * Turns an image-picker outcome into a JSON message and reports it through
 * JNI.onChooseImageComplete. success converts each picked map into a ChosenImage and passes the
 * list to deliver. cancel, failure and an empty or null pick all reach deliver with null, so the
 * reported message is then the empty string. Building the JSON copies each image with
 * JNI.nativeCopyFileToTmp and reports the returned path instead of the original.
 */
package com.nearme.instant.game.utils;

import com.nearme.instant.game.InstantGameHandle;
import com.nearme.instant.game.JNI;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameChooseImageHandle implements InstantGameHandle.GameChooseImageHandle {

    /**
     * Holds one picked image's source path and its numeric size.
     */
    public class ChosenImage {

        private String path;
        private long size;

        public String getPath() {
            return path;
        }

        public long getSize() {
            return size;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSize(long size) {
            this.size = size;
        }
    }

    /**
     * Both arrays follow the order of images and use the same temporary path for each entry. Size
     * is written as a string, so an image of size 2048 becomes
     * {"tempFiles":[{"path":p,"size":"2048"}],"tempFilePaths":[p]}.
     */
    private String buildResultJson(ArrayList<GameChooseImageHandle.ChosenImage> images) throws JSONException {
        JSONObject result = new JSONObject();
        JSONArray tempFiles = new JSONArray();
        JSONArray tempFilePaths = new JSONArray();
        for (int i=0; i<images.size(); ++i) {
            GameChooseImageHandle.ChosenImage image = images.get(i);
            JSONObject file = new JSONObject();
            String tempPath = JNI.nativeCopyFileToTmp(image.getPath());
            file.put("path", tempPath);
            file.put("size", Long.toString(image.getSize()));
            tempFiles.put(file);
            tempFilePaths.put(tempPath);
        }
        result.put("tempFiles", tempFiles);
        result.put("tempFilePaths", tempFilePaths);
        return result.toString();
    }

    /**
     * A null list, or a JSONException while building, leaves the message as the empty string. The
     * callback fires once per call in every case.
     */
    public void deliver(ArrayList<GameChooseImageHandle.ChosenImage> images) {
        String message = "";
        if (images != null) {
            try {
                message = buildResultJson(images);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JNI.onChooseImageComplete(message);
    }

    @Override
    public void cancel() {
        deliver(null);
    }

    @Override
    public void failure() {
        deliver(null);
    }

    @Override
    public void success(ArrayList<HashMap<String, String>> images) {
        if (images == null || images.isEmpty()) {
            failure();
            return;
        }
        ArrayList<GameChooseImageHandle.ChosenImage> chosenImages = new ArrayList<GameChooseImageHandle.ChosenImage>();
        for (int i=0; i<images.size(); ++i) {
            HashMap<String, String> item = images.get(i);
            GameChooseImageHandle.ChosenImage image = new GameChooseImageHandle.ChosenImage();
            image.setPath(item.get("path"));
            // The "size" value is parsed as a decimal long, so "2048" becomes 2048.
            image.setSize(Long.parseLong(item.get("size")));
            chosenImages.add(image);
        }
        deliver(chosenImages);
    }
}
