// Stand-in for the lifecycle library's process lifecycle: it watches the application's activities
// and sends ON_START through the adapter when the app comes to the foreground (the first activity
// started after none was).
package b.o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ProcessLifecycleOwner implements i, Application.ActivityLifecycleCallbacks {
    private final d_2 adapter;
    private int started;

    public ProcessLifecycleOwner(Application application, d_2 adapter) {
        this.adapter = adapter;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            adapter.a(this, e_2.a_2.ON_START, false, new n());
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
