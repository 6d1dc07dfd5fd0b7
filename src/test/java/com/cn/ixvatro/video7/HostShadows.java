package com.cn.ixvatro.video7;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.Window;
import android.widget.TabHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowViewGroup;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The parts of Android, the app's host, that Robolectric leaves out, listed in robolectric.properties
 * so that every run has them. MainActivity's tabs: Robolectric replaces TabHost with a stand-in that
 * keeps its tabs in a list, hands every TabActivity a new, detached tab host and runs no activity
 * inside another's window; here Android's own TabActivity, TabHost and TabSpec code runs, each tab's
 * activity is started through the group's LocalActivityManager and its window shows in the tab
 * content. Binding one of the app's own services: Robolectric hands back no binder unless a test
 * names one; here the service is created, as the system does, and its binder handed back.
 */
public final class HostShadows {
    /**
     * Holds shadow classes only and is never instantiated.
     */
    private HostShadows() {
    }

    /**
     * A TabActivity's tab host is the one in its layout, and its current activity is its activity
     * manager's.
     */
    @Implements(TabActivity.class)
    public static class TabActivityShadow extends ShadowActivityGroup {
        @RealObject
        private TabActivity realTabActivity;

        @Implementation
        @Override
        protected Activity getCurrentActivity() {
            // Follows the tab that the activity manager started last.
            return realTabActivity.getLocalActivityManager().getCurrentActivity();
        }
    }

    /**
     * No methods, so every TabHost call runs Android's own code instead of Robolectric's shadow.
     */
    @Implements(TabHost.class)
    public static class TabHostShadow extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class TabSpecShadow {
    }

    /**
     * Each tab's activity runs its own life cycle: resumed while its tab is in front and the group
     * is resumed, paused when another tab comes to the front.
     */
    @Implements(LocalActivityManager.class)
    public static class LocalActivityManagerShadow {
        /**
         * Insertion order, so stop and destroy reach the tabs in the order they were first opened.
         */
        private final Map<String, ActivityController<? extends Activity>> activities = new LinkedHashMap<>();
        /**
         * Null until the first start. Lookups with a null id then return null, which the null
         * checks below rely on.
         */
        private String currentId;
        private boolean groupResumed;

        @Implementation
        protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
            ActivityController<? extends Activity> controller = activities.get(id);
            // Each id is built once. A later start with the same id reuses its activity and
            // ignores the new intent.
            if (controller == null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                controller = Robolectric.buildActivity(type, intent).create().start().postCreate(null);
                activities.put(id, controller);
            }
            // Starting the tab already in front changes nothing. Otherwise, pause and resume are
            // sent only while the group itself is resumed. A group that is not resumed resumes its
            // tab later, in dispatchResume.
            if (!id.equals(currentId)) {
                ActivityController<? extends Activity> previous = activities.get(currentId);
                if (previous != null && groupResumed) previous.pause();
                currentId = id;
                if (groupResumed) controller.resume();
            }
            // TabHost places this window in the tab content.
            return controller.get().getWindow();
        }

        @Implementation
        protected Activity getCurrentActivity() {
            ActivityController<? extends Activity> current = activities.get(currentId);
            return current == null ? null : current.get();
        }

        @Implementation
        protected String getCurrentId() {
            return currentId;
        }

        @Implementation
        protected Activity getActivity(String id) {
            ActivityController<? extends Activity> controller = activities.get(id);
            return controller == null ? null : controller.get();
        }

        /**
         * Tab activities are created only in startActivity.
         */
        @Implementation
        protected void dispatchCreate(android.os.Bundle state) {
        }

        @Implementation
        protected android.os.Bundle saveInstanceState() {
            // No tab state is saved, so a recreated group starts its tabs fresh.
            return null;
        }

        @Implementation
        protected void dispatchResume() {
            groupResumed = true;
            ActivityController<? extends Activity> current = activities.get(currentId);
            if (current != null) current.start().resume();
        }

        @Implementation
        protected void dispatchPause(boolean finishing) {
            ActivityController<? extends Activity> current = activities.get(currentId);
            // Pauses only a tab that was resumed, so no pause goes out without a resume before it.
            if (groupResumed && current != null) current.pause();
            groupResumed = false;
        }

        @Implementation
        protected void dispatchStop() {
            // Stops every tab, not only the one in front.
            for (ActivityController<? extends Activity> controller : activities.values()) controller.stop();
        }

        @Implementation
        protected void dispatchDestroy(boolean finishing) {
            for (ActivityController<? extends Activity> controller : activities.values()) controller.destroy();
            // Forgets the tabs, so a later startActivity builds new ones.
            activities.clear();
            currentId = null;
        }
    }

    /**
     * Binding a service of the app's own package creates that service once for the application and
     * hands its binder to every connection that binds it.
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class ContextShadow extends ShadowContextImpl {
        /**
         * Keyed weakly by Application: each test's new application gets its own services, and old
         * ones can be collected. Static because each context has its own shadow.
         */
        private static final Map<Application, Map<ComponentName, IBinder>> services = new WeakHashMap<>();

        @Implementation
        @Override
        protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
            Application app = RuntimeEnvironment.getApplication();
            ComponentName component = intent.getComponent();
            // Only explicit intents for the app's own package. Implicit intents and other packages
            // get Robolectric's default behaviour.
            if (component != null && component.getPackageName().equals(app.getPackageName())) {
                Map<ComponentName, IBinder> running = services.computeIfAbsent(app, key -> new HashMap<>());
                // The service is set up once per application, so onBind runs once and later binds
                // reuse its binder.
                if (!running.containsKey(component)) {
                    try {
                        Service service = Robolectric.setupService(Class.forName(component.getClassName()).asSubclass(Service.class));
                        running.put(component, service.onBind(intent));
                    } catch (ClassNotFoundException e) {
                        throw new IllegalArgumentException(e);
                    }
                }
                // Registers the binder so that super.bindService delivers it to the connection.
                Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, running.get(component));
            }
            return super.bindService(intent, connection, flags);
        }
    }
}
