// Stand-in for the answer callback of the cloud API service.
package stark.common.base;

public interface ResultCallback {
    void onResult(boolean success, String msg, Object obj);
}
