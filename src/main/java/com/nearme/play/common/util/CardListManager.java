/*
 * Lazily created singleton that builds page results from a PageDto and stores raw card-list bytes
 * in the app cache directory. saveRawData returns at once and writes on StatTaskExecutor, naming
 * the file after urlKey with a separate suffix on the test host, so debug and release data do not
 * overwrite each other. buildPageResult gets its cards from queryCards, which passes every paging
 * argument to the service registry, and then copies the end flag and odsId onto the result.
 */
package com.nearme.play.common.util;

import app.core.CardDto;
import app.core.CardListResult;
import app.core.CounterPair;
import app.core.StatTaskExecutor;

import com.heytap.instant.game.web.proto.card.PageDto;
import com.nearme.common.util.AppContextHolder;
import com.nearme.play.app.BaseApp;
import com.nearme.play.log.QGLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class CardListManager {
    private static CardListManager instance;

    public CardListManager() {
        super();
    }

    /**
     * The second null check inside the lock means that concurrent first callers create only one
     * instance.
     */
    public static CardListManager getInstance() {
        if (CardListManager.instance == null) {
            synchronized(CardListManager.class) {
                if (CardListManager.instance == null) {
                    CardListManager.instance = new CardListManager();
                }
            }
        }

        return CardListManager.instance;
    }

    public void saveRawData(String urlKey, byte[] rawData) {
        // A null array is logged with size -1 and then ignored.
        QGLog.debug("qg_card_list", "saveRawData urlKey=" + urlKey + ", rawData.size=" + (rawData != null ? rawData.length : -1));
        if (rawData == null) {
            return;
        }
        StatTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // For example, urlKey "home" gives "home.dat", or "home_debug.dat" when
                    // isTestHost is true.
                    String name = urlKey + ".dat";
                    if(BaseApp.getBaseApp().isTestHost()) {
                        name = urlKey + "_debug.dat";
                    }
                    File path = new File(AppContextHolder.getContext().getCacheDir(), name);
                    QGLog.debug("qg_card_list", "saveRawData, path=" + path.getAbsolutePath());
                    path.getParentFile().mkdirs();
                    // Anything at the path that is not a regular file is deleted first; an
                    // existing file is kept and then truncated by the non-append stream below.
                    if(!path.isFile()) {
                        path.delete();
                    }

                    path.createNewFile();
                    FileOutputStream os = new FileOutputStream(path, false);
                    try {
                        os.write(rawData);
                        os.flush();
                    } finally {
                        os.close();
                    }
                    QGLog.debug("qg_card_list", "saveRawData success");
                } catch(Throwable t) {
                    QGLog.error("qg_card_list", "saveRawData error, " + t.getMessage());
                    t.printStackTrace();
                }
            }
        });
    }

    public CardListResult buildPageResult(PageDto pageDto, int size, int linkCount, String odsId, String nextLabel, CounterPair counter) {
        CardListResult result = new CardListResult();
        if(pageDto == null) {
            QGLog.error("qg_card_list", " pageDto is null");
            // A null page yields an empty result rather than null.
            return result;
        }

        result.setCards(this.queryCards(pageDto, size, linkCount, nextLabel, counter));
        result.setEnd(pageDto.getEnd());
        result.setOdsId(odsId);
        return result;
    }

    public List<CardDto> queryCards(PageDto pageDto, int size, int linkCount, String nextLabel, CounterPair counter) {
        return BaseApp.getBaseApp().getServiceRegistry().loadCards(pageDto, size, linkCount, nextLabel, counter);
    }
}
