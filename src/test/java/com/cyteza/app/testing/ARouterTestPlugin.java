package com.cyteza.app.testing;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteza.app.common.log.Logger;
import com.cyteza.app.common.util.AppActivityManager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.lang.reflect.Field;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Lets ARouter find its generated route tables under Robolectric. On a device ARouter lists them
 * by scanning the APK's dex files (or a Gradle plugin writes the list in); here there is no dex,
 * so before each test's Application.onCreate this resets ARouter's statics and the app's
 * process state (otherwise a test would still see the previous test's Application and
 * activities) and registers every ARouter$$Root$$*, ARouter$$Providers$$* and ARouter$$Interceptors$$* class on the class path.
 */
public class ARouterTestPlugin implements TestEnvironmentLifecyclePlugin {

    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Override
    public void onSetupApplicationState() {
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(
                ReflectionHelpers.loadClass(ARouter.class.getClassLoader(),
                        "com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        LogisticsCenter.suspend();
        // Process state too: start each test with an empty activity stack, no EventBus
        // subscribers left from the previous test's activities and no doubled log adapters.
        ReflectionHelpers.setStaticField(AppActivityManager.class, "instance", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ((List<?>) ReflectionHelpers.getStaticField(Logger.class, "adapters")).clear();
        rearmClickDebounce();
        emptyBackend();
        try {
            for (String name : routeClasses(ARouter.class.getClassLoader())) {
                ReflectionHelpers.callStaticMethod(LogisticsCenter.class, "register",
                        ClassParameter.from(String.class, name));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot list ARouter's route classes", e);
        }
    }

    /**
     * ButterKnife drops clicks until a runnable on the main looper re-arms them; a previous test that
     * ended before it ran would make this test's first click vanish. The class is touched only once
     * initialized: its static Handler needs a looper, which does not exist yet at this point.
     */
    private static void rearmClickDebounce() {
        try {
            Class<?> c = Class.forName("butterknife.internal.DebouncingOnClickListener", false,
                    ARouter.class.getClassLoader());
            Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            f.setAccessible(true);
            Object unsafe = f.get(null);
            boolean pending = (Boolean) unsafe.getClass().getMethod("shouldBeInitialized", Class.class)
                    .invoke(unsafe, c);
            if (!pending) {
                ReflectionHelpers.setStaticField(c, "enabled", true);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Each test starts with an empty backend stand-in, so one test's accounts and data don't show in another's. */
    private static void emptyBackend() {
        Class<?> backend = ReflectionHelpers.loadClass(ARouter.class.getClassLoader(), "com.cyteza.app.testing.Backend");
        Object server = ReflectionHelpers.getStaticField(backend, "server");
        if (server != null) {
            ReflectionHelpers.callInstanceMethod(server, "stop");
            ReflectionHelpers.setStaticField(backend, "server", null);
        }
    }

    private static List<String> routeClasses(ClassLoader loader) throws IOException {
        List<String> names = new ArrayList<>();
        Enumeration<URL> places = loader.getResources(ROUTES);
        while (places.hasMoreElements()) {
            URL url = places.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(url.getPath()).list();
                if (files != null) {
                    for (String file : files) {
                        addIfRoute(names, file);
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement().getName();
                        if (entry.startsWith(ROUTES + "/") && entry.indexOf('/', ROUTES.length() + 1) < 0) {
                            addIfRoute(names, entry.substring(ROUTES.length() + 1));
                        }
                    }
                }
            }
        }
        return names;
    }

    private static void addIfRoute(List<String> names, String file) {
        if (file.endsWith(".class") && (file.startsWith("ARouter$$Root$$")
                || file.startsWith("ARouter$$Providers$$") || file.startsWith("ARouter$$Interceptors$$"))) {
            String name = ROUTES.replace('/', '.') + "." + file.substring(0, file.length() - ".class".length());
            if (!names.contains(name)) {
                names.add(name);
            }
        }
    }
}
