/*
 * Draws a seven-day sign-in strip and updates it from a CurrentTurnSignInDto. The constructors
 * build seven SignInDayItem cells side by side at fixed offsets. updateSignIn asks
 * computeSignInState which cell is today's and whether today is already signed, then styles each
 * cell as signed, current or upcoming from the award configs. When the seventh cell is today's
 * signed cell and animation is requested, it plays a Lottie animation and a floating coin label,
 * and runs the caller's Runnable once the Lottie animation ends.
 */
package com.oplus.play.module.welfare.component.assignment;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.instant.game.web.proto.signin.CurrentTurnSignInDto;
import com.heytap.instant.game.web.proto.signin.SignInAwardConfigItemDto;
import com.heytap.instant.game.web.proto.signin.SignInDto;
import com.nearme.play.imageloader.DensityUtils;
import com.oplus.play.module.welfare.component.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AssignmentSignInViewNew extends FrameLayout {
    
    /**
     * Seven cells, index 0 to 6, filled by initItems and indexed directly by updateSignIn.
     */
    private SignInDayItem[] dayItems;
    /**
     * This is static, so every constructor overwrites it with its application context. Day cells
     * read their strings and colors through that application context.
     */
    private static Context appContext;
    
    public AssignmentSignInViewNew(@NonNull Context context) {
        super(context);
        appContext = context.getApplicationContext();
        initItems();
    }
    
    public AssignmentSignInViewNew(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        appContext = context.getApplicationContext();
        initItems();
    }
    
    public AssignmentSignInViewNew(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        appContext = context.getApplicationContext();
        initItems();
    }
    
    /**
     * Holds the views of one day cell plus its floating coin animation, built once per cell and
     * reused on every update.
     */
    private static class SignInDayItem {
        
        public SignInDayItem(Context context) {
            // Inflated without a parent, so its size and offset come from the LayoutParams that
            // initItems passes to addView.
            rootView = LayoutInflater.from(context).inflate(R.layout.welfare_sign_in_item_new, null, false);
            iconView = (ImageView) rootView.findViewById(R.id.icon_top);
            topText = (TextView) rootView.findViewById(R.id.text_top);
            bottomText = (TextView) rootView.findViewById(R.id.text_bottom);
            topLayout = rootView.findViewById(R.id.top_layout);
            day7Animation = (LottieAnimationView) rootView.findViewById(R.id.day7_animation);
            // Every cell loads the day-seven Lottie file, though updateSignIn only plays it on
            // index 6.
            day7Animation.setAnimation("sign_in_7.json");
            addCoinView = (TextView) rootView.findViewById(R.id.add_coin_num);
            // Moves the coin label up by 0.78 of its own height over 767 ms, with no horizontal
            // movement.
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -0.78f);
            translateAnimation.setDuration(767);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                translateAnimation.setInterpolator(new PathInterpolator(0.21f, 0f, 0.35f, 1f));
            }
            
            AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
            alphaAnimation.setDuration(333);
            // The fade-out starts at 500 ms and lasts 267 ms, so it ends at 767 ms together with
            // the upward move; the fade-in covers the first 333 ms.
            AlphaAnimation alphaAnimation1 = new AlphaAnimation(1f, 0f);
            alphaAnimation1.setDuration(267);
            alphaAnimation1.setStartOffset(500);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Interpolator interpolator = new PathInterpolator(0.4f, 0, 0.2f, 1f);
                alphaAnimation.setInterpolator(interpolator);
                alphaAnimation1.setInterpolator(interpolator);
            }
            
            // Passing false lets each child keep its own interpolator instead of sharing one from
            // the set.
            slideAnimation = new AnimationSet(false);
            // Fill-after holds the label at its faded, raised end state until the end listener
            // clears and hides it.
            slideAnimation.setFillAfter(true);
            slideAnimation.addAnimation(translateAnimation);
            slideAnimation.addAnimation(alphaAnimation);
            slideAnimation.addAnimation(alphaAnimation1);
            // The whole set starts 433 ms after startAnimation, so the label finishes about 1200
            // ms after the call.
            slideAnimation.setStartOffset(433);
            slideAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                
                @Override
                public void onAnimationEnd(Animation animation) {
                    // Clearing drops the filled-after transform, so the next run starts from the
                    // label's resting place.
                    addCoinView.clearAnimation();
                    addCoinView.setVisibility(View.GONE);
                }
                
                @Override
                public void onAnimationRepeat(Animation animation) {
                
                }
            });
        }
        
        private View rootView;
        private ImageView iconView;
        private TextView topText;
        private TextView bottomText;
        private View topLayout;
        private LottieAnimationView day7Animation;
        private TextView addCoinView;
        private AnimationSet slideAnimation;
        
        /**
         * Maps a zero-based index to its day string, so index 0 gets the day-one string.
         */
        public void setDayLabel(int day) {
            // Out-of-range indexes leave the label untouched. Index 7 passes this check but
            // matches no case below, so it sets an empty label.
            if (day < 0 || day > 7) {
                return;
            }
            
            String dayText = "";
            switch (day + 1) {
                case 1:
                    dayText = appContext.getResources().getString(R.string.assignment_day_1_new);
                    break;
                case 2:
                    dayText = appContext.getResources().getString(R.string.assignment_day_2_new);
                    break;
                case 3:
                    dayText = appContext.getResources().getString(R.string.assignment_day_3_new);
                    break;
                case 4:
                    dayText = appContext.getResources().getString(R.string.assignment_day_4_new);
                    break;
                case 5:
                    dayText = appContext.getResources().getString(R.string.assignment_day_5_new);
                    break;
                case 6:
                    dayText = appContext.getResources().getString(R.string.assignment_day_6_new);
                    break;
                case 7:
                    dayText = appContext.getResources().getString(R.string.assignment_day_7_new);
                    break;
            }
            bottomText.setText(dayText);
        }
        
    }
    
    /**
     * Creates the seven cells and lays them out in a row by left margin alone, since a FrameLayout
     * otherwise stacks its children.
     */
    private void initItems() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Opts out of forced dark on Android Q and later, so the system does not recolor the
            // strip's drawables.
            setForceDarkAllowed(false);
        }
        dayItems = new SignInDayItem[7];
        int sizeDay = 7;
        int width = DensityUtils.dp2px(getResources(), 37);
        int space = DensityUtils.dp2px(getResources(), 6);
        for (int i = 0; i < sizeDay; i++) {
            dayItems[i] = new SignInDayItem(getContext());
            LayoutParams params = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
            // Each cell sits one width plus one gap to the right of the previous one. If 37 dp and
            // 6 dp convert to 111 and 18 px, cell 3 starts at 3 × 129 = 387 px.
            params.leftMargin = 0 + (width + space) * i;
            addView(dayItems[i].rootView, params);
            dayItems[i].setDayLabel(i);
        }
    }
    
    /**
     * Returns the index of today's cell and whether today is already signed. With no sign-ins the
     * result is index 0, not signed. Otherwise, any sign-in on the same calendar day as the
     * server's current time means the last signed cell is today's; if there is none, today's cell
     * is the next unsigned one. For example, three sign-ins with one today give (2, true), and
     * three with none today give (3, false).
     */
    private Pair<Integer, Boolean> computeSignInState(CurrentTurnSignInDto currentTurnSignInDto) {
        List<SignInDto> signIns = currentTurnSignInDto.getSignIns();
        if (signIns == null || signIns.size() == 0) {
            return new Pair<>(0, false);
        }
        
        // compute current day
        Date currentDate = new Date(currentTurnSignInDto.getCurrentTime());
        boolean signInToday = false;
        for (SignInDto signIn : signIns) {
            Date today = new Date(signIn.getSigninTime());
            // Compares year, month and day with the deprecated Date getters, which use the
            // device's default time zone, so time of day is ignored.
            if (currentDate.getYear() == today.getYear() && currentDate.getMonth() == today.getMonth()
                    && currentDate.getDate() == today.getDate()) {
                signInToday = true;
                break;
            }
        }
        
        if (signInToday) {
            return new Pair<>(signIns.size() - 1, true);
        } else {
            return new Pair<>(signIns.size(), false);
        }
    }
    
    /**
     * @return the number of sign-ins if already signed in today, otherwise -1.
     */
    public int updateSignIn(CurrentTurnSignInDto currentTurnSignInDto, boolean isPlayAnimation, @NonNull Runnable runnable) {
        List<SignInDto> signIns = currentTurnSignInDto.getSignIns();
        List<SignInAwardConfigItemDto> itemConfig = currentTurnSignInDto.getAwardConfigs();
        // Without award configs nothing is drawn and the caller gets -1, even if today is signed.
        if (null == itemConfig) {
            return -1;
        }
        // An empty list makes every cell fall into the unsigned branches below.
        if (null == signIns) {
            // to remap the state to NONE state
            signIns = new ArrayList<>(0);
        }
        
        // computeSignInState reads the DTO itself, so a null list there also yields index 0, not
        // signed.
        Pair<Integer, Boolean> pairCurrentSign = computeSignInState(currentTurnSignInDto);
        int currentSignItem = pairCurrentSign.first;
        boolean signResult = pairCurrentSign.second;
        
        int maxItemCheck = 7;
        // Stops at seven cells however many configs arrive; cells past the config count keep
        // whatever they last showed.
        for (int i = 0; i < itemConfig.size() && i < maxItemCheck; i++) {
            SignInAwardConfigItemDto itemConfigDto = itemConfig.get(i);
            // A null config entry leaves its cell's previous state in place.
            if (null == itemConfigDto) {
                continue;
            }
            
            SignInDayItem dayItem = dayItems[i];
            // update texts
            dayItem.topText.setText("+" + itemConfigDto.getAmount());
            
            // update to signed and unsigned state
            boolean finishSignIn = i < signIns.size();
            
            // A cell counts as signed when its index is below the sign-in count. With three
            // sign-ins and today signed, cells 0 and 1 take the plain signed branch and cell 2
            // takes today's branch. With none today, cell 3 becomes the current cell instead.
            if (finishSignIn) {
                if (currentSignItem == i) {
                    // today's item, already signed in
                    dayItem.topLayout.setBackgroundResource(R.drawable.sign_in_item_other_bg_new);
                    dayItem.topText.setVisibility(View.GONE);
                    dayItem.iconView.setVisibility(View.VISIBLE);
                    dayItem.iconView.setImageResource(R.drawable.sign_in_check_gray_new);
                    // Only the seventh cell, signed today, animates, and only when the caller
                    // asks; every other path returns without running the Runnable.
                    if (isPlayAnimation && i == 6) {
                        dayItem.day7Animation.setVisibility(View.VISIBLE);
                        dayItem.iconView.setVisibility(View.INVISIBLE);
                        // Dropping old listeners keeps repeated updates from running the Runnable
                        // more than once per play.
                        dayItem.day7Animation.removeAllAnimatorListeners();
                        dayItem.day7Animation.addAnimatorListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }
                            
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                dayItem.iconView.setVisibility(View.VISIBLE);
                                dayItem.day7Animation.setVisibility(View.GONE);
                                // The caller's Runnable runs after the Lottie animation ends and
                                // the check icon has been restored.
                                runnable.run();
                            }
                            
                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }
                            
                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        });
                        dayItem.day7Animation.playAnimation();
                        dayItem.addCoinView.setText("+" + itemConfigDto.getAmount());
                        dayItem.addCoinView.setVisibility(View.VISIBLE);
                        // The coin label shows the same award amount and floats up on its own
                        // timeline, independent of the Lottie end.
                        dayItem.addCoinView.startAnimation(dayItem.slideAnimation);
                    }
                    
                } else {
                    dayItem.topLayout.setBackgroundResource(R.drawable.sign_in_item_other_bg_new);
                    dayItem.iconView.setVisibility(View.VISIBLE);
                    dayItem.iconView.setImageResource(R.drawable.sign_in_check_gray_new);
                    dayItem.topText.setVisibility(View.GONE);
                }
            } else {
                if (currentSignItem == i) {
                    // currently to sign in and has not signed
                    dayItem.topLayout.setBackgroundResource(R.drawable.sign_in_item_current_bg_new);
                    dayItem.iconView.setVisibility(View.GONE);
                    dayItem.topText.setVisibility(View.VISIBLE);
                    dayItem.topText.setTextColor(Color.WHITE);
                } else {
                    // other status
                    dayItem.topLayout.setBackgroundResource(R.drawable.sign_in_item_other_bg_new);
                    dayItem.iconView.setVisibility(View.GONE);
                    dayItem.topText.setVisibility(View.VISIBLE);
                    // Upcoming cells show the amount in a muted color read through the application
                    // context.
                    dayItem.topText.setTextColor(appContext.getResources().getColor(R.color.sign_gift_txt_color_12));
                }
                
                // update icon to gift for item 7
                if (i == 6) {
                    // On the seventh cell the gift icon replaces the amount text set above, in
                    // both the current and upcoming states.
                    dayItem.iconView.setImageResource(R.drawable.sign_in_gift_new);
                    dayItem.iconView.setVisibility(View.VISIBLE);
                    dayItem.topText.setVisibility(View.GONE);
                }
            }
        }
        
        // The count returned includes today's sign-in, so when signed it equals currentSignItem
        // plus one.
        return signResult ? signIns.size() : -1;
    }
}
