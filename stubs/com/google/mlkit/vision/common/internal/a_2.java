// Stand-in for ML Kit's MultiFlavorDetectorCreator under its obfuscated name (ML Kit can't be had here): for each
// detector options class (the map a), the provider of the creator (a_3) that makes a detector for such options.
package com.google.mlkit.vision.common.internal;

import java.util.Map;

import za.ComponentProvider;

public final class a_2 {
    public final Map<Class<?>, ComponentProvider<a_3>> a;

    public a_2(Map<Class<?>, ComponentProvider<a_3>> creators) {
        this.a = creators;
    }

    /** ML Kit's DetectorCreator: makes the detector for the given options. */
    public interface a_3 {
        Object a(Object options);
    }
}
