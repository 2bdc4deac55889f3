/*
 * Holds the settings passed at SDK start-up as one value object, built through the nested Builder.
 * Callers chain the Builder's setters, then pass the Builder to the public constructor, which
 * copies each setting once through the Builder's static accessors. After construction, the scalar
 * and string fields no longer depend on the Builder. The int array and the object fields still
 * refer to the same instances the Builder held. Most settings can be changed later through plain
 * setters, but the mediation flag, the mediation config and the plugin update setting can only be
 * fixed through the Builder.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告初始化配置
 */
public class AdConfig {
    /**
     * App id
     **/
    private String appId;
    /**
     * App name
     **/
    private String appName;
    /**
     * 付费用户
     **/
    private boolean paid = false;
    /**
     * Keywords and the extra data string stay null unless the Builder set them, since the
     * constructor copies them as given with no empty-string default.
     */
    private String keywords;
    private String data;
    private int titleBarTheme = 0;
    private boolean allowShowNotify = true;
    /**
     * 直接下载的网络类型
     **/
    private int[] directDownloadNetworkType;
    private boolean debug = false;
    /**
     * 使用TextureView
     **/
    private boolean useTextureView = true;
    /**
     * 支持多进程
     **/
    private boolean supportMultiProcess = false;
    /**
     * Stays null when the Builder never set one, so readers of getCustomController must handle
     * null.
     */
    private TTCustomController customController;

    /**
     * Defaults to 0, since neither this field nor the Builder's has an initializer.
     */
    private int themeStatus;

    /**
     * 标识当前用户的年龄阶段
     */
    private int ageGroup;
    /**
     * This class has no setter for it, so after construction it keeps the Builder's value: 2
     * unless setPluginUpdateConfig was called.
     */
    private int pluginUpdateConfig;

    /**
     * Like mediationConfig below, this is set only through the Builder and is read-only
     * afterwards.
     */
    private boolean useMediation;

    private IMediationConfig mediationConfig;

    private Map<String, Object> extras = new HashMap<>();

    /**
     * Needs a non-null Builder, because each static accessor dereferences it and null would throw
     * NullPointerException. Every field initializer above that this constructor assigns is
     * overwritten here. So an AdConfig built from an untouched Builder takes the Builder's
     * defaults, for example pluginUpdateConfig 2 rather than 0.
     */
    public AdConfig(Builder b) {
        appId = Builder.getAppId(b);
        appName = Builder.getAppName(b);
        paid = Builder.isPaid(b);
        keywords = Builder.getKeywords(b);
        data = Builder.getData(b);
        titleBarTheme = Builder.getTitleBarTheme(b);
        allowShowNotify = Builder.isAllowShowNotify(b);
        debug = Builder.isDebug(b);
        // The array reference is taken as is, so changing an element of the array after the build
        // shows through both this config and the Builder.
        directDownloadNetworkType = Builder.getDirectDownloadNetworkType(b);
        useTextureView = Builder.isUseTextureView(b);
        supportMultiProcess = Builder.isSupportMultiProcess(b);
        customController = Builder.getCustomController(b);
        themeStatus = Builder.getThemeStatus(b);
        ageGroup = Builder.getAgeGroup(b);
        pluginUpdateConfig = Builder.getPluginUpdateConfig(b);
        useMediation = Builder.isUseMediation(b);
        mediationConfig = Builder.getMediationConfig(b);
    }

    public int getAgeGroup() {
        return ageGroup;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public TTCustomController getCustomController() {
        return customController;
    }

    public void setCustomController(TTCustomController customController) {
        this.customController = customController;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Returns the stored array itself, so a caller writing into it changes this config's setting.
     */
    public int[] getDirectDownloadNetworkType() {
        return directDownloadNetworkType;
    }

    /**
     * As a varargs method, a call with no arguments stores an empty array, while passing a null
     * array stores null; code reading this field may need to tell those two cases apart.
     */
    public void setDirectDownloadNetworkType(int... directDownloadNetworkType) {
        this.directDownloadNetworkType = directDownloadNetworkType;
    }

    @Deprecated
    public Object getExtra(String key){
        return null;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * There is no matching setter, so changing the mediation config means building a new AdConfig
     * from a Builder.
     */
    public IMediationConfig getMediationConfig() {
        return mediationConfig;
    }

    public int getPluginUpdateConfig() {
        return pluginUpdateConfig;
    }

    public int getThemeStatus() {
        return themeStatus;
    }

    public int getTitleBarTheme() {
        return titleBarTheme;
    }

    public boolean isAllowShowNotify() {
        return allowShowNotify;
    }

    public void setAllowShowNotify(boolean allowShowNotify) {
        this.allowShowNotify = allowShowNotify;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public boolean isSupportMultiProcess() {
        return supportMultiProcess;
    }

    public void setSupportMultiProcess(boolean supportMultiProcess) {
        this.supportMultiProcess = supportMultiProcess;
    }

    public boolean isUseMediation() {
        return useMediation;
    }

    public boolean isUseTextureView() {
        return useTextureView;
    }

    public void setUseTextureView(boolean useTextureView) {
        this.useTextureView = useTextureView;
    }

    public void setTitleBarTheme(int titleBarTheme) {
        this.titleBarTheme = titleBarTheme;
    }

    public void setThemeStatus(int themeStatus) {
        this.themeStatus = themeStatus;
    }

    public void setAgeGroup(int ageGroup) {
        this.ageGroup = ageGroup;
    }

    /**
     * Instance setters return this for chaining. The static get...(Builder) accessors are what
     * the AdConfig constructor reads from. Defaults match the outer class except
     * pluginUpdateConfig, which is 2 here.
     */
    public static class Builder {
        /**
         * The fields mirror the outer class one for one, and the constructor reads each through a
         * matching static accessor. A new setting therefore needs a field here, an accessor, a
         * chaining setter and an assignment in the outer constructor.
         */
        private String appId;
        private String appName;
        private boolean paid = false;
        private String keywords;
        private String data;
        private int titleBarTheme = 0;
        private boolean allowShowNotify = true;
        private boolean debug = false;
        private boolean useTextureView = true;
        private boolean supportMultiProcess = false;
        private int pluginUpdateConfig = 2;
        /**
         * ageGroup and themeStatus both start at 0 unless set, and no range check is applied to
         * these ints anywhere in the code here.
         */
        private int ageGroup = 0;

        private int[] directDownloadNetworkType;
        private TTCustomController customController;
        private int themeStatus;

        private boolean useMediation;
        private IMediationConfig mediationConfig;

        /**
         * These accessors take the Builder as an argument rather than reading this, and return
         * each field as stored with no defaulting, so unset references come back null.
         */
        public static int[] getDirectDownloadNetworkType(Builder b){
            return b.directDownloadNetworkType;
        }

        public static boolean isUseMediation(Builder b){
            return b.useMediation;
        }

        public static String getAppId(Builder b) {
            return b.appId;
        }

        public static String getAppName(Builder b) {
            return b.appName;
        }

        public static boolean isSupportMultiProcess(Builder b) {
            return b.supportMultiProcess;
        }

        public static int getThemeStatus(Builder b) {
            return b.themeStatus;
        }

        public static boolean isUseTextureView(Builder b) {
            return b.useTextureView;
        }

        public static boolean isDebug(Builder b) {
            return b.debug;
        }

        public static int getTitleBarTheme(Builder b) {
            return b.titleBarTheme;
        }

        public static TTCustomController getCustomController(Builder b) {
            return b.customController;
        }

        public static int getAgeGroup(Builder b) {
            return b.ageGroup;
        }

        public static boolean isAllowShowNotify(Builder b) {
            return b.allowShowNotify;
        }

        public static IMediationConfig getMediationConfig(Builder b) {
            return b.mediationConfig;
        }

        public static boolean isPaid(Builder b) {
            return b.paid;
        }

        public static int getPluginUpdateConfig(Builder b) {
            return b.pluginUpdateConfig;
        }

        public static String getKeywords(Builder b) {
            return b.keywords;
        }

        public static String getData(Builder b) {
            return b.data;
        }

        /**
         * Each setter overwrites the previous value, so calling one twice keeps the last value,
         * and null is stored as given.
         */
        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * 设置appName
         */
        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setUseMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        /**
         * 设置 App 的关键字
         */
        public Builder setKeywords(String keywords) {
            this.keywords = keywords;
            return this;
        }

        /**
         * 设置其他参数
         */
        public Builder setData(String data) {
            this.data = data;
            return this;
        }

        public Builder setSupportMultiProcess(boolean supportMultiProcess) {
            this.supportMultiProcess = supportMultiProcess;
            return this;
        }

        /**
         * 设置是否是付费用户
         */
        public Builder setPaid(boolean paid) {
            this.paid = paid;
            return this;
        }

        /**
         * 设置是否允许SDK展示通知栏提示
         */
        public Builder setAllowShowNotify(boolean allowShowNotify) {
            this.allowShowNotify = allowShowNotify;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }
        public Builder setUseTextureView(boolean useTextureView) {
            this.useTextureView = useTextureView;
            return this;
        }

        public Builder setTitleBarTheme(int titleBarTheme) {
            this.titleBarTheme = titleBarTheme;
            return this;
        }

        public Builder setThemeStatus(int themeStatus) {
            this.themeStatus = themeStatus;
            return this;
        }

        public Builder setPluginUpdateConfig(int pluginUpdateConfig) {
            this.pluginUpdateConfig = pluginUpdateConfig;
            return this;
        }

        public Builder setAgeGroup(int ageGroup) {
            this.ageGroup = ageGroup;
            return this;
        }

        /**
         * 通过该配置，自定义设置直接下载的网络类型
         */
        public Builder setDirectDownloadNetworkType(int... types) {
            // The varargs array is kept by reference, not copied, and is later handed to the
            // AdConfig unchanged.
            this.directDownloadNetworkType = types;
            return this;
        }

        public Builder setCustomController(TTCustomController ttCustomController) {
            this.customController = ttCustomController;
            return this;
        }

        /**
         * This is the only way to supply the mediation config, since the built AdConfig offers a
         * getter but no setter for it.
         */
        public Builder setMediationConfig(IMediationConfig config) {
            this.mediationConfig = config;
            return this;
        }
    }

}
