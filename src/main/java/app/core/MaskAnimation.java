/*
 * Builds one path animation and one opacity animation for each mask, stored in parallel lists.
 * Index i in either list belongs to masks.get(i).
 */
package app.core;

import android.graphics.Path;

import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.ArrayList;
import java.util.List;

public class MaskAnimation {
    private final List<Mask> masks;
    private final List<ProviderKeyframeAnimation<ShapeData, Path>> maskPaths;
    private final List<ProviderKeyframeAnimation<Integer, Integer>> opacities;

    public MaskAnimation(List<Mask> masks) {
        this.masks = masks;

        maskPaths = new ArrayList<>(masks.size());
        opacities = new ArrayList<>(masks.size());
        // Both lists are filled in one loop, so they always have the same size and order as masks.
        for (int i = 0; i < masks.size(); i++) {
            maskPaths.add(masks.get(i).getMaskPath().createAnimation());
            opacities.add(masks.get(i).getOpacity().createAnimation());
        }
    }

    public List<ProviderKeyframeAnimation<ShapeData, Path>> getMaskPaths() {
        return maskPaths;
    }

    public List<Mask> getMasks() {
        return masks;
    }

    public List<ProviderKeyframeAnimation<Integer, Integer>> getOpacities() {
        return opacities;
    }

}
