// Backend stand-in (not the real server): a business error, answered as {"code":<code>,"msg":...}
// with HTTP 200. Throw it from any handler; the Router turns it into the envelope.
package server;

public final class ApiError extends RuntimeException {
    // Codes the app knows ...
    public static final int KYC_ALREADY = 1035;
    public static final int NOT_INVITED = 1056;
    public static final int NO_STOCK_OR_OFF_SHELF = 3033;
    public static final int HAS_AFTER_SALE_OR_PAY_EXPIRED = 3073;
    public static final int ORDER_GONE = 3074;
    // ... and the stand-in's own codes (any non-zero code shows msg as a toast).
    public static final int BAD_PARAM = 1001;
    public static final int BAD_CODE = 1002;
    public static final int BAD_PASSWORD = 1003;
    public static final int BAD_TICKET = 1004;
    public static final int PHONE_TAKEN = 1005;
    public static final int NEED_PHONE = 1006;
    public static final int NOT_FOUND = 2004;
    public static final int PRICE_OUT_OF_RANGE = 2001;
    public static final int NOT_ALLOWED = 2002;
    public static final int LOW_STOCK = 3035;
    public static final int NOT_DELIVERABLE = 3034;
    public static final int NEED_REAL_NAME = 3036;
    public static final int ORDER_STATE = 3075;
    public static final int NO_ROUTE = 404;
    public static final int SERVER = 500;

    public final int code;
    /** Optional data object sent with the error (e.g. the NeedLoginResult dialog). */
    public final Object data;

    public ApiError(int code, String msg) {
        this(code, msg, null);
    }

    public ApiError(int code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.data = data;
    }

    public static ApiError param(String name) {
        return new ApiError(BAD_PARAM, "参数错误: " + name);
    }

    public static ApiError notFound(String what) {
        return new ApiError(NOT_FOUND, what + "不存在");
    }
}
