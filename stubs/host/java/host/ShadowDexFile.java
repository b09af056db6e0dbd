// Host stand-in: on a phone, ARouter's start-up scan lists the classes of the APK's dex files.
// Robolectric has no dex files, so this shadow of dalvik.system.DexFile lists the route classes
// that arouter-compiler and arouter-api put on the class path instead.
package host;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(DexFile.class)
public class ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    /**
     * Ignores its arguments and returns a blank instance, whereas DexFile.loadDex opens the named
     * dex file.
     */
    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) {
        return org.robolectric.shadow.api.Shadow.newInstanceOf(DexFile.class);
    }

    /**
     * DexFile lists its own dex file's classes; this lists only classes directly in the routes
     * package on the class path, whatever file was named.
     */
    @Implementation
    protected Enumeration<String> entries() throws Exception {
        List<String> names = new ArrayList<>();
        Enumeration<URL> urls = getClass().getClassLoader().getResources(ROUTES);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("jar".equals(url.getProtocol())) {
                Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    add(names, entries.nextElement().getName());
                }
            } else {
                File[] files = new File(url.toURI()).listFiles();
                for (File file : files == null ? new File[0] : files) {
                    add(names, ROUTES + "/" + file.getName());
                }
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }

    private static void add(List<String> names, String path) {
        if (path.startsWith(ROUTES + "/") && path.endsWith(".class") && path.indexOf('/', ROUTES.length() + 1) < 0) {
            names.add(path.substring(0, path.length() - 6).replace('/', '.'));
        }
    }
}
