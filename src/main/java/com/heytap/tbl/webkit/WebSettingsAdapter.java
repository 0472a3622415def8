/*
 * Presents a platform WebSettings object as the TBL WebSettings type, so code written against the
 * TBL type can drive a stock WebView's settings. TypeConversionUtils.toTblWebSettings creates it
 * when a WebView returns settings that are not already the TBL type. Each override passes its
 * argument to, or returns the result of, the same-named method on the wrapped object, with no
 * checks, defaults or caching of its own. So every value read here is the platform's current
 * value, and every write lands on the platform object at once.
 */
package com.heytap.tbl.webkit;

/**
 * The platform settings of a WebView seen as TBL settings: every call goes to the wrapped
 * platform object.
 */
final class WebSettingsAdapter extends WebSettings {

    /**
     * The only state: the platform settings that all calls reach. Nothing is copied, so changes
     * made through another reference to the same platform object show up in the getters here.
     */
    private final android.webkit.WebSettings settings;

    /**
     * Package-private so instances come from TypeConversionUtils, which returns null for null
     * input before wrapping; a null passed here would make every later call throw
     * NullPointerException.
     */
    WebSettingsAdapter(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    /**
     * a0 goes through unchanged; whatever the platform does with it on the running Android release
     * applies here as well.
     */
    @Override
    public void setNavDump(boolean a0) {
        settings.setNavDump(a0);
    }

    @Override
    public boolean getNavDump() {
        return settings.getNavDump();
    }

    /**
     * Zoom support, built-in controls and their display are three separate platform flags, each
     * forwarded on its own; turning one on here does not change the others.
     */
    @Override
    public void setSupportZoom(boolean a0) {
        settings.setSupportZoom(a0);
    }

    @Override
    public boolean supportZoom() {
        return settings.supportZoom();
    }

    @Override
    public void setMediaPlaybackRequiresUserGesture(boolean a0) {
        settings.setMediaPlaybackRequiresUserGesture(a0);
    }

    @Override
    public boolean getMediaPlaybackRequiresUserGesture() {
        return settings.getMediaPlaybackRequiresUserGesture();
    }

    @Override
    public void setBuiltInZoomControls(boolean a0) {
        settings.setBuiltInZoomControls(a0);
    }

    @Override
    public boolean getBuiltInZoomControls() {
        return settings.getBuiltInZoomControls();
    }

    @Override
    public void setDisplayZoomControls(boolean a0) {
        settings.setDisplayZoomControls(a0);
    }

    @Override
    public boolean getDisplayZoomControls() {
        return settings.getDisplayZoomControls();
    }

    /**
     * Forwarded as given; the adapter adds no default, so the platform's own default holds until a
     * caller sets it.
     */
    @Override
    public void setAllowFileAccess(boolean a0) {
        settings.setAllowFileAccess(a0);
    }

    @Override
    public boolean getAllowFileAccess() {
        return settings.getAllowFileAccess();
    }

    @Override
    public void setAllowContentAccess(boolean a0) {
        settings.setAllowContentAccess(a0);
    }

    @Override
    public boolean getAllowContentAccess() {
        return settings.getAllowContentAccess();
    }

    @Override
    public void setLoadWithOverviewMode(boolean a0) {
        settings.setLoadWithOverviewMode(a0);
    }

    @Override
    public boolean getLoadWithOverviewMode() {
        return settings.getLoadWithOverviewMode();
    }

    @Override
    public void setEnableSmoothTransition(boolean a0) {
        settings.setEnableSmoothTransition(a0);
    }

    @Override
    public boolean enableSmoothTransition() {
        return settings.enableSmoothTransition();
    }

    @Override
    public void setUseWebViewBackgroundForOverscrollBackground(boolean a0) {
        settings.setUseWebViewBackgroundForOverscrollBackground(a0);
    }

    @Override
    public boolean getUseWebViewBackgroundForOverscrollBackground() {
        return settings.getUseWebViewBackgroundForOverscrollBackground();
    }

    @Override
    public void setSaveFormData(boolean a0) {
        settings.setSaveFormData(a0);
    }

    @Override
    public boolean getSaveFormData() {
        return settings.getSaveFormData();
    }

    /**
     * Forwarded like the form-data flag above; the two are separate platform settings.
     */
    @Override
    public void setSavePassword(boolean a0) {
        settings.setSavePassword(a0);
    }

    @Override
    public boolean getSavePassword() {
        return settings.getSavePassword();
    }

    /**
     * a0 is a percentage the platform applies to text size: 100 leaves text as designed, and 150
     * makes 16px text render at 24px. The adapter passes it unchecked.
     */
    @Override
    public void setTextZoom(int a0) {
        settings.setTextZoom(a0);
    }

    @Override
    public int getTextZoom() {
        return settings.getTextZoom();
    }

    @Override
    public void setAcceptThirdPartyCookies(boolean a0) {
        settings.setAcceptThirdPartyCookies(a0);
    }

    @Override
    public boolean getAcceptThirdPartyCookies() {
        return settings.getAcceptThirdPartyCookies();
    }

    /**
     * ZoomDensity is the platform enum itself, so values pass through without any mapping between
     * TBL and platform types.
     */
    @Override
    public void setDefaultZoom(android.webkit.WebSettings.ZoomDensity a0) {
        settings.setDefaultZoom(a0);
    }

    @Override
    public android.webkit.WebSettings.ZoomDensity getDefaultZoom() {
        return settings.getDefaultZoom();
    }

    @Override
    public void setLightTouchEnabled(boolean a0) {
        settings.setLightTouchEnabled(a0);
    }

    @Override
    public boolean getLightTouchEnabled() {
        return settings.getLightTouchEnabled();
    }

    /**
     * The int form here and the string form in setUserAgentString are separate platform calls;
     * this adapter keeps no link between them.
     */
    @Override
    public void setUserAgent(int a0) {
        settings.setUserAgent(a0);
    }

    @Override
    public int getUserAgent() {
        return settings.getUserAgent();
    }

    @Override
    public void setUseWideViewPort(boolean a0) {
        settings.setUseWideViewPort(a0);
    }

    @Override
    public boolean getUseWideViewPort() {
        return settings.getUseWideViewPort();
    }

    /**
     * Only the settings flag is forwarded; handling the new windows that pages open is left to the
     * chrome client.
     */
    @Override
    public void setSupportMultipleWindows(boolean a0) {
        settings.setSupportMultipleWindows(a0);
    }

    @Override
    public boolean supportMultipleWindows() {
        return settings.supportMultipleWindows();
    }

    @Override
    public void setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm a0) {
        settings.setLayoutAlgorithm(a0);
    }

    @Override
    public android.webkit.WebSettings.LayoutAlgorithm getLayoutAlgorithm() {
        return settings.getLayoutAlgorithm();
    }

    /**
     * Each of the six font-family setters forwards a0 as given, including a null or empty name;
     * the platform decides how such a value is handled.
     */
    @Override
    public void setStandardFontFamily(java.lang.String a0) {
        settings.setStandardFontFamily(a0);
    }

    @Override
    public java.lang.String getStandardFontFamily() {
        return settings.getStandardFontFamily();
    }

    @Override
    public void setFixedFontFamily(java.lang.String a0) {
        settings.setFixedFontFamily(a0);
    }

    @Override
    public java.lang.String getFixedFontFamily() {
        return settings.getFixedFontFamily();
    }

    @Override
    public void setSansSerifFontFamily(java.lang.String a0) {
        settings.setSansSerifFontFamily(a0);
    }

    @Override
    public java.lang.String getSansSerifFontFamily() {
        return settings.getSansSerifFontFamily();
    }

    @Override
    public void setSerifFontFamily(java.lang.String a0) {
        settings.setSerifFontFamily(a0);
    }

    @Override
    public java.lang.String getSerifFontFamily() {
        return settings.getSerifFontFamily();
    }

    @Override
    public void setCursiveFontFamily(java.lang.String a0) {
        settings.setCursiveFontFamily(a0);
    }

    @Override
    public java.lang.String getCursiveFontFamily() {
        return settings.getCursiveFontFamily();
    }

    @Override
    public void setFantasyFontFamily(java.lang.String a0) {
        settings.setFantasyFontFamily(a0);
    }

    @Override
    public java.lang.String getFantasyFontFamily() {
        return settings.getFantasyFontFamily();
    }

    /**
     * The four font-size setters forward their int unchanged; any clamping of out-of-range sizes
     * is left to the platform.
     */
    @Override
    public void setMinimumFontSize(int a0) {
        settings.setMinimumFontSize(a0);
    }

    @Override
    public int getMinimumFontSize() {
        return settings.getMinimumFontSize();
    }

    @Override
    public void setMinimumLogicalFontSize(int a0) {
        settings.setMinimumLogicalFontSize(a0);
    }

    @Override
    public int getMinimumLogicalFontSize() {
        return settings.getMinimumLogicalFontSize();
    }

    @Override
    public void setDefaultFontSize(int a0) {
        settings.setDefaultFontSize(a0);
    }

    @Override
    public int getDefaultFontSize() {
        return settings.getDefaultFontSize();
    }

    @Override
    public void setDefaultFixedFontSize(int a0) {
        settings.setDefaultFixedFontSize(a0);
    }

    @Override
    public int getDefaultFixedFontSize() {
        return settings.getDefaultFixedFontSize();
    }

    /**
     * With automatic image loading off the platform holds back all images, while
     * setBlockNetworkImage holds back only those from the network; both flags are forwarded
     * independently.
     */
    @Override
    public void setLoadsImagesAutomatically(boolean a0) {
        settings.setLoadsImagesAutomatically(a0);
    }

    @Override
    public boolean getLoadsImagesAutomatically() {
        return settings.getLoadsImagesAutomatically();
    }

    @Override
    public void setBlockNetworkImage(boolean a0) {
        settings.setBlockNetworkImage(a0);
    }

    @Override
    public boolean getBlockNetworkImage() {
        return settings.getBlockNetworkImage();
    }

    @Override
    public void setBlockNetworkLoads(boolean a0) {
        settings.setBlockNetworkLoads(a0);
    }

    @Override
    public boolean getBlockNetworkLoads() {
        return settings.getBlockNetworkLoads();
    }

    /**
     * Setters in this block sit apart from their getters, which come further down; each pair still
     * reads and writes the same platform flag.
     */
    @Override
    public void setJavaScriptEnabled(boolean a0) {
        settings.setJavaScriptEnabled(a0);
    }

    /**
     * Both file-URL flags matter only for pages loaded from file URLs; they are forwarded
     * independently of setAllowFileAccess.
     */
    @Override
    public void setAllowUniversalAccessFromFileURLs(boolean a0) {
        settings.setAllowUniversalAccessFromFileURLs(a0);
    }

    @Override
    public void setAllowFileAccessFromFileURLs(boolean a0) {
        settings.setAllowFileAccessFromFileURLs(a0);
    }

    @Override
    public void setPluginsEnabled(boolean a0) {
        settings.setPluginsEnabled(a0);
    }

    @Override
    public void setPluginState(android.webkit.WebSettings.PluginState a0) {
        settings.setPluginState(a0);
    }

    /**
     * Path strings are passed as given; the adapter does not create or check the directory.
     */
    @Override
    public void setDatabasePath(java.lang.String a0) {
        settings.setDatabasePath(a0);
    }

    @Override
    public void setGeolocationDatabasePath(java.lang.String a0) {
        settings.setGeolocationDatabasePath(a0);
    }

    @Override
    public void setDatabaseEnabled(boolean a0) {
        settings.setDatabaseEnabled(a0);
    }

    @Override
    public void setDomStorageEnabled(boolean a0) {
        settings.setDomStorageEnabled(a0);
    }

    @Override
    public boolean getDomStorageEnabled() {
        return settings.getDomStorageEnabled();
    }

    @Override
    public java.lang.String getDatabasePath() {
        return settings.getDatabasePath();
    }

    @Override
    public boolean getDatabaseEnabled() {
        return settings.getDatabaseEnabled();
    }

    @Override
    public void setGeolocationEnabled(boolean a0) {
        settings.setGeolocationEnabled(a0);
    }

    @Override
    public boolean getJavaScriptEnabled() {
        return settings.getJavaScriptEnabled();
    }

    @Override
    public boolean getAllowUniversalAccessFromFileURLs() {
        return settings.getAllowUniversalAccessFromFileURLs();
    }

    @Override
    public boolean getAllowFileAccessFromFileURLs() {
        return settings.getAllowFileAccessFromFileURLs();
    }

    @Override
    public boolean getPluginsEnabled() {
        return settings.getPluginsEnabled();
    }

    @Override
    public android.webkit.WebSettings.PluginState getPluginState() {
        return settings.getPluginState();
    }

    @Override
    public void setJavaScriptCanOpenWindowsAutomatically(boolean a0) {
        settings.setJavaScriptCanOpenWindowsAutomatically(a0);
    }

    @Override
    public boolean getJavaScriptCanOpenWindowsAutomatically() {
        return settings.getJavaScriptCanOpenWindowsAutomatically();
    }

    /**
     * An encoding name such as UTF-8 is forwarded as text, with no validation here.
     */
    @Override
    public void setDefaultTextEncodingName(java.lang.String a0) {
        settings.setDefaultTextEncodingName(a0);
    }

    @Override
    public java.lang.String getDefaultTextEncodingName() {
        return settings.getDefaultTextEncodingName();
    }

    /**
     * A null or empty string is forwarded too; on the platform that restores the default user
     * agent, which getUserAgentString then reports.
     */
    @Override
    public void setUserAgentString(java.lang.String a0) {
        settings.setUserAgentString(a0);
    }

    @Override
    public java.lang.String getUserAgentString() {
        return settings.getUserAgentString();
    }

    @Override
    public void setNeedInitialFocus(boolean a0) {
        settings.setNeedInitialFocus(a0);
    }

    @Override
    public void setRenderPriority(android.webkit.WebSettings.RenderPriority a0) {
        settings.setRenderPriority(a0);
    }

    /**
     * a0 is one of the platform's cache-mode constants, such as WebSettings.LOAD_DEFAULT or
     * LOAD_NO_CACHE; getCacheMode returns whatever was last set on the platform object, through
     * this adapter or not.
     */
    @Override
    public void setCacheMode(int a0) {
        settings.setCacheMode(a0);
    }

    @Override
    public int getCacheMode() {
        return settings.getCacheMode();
    }

    /**
     * Takes the platform MIXED_CONTENT_* constants, for example MIXED_CONTENT_NEVER_ALLOW to block
     * HTTP resources on HTTPS pages, and forwards them unchanged.
     */
    @Override
    public void setMixedContentMode(int a0) {
        settings.setMixedContentMode(a0);
    }

    @Override
    public int getMixedContentMode() {
        return settings.getMixedContentMode();
    }

    @Override
    public void setVideoOverlayForEmbeddedEncryptedVideoEnabled(boolean a0) {
        settings.setVideoOverlayForEmbeddedEncryptedVideoEnabled(a0);
    }

    @Override
    public boolean getVideoOverlayForEmbeddedEncryptedVideoEnabled() {
        return settings.getVideoOverlayForEmbeddedEncryptedVideoEnabled();
    }

    @Override
    public void setOffscreenPreRaster(boolean a0) {
        settings.setOffscreenPreRaster(a0);
    }

    @Override
    public boolean getOffscreenPreRaster() {
        return settings.getOffscreenPreRaster();
    }

    @Override
    public void setSafeBrowsingEnabled(boolean a0) {
        settings.setSafeBrowsingEnabled(a0);
    }

    @Override
    public boolean getSafeBrowsingEnabled() {
        return settings.getSafeBrowsingEnabled();
    }

    /**
     * a0 is a bit mask of the platform's MENU_ITEM_* flags; for example, MENU_ITEM_SHARE |
     * MENU_ITEM_WEB_SEARCH hides both entries. It is forwarded unchanged.
     */
    @Override
    public void setDisabledActionModeMenuItems(int a0) {
        settings.setDisabledActionModeMenuItems(a0);
    }

    @Override
    public int getDisabledActionModeMenuItems() {
        return settings.getDisabledActionModeMenuItems();
    }
}
