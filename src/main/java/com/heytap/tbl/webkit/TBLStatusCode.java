package com.heytap.tbl.webkit;

/**
 * Status codes returned by the core check and passed to onInitError. They are compared as plain
 * ints, so values must stay fixed. STATUS_MATCH means success. Zero is also the cleared value of
 * TBLSdk's pending error code.
 */
public final class TBLStatusCode {

    private TBLStatusCode() {

    }

    // 等待
    public static final int STATUS_PENDING = 0;

    // version测试相关
    // 核心状态符合预期，可以初始化
    public static final int STATUS_MATCH = 1;
    // 核心状态不存在，需要下载
    public static final int STATUS_NOT_FOUND = 2;
    // 核心版本低于预期，需要升级
    public static final int STATUS_OLDER_VERSION = 3;
    // 核心版本高于预期，不符合预期，降级
    public static final int STATUS_NEWER_VERSION = 4;
    // 不完整的so库文件
    public static final int STATUS_INCOMPLETE_LIBRARY = 5;
    // 所load的so库位数不一致
    public static final int STATUS_ARCHITECTURE_MISMATCH = 6;

    // 签名校验错误
    public static final int STATUS_SIGNATURE_CHECK_ERROR = 7;
    // 运行时架构不匹配 (64系统load到32位系统库)
    public static final int STATUS_RUNTIME_MISMATCH = 8;
    // VersionCode不匹配
    public static final int STATUS_VERSIONCODE_MISMATCH = 9;

    // VersionCode获取错误或缺失
    public static final int STATUS_INVALID_VERSIONCODE = 10;
    // 下载失败
    public static final int STATUS_DOWNLOAD_FAILED = 11;
    // 框架Hook失败
    public static final int STATUS_HOOK_PROVIDER_FAILED = 12;
    // 解压失败
    public static final int STATUS_EXTRACT_FAILED = 13;
    // 解压空指针或解压不完整
    public static final int STATUS_DECOMPRESS_FAILED = 14;
    // 添加webviewProvider失败
    public static final int STATUS_ADD_RES_FAILED = 15;
    // 添加webviewProvider时未获取支持resource的host
    public static final int STATUS_HOST_NOT_FOUND = 16;
    // VersionCode 持久化存储失败
    public static final int STATUS_SAVE_VERSIONCODE_FAILED = 17;
    // TBLWebView 更新时 TData中store为空或解析失败
    public static final int STATUS_INVALID_APK = 18;
    // TBLWebView 获取包信息失败
    public static final int STATUS_GET_PKG_INFO_FAILED = 19;
    // TBLWebView App中dex store so文件复制到自定义目录中失败
    public static final int STATUS_COPY_FAILED = 20;
    // 当前版本低于要求，尝试更新
    public static final int STATUS_VERSION_OLDER = 21;
    // 加载core时，core文件不存在
    public static final int STATUS_APK_NOT_EXISTS = 22;
    // TBL Sdk 内部错误
    public static final int STATUS_SDK_INTERNAL_ERROR = 23;
    // 初始化时，核心目录未能建立
    public static final int STATUS_BUILD_CORE_DIR_FAILED = 24;
    // 未能获取进程名
    public static final int STATUS_GET_PROCESS_NAME_FAILED = 25;
    // 无法获取Application Context
    public static final int STATUS_APPLICATION_CONTEXT_NULL = 26;
    // mCheckLatch await timeout
    public static final int STATUS_CORE_CHECK_TIMEOUT = 27;
    // 更新Core时，需要到更新的核心文件发生问题
    public static final int STATUS_UPDATE_INCOMPLETE_LIBRARY = 28;
    // 创建tbl core classloader 超时 (主线程时间不足)
    public static final int STATUS_CREATE_CLASSLOADER_TIMEOUT = 29;
    // core dex 需要进行opt，但是失败
    public static final int STATUS_DEX_OPT_FAILED = 30;
    // preload tbl webview相关类失败或超时
    public static final int STATUS_PRE_LOAD_CLASS_FAILED = 31;

    /**
     * Lies outside the 0 to 31 range of the other codes.
     */
    public static final int STATUS_INVALID = -1;
}
