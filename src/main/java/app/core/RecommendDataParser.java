/*
 * Builds recommendation cards from a PageDto. Each GameCardDto entry becomes one DefaultTaskBase
 * card, and each of its GameDto entries becomes an XGameDto wrapping a HostBridge.GameInfo. Both
 * lists keep the order of the page, and null numeric fields are stored as 0.
 */
package app.core;

import com.heytap.instant.game.web.proto.card.GameCardDto;
import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.instant.game.web.proto.card.PageDto;
import com.nearme.play.sdk.HostBridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the quit-guide page into recommendation cards: every game card becomes one card with its
 * code as the card type and its games as resources.
 */
public class RecommendDataParser {

    public static List<RecommendData> parse(PageDto<?> page) {
        List<RecommendData> result = new ArrayList<>();
        // A null page or a null card list gives an empty list, never null.
        if (page == null || page.getCardDtos() == null) {
            return result;
        }
        for (Object card : page.getCardDtos()) {
            // Entries that are not GameCardDto are skipped, so the result can hold fewer cards
            // than the page lists.
            if (!(card instanceof GameCardDto)) {
                continue;
            }
            GameCardDto gameCard = (GameCardDto) card;
            RecommendData data = new DefaultTaskBase();
            // Unboxing a null Integer or Long would throw, so a missing code or card id is stored
            // as 0.
            data.setCardType(gameCard.getCode() == null ? 0 : gameCard.getCode());
            data.setCardId(gameCard.getCardId() == null ? 0 : gameCard.getCardId());
            data.setTitle(gameCard.getTitle());
            List<BaseGameDto> games = new ArrayList<>();
            if (gameCard.getGames() != null) {
                for (GameDto game : gameCard.getGames()) {
                    XGameDto dto = new XGameDto();
                    HostBridge.GameInfo info = new HostBridge.GameInfo();
                    // A null app id becomes ""; otherwise it is stored as its decimal text, so
                    // 1234 becomes "1234".
                    info.setGameId(game.getAppId() == null ? "" : String.valueOf(game.getAppId()));
                    info.setGameName(game.getName());
                    info.setPkgName(game.getPkgName());
                    info.setIconUrl(game.getIconUrl());
                    info.setVid(game.getvId());
                    info.setPlayType(game.getPlayType() == null ? 0 : game.getPlayType());
                    info.setGameMode(game.getResourceType() == null ? 0 : game.getResourceType());
                    dto.setGameInfo(info);
                    games.add(dto);
                }
            }
            // A card whose game list is null still gets added, with an empty resource list.
            data.setResources(games);
            result.add(data);
        }
        return result;
    }
}
