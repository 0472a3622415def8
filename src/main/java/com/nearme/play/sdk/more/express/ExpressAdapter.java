/*
 * Shows up to four express icons in a RecyclerView, taken from the front of a list the adapter
 * keeps by reference. Each icon gets a touch listener that shrinks it on press and restores it on
 * release or cancel. It reports a click to the OnItemClickListener only on release, and
 * setClickEnabled(false) turns all of this off without rebinding. Static icons are loaded through
 * ExpressManager, which picks a network or a local image.
 */
package com.nearme.play.sdk.more.express;

import app.core.ScaleAnimations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nearme.play.sdk.R;

import java.util.List;

public class ExpressAdapter extends RecyclerView.Adapter<ExpressAdapter.ExpressViewHolder> {

    /**
     * Upper bound on the items shown; it starts at 4 and the constructor can only lower it.
     */
    private int maxCount = 4;

    private boolean clickEnabled = true;

    private OnItemClickListener itemClickListener;

    private List<BattleExpress> expressList;

    /**
     * Both press animations are created once, from the first view touched, and then reused for
     * every item.
     */
    private ScaleAnimation pressUpAnim;

    private ScaleAnimation pressDownAnim;

    /**
     * A max below 4 lowers the cap and a larger one is ignored: max 6 keeps 4, max 2 gives 2. The
     * list is kept by reference, not copied.
     */
    public ExpressAdapter(int max, List<BattleExpress> expressList) {
        if (max < 4) {
            maxCount = max;
        }
        this.expressList = expressList;
    }

    @Override
    public ExpressViewHolder onCreateViewHolder(ViewGroup parent, int index) {
        if (null == parent) {
            return null;
        }

        Context context = parent.getContext();
        if (null == context) {
            return null;
        }

        View item = LayoutInflater.from(context).inflate(R.layout.sdk_toolbar_express_item
            , null, false);
        return new ExpressViewHolder(item);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setClickEnabled(boolean enable) {
        this.clickEnabled = enable;
    }

    @Override
    public int getItemCount() {
        if (null == expressList) {
            return 0;
        }
        // Shows only the front of the list: with maxCount 4, a list of 7 gives 4 items and a list
        // of 3 gives 3.
        return Math.min(expressList.size(), maxCount);
    }

    @Override
    public void onBindViewHolder(@NonNull final ExpressViewHolder holder,
        int index) {
        if (null == holder) {
            return;
        }

        if (null == expressList) {
            return;
        }

        final BattleExpress express = expressList.get(index);
        if (null == express) {
            return;
        }

        SimpleDraweeView view = holder.iconView;
        if (view == null) {
            return;
        }
        // Drops the listener left from an earlier bind of this recycled view before attaching one
        // that holds the entry now at this position.
        view.setOnTouchListener(null);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the touch pass on with no animation and no click while
                // clicks are disabled.
                if (!clickEnabled) {
                    return false;
                }

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        v.clearAnimation();
                        if (null == pressDownAnim) {
                            pressDownAnim = ScaleAnimations.createScaleOutAnimation(v,
                                0.9f, 0.9f);
                        }
                        v.startAnimation(pressDownAnim);
                    }
                    break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        v.clearAnimation();
                        if (null == pressUpAnim) {
                            pressUpAnim = ScaleAnimations.createScaleInAnimation(v,
                                0.9f, 0.9f);
                        }
                        v.startAnimation(pressUpAnim);

                        // CANCEL shares the restore animation, but only UP counts as a click, so a
                        // gesture the system cancels does not fire the listener.
                        if (event.getAction() == MotionEvent.ACTION_UP
                                && itemClickListener != null) {
                            itemClickListener.onItemClick(v, express);
                        }
                    }
                    break;
                }
                // Consuming the DOWN event keeps the view receiving the rest of the gesture, which
                // the UP branch needs.
                return true;
            }
        });
        // Uses the first default static drawable when no network image is used and the entry has
        // no local static id.
        ExpressManager.getInstance().loadExpressStaticIcon(view, express,
            R.drawable.xg_exp_1_static);
    }

    public static class ExpressViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView iconView;

        public ExpressViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = (SimpleDraweeView)itemView.findViewById(R.id.sdExpressItem);
        }

    }

    public interface OnItemClickListener {

        public void onItemClick(View view, BattleExpress express);
    }

}
