/*
 * Draws a rotating hint over the EditText child of this layout. When an EditText is added, its
 * hint colours, size, typeface and gravity are copied to a HintTextPainter, and a text watcher
 * hides the hint whenever the field has text. onLayout gives the painter the field's text area,
 * and draw paints the hint after the children. startHintRotation uses a Timer that posts to a
 * Handler every five seconds to advance through the hint list and report each shown hint;
 * stopHintTimer ends the rotation.
 */
package com.oplus.play.module.search.hint;

import app.core.ActivityStack;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatManager;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AutoHintLayout extends LinearLayout {
    private EditText editText;
    private HintTextPainter painter;
    private Timer hintTimer;

    /**
     * Grows across ticks and is not reset when a new list arrives. The modulo keeps it in range,
     * so with 3 hints, ticks 0, 1, 2 and 3 pick indices 0, 1, 2 and 0.
     */
    private int hintIndex;

    /**
     * Guards drawableStateChanged against being re-entered while it is running.
     */
    private boolean inDrawableState;

    private String currentHint;
    public AutoHintLayout(Context context) {
        this(context, null);
    }

    public AutoHintLayout(Context context,AttributeSet attrs){
        super(context,attrs);
        // ViewGroups skip their own draw pass by default; clearing the flag lets the overridden
        // draw paint the hint.
        setWillNotDraw(false);
        painter = new HintTextPainter(this,new FadeHintRenderer());
    }

    /**
     * Styling is copied once, when the EditText is added, so later changes to the field are not
     * mirrored.
     */
    private void setEditText(EditText editText){
        this.editText=editText;
        painter.setHintTextColors(editText.getHintTextColors());
        painter.setTextSize(this.editText.getTextSize());
        painter.setTypeface(this.editText.getTypeface());
        painter.setGravity(this.editText.getGravity());
        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(AutoHintLayout.this.editText.getText().toString())){
                    painter.setVisible(true);
                }else{
                    painter.setVisible(false);
                }
            }
        });
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Each added EditText replaces the previous one, so the last one added is used.
        if(child instanceof EditText){
            setEditText((EditText) child);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        painter.draw(canvas);
    }

    /**
     * Passing the drawable state lets the painter pick the hint colour for states such as pressed
     * or focused.
     */
    @Override
    protected void drawableStateChanged() {
        if (inDrawableState) {
            return;
        }
        inDrawableState = true;
        super.drawableStateChanged();
        painter.setDrawableState(getDrawableState());
        inDrawableState = false;
    }

    public void stopHintTimer(){
        if(hintTimer!=null){
            hintTimer.cancel();
            hintTimer=null;
        }
    }

    public void reportHintShow() {
        StatAgent statAgent = StatManager.getInstance().createCustomEvent("1005", "101", StatManager.getStatType(true));
        statAgent.putValue("page_id", StatCache.getInstance().getPage());
        statAgent.putValue("module_id", StatCache.getInstance().getModule());
        statAgent.putValue("custom_key_word", getCurrentHint());
        statAgent.putValue("source_key", "0");
        statAgent.send();
    }

    public String getCurrentHint(){
        return currentHint;
    }

    /**
     * Takes the descendant's full size and converts it into this layout's coordinates.
     */
    void getDescendantRect(View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        offsetDescendantRectToMyCoords(descendant, out);
    }

    public void startHintRotation(List<String> hints, boolean animate) {
        // A null or empty list changes nothing and leaves any running timer in place. The Handler
        // binds to the calling thread's Looper, so this must be called on a thread that has one.
        if (hints != null && hints.size() > 0) {
            if (hintTimer != null)
                hintTimer.cancel();
            hintTimer = new Timer();
            final Handler handler = new Handler();
            // The timer thread only posts; the hint change and the report run on the Handler
            // thread, first after 300 ms and then every 5000 ms. A tick is skipped while the
            // layout is not visible or the current activity is not the main one.
            hintTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(() -> {
                        if (AutoHintLayout.this.getVisibility() != VISIBLE) return;
                        // only rotate while the main activity is in front
                        if (ActivityStack.getCurrentActivity() != ActivityStack.getMainActivity()) return;
                        int index = hintIndex++ % hints.size();
                        currentHint = hints.get(index);
                        painter.setHintText(currentHint, animate);
                        reportHintShow();
                    });
                }
            }, 300, 5000);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if(editText!=null){
            Rect rect = new Rect();
            getDescendantRect(editText, rect);
            // Compound padding also covers compound drawables, so the hint stays clear of icons. A
            // field at x 40 with 24 px of left compound padding gives a left edge of 64.
            int left=rect.left + editText.getCompoundPaddingLeft();
            int right=rect.right - editText.getCompoundPaddingRight();
            int top=rect.top + editText.getCompoundPaddingTop();
            int bottom=rect.bottom - editText.getCompoundPaddingBottom();
            painter.setBounds(left,top,right,bottom);
        }
    }
}
