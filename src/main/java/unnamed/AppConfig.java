/*
 * Singleton holding the application context. init must be called, as App.onCreate does, before
 * getAppName, or that call throws NullPointerException. The label is loaded from the package
 * manager on every call.
 */
package unnamed;

import android.content.Context;

/**
 * The app's own settings, read from the application context the Application hands over.
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    private Context context;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The app's label from its manifest.
     */
    public String getAppName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
