/*
 * Shows one line from a list of strings at a time and scrolls vertically to the next line at a
 * fixed interval, reporting switches and clicks through SwitchListener. setTextContent stores the
 * list, starts the ValueAnimator and asks for a layout. onMeasure then caches padding, truncates
 * the strings to the width, picks the first two items and computes the baseline. Each animation
 * frame sets animatedFraction, from which onDraw places either the outgoing or the incoming line,
 * and onAnimationEnd advances the index and restarts the animator.
 */
package com.nearme.play.commonui.component;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.nearme.play.battle.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 同时只存在着两个字符串(nextText和currentText)
 * 每次切换完成后currentText会变成下一条,nextText变成当前的下一条
 */
public class VerticalSwitchTextView extends AppCompatTextView implements View.OnClickListener {


    private List<String> texts;//外面传过来的文本列表
    private List<String> ellipsizedTexts;//由texts生成的带省略符的文本列表
    private List<String> givenTexts;//the list as given to setTextContent, kept whole
    private int ellipsizedWidth;//the viewWidth that ellipsizedTexts was built for
    private int textCount;//外面传过来的文本列表的长度
    private int viewWidth;//控件的宽
    private int viewHeight;//控件的高
    private int currentIndex = 0;//文本列表正在播放的项的索引

    private String nextText;//即将进入的文本,目前为止还没显示
    private String currentText;//当前正在显示的文本
    private float nextTextX;//即将进入的文本的绘制坐标X
    private float currentTextX;//当前文本的绘制坐标X

    private Paint paint;
    private float textBaseline;//基线
    private String ellipsis;//文字尾部的省略符
    private float ellipsisWidth;//省略符宽度
    private TextUtils.TruncateAt ellipsizeMode;//省略来模式,默认为没有省略
    private int switchDuration = 500;//文本切换时长默认500ms
    private int idleDuration = 2000;//文本切换间隔空闲时间,默认为2000ms
    private int switchOrientation = 0;//滚动方向,0为向上滚动(内容向上移动),1为向下滚动(内容向下移动)
    private int alignment = 0;//文本的对齐方式,默认为居中(0).
    /**
     * Progress of the running switch from 0 to 1, set by the update listener and turned into the
     * vertical offset in onDraw.
     */
    private float animatedFraction = 0f;
    private ValueAnimator animator;//文本动画
    private boolean canceled = false;//动画是否已被取消
    private int offset = 0;//文本位移偏移量
    public SwitchListener listener;
    /**
     * The four padding fields are cached in onMeasure; ellipsizeTexts and onDraw read them from
     * here.
     */
    private int paddingLeft = 0;
    private int paddingBottom = 0;
    private int paddingTop = 0;
    private int paddingRight = 0;

    public VerticalSwitchTextView(Context context) {
        this(context, null);
    }

    public VerticalSwitchTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public VerticalSwitchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerticalSwitchTextView);

        try {
            switchDuration = a.getInt(R.styleable.VerticalSwitchTextView_switchDuration, 500);
            idleDuration = a.getInt(R.styleable.VerticalSwitchTextView_idleDuration, 2000);
            switchOrientation = a.getInt(R.styleable.VerticalSwitchTextView_switchOrientation, 0);
            alignment = a.getInt(R.styleable.VerticalSwitchTextView_alignment, 0);
        } finally {
            a.recycle();
        }
        // init must run after the attributes are read, because the animator takes switchDuration
        // and idleDuration when it is built.
        init();
    }

    private void init() {
        setOnClickListener(this);
        paint = getPaint();
        // With centre alignment the x given to drawText is the middle of the text, which each
        // alignment case in onDraw relies on.
        paint.setTextAlign(Paint.Align.CENTER);
        ellipsis = getContext().getString(R.string.engine_battle_text_ellipsis);
        ellipsisWidth = paint.measureText(ellipsis);
        // Null when the view has no ellipsize set, and onMeasure then skips truncation entirely.
        ellipsizeMode = getEllipsize();
        animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(switchDuration);
        // Each cycle waits idleDuration before sliding, which makes the pause between switches.
        animator.setStartDelay(idleDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedFraction = (Float) animation.getAnimatedValue();
                // A fraction of 1 requests no redraw here.
                if (animatedFraction < 1) {
                    invalidate();
                }

            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A cancel also ends the animator: the switch then stops here, neither reported
                // nor started again.
                if (canceled) {
                    return;
                }
                // Wraps to 0 after the last item. An empty list sets textCount to 0 and cancels the
                // animator, so it is above zero whenever the animator runs. The listener gets the
                // new index before currentText is updated.
                currentIndex = ++currentIndex % textCount;
                if (listener != null) {
                    listener.onSwitch(currentIndex);
                }
                currentText = texts.get(currentIndex);
                int nextIndex = currentIndex + 1;
                // The modulo wraps the upcoming item: with 3 texts and currentIndex 2, nextText is
                // item 0; with one text both are the same item.
                nextText = texts.get(nextIndex % textCount);
                animator.setStartDelay(idleDuration);
                animator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Read by onAnimationEnd, which the animator also calls after a cancel, and by
                // onAttachedToWindow.
                canceled = true;

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 实现水平方向上的省略号
     */
    private void ellipsizeTexts() {

        // The list is built again from the list as given for a new list (setTextContent clears
        // it) or a new width; otherwise later calls return early.
        if (ellipsizedTexts != null && ellipsizedWidth == viewWidth) {
            return;
        }
        ellipsizedWidth = viewWidth;
        ellipsizedTexts = new ArrayList<>();
        if (givenTexts == null || givenTexts.size() == 0) {
        } else {
            for (String text : givenTexts) {
                // theMaxWidth is the content width; availableWidth leaves room for the ellipsis
                // once characters are cut.
                int theMaxWidth = viewWidth - paddingLeft - paddingRight;
                float availableWidth = theMaxWidth - ellipsisWidth;
                if (theMaxWidth <= 0) {
                    ellipsizedTexts.add("");
                } else if (paint.measureText(text, 0, text.length()) < theMaxWidth) {
                    ellipsizedTexts.add(text);
                } else if (availableWidth <= 0) {
                    ellipsizedTexts.add(ellipsis);
                } else {
                    float[] textWidths = new float[text.length()];
                    paint.getTextWidths(text, 0, text.length(), textWidths);
                    float sum = 0;
                    if (ellipsizeMode == TextUtils.TruncateAt.END) {
                        // With availableWidth 50 and 20-pixel characters, the sum passes 50 at i =
                        // 2, so the first two characters plus the ellipsis are kept.
                        for (int i = 0; i < textWidths.length; i++) {
                            sum += textWidths[i];
                            if (sum > availableWidth) {
                                ellipsizedTexts.add(text.substring(0, i) + ellipsis);
                                break;
                            }
                        }
                    } else if (ellipsizeMode == TextUtils.TruncateAt.START) {
                        // Counts back from the last character and keeps only the characters after
                        // the one that overflowed.
                        for (int i = textWidths.length - 1; i >= 0; i--) {
                            sum += textWidths[i];
                            if (sum > availableWidth) {
                                ellipsizedTexts.add(ellipsis + text.substring(i + 1, text.length()));
                                break;
                            }
                        }
                    } else if (ellipsizeMode == TextUtils.TruncateAt.MIDDLE) {
                        int entries = ellipsizedTexts.size();
                        // Adds characters in pairs from both ends; after a pair overflows, its
                        // head character is still kept if it fits without the tail one. With
                        // 10-pixel characters and availableWidth 35, the second pair reaches 40,
                        // 30 fits, so two head characters and one tail character surround the
                        // ellipsis.
                        for (int beg = 0, end = text.length() - 1; beg < end; beg++, end--) {
                            sum += textWidths[beg] + textWidths[end];
                            if (sum > availableWidth) {
                                if (sum - textWidths[end] < availableWidth) {
                                    ellipsizedTexts.add(text.substring(0, beg + 1) + ellipsis + text.substring(end + 1, text.length()));
                                } else {
                                    ellipsizedTexts.add(text.substring(0, beg) + ellipsis + text.substring(end + 1, text.length()));
                                }
                                break;
                            }
                        }
                        // An odd-length text whose pairs all fit, such as one wide character, loses
                        // only its middle character.
                        if (ellipsizedTexts.size() == entries) {
                            int middle = text.length() / 2;
                            ellipsizedTexts.add(text.substring(0, middle) + ellipsis + text.substring(middle + 1));
                        }
                    } else {
                        // MARQUEE does not scroll here: the text stays whole, as with no mode.
                        ellipsizedTexts.add(text);
                    }

                }
            }
        }
        // texts now refers to the truncated list that onMeasure and the animator read, while
        // givenTexts keeps the originals for a rebuild at another width.
        texts = ellipsizedTexts;
    }

    @Override
    public void onClick(View v) {

        // Before any list is set, or after an empty one, a click reports nothing.
        if (textCount > currentIndex) {
            if (listener != null) {
                listener.onItemClick(currentIndex);
            }
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A switch that a detach cancelled starts again when the view is attached anew.
        if (canceled) {
            canceled = false;
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the cycle and sets canceled, which tells onAttachedToWindow to resume.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until a non-empty list is set.
        if (textCount <= 0) return;
        switch (alignment) {
            //居中
            case 0:
                // Width 200 with padding 10 on each side puts both texts at x = 100; integer
                // division drops half a pixel for odd content widths.
                nextTextX = currentTextX = paddingLeft + (viewWidth - paddingLeft - paddingRight) / 2;
                break;
            // Left alignment: the centre-aligned text sits half its width right of the left
            // padding.
            case 1:
                nextTextX = paddingLeft + paint.measureText(nextText) / 2;
                currentTextX = paddingLeft + paint.measureText(currentText) / 2;
                break;
            // Right alignment mirrors that from the right padding; values other than 0, 1 and 2
            // keep the last computed x.
            case 2:
                nextTextX = viewWidth - paddingRight - paint.measureText(nextText) / 2;
                currentTextX = viewWidth - paddingRight - paint.measureText(currentText) / 2;
                break;
        }

        // offset runs from textBaseline at fraction 0 through 0 at 0.5 to minus textBaseline at 1;
        // with a baseline of 30, fraction 0.25 gives 15 and 0.75 gives -15.
        offset = Math.round(2 * textBaseline * (0.5f - animatedFraction));


        // Upward: in the first half the current text rises from its baseline to y 0, and in the
        // second half the next text rises from twice the baseline to the baseline (45 at fraction
        // 0.75 with baseline 30). Only one text is drawn per frame.
        if (switchOrientation == 0) {
            if (offset > 0) {

                //第一段
                canvas.drawText(currentText, currentTextX, offset, paint);
            } else {

                //第二段
                canvas.drawText(nextText, nextTextX, offset + 2 * textBaseline, paint);
            }
        } else {
            // Downward mirrors this: the current text sinks from the baseline to twice the
            // baseline, and then the next text drops from y 0 to the baseline.
            if (offset > 0) {

                //第一段
                canvas.drawText(currentText, currentTextX, 2 * textBaseline - offset, paint);
            } else {

                //第二段
                canvas.drawText(nextText, nextTextX, -offset, paint);
            }
        }


    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Determine the width.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Determine the height.
        Rect textBounds = new Rect();
        // With no texts the view keeps the size that super.onMeasure chose.
        if (textCount <= 0) {
            return;
        }
        String firstText = texts.get(0);
        // Only the first item's bounds set the height.
        paint.getTextBounds(firstText, 0, firstText.length(), textBounds);
        //绘制文本的高
        int height = textBounds.height();
        paddingLeft = getPaddingLeft();
        paddingRight = getPaddingRight();
        paddingBottom = getPaddingBottom();
        paddingTop = getPaddingTop();
        if (ellipsizeMode != null) {
            ellipsizeTexts();
        }
        // Every measure pass sets currentText and nextText from the first two items; a single item
        // serves as both.
        currentText = texts.get(0);
        if (textCount > 1) {
            nextText = texts.get(1);
        } else {
            nextText = texts.get(0);
        }

        viewHeight = height + paddingBottom + paddingTop;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        float textHeight = bottom - top;
        // Centres the font's top-to-bottom span: with viewHeight 40, top -28 and bottom 7,
        // textHeight is 35 and the baseline is 40 - 2.5 - 7 = 30.5.
        textBaseline = viewHeight - (viewHeight - textHeight) / 2 - bottom;
        setMeasuredDimension(viewWidth, viewHeight);


    }

    public void setCbInterface(SwitchListener listener) {
        this.listener = listener;
    }

    public void setTextContent(List<String> strings) {
        this.texts = strings;
        givenTexts = strings;
        ellipsizedTexts = null;
        if (strings == null || strings.size() == 0) {
            // A null or empty list shows nothing and stops the switch until a non-empty list
            // comes; a later attach does not start it again.
            textCount = 0;
            animator.cancel();
            canceled = false;
        } else {
            textCount = texts.size();
            // The next measure truncates the new list and shows its first item, where the index
            // starts again. The first switch happens after idleDuration.
            currentIndex = 0;
            canceled = false;
            animator.start();
            requestLayout();
        }
    }

    /**
     * 切换监听回调
     * onSwitch
     * onItemClick
     */
    public interface SwitchListener {

        /**
         * Called with the index that just became current, after each completed switch.
         */
        void onSwitch(int index);

        /**
         * Called on a click with the index currently shown.
         */
        void onItemClick(int index);

    }
}
