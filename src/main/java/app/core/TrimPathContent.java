/*
 * Trim-path node that turns the trim model's start, end and offset into float animations
 * registered on the layer. It listens to all three animations and passes every value change on to
 * its own listeners, such as shapes using the trim, which read the current values through the
 * getters. The name, hidden flag and type are copied from the model once, at construction.
 */
package app.core;

import com.oplus.anim.model.content.ShapeTrimPath;
import com.oplus.anim.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements TreeNode, KeyframeAnimation.AnimationListener {

    private final String name;
    private final boolean hidden;
    private final ShapeTrimPath.Type type;
    private final KeyframeAnimation<?, Float>      start;
    private final KeyframeAnimation<?, Float>      end;
    private final KeyframeAnimation<?, Float>      offset;
    private final List<KeyframeAnimation.AnimationListener> listeners = new ArrayList<>();

    public TrimPathContent(BaseLayer layer, ShapeTrimPath trimPath) {
        this.name  = trimPath.getName();
        this.hidden = trimPath.isHidden();
        this.type   = trimPath.getType();
        this.start = trimPath.getStart().createAnimation();
        this.end    = trimPath.getEnd().createAnimation();
        this.offset = trimPath.getOffset().createAnimation();

        layer.addAnimation(start);
        layer.addAnimation(end);
        layer.addAnimation(offset);
        start.addUpdateListener(this);
        end.addUpdateListener(this);
        offset.addUpdateListener(this);
    }


    @Override
    public void linkChildren(List<TreeNode> contentsBefore, List<TreeNode> contentsAfter) {
    }

    /**
     * Implementation of animation listener.
     */
    @Override
    public void onValueChanged() {
        // Listeners are called in the order they were added. addListener does not check for
        // duplicates, so a listener added twice is called twice.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    /**
     * add one animationListener.
     */
    void addListener(KeyframeAnimation.AnimationListener listener) {
        listeners.add(listener);
    }

    public KeyframeAnimation<?, Float> getEnd() {
        return end;
    }

    public KeyframeAnimation<?, Float> getOffset() {
        return offset;
    }

    @Override
    public String getName() {
        return name;
    }

    public KeyframeAnimation<?, Float> getStart() {
        return start;
    }

    ShapeTrimPath.Type getType() {
        return type;
    }

    public boolean isHidden() {
        return hidden;
    }
}
