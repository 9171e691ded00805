package app.service;

/**
 * Time of the last accepted guarded click, shared by every guarded listener.
 */
public final class ClickGuard {
    /**
     * Starts at 0. Being static, it lasts for the whole process.
     */
    public static long lastClickTime;

    private ClickGuard() {
    }
}
