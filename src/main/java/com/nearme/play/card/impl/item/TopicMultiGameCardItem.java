/*
 * Binds a topic card: a banner with two background images, a title and a subtitle, above four game
 * slots. Each slot is a TopicMultiGameCardChildItem that wraps one slot's views. createView builds
 * the slots in layout order, and bindView fills slot i with game i from a PreLoginGameListDto,
 * whose callBack banner supplies the header. getExposureData reports which of the banner and the
 * slots lie between given top and bottom bounds. It numbers the banner 0 and slot i as i+1.
 */
package com.nearme.play.card.impl.item;

import app.core.CardDto;
import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.ExposureItem;
import app.core.GameInfo;
import app.core.ResourceDto;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.util.ExposureUtil;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.card.impl.view.ProgressGameIcon;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.BannerDto;
import com.nearme.play.model.data.GameResourceDto;
import com.nearme.play.model.data.PreLoginGameListDto;
import com.nearme.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class TopicMultiGameCardItem extends ExposureCardBase {
    private RoundedImageView mBg;
    private RoundedImageView nextBg;
    private View bannerContainer;
    /**
     * createView fills this with four slots, item_1 to item_4; its size sets how many games
     * bindView needs and binds.
     */
    private List<TopicMultiGameCardChildItem> mItems = new ArrayList<>();

    private TextView mTitle;
    private TextView mSubTitle;

    @Override
    public void bindView(View view, int i, ResourceDto resourceDto, CardCallback callback) {
        if (resourceDto instanceof PreLoginGameListDto) {
            PreLoginGameListDto regionListDto = (PreLoginGameListDto) resourceDto;
            final BannerDto bannerDto = regionListDto.getCallBack();
            final List<GameResourceDto> gameDtoList = regionListDto.getItems();
            // A list shorter than the four slots stops here, before any listener, image, text or
            // slot is bound, so the old content and its clicks stay. Games beyond the fourth are
            // ignored. getItems must not return null.
            if (gameDtoList.size() < mItems.size()){
                return;
            }
            // The banner's listeners pass null as the extra, unlike the single-item cards.
            mBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onItemClick(view, null, bannerDto, null);
                    }
                }
            });
            mBg.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (callback != null) {
                        callback.onItemLongClick(view, bannerDto);
                    }
                    return false;
                }
            });

            ColorDrawable defaultDrawable = new ColorDrawable(0x00000000);
            ImageLoaderUtils.loadDrawableInto(mBg, bannerDto.getPicUrl(), defaultDrawable);
            // getExtra is used as the URL of the second background, next_banner_bg.
            ImageLoaderUtils.loadDrawableInto(nextBg, bannerDto.getExtra(), new ColorDrawable(0x00000000));
            mTitle.setText(bannerDto.getTitle());
            // getContentId is shown as the subtitle text.
            mSubTitle.setText(bannerDto.getContentId());
            for (int position = 0; position < mItems.size(); ++position) {
                // The child's bindView sets a click listener on the slot root. The listener set
                // just after it replaces it, because a view keeps only one click listener, so slot
                // clicks reach the callback with a null progress view.
                mItems.get(position).bindView(gameDtoList.get(position),callback);
                // Copied into an effectively final local so each listener captures its own slot
                // index, not the loop variable.
                int index = position;
                mItems.get(position).mRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callback != null) {
                            callback.onItemClick(view, null, gameDtoList.get(index), null);
                        }
                    }
                });
                mItems.get(position).mRoot.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (callback != null) {
                            callback.onItemLongClick(view,gameDtoList.get(index));
                        }
                        return false;
                    }
                });
            }
        }
    }

    @Override
    public View createView(Context context, int i) {
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.topic_multi_game_card_item, null, true);
        mBg = mItemRoot.findViewById(R.id.banner_bg);
        nextBg = mItemRoot.findViewById(R.id.next_banner_bg);
        bannerContainer = mItemRoot.findViewById(R.id.banner);
        mTitle = mItemRoot.findViewById(R.id.banner_title);
        mSubTitle = mItemRoot.findViewById(R.id.banner_sub_title);
        // Slots are appended, so mItems holds exactly four only when createView runs once per
        // instance.
        mItems.add(new TopicMultiGameCardChildItem((ViewGroup) mItemRoot.findViewById(R.id.item_1)));
        mItems.add(new TopicMultiGameCardChildItem((ViewGroup) mItemRoot.findViewById(R.id.item_2)));
        mItems.add(new TopicMultiGameCardChildItem((ViewGroup) mItemRoot.findViewById(R.id.item_3)));
        mItems.add(new TopicMultiGameCardChildItem((ViewGroup) mItemRoot.findViewById(R.id.item_4)));
        return mItemRoot;
    }

    @Override
    public List<ExposureItem> getExposureData(CardDto cardDto, int index, int top, int bottom) {
        List<ExposureItem> list = new ArrayList<>();
        // When both bounds are -1, the base class computes the exposure for the whole card.
        if ((top == -1) && (bottom == -1)){
            return super.getExposureData(cardDto,index,top,bottom);
        }else {
            // The cast requires the card item at index to be a PreLoginGameListDto, or it throws
            // ClassCastException.
            PreLoginGameListDto preLoginGameListDto = (PreLoginGameListDto) cardDto.getItems().get(index);
            BannerDto bannerDto = preLoginGameListDto.getCallBack();
            if (ExposureUtil.isChildItemVisible(mBg, top, bottom)){
                QGLog.debug("CardPartExposure","cardCode= "+cardDto.getCardCode()+ ", banner res visible");
                // The banner always takes exposure position 0, whatever the slots report.
                list.add(new ExposureItem(0,bannerDto));
            }
            List<GameResourceDto> gameDtoList = preLoginGameListDto.getItems();
            // The loop is bounded by both sizes, so a short list never indexes past its end. With
            // slots 1 and 3 visible and the banner hidden, the result holds games 1 and 3 at
            // positions 2 and 4.
            for (int i=0;i < mItems.size() && i < gameDtoList.size(); ++i){
                if (ExposureUtil.isChildItemVisible(mItems.get(i).mRoot, top, bottom)){
                    QGLog.debug("CardPartExposure","cardCode= "+cardDto.getCardCode()+ ", game res visible, position "+ i);
                    list.add(new ExposureItem(i+1,gameDtoList.get(i)));
                }
            }
            QGLog.debug("CardPartExposure","getExposureData, position "+index + ",list.size() "+list.size());
            return  list;
        }
    }

    /**
     * Holds one slot's icon, name and player-count views, each found by id under the slot root.
     */
    public static class TopicMultiGameCardChildItem {

        ProgressGameIcon mIcon;
        TextView mName;
        TextView mPlayingNum;
        ViewGroup mRoot;

        public TopicMultiGameCardChildItem(ViewGroup root) {
            mRoot = root;
            mIcon = (ProgressGameIcon) mRoot.findViewById(R.id.game_icon_ly);
            mName = (TextView) mRoot.findViewById(R.id.game_name);
            mPlayingNum = (TextView) mRoot.findViewById(R.id.playing_num);
        }


        public void bindView(GameResourceDto game, CardCallback callback) {

            GameInfo gameInfo = game.getGameInfo();
            mIcon.setGameIcon(gameInfo.getIconUrl());
            mName.setText(gameInfo.getName());
            // A null player count is shown as 0.
            long playerCount = gameInfo.getPlayerCount() == null ? 0 : gameInfo.getPlayerCount().longValue();
            mPlayingNum.setText(Utils.getPlayerCount(playerCount));
            // This listener passes the icon's progress view, but the card's loop replaces it right
            // after the bind.
            mRoot.setOnClickListener(v-> {
                if (callback != null) {
                    callback.onItemClick(v, mIcon.getProgressView(), game, null);
                }
            });
        }
    }


}
