/*
 * Turns server card and page protos into the client's card and banner models, and keeps serialized
 * page data in files under the app cache directory. Writes start in saveCardDto, which serializes
 * on StatTaskExecutor and hands the bytes to saveRawData under the MD5 of the key; saveRawData
 * then writes them in another executor task. The load methods read the same "<key>.dat" name, or
 * "<key>_debug.dat" in test mode, without hashing, so a caller reading back what saveCardDto wrote
 * must pass the hashed key. Card lists come from the service registry via loadCardList, and
 * setCardTraceId stamps a trace value through a built card's nested items.
 */
package com.nearme.play.common.util;

import app.core.CardDto;
import app.core.CardListResult;
import app.core.CounterPair;
import app.core.EncryptUtils;
import app.core.ProtostuffSerializer;
import app.core.ResourceDto;
import app.core.StatTaskExecutor;
import app.core.UserAccountManager;

import android.text.TextUtils;

import com.heytap.instant.game.web.proto.card.BaseCardDto;
import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.instant.game.web.proto.card.PageDto;
import com.heytap.instant.game.web.proto.card.PictureDto;
import com.heytap.instant.game.web.proto.common.Response;
import com.nearme.common.util.AppContextHolder;
import com.nearme.play.app.App;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.BannerDto;
import com.nearme.play.model.data.GameCategoryDto;
import com.nearme.play.model.data.GameResourceDto;
import com.nearme.play.model.data.GameSectionDto;
import com.nearme.play.model.data.PagedGameListDto;
import com.nearme.play.model.data.PreLoginCallBackListDto;
import com.nearme.play.model.data.PreLoginGameListDto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

public class CardCacheManager {

    private static CardCacheManager instance;

    /**
     * Creates the single instance lazily; the second null check inside the class lock stops two
     * threads that both saw null from each building one.
     */
    public static CardCacheManager getInstance() {
        if (instance == null) {
            synchronized (CardCacheManager.class) {
                if (instance == null) {
                    instance = new CardCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * These three getters only pass through to the service registry, so their values come from there.
     */
    public String getCacheKey() {
        return App.getInstance().getServiceRegistry().getKey();
    }


    public int getCacheVersion() {
        return App.getInstance().getServiceRegistry().getIndex();
    }


    public String getCacheChannel() {
        return App.getInstance().getServiceRegistry().getType();
    }

    /**
     * Reads the whole file into one buffer sized from its length and deserializes it into a fresh
     * CardDto. A missing file returns null, and any failure while opening, reading or decoding is
     * logged and also returns null, so callers can't tell a corrupt file from an absent one.
     */
    public CardDto loadCardDtoFromFile(String cacheKey) {
        QGLog.debug("qg_card_list", "loadCardDtoFromFile " + cacheKey);
        try {
            // The name must match the one saveRawData builds, including the test-mode suffix, or
            // cached data is never found.
            String fileName = cacheKey + ".dat";
            if (App.getInstance().isTestMode()) {
                fileName = cacheKey + "_debug" + ".dat";
            }

            File savedFile = new File(AppContextHolder.getAppContext().getCacheDir(), fileName);
            if (!savedFile.exists())
                return null;
            byte[] bytes = new byte[(int) savedFile.length()];
            FileInputStream fis = new FileInputStream(savedFile);
            try {
                fis.read(bytes);
                CardDto cardDto = new CardDto();
                ProtostuffSerializer protostuffSerializer = new ProtostuffSerializer();
                protostuffSerializer.deserialize(bytes, CardDto.class, cardDto);
                return cardDto;
            } finally {
                fis.close();
            }
        } catch (Throwable e) {
            QGLog.error("qg_card_list", "loadCardDtoFromFile error, " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the same read path as loadCardDtoFromFile, but decodes the bytes as a Response wrapper
     * and returns only its data, so a file holding a response with no data also gives null.
     */
    public PageDto loadGamePageFromFile(String cacheKey) {
        QGLog.debug("qg_card_list", "loadGamePageFromFile " + cacheKey);
        try {
            String fileName = cacheKey + ".dat";
            if (App.getInstance().isTestMode()) {
                fileName = cacheKey + "_debug" + ".dat";
            }

            File savedFile = new File(AppContextHolder.getAppContext().getCacheDir(), fileName);
            if (!savedFile.exists())
                return null;
            byte[] bytes = new byte[(int) savedFile.length()];
            FileInputStream fis = new FileInputStream(savedFile);
            try {
                fis.read(bytes);
                Response<PageDto> pageDtoResponse = new Response<>();
                ProtostuffSerializer protostuffSerializer = new ProtostuffSerializer();
                protostuffSerializer.deserialize(bytes, Response.class, pageDtoResponse);
                return pageDtoResponse.getData();
            } finally {
                fis.close();
            }
        } catch (Throwable e) {
            QGLog.error("qg_card_list", "loadGamePageFromFile error, " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies identity and header fields from the server card. Title, icons and header action are
     * copied only when hasTitle is set, so untitled cards keep the CardDto defaults. The cardIndex
     * argument becomes the card code and def becomes the page index, while the card index field is
     * computed from posItem.
     */
    public CardDto buildCardDto(int cardIndex, int def, BaseCardDto baseCardDto, List<ResourceDto> rs, int pageIndex, int length, int posItem, boolean hasTitle, int priority) {
        CardDto cardDto = new CardDto();
        cardDto.setCardCode(cardIndex);
        cardDto.setPageIndex(def);
        cardDto.setName(baseCardDto.getBackgroundPicUrl());
        if (hasTitle) {
            cardDto.setMainTitle(baseCardDto.getTitle());
            cardDto.setSubTitle(baseCardDto.getSubTitle());
            cardDto.setLeftIcon(baseCardDto.getLeftIcon());
            cardDto.setRightIcon(baseCardDto.getRightIcon());
            cardDto.setHeaderAction(baseCardDto.getActionParam());
        }

        // On pages after the first, the position is shifted by pageIndex * length - 1; e.g.
        // pageIndex 2, length 10 and posItem 3 give 3 + 19 = 22, while page 0 leaves posItem as
        // passed.
        if (pageIndex != 0) {
            posItem = posItem + (pageIndex * length - 1);
        }

        cardDto.setCardIndex(posItem);
        cardDto.setItems(rs);
        // Null boxed page and card ids become 0, so unboxing can't throw on null.
        cardDto.setPageId(baseCardDto.getPageId() == null ? 0 : baseCardDto.getPageId());
        cardDto.setCardId(baseCardDto.getCardId() == null ? 0 : baseCardDto.getCardId());
        cardDto.setOdsId(baseCardDto.getOdsId());
        return cardDto;
    }

    /**
     * Maps one picture item of a server card into a BannerDto. Page id, card id and server card
     * code come from the enclosing card, index becomes the card position, and nullable numeric
     * fields default to 0.
     */
    public BannerDto buildPictureCard(BaseCardDto card, PictureDto pictureDto, int index) {
        BannerDto bannerDto = new BannerDto();
        bannerDto.setPicUrl(pictureDto.getPicUrl());
        bannerDto.setTitle(pictureDto.getTitle());
        bannerDto.setGameName(pictureDto.getGameName());
        bannerDto.setGameIcon(pictureDto.getGameIcon());
        bannerDto.setActionType((pictureDto.getActionType() == null) ? 0 : pictureDto.getActionType());
        bannerDto.setActionParam(pictureDto.getActionParam());
        bannerDto.setDesc(pictureDto.getDes());
        bannerDto.setOnlineCount((pictureDto.getOnlineCount() == null) ? 0 : pictureDto.getOnlineCount());
        bannerDto.setPageId((card.getPageId() == null) ? 0 : card.getPageId());
        bannerDto.setCardId((card.getCardId() == null) ? 0 : card.getCardId());
        bannerDto.setOdsId(pictureDto.getOdsId());
        bannerDto.setSvrCardCode(card.getCode());
        bannerDto.setContentId(pictureDto.getSubTitle());
        bannerDto.setCardPos(index);
        bannerDto.setVId(String.valueOf(pictureDto.getvId()));
        bannerDto.setAppId(String.valueOf(pictureDto.getAppId()));
        bannerDto.setPkgName(pictureDto.getPkgName());
        bannerDto.setSrcKey(pictureDto.getSrcKey());
        // By default extra holds the immersion picture URL; for card code 1037 with a game
        // attached it is replaced further down.
        bannerDto.setExtra(pictureDto.getImmersionPicUrl());
        bannerDto.setDeliveryId(pictureDto.getDeliveryId());
        // Tag names are joined with no separator, e.g. tags "A" and "B" give "AB"; with no tags
        // the game tag is left unset.
        if (pictureDto.getGameTags() != null && pictureDto.getGameTags().size() != 0) {
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < pictureDto.getGameTags().size(); i++) {
                result = result.append(pictureDto.getGameTags().get(i).getName());
            }
            bannerDto.setGameTag(result.toString());
            // For card code 1037, a joined tag of exactly "1" is turned into "100" when the user
            // is not logged in; any other value is stored unchanged.
            if (bannerDto.getSvrCardCode() == 1037) {
                boolean isLogin = UserAccountManager.isLogin();
                if ("1".equals(result.toString()) && !isLogin) {
                    bannerDto.setGameTag("100");
                } else {
                    bannerDto.setGameTag(result.toString());
                }
            }
        }
        // For card code 1037 with a game, the package name, app id and version id come from the
        // game rather than the picture, and extra becomes the content ODS id. This runs after the
        // tag block, so these values win.
        if (bannerDto.getSvrCardCode() == 1037 && pictureDto.getGame() != null) {
            GameDto game = pictureDto.getGame();
            bannerDto.setExtra(pictureDto.getContentOdsId());
            bannerDto.setPkgName(game.getPkgName());
            bannerDto.setAppId(game.getAppId() + "");
            bannerDto.setVId(game.getvId() + "");
        }
        return bannerDto;
    }

    /**
     * Returns at once; serialization and the file write run later on StatTaskExecutor, and the
     * file is named by the MD5 of cacheKey. Serialization errors are printed and dropped.
     */
    public void saveCardDto(final String cacheKey, final CardDto cardDto) {
        StatTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ProtostuffSerializer protostuffSerializer = new ProtostuffSerializer();

                try {
                    byte[] bytes = protostuffSerializer.serialize(cardDto);
                    CardCacheManager.this.getInstance().saveRawData(EncryptUtils.md5(cacheKey), bytes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Writes rawData to "<urlKey>.dat", or "<urlKey>_debug.dat" in test mode, in the cache
     * directory on StatTaskExecutor, so the file may not exist yet when this returns. urlKey is
     * used as given, whereas saveCardDto hashes its key first.
     */
    public void saveRawData(final String urlKey, final byte[] rawData) {
        // Logs a size of -1 for null data, which is then dropped without scheduling any write.
        QGLog.debug("qg_card_list", "saveRawData urlKey=" + urlKey + ", rawData.size=" + ((rawData != null) ? rawData.length : -1));
        if (rawData == null) {
            return;
        }

        StatTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String fileName = urlKey + ".dat";
                    if (App.getInstance().isTestMode()) {
                        fileName = urlKey + "_debug" + ".dat";
                    }
                    File savedFile = new File(AppContextHolder.getAppContext().getCacheDir(), fileName);
                    QGLog.debug("qg_card_list", "saveRawData, path=" + savedFile.getAbsolutePath());
                    savedFile.getParentFile().mkdirs();
                    // A path that exists but is not a regular file, such as a directory, is
                    // removed so that createNewFile and the stream can use it; when nothing exists
                    // the delete does nothing.
                    if (!savedFile.isFile()) {
                        savedFile.delete();
                    }
                    savedFile.createNewFile();
                    // append is false, so an earlier cache file is fully replaced rather than
                    // extended.
                    FileOutputStream outStream = new FileOutputStream(savedFile, false);
                    try {
                        outStream.write(rawData);
                        outStream.flush();
                    } finally {
                        outStream.close();
                    }
                    QGLog.debug("qg_card_list", "saveRawData success");
                } catch (Throwable e) {
                    QGLog.error("qg_card_list", "saveRawData error, " + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    public void attachPageTrace(CardListResult result, String cmsCost) {

    }

    /**
     * A null page gives an empty result with no card list or end flag set. Otherwise the cards for
     * the offset and limit window come from loadCardList, and the page's end flag and report data
     * are attached.
     */
    public CardListResult buildPageResult(PageDto pageDto, int offset, int limit, String reportExtDataMap, String sourceTag, CounterPair counterPair) {
        CardListResult cardListResult = new CardListResult();
        if (pageDto == null) {
            QGLog.error("qg_card_list", " pageDto is null");
            return cardListResult;
        }
        cardListResult.setCardList(loadCardList(pageDto, offset, limit, sourceTag, counterPair));
        cardListResult.setEnd(pageDto.getEnd());
        cardListResult.setReportExtData(reportExtDataMap);
        return cardListResult;
    }


    /**
     * Card building itself lives in the service registry; this only forwards the page, the window
     * and the counters.
     */
    public List<CardDto> loadCardList(PageDto pageDto, int offset, int limit, String sourceTag, CounterPair counterPair) {
        return App.getInstance().getServiceRegistry().loadCards(pageDto, offset, limit, sourceTag, counterPair);
    }

    /**
     * Returns the same card it was given, changed in place; a null or empty cmsExt leaves it
     * untouched.
     */
    public CardDto setCardTraceId(CardDto card, String cmsExt) {
        if (TextUtils.isEmpty(cmsExt)) {
            return card;
        }
        // cmsExt is stored both as the card's jump URL and as the trace id of every item.
        card.setJumpUrl(cmsExt);
        if (card.getItems() != null) {
            for (ResourceDto item : card.getItems()) {
                item.setTraceId(cmsExt);
                // Container items also pass the trace id on to their nested games or banners, and
                // pre-login game lists also stamp their callback. Item types not listed here get
                // only their own trace id.
                if (item instanceof PagedGameListDto) {
                    for (GameResourceDto listItem : ((PagedGameListDto) item).getItems()) {
                        listItem.setTraceId(cmsExt);
                    }
                } else if (item instanceof PreLoginCallBackListDto) {
                    for (BannerDto banner : ((PreLoginCallBackListDto) item).getItems()) {
                        banner.setTraceId(cmsExt);
                    }
                } else if (item instanceof PreLoginGameListDto) {
                    ((PreLoginGameListDto) item).getCallBack().setTraceId(cmsExt);
                    for (GameResourceDto listItem : ((PreLoginGameListDto) item).getItems()) {
                        listItem.setTraceId(cmsExt);
                    }
                } else if (item instanceof GameCategoryDto) {
                    for (GameResourceDto listItem : ((GameCategoryDto) item).getGameList()) {
                        listItem.setTraceId(cmsExt);
                    }
                } else if (item instanceof GameSectionDto) {
                    for (GameResourceDto listItem : ((GameSectionDto) item).getGameList()) {
                        listItem.setTraceId(cmsExt);
                    }
                }
            }
        }
        return card;
    }
}
