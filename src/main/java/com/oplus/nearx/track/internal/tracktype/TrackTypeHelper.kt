/*
 * Computes which track types are enabled as a bit mask and exposes it as a zero-padded binary
 * string, where each entry in trackTypeArray owns one bit. Entries tied to a setting name take
 * their bit from Settings.Global or Settings.System. The other bits come from values stored in the
 * track SharedPreferences. For bits recorded in TRACK_TYPES_USER_HAS_INIT, the user value replaces
 * the system one. initTrackTypeParams must run first because it sets the padding width.
 * checkTrackType persists the system mask and refreshes trackTypeBinary, getTrackTypeBinary
 * recomputes from live settings on each call, and parseTrackTypeList turns such a string back into
 * type values.
 */
package com.oplus.nearx.track.internal.tracktype

import android.provider.Settings
import android.text.TextUtils
import com.oplus.nearx.track.TrackTypeEntry
import com.oplus.nearx.track.internal.common.content.AppContextHolder
import com.oplus.nearx.track.internal.storage.sp.SharePreferenceHelper
import com.oplus.nearx.track.internal.utils.ContextProvider
import com.oplus.nearx.track.internal.utils.PhoneMsgUtil

class TrackTypeHelper {

    companion object {
        // 扩展时只需要在此处增加相应配置即可
        private val trackTypeArray = arrayOf(
            // 基本日志
            TrackTypeEntry(1),
            // CTA用户体验日志
            TrackTypeEntry(
                2,
                "oplus_customize_cta_user_experience"
            ),
            // system.stable.plan日志
            TrackTypeEntry(
                4,
                "oplus_customize_system_stable_plan_switch"
            )
        )

        //默认全开的十进制值
        @JvmField
        var defaultTrackTypeDecimal = 0

        //TRACK_TYPES_MAX_BINARY_FIGURES, 位数与日志类型个数有关
        @JvmField
        var maxBinaryFigures = 0

        //系统SP中读取到的TrackType + 用户SP中的TrackType 二进制
        @JvmField
        var trackTypeBinary = ""

        //系统SP中读取到的TrackType 十进制
        @JvmField
        var systemTrackTypeDecimal: Int = -1

        //校准后，只考虑用户SP中的TrackType 十进制
        @JvmField
        var userTrackTypeDecimal: Int = -1

        //用户SP中的用户是否已在设置中赋值 十进制
        @JvmField
        var userHasInit: Int = -1

        //判断是否大于 OPLUS_CUSTOM_OS_VERSION_11_3
        private val osVersion11_3Lazy = lazy {
            // Evaluated once, on first use through isOsVersion11_3, and then cached.
            PhoneMsgUtil.isOsVersion11_3()
        }

        /**
         * 在二进制字符串前补0，直到长度达到 maxBinaryFigures
         *
         * @param s
         * @return
         */
        private fun padTrackTypeBinary(s: String): String {
            // Strings already at or above the width are returned unchanged, so while
            // maxBinaryFigures is still 0 (before initTrackTypeParams) no padding happens.
            // Example: with width 3, "1" becomes "001".
            if (s.length >= maxBinaryFigures) {
                return s
            }
            val stringBuffer = StringBuffer(s)
            while (stringBuffer.length < maxBinaryFigures) {
                stringBuffer.insert(0, "0")
            }
            ContextProvider.getLogger().log(
                "TrackTypeHelper",
                "appendTrackTypeToMaxFigures : $stringBuffer"
            )
            return stringBuffer.toString()
        }

        private fun getSettingValue(systemProperty: String): Int {
            // An empty name returns -3 without any lookup. -3 is also the default when the key is
            // absent, so combineTrackType treats it as a missing setting.
            if (TextUtils.isEmpty(systemProperty)) {
                return -3
            }
            var property = Settings.Global.getInt(
                AppContextHolder.getContext().contentResolver,
                systemProperty,
                -3
            )
            // Settings.System is consulted only when Settings.Global yields -3.
            if (property == -3) {
                property = Settings.System.getInt(
                    AppContextHolder.getContext().contentResolver,
                    systemProperty,
                    -3
                )
            }
            return property
        }

        /**
         * Folds the live value of each setting-backed entry into a mask, but returns the mask
         * stored under TRACK_TYPES_SYSTEM_DECIMAL whenever one exists; the live mask is only the
         * fallback. The result is also kept in systemTrackTypeDecimal.
         */
        private fun getSystemSpTrackTypeDecimal(): Int {
            var trackTypeDecimal = 0
            trackTypeArray.forEach {
                if (it.getSystemProperty().isNotEmpty()) {
                    val property = getSettingValue(it.getSystemProperty())
                    ContextProvider.getLogger().log(
                        "TrackTypeHelper",
                        "getSystemSpTrackTypeDecimal systemProperty=[${it.getSystemProperty()}] trackType=[${it.getTrackType()}] property=[$property]"
                    )
                    trackTypeDecimal =
                        combineTrackType(property, trackTypeDecimal, it.getTrackType())
                }
                ContextProvider.getLogger().log(
                    "TrackTypeHelper",
                    "getSystemSpTrackTypeDecimal trackTypeDecimal=[$trackTypeDecimal]"
                )
            }
            systemTrackTypeDecimal = SharePreferenceHelper.getTrackSp().getInt(
                "TRACK_TYPES_SYSTEM_DECIMAL",
                trackTypeDecimal
            )

            return systemTrackTypeDecimal
        }

        /**
         * Same fold as getSystemSpTrackTypeDecimal, but it always returns the live mask and leaves
         * the fields untouched. Entries without a setting name contribute no bit here.
         */
        private fun getSystemTrackTypeDecimalRealTime(): Int {
            var trackTypeDecimal = 0
            trackTypeArray.forEach {
                if (it.getSystemProperty().isNotEmpty()) {
                    val property = getSettingValue(it.getSystemProperty())
                    ContextProvider.getLogger().log(
                        "TrackTypeHelper",
                        "getSystemTrackTypeDecimalRealTime systemProperty=[${it.getSystemProperty()}] trackType=[${it.getTrackType()}] property=[$property]"
                    )
                    trackTypeDecimal =
                        combineTrackType(property, trackTypeDecimal, it.getTrackType())
                }
                ContextProvider.getLogger().log(
                    "TrackTypeHelper",
                    "getSystemTrackTypeDecimalRealTime trackTypeDecimal=[$trackTypeDecimal]"
                )
            }
            ContextProvider.getLogger().log(
                "TrackTypeHelper",
                "getSystemTrackTypeDecimalRealTime trackTypeDecimal is $trackTypeDecimal"
            )
            return trackTypeDecimal
        }

        /**
         * Merges live system bits with stored user bits as user | (system & ~hasInit). Example:
         * system 6, user 1 and hasInit 1 give 1 | 6 = 7, "111". System 4 gives 1 | 4 = 5, "101".
         * Also updates trackTypeBinary as a side effect.
         */
        private fun buildTrackTypeBinary(): String {
            val systemTrackTypeDecimal = getSystemTrackTypeDecimalRealTime()
            val userTrackTypeDecimal = getUserTrackTypeDecimal()
            val userHasInitDecimal = getUserHasInit()
            val finalDecimal =
                userTrackTypeDecimal or systemTrackTypeDecimal.and(userHasInitDecimal.inv())
            val binaryStr = Integer.toBinaryString(finalDecimal)
            trackTypeBinary = padTrackTypeBinary(binaryStr)
            ContextProvider.getLogger().log(
                "TrackTypeHelper",
                "getTrackTypeBinary trackTypeBinary[$trackTypeBinary]"
            )
            return trackTypeBinary
        }

        /**
         * When nothing is stored, the fallback is the OR of the types of entries with no setting
         * name, so those bits count as user-set by default.
         */
        private fun getUserHasInit(): Int {
            if (userHasInit == -1) {
                var userHasInitDecimal = 0
                trackTypeArray.forEach {
                    if (it.getSystemProperty().isEmpty()) {
                        userHasInitDecimal =
                            userHasInitDecimal or it.getTrackType()
                    }
                }
                userHasInit = SharePreferenceHelper.getTrackSp().getInt(
                    "TRACK_TYPES_USER_HAS_INIT",
                    userHasInitDecimal
                )
            }
            return userHasInit
        }

        /**
         * Reads the stored user mask on every call and mirrors it into userTrackTypeDecimal. When
         * nothing is stored, the default is the OR of the types without a setting name.
         */
        private fun getUserTrackTypeDecimal(): Int {
            var trackTypeDecimal = 0
            trackTypeArray.forEach {
                if (it.getSystemProperty().isEmpty()) {
                    trackTypeDecimal =
                        trackTypeDecimal or it.getTrackType()
                }
            }
            userTrackTypeDecimal = SharePreferenceHelper.getTrackSp().getInt(
                "TRACK_TYPES_USER_DECIMAL",
                trackTypeDecimal
            )

            return userTrackTypeDecimal
        }

        private fun initTrackTypeDefaultParams() {
            val stringBuffer = StringBuffer()
            var defaultDecimal = 0

            trackTypeArray.forEach {
                // 默认全开
                stringBuffer.append("1")
                // With types 1, 2 and 4 the default mask is 7 and the width is 3. One digit per
                // entry matches the mask only while the types are distinct single bits in
                // ascending order.
                defaultDecimal = defaultDecimal or it.getTrackType()
            }
            // 默认全开的十进制
            defaultTrackTypeDecimal = defaultDecimal
            // 二进制最大位数为日志类型个数
            maxBinaryFigures = trackTypeArray.size
            ContextProvider.getLogger().log(
                "TrackTypeHelper",
                "initTrackTypeDefaultParams " +
                        "TRACK_TYPES_DECIMAL_DEFAULT[$defaultTrackTypeDecimal], TRACK_TYPES_MAX_BINARY_FIGURES[$maxBinaryFigures]"
            )
        }

        private fun setSystemTrackTypeDecimal(trackTypeDecimal: Int) {
            systemTrackTypeDecimal = trackTypeDecimal
        }

        private fun setTrackTypeBinary(binary: String) {
            trackTypeBinary = binary
        }

        /**
         * On OS 11.3 and later, the live settings replace the stored system mask. Earlier versions
         * keep a stored value once one exists, because getSystemSpTrackTypeDecimal prefers it.
         */
        fun checkTrackType() {
            var systemDecimal = getSystemSpTrackTypeDecimal()
            if (isOsVersion11_3()) {
                systemDecimal = getSystemTrackTypeDecimalRealTime()
                getSystemSpTrackTypeDecimal()
            }
            ContextProvider.getLogger().log(
                "TrackTypeHelper",
                "checkTrackType systemTrackType[$systemDecimal]"
            )
            // Persisting the mask here is what lets later getSystemSpTrackTypeDecimal calls return
            // it instead of the live settings on systems before 11.3.
            SharePreferenceHelper.getTrackSp()
                .apply("TRACK_TYPES_SYSTEM_DECIMAL", systemDecimal)
            // 更新systemTrackTypeDecimal
            setSystemTrackTypeDecimal(systemDecimal)

            val userTrackTypeDecimal = getUserTrackTypeDecimal()
            val userHasInitDecimal = getUserHasInit()
            // 系统值去掉用户已设置的位后与用户值合并
            val finalDecimal =
                userTrackTypeDecimal or systemDecimal.and(userHasInitDecimal.inv())
            // Example: system 6, user 0 and hasInit 1 give 0 | 6 = 6, which is padded to "110"
            // once the width is 3.
            val binaryStr = Integer.toBinaryString(finalDecimal)
            setTrackTypeBinary(padTrackTypeBinary(binaryStr))
            ContextProvider.getLogger().log(
                "TrackTypeHelper",
                "checkTrackType trackTypeBinary[$trackTypeBinary]"
            )
        }

        /**
         * Unlike checkTrackType, this ignores the stored system mask and persists nothing.
         */
        fun getTrackTypeBinary(): String {
            return buildTrackTypeBinary()
        }

        fun initTrackTypeParams() {
            initTrackTypeDefaultParams()
        }

        fun parseTrackTypeList(base: String) : MutableList<Int> {
            val trackTypes = mutableListOf<Int>()
            // The string must have exactly one digit per entry; otherwise an empty list is
            // returned.
            if (base.length != trackTypeArray.size) {
                ContextProvider.getLogger().log(
                    "TrackTypeHelper",
                    "parasTrackTypeList() sp binary length not match trackTypeArray size"
                )
                return trackTypes
            }
            // The rightmost digit maps to trackTypeArray[0], and only "1" counts as on. "101"
            // yields [1, 4] and "011" yields [1, 2].
            for (i in base.length - 1 downTo 0) {
                val entry = trackTypeArray[base.length - 1 - i]
                if (base[i].toString() == "1") trackTypes.add(entry.getTrackType())
            }
            ContextProvider.getLogger().log(
                "TrackTypeHelper",
                "parasTrackTypeList() trackTypes=$trackTypes"
            )
            return trackTypes
        }

        /**
         * 根据系统设置值合并日志类型
         * 设置缺失(-3)或开(1)时置位，关(0)时清位，其他值时结果为0
         *
         * @param juInt 系统设置值
         * @param systemDecimal 当前合并的十进制值
         * @param trackType 对应的日志类型
         * @return 合并后的十进制值
         */
        private fun combineTrackType(juInt: Int, systemDecimal: Int, trackType: Int): Int {

            // Example: starting from 0, a setting of 0 for type 2 gives 0, then a setting of 1 for
            // type 4 gives 4. An unexpected value clears everything accumulated so far, though
            // later entries can still set their own bits.
            return when (juInt) {
                // 使用 TrackType预置做开关
                -3, 1 -> systemDecimal or trackType
                // 使用 TrackType预置 * 0 做关
                0 -> systemDecimal and trackType.inv()
                else -> {
                    // 其他值置0
                    0
                }
            }
        }

        /**
         * 判断是否为 11.3版本+
         *
         * @return
         */
        private fun isOsVersion11_3(): Boolean {
            val osVersion11_3 by osVersion11_3Lazy
            return osVersion11_3
        }
    }

}
