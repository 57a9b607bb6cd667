package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.talvirix.djaitakattajkt48viral.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import tracing.Tracing;

/**
 * Process-wide singleton. It finds Initializer classes named in a metadata bundle and runs each
 * one once, dependencies first. It caches each result by class.
 */
public final class AppStartupInitializer {
    public static volatile AppStartupInitializer instance;
    public static final Object instanceLock = new Object();

    public final Context applicationContext;
    public final HashSet discoveredInitializers;
    public final HashMap initializedComponents;

    public AppStartupInitializer(Context context) {
        // Only the application context is kept, so the singleton never holds an Activity or other
        // short-lived context.
        applicationContext = context.getApplicationContext();
        discoveredInitializers = new HashSet();
        initializedComponents = new HashMap();
    }

    /**
     * Double-checked locking; the volatile field makes the built instance visible to all threads.
     * The first caller's context decides applicationContext, and later contexts are ignored.
     */
    public static AppStartupInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new AppStartupInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * A null bundle does nothing. Only keys whose value equals the discovery string are read as
     * class names. A listed class that cannot be loaded stops discovery and is wrapped in a
     * StartupException.
     */
    public final synchronized void discoverAndInitialize(Bundle metadata) {
        String componentDiscoveryKey = applicationContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                // One in-progress set is shared across every root, so a cycle reached from any
                // discovered class is caught.
                HashSet initializing = new HashSet();
                for (String key : metadata.keySet()) {
                    if (componentDiscoveryKey.equals(metadata.getString(key, null))) {
                        Class<?> clazz = Class.forName(key);
                        // Listed classes that do not implement Initializer are skipped without
                        // error.
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            discoveredInitializers.add(clazz);
                        }
                    }
                }
                for (Class component : (HashSet<Class>) discoveredInitializers) {
                    doInitialize(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Returns the cached result if cls already ran. Otherwise it builds cls with its no-arg
     * constructor, runs its unfinished dependencies depth-first, then calls create(). Any failure
     * in that work is wrapped in a StartupException.
     */
    public final synchronized Object doInitialize(Class cls, HashSet initializing) {
        Object result;
        boolean traceEnabled = Tracing.isEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // cls is still in progress only when its own dependency chain leads back to it, e.g. A
            // needs B and B needs A. A nested cycle reaches the caller wrapped in a
            // StartupException.
            if (initializing.contains(cls)) {
                String className = cls.getName();
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", className));
            }
            if (!initializedComponents.containsKey(cls)) {
                initializing.add(cls);
                try {
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!initializedComponents.containsKey(dependency)) {
                                doInitialize(dependency, initializing);
                            }
                        }
                    }
                    Object createInitializer = initializer.create(applicationContext);
                    // Leaving the in-progress set before caching lets later requests get the
                    // cached value instead of a cycle error.
                    initializing.remove(cls);
                    initializedComponents.put(cls, createInitializer);
                    result = createInitializer;
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            } else {
                result = initializedComponents.get(cls);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
