/*
 * Keeps the previous page and module ids in one shared instance and copies them onto stat events.
 * Callers record them with setPreInfo, and addStatFields later writes both into a StatAgent.
 */
package com.nearme.play.module.base

import com.nearme.play.common.stat.StatAgent
import kotlin.LazyThreadSafetyMode

class PrePageInfoManager {

    enum class SwitchType(val type: String) {
        DEFAULT("0"),
        CLICK("1"),
        SCROLL("2")
    }

    private var preModuleId: String? = null

    private var prePageId: String? = null

    var switchType: String? = SwitchType.DEFAULT.type

    /**
     * The agent must be non-null, because the !! throws otherwise; the same agent is returned so
     * calls can be chained.
     */
    fun addStatFields(statAgent: StatAgent?): StatAgent {
        statAgent!!.putValue("pre_module_id", preModuleId)
        statAgent.putValue("pre_page_id", prePageId)
        return statAgent
    }

    fun setPreInfo(preModuleId: String?, prePageId: String?, switchType: String?) {
        this.prePageId = prePageId
        this.preModuleId = preModuleId
        // A null switchType keeps the earlier value, so callers can update only the ids.
        if (switchType != null) {
            this.switchType = switchType
        }
    }

    companion object {
        /**
         * Created on first access under a lock, so every caller shares one instance.
         */
        val instance: PrePageInfoManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PrePageInfoManager()
        }
    }
}
