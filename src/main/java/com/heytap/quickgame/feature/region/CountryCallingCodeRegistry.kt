/*
 * Keeps an app-wide region value and reads the bundled country_calling_code.json asset into
 * memory. It holds the raw text and a map from country code to calling code. loadCallingCodes
 * reads the asset, then walks data.countryList, where each key holds an array of country objects,
 * and records every countryCode and countryCallingCode pair. loadCountryJson calls it first so the
 * text is cached, then returns only the countryList section. Loading never touches the current
 * region, which callers set and read on their own.
 */
package com.heytap.quickgame.feature.region

import android.content.res.AssetManager
import android.text.TextUtils
import java.io.ByteArrayOutputStream
import org.json.JSONArray
import org.json.JSONObject

object CountryCallingCodeRegistry {
    private var currentRegion: String? = null
    private var countryJson: String? = null
    private val callingCodeMap = mutableMapOf<String, String>()

    fun getCurrentRegion(): String? = currentRegion

    fun setCurrentRegion(regionCode: String?) {
        currentRegion = regionCode
    }

    /**
     * The data.countryList object of the asset as JSON text (section letter to its countries), or
     * null when the asset cannot be read or lacks it.
     */
    fun loadCountryJson(assets: AssetManager): String? {
        loadCallingCodes(assets)
        return try {
            JSONObject(countryJson).getJSONObject("data").getJSONObject("countryList").toString()
        } catch (e: Exception) {
            null
        }
    }

    fun loadCallingCodes(assets: AssetManager) {
        // The read and parse run only while the cached text is null or empty. After one successful
        // read, later calls do nothing. If the read throws, the text stays null and the next call
        // tries again.
        if (countryJson.isNullOrEmpty()) {
            try {
                val inputStream = assets.open("country_calling_code.json")
                val outputStream = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                var len: Int
                while (inputStream.read(buffer).also { len = it } != -1) {
                    outputStream.write(buffer, 0, len)
                }
                countryJson = outputStream.toString()
                inputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (!TextUtils.isEmpty(countryJson)) {
                try {
                    val jsonObject = JSONObject(countryJson)
                    val countryListJson = jsonObject.getJSONObject(
                        "data"
                    ).getJSONObject("countryList")
                    val it: Iterator<String> = countryListJson.keys()

                    while (it.hasNext()) {
                        val key = it.next()
                        val countryInfo: JSONArray = countryListJson.getJSONArray(key)
                        val count = countryInfo.length()

                        if (count > 0) {
                            for (i in 0 until count) {
                                val countryObj: JSONObject = countryInfo.getJSONObject(i)
                                val countryCode = countryObj.getString("countryCode")
                                val countryCallingCode = countryObj.getString("countryCallingCode")
                                // A country code listed under more than one key keeps the calling
                                // code seen last.
                                callingCodeMap[countryCode] = countryCallingCode
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
