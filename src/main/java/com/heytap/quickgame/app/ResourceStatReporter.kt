/*
 * Builds and sends two statistics events for game resources: a click and an exposure. Each method
 * creates an event through StatManager, fills the card-level fields with the module from StatCache
 * read at call time, and adds fields picked by card code or page id. It then calls QgNavigator
 * openPage with a fixed tag and hands the event to StatReporter with the presenter or exposure
 * helper. Any Exception thrown while reporting is caught, so a failed report never reaches the
 * caller.
 */
package com.heytap.quickgame.app

import android.text.TextUtils
import app.core.ResourceDto
import app.core.CardPresenter
import app.core.GameInfo
import com.oplus.play.module.search.SearchRepository
import app.core.StatReporter
import com.heytap.quickgame.QgNavigator
import com.nearme.play.app.App
import com.nearme.play.app.TraceIds
import com.nearme.play.common.stat.ExposureReporter
import com.nearme.play.common.stat.StatAgent
import com.nearme.play.common.stat.StatCache
import com.nearme.play.common.stat.StatConstant
import com.nearme.play.common.stat.StatManager
import com.nearme.play.common.stat.StatPositionData
import com.nearme.play.model.data.GameResourceDto

object ResourceStatReporter {
    /**
     * Reports a click on one resource inside a card. The numeric card code picks which extra
     * fields are sent, and buttonContent is used only by the 1040/1044 and default branches.
     */
    @JvmStatic
    fun reportResourceClick(resourceDto: ResourceDto, gameInfo: GameInfo, buttonContent: String, cardListPresenter: CardPresenter) {
        val sa = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK,
                StatManager.getStatType(true))
        sa.putValue("mod_id", StatCache.getInstance().module)

        sa.putValue("page_id", resourceDto.pageId.toString())
        sa.putValue("card_id", resourceDto.cardId.toString())
        sa.putValue("card_pos", resourceDto.cardPos.toString())
        // Clicks always send card type "0", while exposures send the real card code from
        // StatPositionData.
        sa.putValue("card_type", "0")

        QgNavigator.getInstance().openPage(App.getApp(), "game_click")
        when {
            // Cards 1031 and 1032 report algorithm, trace and delivery ids. The cast below
            // requires these items to be GameResourceDto.
            resourceDto.svrCardCode == 1032 || resourceDto.svrCardCode == 1031 -> {
                // A srcKey of "0" is sent as null instead of the string "0"; any other key is sent
                // as it is.
                var algKey = gameInfo.srcKey
                if (algKey == "0") {
                    algKey = null
                }
                sa.putValue("alg_id", algKey)

                sa.putValue("trace_id", resourceDto.traceId)
                sa.putValue("target_id", (resourceDto as GameResourceDto).deliveryId)
                sa.putValue("cont_id", gameInfo.versionId.toString())
                sa.putValue("cont_type", "app")
                sa.putValue("cont_pos", resourceDto.srcPosInCard.toString())
            }
            // For cards 1044 and 1040, a non-empty buttonContent marks the click as a button press
            // with description "play_now". Null or "" is reported as a plain app click, because
            // TextUtils.isEmpty treats both as empty.
            resourceDto.svrCardCode == 1044 || resourceDto.svrCardCode == 1040 -> {
                    sa.putValue("trace_id", resourceDto.traceId)
                    sa.putValue("cont_id", gameInfo.versionId.toString())
                    sa.putValue("cont_pos", resourceDto.srcPosInCard.toString())
                    sa.putValue("app_version_id", gameInfo.versionId.toString())
                    sa.putValue("pkg_name", gameInfo.packageName)
                    sa.putValue("app_id", gameInfo.appId.toString())
                    if (!TextUtils.isEmpty(buttonContent)) {
                        sa.putValue("cont_desc", "play_now")
                        sa.putValue("cont_type", "button")
                    } else {
                        sa.putValue("cont_type", "app")
                    }
            }
            else -> {
                // All other card codes use the res_* field set, with resource type fixed at "1"
                // and the click id taken from TraceIds.
                sa.putValue("res_id", gameInfo.appId.toString())
                sa.putValue("res_ver_id", gameInfo.versionId.toString())
                sa.putValue("res_type", "1")
                sa.putValue("res_pos", resourceDto.srcPosInCard.toString())

                // Unlike the 1031/1032 branch, srcKey is sent here unchanged, so "0" stays "0".
                sa.putValue("alg_key", gameInfo.srcKey)
                sa.putValue("click_id", TraceIds.getGeneratedTraceId())
                sa.putValue("popup_type", "0")
                sa.putValue("button_content", buttonContent)
            }
        }
        // The event is fully built before this call, so every field is attached whether or not
        // reporting succeeds.
        try {
            StatReporter.getInstance().reportEvent(sa, cardListPresenter)
        } catch (e: Exception) {
            e.stackTrace
        }

    }

    /**
     * Reports that a resource was shown. Every field comes from the precomputed StatPositionData
     * rather than from the DTO and game info.
     */
    @JvmStatic
    fun reportResourceExpose(data: StatPositionData, cardStatExposeHelper: ExposureReporter) {
        var algKey = data.getSrcKey(false)
        if (algKey == "0") {
            algKey = null
        }
        // The page id is kept because it decides below whether search fields are added.
        var pageId = data.pageId

        val sa: StatAgent = StatManager.getInstance().createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE,
                StatManager.getStatType(true))
        sa.putValue("mod_id", StatCache.getInstance().module)
        sa.putValue("page_id", pageId)
        sa.putValue("card_id", data.getCardId(false))
        sa.putValue("card_pos", data.getCardPosition(false))
        sa.putValue("card_type", data.cardCode)

        sa.putValue("alg_id", algKey)
        sa.putValue("trace_id", data.traceId)
        sa.putValue("target_id", data.deliveryId)
        sa.putValue("cont_id", data.getResId(false))
        sa.putValue("cont_pos", data.getPositionInParent(false))
        sa.putValue("cont_type", "app")

        sa.putValue("app_version_id", data.appVersionId)
        sa.putValue("app_id", data.appId)
        sa.putValue("pkg_name", data.pkgName)

        sa.putValue("ods_id", data.odsId)
        QgNavigator.getInstance().openPage(App.getApp(), "game_exposure")
        // Search pages 802 and 803 also carry the current search context from SearchRepository.
        // For example, page "803" sends cont_desc "search_result_game", while "802" sends "game".
        if (pageId == "802" || pageId == "803") {
            sa.putValue("keyword_attribute", SearchRepository.getInstance().searchType.toString())
            sa.putValue("keyword", SearchRepository.getInstance().userInputWord)
            sa.putValue("user_group", SearchRepository.getInstance().userGroup)
            sa.putValue("search_id", SearchRepository.getInstance().sessionId)
            sa.putValue("cont_desc", if (pageId == "803") "search_result_game" else "game")
            sa.putValue("search_entrance", "index_search")
        }
        try {
            StatReporter.getInstance().reportEvent(sa, cardStatExposeHelper)
        } catch (e: Exception) {
            e.stackTrace
        }
    }
}
