// Stand-in for ML Kit's MlKitContext under its obfuscated name (ML Kit can't be had here): the components of the ML Kit
// modules in this app. The only one asked for is the detector creator, which knows the image labeller
// (yb.RecognizerOptions -> xb.TextRecognizerClient).
package ob;

import com.google.mlkit.vision.common.internal.a_2;

import java.util.HashMap;
import java.util.Map;

import xb.TextRecognizerClient;

import yb.RecognizerOptions;

import za.ComponentProvider;

public final class ComponentRegistry {
    private static ComponentRegistry instance;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private ComponentRegistry() {
        Map<Class<?>, ComponentProvider<a_2.a_3>> creators = new HashMap<>();
        creators.put(RecognizerOptions.class, () -> options -> new TextRecognizerClient((RecognizerOptions) options));
        components.put(a_2.class, new a_2(creators));
    }

    public static synchronized ComponentRegistry getInstance() {
        if (instance == null) {
            instance = new ComponentRegistry();
        }
        return instance;
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
