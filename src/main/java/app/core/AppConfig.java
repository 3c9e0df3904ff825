/*
 * Reads a remote parameter by key, passing def to BFYConfig as the fallback.
 */
package app.core;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;

/**
 * 远程配置
 */
public class AppConfig {

    public static String getString(String key, String def) {
        return BFYConfig.getOtherParamsForKey(key, def);
    }
}
