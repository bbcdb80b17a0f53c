package stark.common.base;

/**
 * Stand-in for the answer callback of the cloud API service.
 */
public interface ResultCallback {
    void onResult(boolean success, String msg, Object obj);
}
