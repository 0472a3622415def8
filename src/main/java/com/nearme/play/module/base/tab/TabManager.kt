/*
 * Keeps the app's tab configuration as a list of TabItem and turns it into TabData for the UI.
 * setConfig supplies a TabInfoProvider and loads the tab list cached in preferences, falling back
 * to the provider's items; requestTabData fetches modules from the server and parseData saves the
 * parsed tabs back to preferences. Icon JSON files are downloaded into a "tab" folder under the
 * root path, named by the Base64 of their URL, then read back into iconJsonCache on a background
 * executor. Once getTabData has run, later server tabs are saved but no longer replace the list in
 * memory.
 */
package com.nearme.play.module.base.tab

import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.core.Base64Util
import app.core.CardListResult
import app.core.CounterPair
import app.core.EncryptUtils
import app.core.FileHelper
import app.core.HttpRequestUtil
import app.core.ProtostuffSerializer
import com.nearme.play.net.core.callback.ResponseCallback
import app.core.ResponseError
import app.core.ServerUrls
import app.core.StatTaskExecutor
import com.google.common.util.concurrent.FutureCallback
import com.heytap.instant.game.web.proto.common.Response
import com.heytap.instant.game.web.proto.common.ResponseCode
import com.heytap.instant.game.web.proto.module.ModuleItemRsp
import com.heytap.instant.game.web.proto.module.ModuleRsp
import com.nearme.platform.module.ModuleManager
import com.nearme.play.app.BaseApp
import com.nearme.play.common.net.download.FileDownloadManager
import com.nearme.play.common.util.CardListManager
import com.nearme.play.common.util.CommonConfigUtil
import com.nearme.play.common.util.JsonHelper
import com.nearme.play.common.util.PrefHelper
import com.nearme.play.imageloader.ImageLoaderUtils
import com.nearme.play.log.QGLog
import com.nearme.play.net.core.params.RequestParams
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class TabManager {
    /**
     * Set only by setConfig; parseData dereferences it with !!, so setConfig must run before a
     * requestTabData response arrives.
     */
    private var config: TabInfoProvider? = null
    @Volatile
    private var tabList: List<TabItem>? = null
    private val parser = ModuleTabParser()
    /**
     * Once true, parseData still saves new tabs to preferences but leaves tabList alone.
     */
    private var tabDataFetched = false

    companion object {
        /**
         * Created once under a lock on first use; getInstanceLazy and instance return this same
         * object.
         */
        private val instance: TabManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TabManager() }

        fun getInstanceLazy(): TabManager = instance

        fun instance(): TabManager = instance
    }

    // returns the id of the tab holding the given page and the page's experiment item id
    fun getTabIdByStaticPage(pageId: Int): IntArray {
        // Returns [tabId, expItemId], or [-1, -1] when no tabs are loaded or no page in any tab
        // has this id; the first matching page in list order wins.
        if (tabList.isNullOrEmpty()) return intArrayOf(-1, -1)
        for (item in tabList!!) {
            val pages = item.pages
            if (pages.isNullOrEmpty()) {
                continue
            }
            for (pageItem in pages) {
                if (pageId == pageItem.id) {
                    QGLog.d(
                        "TabManager",
                        "getTabIdByStaticPage pageId = $pageId,tabId=${item.id}"
                    )
                    // A missing expItemId gives -1 but a non-numeric one gives 0, e.g. a matching
                    // page in tab 5 with expItemId "abc" returns [5, 0].
                    val expItemId = try {
                        pageItem.expItemId?.toInt() ?: -1
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }
                    return intArrayOf(item.id, expItemId)
                }
            }
        }
        return intArrayOf(-1, -1)
    }

    fun getTabItemByIndex(index: Int): TabItem? {
        if (tabList.isNullOrEmpty()) {
            return null
        }
        // Only an index below the size is read; with 3 tabs, index 3 or more gives null.
        if (tabList!!.size > index) {
            return tabList!![index]
        }
        return null
    }

    fun getDefaultTabIdByRegion(): Int {
        // Both branches read the region from getTestHostInfo; debuggable builds use their own
        // table of ids, and regions not listed take the else value.
        if (BaseApp.getBaseApp().isDebuggable) {
            return when (BaseApp.getBaseApp().getTestHostInfo().region) {
                "in" -> 42
                "id" -> 40
                "my" -> 40
                "th" -> 41
                "vn" -> 40
                "tw" -> 40
                else -> 40
            }
        } else {
            return when (BaseApp.getBaseApp().getTestHostInfo().region) {
                "in" -> 1
                "id" -> 40
                "my" -> 40
                "th" -> 40
                "vn" -> 40
                "tw" -> 40
                else -> 41
            }
        }
    }

    fun getFirstTabId(): Int {
        // -1 stands for no tabs loaded.
        if (tabList.isNullOrEmpty()) {
            return -1
        }
        return tabList!![0].id
    }

    fun getTabItemById(tabId: Int): TabItem? {
        if (tabList.isNullOrEmpty()) {
            return null
        }
        for (item in tabList!!) {
            if (tabId == item.id) {
                QGLog.d("TabManager", "getTabItemById tabId = $tabId,tabItem=$item")
                return item
            }
        }
        return null
    }

    fun getFirstPageId(): Int {
        // Reads the volatile field once so the checks and the index access see the same list even
        // if parseData replaces it meanwhile.
        val tabItemList = tabList
        // Falls back to getDefaultTabIdByRegion both when there are no tabs and when the first tab
        // has no pages.
        return if (!tabItemList.isNullOrEmpty()) {
            val pages = tabItemList[0].pages
            if (!pages.isNullOrEmpty()) {
                tabItemList[0].pages!![0].id
            } else {
                getDefaultTabIdByRegion()
            }
        } else {
            getDefaultTabIdByRegion()
        }
    }

    fun setConfig(config: TabInfoProvider) {
        this.config = config
        // config is stored first because initLocalTabList reads it for the fallback list.
        initLocalTabList()
    }

    /**
     * 用来检查缓存的tab data中的 所有tab Icon上是否有一个icon json 没下载到或没读取到的，如果有则返回false，即 一个 json 文件也不能少
     */
    private fun isTabIconJsonAllLoaded(): Boolean {
        QGLog.d("TabManager", "checkTabIconJsonAllLoad------------->")
        if (tabList == null || tabList!!.isEmpty()) {
            QGLog.d("TabManager", "checkTabIconJsonAllLoad------------->mTabList is NULL!!!!!")
        }
        for (tabItem in tabList!!) {
            QGLog.d("TabManager", "checkTabIconJsonAllLoad------------->mTabList.size--------->${tabList!!.size}")
            QGLog.d("TabManager", "checkTabIconJsonAllLoad------------->tabItem--------->${tabItem}")
            QGLog.d("TabManager", "checkTabIconJsonAllLoad------------->tabItem.iconJson--------->${tabItem.iconJson}")
            QGLog.d("TabManager", "checkTabIconJsonAllLoad------------->tabItem.iconPressJson--------->${tabItem.iconPressJson}")
            QGLog.d("TabManager", "checkTabIconJsonAllLoad------------->tabItem.darkIconJson--------->${tabItem.darkIconJson}")
            QGLog.d("TabManager", "checkTabIconJsonAllLoad------------->tabItem.darkIconPressJson--------->${tabItem.darkIconPressJson}")
            // A tab with any of its four icon URLs null or empty fails the whole check.
            if (TextUtils.isEmpty(tabItem.iconJson)
                || TextUtils.isEmpty(tabItem.iconPressJson)
                || TextUtils.isEmpty(tabItem.darkIconJson)
                || TextUtils.isEmpty(tabItem.darkIconPressJson)
            ) {
                QGLog.d("TabManager", "checkTabIconJsonAllLoad------------->我的json为空l, tabItem.id = ${tabItem.id}")
                QGLog.d("TabManager", "checkTabIconJsonAllLoad------------->我的json为空, tabItem.iconJson = ${tabItem.iconJson}")
                QGLog.d("TabManager", "checkTabIconJsonAllLoad------------->我的json为空, tabItem.iconPressJson = ${tabItem.iconPressJson}")
                QGLog.d("TabManager", "checkTabIconJsonAllLoad------------->我的json为空, tabItem.darkIconJson = ${tabItem.darkIconJson}")
                QGLog.d("TabManager", "checkTabIconJsonAllLoad------------->我的json为空, tabItem.darkIconPressJson = ${tabItem.darkIconPressJson}")
                return false
            }
            // Keys in iconJsonCache come only from loadLocalTabIconJson, so a file downloaded
            // after that load does not count until the cache is loaded again.
            if (iconJsonCache.containsKey(tabItem.iconJson)
                && iconJsonCache.containsKey(tabItem.iconPressJson)
                && iconJsonCache.containsKey(tabItem.darkIconJson)
                && iconJsonCache.containsKey(tabItem.darkIconPressJson)
            ) {
                continue
            }
            QGLog.d("TabManager", "checkTabIconJsonAllLoad------------->tabItem not in  JSONMAP")
            return false
        }
        return true
    }

    /**
     * Icon json file contents, keyed by the icon json url, used when creating the tab module.
     */
    private val iconJsonCache = ConcurrentHashMap<String, String>()

    /**
     * Fills iconJsonCache on StatTaskExecutor, so setConfig returns before the cache is ready; a
     * getTabData call that runs first can see the icons as not all loaded.
     */
    private fun loadLocalTabIconJson() {
        //reading the local data in the other thread.
        StatTaskExecutor.execute {
            if (tabList == null || tabList!!.isEmpty()) {
                return@execute
            }
            // Same folder downloadTabIconJson writes into; creating it here only ensures listFiles
            // reads a directory.
            var file = File(FileHelper.getRootPath() + "tab")
            QGLog.d("TabManager", "loadLocalTabIconJson---------------->${file.absolutePath}")
            if (!file.exists()) {
                file.mkdirs()
            }
            val subFiles = file.listFiles()
            if (subFiles != null && subFiles.isNotEmpty()) {
                for (f in subFiles) {
                    QGLog.d("TabManager", "file.name-------------------->${f.name}")
                    var jsonText = FileHelper.readFileText(f.path)
                    // Files whose text is not valid JSON stay out of the cache.
                    if (JsonHelper.isValidJson(jsonText)) {
                        QGLog.d("TabManager", "Base64.getDecoder().decode(file.name)-------------------->${Base64Util.decode(f.name)}")
                        // File names are the Base64 of the icon URL, so decoding the name restores
                        // the URL that createTabModule uses as key.
                        iconJsonCache[String(Base64Util.decode(f.name))] = jsonText
                    }
                }
            }
        }
    }

    private fun initLocalTabList() {
        QGLog.d("TabManager", "initLocalTabList")
        // The cached text is the JSON that parseData stored with setDynamicTabData after an
        // earlier fetch.
        var tabDataText = PrefHelper.getDynamicTabData(
            BaseApp.getBaseApp()
        )
        if (TextUtils.isEmpty(tabDataText)) {
            QGLog.d("TabManager", "initLocalTabList------------local json is null")
        }
        if (!TextUtils.isEmpty(tabDataText)) {
            // TabItemListTypeToken provides the generic List<TabItem> type so elements parse as
            // TabItem.
            var data =
                JsonHelper.fromJsonWithType(tabDataText, TabItemListTypeToken().getType())
                        as List<TabItem>?
            var index = 0
            // Cached text that parses to null or an empty list falls back to the provider's items;
            // config is set here because setConfig assigns it before calling this method.
            if (data == null || data.isEmpty()) {
                data = config!!.getTabItems()
            }
            tabList = data
            for (item in tabList!!) {
                index++
            }
            // Image preloading and icon JSON loading happen only on the cached path; with no
            // cached text the provider's items are used without them.
            preloadTabImages()
            loadLocalTabIconJson()
        } else {
            config?.let { tabList = it.getTabItems() }
        }
    }

    private fun createTabModule(
        item: TabItem?,
        moduleClass: Class<*>?,
        index: Int,
        isTabIconAllLoad: Boolean
    ): TabData? {
        // A null item gives no TabData.
        item ?: return null
        val module = TabData(
            item, moduleClass, index
        )
        QGLog.d("TabManager", "MAKE----------->isTabIconAllLoad----->${isTabIconAllLoad}")
        // The flag is computed once per getTabData call, so either every TabData gets icon JSON or
        // none does.
        if (isTabIconAllLoad) {
            QGLog.d("TabManager", "MAKE----------->module.iconJson----->${item.iconJson}")
            QGLog.d(
                "TabManager",
                "MAKE----------->module.iconPressJson----->${item.iconPressJson}"
            )
            QGLog.d("TabManager", "MAKE----------->module.darkIconJson----->${item.darkIconJson}")
            QGLog.d(
                "TabManager",
                "MAKE----------->module.darkIconPressJson----->${item.darkIconPressJson}"
            )
            module.setTabIconJsons(
                iconJsonCache[item.iconJson],
                iconJsonCache[item.iconPressJson],
                iconJsonCache[item.darkIconJson],
                iconJsonCache[item.darkIconPressJson]
            )
        }
        return module
    }

    private fun parseData(response: List<ModuleItemRsp>?) {
        QGLog.d("TabManager", "parserData")
        if (parser == null) {
            QGLog.d("TabManager", "parserData, the mParser is null")
        }
        if (config == null) {
            QGLog.d("TabManager", "parserData, the mConfig is null")
        }
        // parseTabItems turns the server module list into TabItems with the help of the provider.
        val list: List<TabItem>? = parser.parseTabItems(response, config!!)
        // An empty parse leaves preferences, the live list and the icon files unchanged.
        if (list.isNullOrEmpty()) {
            return
        }
        // Saved on every fetch so the next initLocalTabList starts from this list even when it
        // does not replace the live one now.
        PrefHelper.setDynamicTabData(
            BaseApp.getBaseApp(),
            JsonHelper.toJson(list),
        )
        // After getTabData has built the tabs, the list in memory stays as it was so the shown
        // tabs keep matching tabList; the new list takes effect from preferences on a later
        // setConfig.
        if(!tabDataFetched) {
            QGLog.d("TabManager", "parserData setRemoteTabData")
            tabList = list
            preloadTabImages()
        }
        // Runs even when the live list was kept, and then works from that kept list, since it
        // reads tabList.
        downloadTabIconJson()
    }

    /**
     * begin downloading the tab icon json file into the Local path.
     */
    private fun downloadTabIconJson() {
        // Runs on StatTaskExecutor and reads tabList when the task runs, not when it is queued.
        StatTaskExecutor.execute {
            val iconMap: HashMap<String, String> = hashMapOf()
            for (tabItem in tabList!!) {
                // One tab lacking any of its four icon URLs stops the whole task, so no file is
                // fetched or deleted.
                if (tabItem.iconJson == null || tabItem.iconPressJson == null || tabItem.darkIconJson == null || tabItem.darkIconPressJson == null) {
                    return@execute
                }
                QGLog.d("TabManager", "downloadTabIconJson------------>tabItem.iconJson----->${tabItem.iconJson}")
                QGLog.d("TabManager", "downloadTabIconJson------------>tabItem.iconPressJson----->${tabItem.iconPressJson}")
                QGLog.d("TabManager", "downloadTabIconJson------------>tabItem.darkIconJson----->${tabItem.darkIconJson}")
                QGLog.d("TabManager", "downloadTabIconJson------------>tabItem.darkIconPressJson----->${tabItem.darkIconPressJson}")
                // Keys are the Base64 of the URL bytes, which loadLocalTabIconJson decodes back;
                // equal URLs across tabs collapse into one entry and one download.
                iconMap[Base64Util.encodeToString(tabItem.iconJson!!.toByteArray())] =
                    tabItem.iconJson!!
                iconMap[Base64Util.encodeToString(tabItem.iconPressJson!!.toByteArray())] =
                    tabItem.iconPressJson!!
                iconMap[Base64Util.encodeToString(tabItem.darkIconJson!!.toByteArray())] =
                    tabItem.darkIconJson!!
                iconMap[Base64Util.encodeToString(tabItem.darkIconPressJson!!.toByteArray())] =
                    tabItem.darkIconPressJson!!
                QGLog.d("TabManager", "downloadTabIconJson------------>iconJson.encode----->${Base64Util.encodeToString(tabItem.iconJson!!.toByteArray())}")
                QGLog.d("TabManager", "downloadTabIconJson------------>iconPressJson.encode----->${Base64Util.encodeToString(tabItem.iconPressJson!!.toByteArray())}")
                QGLog.d("TabManager", "downloadTabIconJson------------>darkIconJson.encode----->${Base64Util.encodeToString(tabItem.darkIconJson!!.toByteArray())}")
                QGLog.d("TabManager", "downloadTabIconJson------------>darkIconPressJson.encode----->${Base64Util.encodeToString(tabItem.darkIconPressJson!!.toByteArray())}")
            }
            var tabFilePath = FileHelper.getRootPath() + "tab"
            // check the dir , if the dir is not exists, then make the dir.
            val tabFileDir = File(tabFilePath)
            if (!tabFileDir.exists()) {
                tabFileDir.mkdirs()
            }
            QGLog.d("TabManager", "downloadTabIconJson------------>dirPath----->${tabFileDir.absolutePath}")
            // check the files, if exists, then do not download the file again.
            val files = tabFileDir.listFiles()
            files?.let {
                // After this loop iconMap holds only URLs with no valid file on disk.
                for (file in files) {
                    if (iconMap.containsKey(file.name)) {
                        // A file that is present but not valid JSON stays in iconMap and is
                        // downloaded again to the same path.
                        if (JsonHelper.isValidJson(FileHelper.readFileText(file.path))) {
                            iconMap.remove(file.name)
                        }
                    } else {
                        // Any file whose name matches no current URL is deleted, so the folder
                        // keeps only icons of the current tabs.
                        file.delete()
                    }
                }
            }
            if (iconMap.size > 0) {
                for ((fileName, icon) in iconMap) {
                    val filePath = "$tabFilePath/$fileName"
                    QGLog.d("TabManager", "downloadTabIconJson------------>downfilePath----->$filePath")
                    // Downloaded files reach iconJsonCache only through loadLocalTabIconJson,
                    // which runs from initLocalTabList, so new icons reach TabData after a later
                    // setConfig.
                    FileDownloadManager.instance
                        .startDownload(FileDownloadManager.DownloadTask(icon, filePath, null))
                }
            }
        }
    }

    /**
     * Passes every non-empty icon, pressed, dark and dark-pressed URL of every page to
     * ImageLoaderUtils.loadImageToContext with the application context; it is called only after
     * tabList has been assigned.
     */
    private fun preloadTabImages() {
        val context = BaseApp.getBaseApp()
        for (item in tabList!!) {
            val pages = item.pages
            if (!pages.isNullOrEmpty()) {
                for (page in item.pages!!) {
                    if (!page.icon.isNullOrEmpty()) {
                        ImageLoaderUtils.loadImageToContext(context, page.icon, null)
                    }
                    if (!page.iconPress.isNullOrEmpty()) {
                        ImageLoaderUtils.loadImageToContext(context, page.iconPress, null)
                    }
                    if (!page.darkIcon.isNullOrEmpty()) {
                        ImageLoaderUtils.loadImageToContext(context, page.darkIcon, null)
                    }
                    if (!page.darkIconPress.isNullOrEmpty()) {
                        ImageLoaderUtils.loadImageToContext(
                            context,
                            page.darkIconPress,
                            null
                        )
                    }
                }
            }
        }
    }

    private fun findModuleClass(moduleName: String?): Class<*>? {
        // Looks the name up among modules registered for Fragment; an unregistered name gives
        // null.
        val entry: ModuleManager.FactoryEntry<*, *, *>? = ModuleManager.getInstance()
            .findModule(moduleName, Fragment::class.java)
        return entry?.getValueClass()
    }

    /**
     * Fetches server modules with the platform token, refreshes tab data through parseData, and
     * hands the first page of the first module to the callback as a CardListResult.
     */
    fun requestTabData(callback: FutureCallback<CardListResult?>?, counter: CounterPair) {
        QGLog.d("TabManager", "requestTabData, url = ${ServerUrls.getUrl()}")
        // add token
        val builder: RequestParams.Builder = RequestParams.Builder()
        builder.addString("token", BaseApp.getBaseApp().getPlatformToken())
        HttpRequestUtil.httpGet(
            ServerUrls.getUrl(),
            builder.build(),
            Response::class.java,
            object : ResponseCallback<Response<Any?>>() {
                /**
                 * @param data 服务器返回的数据
                 */
                override fun onSuccess(data: Response<Any?>?) {
                    if (data == null) {
                        QGLog.e("TabManager", "requestTabData response null")
                        return
                    }
                    // handleResponse sees every non-null response before its code is checked.
                    BaseApp.getBaseApp().handleResponse(data)
                    val retCode = data.getCode()
                    val retMsg = data.getMsg()
                    val appResponseObj = data.data as? ModuleRsp
                    // 请求成功
                    if (ResponseCode.SUCCESS.getCode() == retCode && appResponseObj != null) {
                        QGLog.d("jsm", "mmm=${appResponseObj.toString()}")
                        // Tab parsing runs before the page checks, so tabs update even when the
                        // first page is missing and the callback then reports failure.
                        parseData(appResponseObj.getModuleItemRspList())
                        val list =
                            appResponseObj.getModuleItemRspList()
                        if (list.isNullOrEmpty()) {
                            QGLog.e("TabManager", "requestTabData response list = null")
                            // Every failure path in this branch passes retCode as the Throwable
                            // message.
                            callback?.onFailure(Throwable(retCode))
                            return
                        }
                        val rsp = list.get(0)
                        val modulePageRsps = rsp.getModulePageRsps()
                        if (modulePageRsps.isNullOrEmpty()) {
                            QGLog.e("TabManager", "requestTabData response list item = null")
                            callback?.onFailure(Throwable(retCode))
                            return
                        }
                        val pageDto = rsp.getModulePageRsps().get(0).getBaseCardDto()
                        if (pageDto == null) {
                            QGLog.e(
                                "TabManager",
                                "requestTabData svr rsp pageDto = null retCode = $retCode retMsg =$retMsg"
                            )
                            callback?.onFailure(Throwable(retCode))
                            return
                        }
                        QGLog.d(
                            "TabManager",
                            "requestTabData svr rsp retCode = $retCode retMsg =$retMsg pageNo = $retMsg"
                        )
                        QGLog.d("TabManager", "requestTabData svr rsp isEnd = ${pageDto.getEnd()}")
                        val tabManager = CardListManager.getInstance()
                        // The card page size from CommonConfigUtil is passed in the lastTabId
                        // argument of buildPageResult.
                        val lastTabId = CommonConfigUtil.getCardPageSize()

                        val pageResult: CardListResult? = tabManager.buildPageResult(
                            pageDto,
                            0,
                            lastTabId,
                            retCode,
                            getRequestInfo()?.text,
                            counter
                        )

                        // Only a result with at least one card is cached; a result without cards
                        // is still passed to onSuccess.
                        if (pageResult != null && pageResult.getCards() != null
                            && pageResult.getCards().size > 0
                        ) {
                            val serializer = ProtostuffSerializer()
                            // The cached copy keeps the code and message but carries only pageDto
                            // as data, not the whole ModuleRsp.
                            val copy = Response<Any?>(
                                retCode, retMsg
                            )
                            copy.setData(pageDto)
                            val registry =
                                BaseApp.getBaseApp().serviceRegistry

                            val pageName: String = registry.key
                            // The registry key is used as a format string; formatting it with 0
                            // and hashing with md5 gives the key that saveRawData stores the
                            // serialized copy under.
                            val format = String.format(pageName, 0)

                            CardListManager.getInstance().saveRawData(
                                EncryptUtils.md5(format),
                                serializer.serialize(copy)
                            )
                        }
                        // Also reached with a null pageResult when buildPageResult returns null.
                        callback?.onSuccess(pageResult)
                    } else {
                        // Covers a non-success code and data that is not a ModuleRsp.
                        callback?.onFailure(Throwable(retCode))
                    }
                }

                /**
                 * 请求失败
                 * @param error 错误信息
                 */
                override fun onFailure(error: ResponseError?) {
                    // Transport-level failure; the error message, possibly null, becomes the
                    // Throwable message.
                    QGLog.e("TabManager", "requestTabData fail msg:" + error?.message)
                    callback?.onFailure(
                        Throwable(
                            error?.message
                        )
                    )
                }
            })
    }


    /**
     * Builds one TabData per tab in list order and returns null rather than an empty list when
     * nothing was built.
     */
    fun getTabData(): List<TabData>? {
        QGLog.d("TabManager", "getTabData")
        var list: List<TabData>? = null
        if (!tabList.isNullOrEmpty()) {
            // Set before building so later parseData calls stop replacing tabList; nothing resets
            // it.
            tabDataFetched = true
            list = ArrayList()
            var index = 0
            // Checked once for all tabs, so every TabData gets icon JSON or none does.
            val isTabIconAllLoad = isTabIconJsonAllLoaded()
            for (tabItem in tabList!!) {
                val pages = tabItem.pages
                // break, not continue: tabs after the first one without pages are left out, e.g.
                // tabs A, B with no pages, and C yield only A.
                if (pages.isNullOrEmpty()) {
                    break
                }
                // a tab with a single page of type 1 uses that page's module
                var pageId = -1
                // Only a tab with exactly one page of type 1 uses that page's id; any other tab
                // looks up -1 in the name map, e.g. a tab with two pages gets the class mapped to
                // -1, or null if there is none.
                if (tabItem.pages!!.size == 1) {
                    pageId = if (tabItem.pages!!.get(0).pageType == 1) {
                        tabItem.pages!!.get(0).id
                    } else {
                        -1
                    }
                }
                val moduleClass = findModuleClass(config?.getTabNameMap()?.get(pageId))
                // createTabModule returns null only for a null item, so index equals the entry's
                // position in the returned list.
                val tabData = createTabModule(tabItem, moduleClass, index++, isTabIconAllLoad)
                if (tabData != null) {
                    list.add(tabData)
                }
            }
        }
        if (list != null && list.size > 0) {
            return list
        }
        return null
    }

    fun getModuleClassNameByPageId(pageId: Int): String? {
        // Resolves the page id to a module name through the provider's map, then to the registered
        // Fragment class name; null if config is unset, the id is unmapped or no module is
        // registered.
        var moduleName: String? = config?.getTabNameMap()?.get(pageId)
        val moduleClass = findModuleClass(moduleName)
        if (moduleClass != null) {
            QGLog.d("TabManager", "getModuleClassNameByPageId------------->${moduleClass.name}")
            return moduleClass.name
        }
        return null
    }

    fun getTabName(tabId: Int): String? {
        // Returns null for every tab id.
        return null
    }
}
