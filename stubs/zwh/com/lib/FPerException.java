// Stand-in for the RxFingerPrinter library's FPerException: why a fingerprint check gave no match.
package zwh.com.lib;

public class FPerException extends Exception {
    public static final int NO_HARDWARE = 1;
    public static final int NO_FINGERPRINT = 2;
    public static final int NOT_RECOGNIZED = 3;
    public static final int CANCELED = 4;
    public static final int SENSOR_ERROR = 5;

    private final int code;

    public FPerException(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        switch (code) {
            case NO_HARDWARE:
                return "当前设备不支持指纹";
            case NO_FINGERPRINT:
                return "请先在系统设置中录入指纹";
            case NOT_RECOGNIZED:
                return "指纹不匹配，请重试";
            case CANCELED:
                return "指纹识别已取消";
            default:
                return "指纹识别出错，请使用密码解锁";
        }
    }
}
