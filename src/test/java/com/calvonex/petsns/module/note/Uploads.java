/*
 * Makes WorkManager and started services run under Robolectric for tests that post notes.
 * workManager must be called in setup, before the app schedules work, and runServices after a
 * screen has started the upload service. Services run one after another on the test thread.
 */
package com.calvonex.petsns.module.note;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the system does for the note upload under Robolectric: it runs the initializer the
 * manifest names for WorkManager (Robolectric starts no content providers), and the services the
 * app starts.
 */
public final class Uploads {
    private Uploads() {
    }

    /** WorkManager set up for this test's application, as the app's startup provider does on a phone. */
    public static void workManager() {
        try {
            // Clearing both static instances by reflection drops any WorkManager kept from an
            // earlier test's application, so the initializer below builds one for this test's
            // application.
            for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
                java.lang.reflect.Field field = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        new androidx.work.WorkManagerInitializer().create(RuntimeEnvironment.getApplication());
    }

    /** Runs the services the app started (the note upload service) as the system would. */
    public static void runServices() throws ClassNotFoundException {
        // Each started intent is taken off the queue, its class is loaded by name, and the service
        // goes through create and one start command with start id 1. A component that is not a
        // Service fails at asSubclass.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            Class<? extends Service> type = Class.forName(i.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(type, i).create().startCommand(0, 1);
        }
    }
}
