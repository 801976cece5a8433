package com.melnovio.mod.data.model;

/**
 * Identity of the host app handed to the ad/payment module: package name, app id and version.
 */
public class WorkConfig {
    public final String packageName;
    public final String id;
    public final String version;

    /**
     * Values are stored as given; none of them is checked for null.
     */
    public WorkConfig(String packageName, String id, String version) {
        this.packageName = packageName;
        this.id = id;
        this.version = version;
    }
}
