package c.updater.core.ads;

import com.solvefen.phoneupdatef2.Utils.PP2_AppOpenManager;

/**
 * Follows a shown app-open ad: none is shown over it, and a new one loads once it is dismissed.
 */
public class AppOpenAdCallback extends c.d.b.a.a.l {
    public final PP2_AppOpenManager manager;

    public AppOpenAdCallback(PP2_AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void b() {
        PP2_AppOpenManager.isShowingAd = true;
    }

    @Override
    public void a() {
        manager.appOpenAd = null;
        PP2_AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
