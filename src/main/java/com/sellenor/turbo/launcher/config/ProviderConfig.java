/*
 * Holds one constant, the application ID followed by ".settings".
 */
package com.sellenor.turbo.launcher.config;

import com.sellenor.turbo.launcher.BuildConfig;

public class ProviderConfig {

    /**
     * Derived from the application ID, so changing that ID changes this value.
     */
    public static final String AUTHORITY = BuildConfig.APPLICATION_ID + ".settings";

}
