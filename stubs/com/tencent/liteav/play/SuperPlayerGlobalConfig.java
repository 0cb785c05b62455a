// Stand-in for Tencent's SuperPlayer kit (com.tencent.liteav.play.SuperPlayerGlobalConfig): global
// player settings, kept as set.
package com.tencent.liteav.play;

public class SuperPlayerGlobalConfig {

    private static SuperPlayerGlobalConfig instance;

    public boolean enableFloatWindow = true;
    public boolean enableHWAcceleration = true;
    public int renderMode;
    public String playShiftDomain;

    public static synchronized SuperPlayerGlobalConfig getInstance() {
        if (instance == null) {
            instance = new SuperPlayerGlobalConfig();
        }
        return instance;
    }
}
