// Stand-in for ParallaxBackLayout's ParallaxHelper: the lifecycle callbacks the app registers; the swipe-back effect is not rebuilt, so they do nothing.
package com.github.anzewei.parallaxbacklayout;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ParallaxHelper implements Application.ActivityLifecycleCallbacks {
    private static final ParallaxHelper INSTANCE = new ParallaxHelper();

    private ParallaxHelper() {
    }

    public static ParallaxHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The library sets up its swipe-back layout for a new activity here; this stub leaves the
     * activity unchanged.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
