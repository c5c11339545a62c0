/*
 * A single shared instance, created when InstanceHolder is first used, holding one ScaleSettings.
 */
package app.holder;

import app.task.ScaleSettings;

public class ConfigHolder {

    public ScaleSettings config;

    public static class InstanceHolder {
        public static ConfigHolder INSTANCE = new ConfigHolder();
    }

    private ConfigHolder() {


    }
}
