package permission;

/**
 * Outcome of a PermissionRequest: whether every asked permission was granted.
 */
public interface PermissionCallback {
    void onResult(boolean granted);

    /**
     * Called instead of onResult when the result comes back empty.
     */
    void onCancelled();
}
