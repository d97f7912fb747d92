// Stand-in for the EventBusActivityScope library (me.yokeyword:eventbus-activity-scope, not served by
// the registry), written from the app's calls.
package me.yokeyword.eventbusactivityscope;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** One EventBus per activity, dropped when the activity is destroyed. */
public final class EventBusActivityScope {
    private static final String TAG = "EventBusActivityScope";
    private static final Map<Activity, EventBus> BUSES = new HashMap<>();
    private static final Set<Application> WATCHED = Collections.newSetFromMap(new WeakHashMap<>());

    private EventBusActivityScope() {
    }

    /** The activity's bus. For a null or destroyed activity: a new bus that nobody is subscribed to. */
    public static EventBus getDefault(Activity activity) {
        if (activity == null || activity.isDestroyed()) {
            Log.w(TAG, "No live activity: the bus returned reaches no subscriber");
            return EventBus.builder().build();
        }
        synchronized (BUSES) {
            watch(activity.getApplication());
            EventBus bus = BUSES.get(activity);
            if (bus == null) {
                bus = EventBus.builder().build();
                BUSES.put(activity, bus);
            }
            return bus;
        }
    }

    private static void watch(Application application) {
        if (application == null || !WATCHED.add(application)) {
            return;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (BUSES) {
                    BUSES.remove(activity);
                }
            }
        });
    }
}
