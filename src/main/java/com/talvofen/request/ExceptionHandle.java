/*
 * Turns any failure from a network request into a ResponseThrowable that carries a numeric code
 * and a Chinese user-facing message. handleException tests the error type in a fixed order: HTTP
 * status, ServerException, parse errors, connect failure, SSL handshake, the two timeouts, unknown
 * host, then everything else. Locally detected errors take a code from the ERROR table, while
 * ServerException keeps its own code. The original throwable always stays attached as the cause.
 */
package com.talvofen.request;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.talvofen.request.utils.NetworkUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * response exception with network request
 *
 */
public class ExceptionHandle {
    /**
     * These are the HTTP statuses matched in the switch below. Any other status, such as 400,
     * falls through to the default generic network message.
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * Always returns a new ResponseThrowable whose message is set by exactly one branch. A null
     * argument matches no instanceof test and ends in the UNKNOWN branch.
     */
    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // The code is HTTP_ERROR (1003) for every status and only the message differs, so the
            // real status has to be read from the cause.
            ex = new ResponseThrowable(e, ERROR.HTTP_ERROR);
            switch (httpException.code()) {
                case UNAUTHORIZED:
                    ex.message = "未授权";
                    break;
                case FORBIDDEN:
                    ex.message = "禁止访问";
                    break;
                case NOT_FOUND:
                    ex.message = "未找到";
                    break;
                case REQUEST_TIMEOUT:
                    ex.message = "请求超时";
                    break;
                case GATEWAY_TIMEOUT:
                    ex.message = "网关超时";
                    break;
                case INTERNAL_SERVER_ERROR:
                    ex.message = "内部服务器错误";
                    break;
                case BAD_GATEWAY:
                    ex.message = "错误网关";
                    break;
                case SERVICE_UNAVAILABLE:
                    ex.message = "暂停服务";
                    break;
                default:
                    ex.message = "网络错误";
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            // Server business errors pass their own code and message through unchanged, and a null
            // message stays null.
            ex = new ResponseThrowable(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // Gson, org.json and android.net parse failures all share PARSE_ERROR.
            ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误";
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ResponseThrowable(e, ERROR.NETWORK_ERROR);
            ex.message = "连接失败";
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
            return ex;
        } else if (e instanceof ConnectTimeoutException) {
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "连接超时";
            return ex;
        } else if (e instanceof java.net.SocketTimeoutException) {
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "Socket超时";
            return ex;
        } else if (e instanceof UnknownHostException) {
            // Separates DNS failures by connectivity. With a network present, the host is treated
            // as unresolvable (NO_HOST_NAME, 1007); without one, the error counts as a plain
            // NETWORK_ERROR. The check reads the context stored by HttpConfig.setBaseUrl.
            if (NetworkUtil.getInstance().isNetwork(HttpConfig.getInstance().getContext())) {
                ex = new ResponseThrowable(e, ERROR.NO_HOST_NAME);
                ex.message = "域名解析错误、网络错误、服务器错误";
                return ex;
            } else {
                ex = new ResponseThrowable(e, ERROR.NETWORK_ERROR);
                ex.message = "网络错误";
                return ex;
            }
        } else {
            ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            ex.message = "未知错误";
            return ex;
        }
    }

    /**
     * parse server exception
     */
    public static class ServerException extends RuntimeException {
        /**
         * Public fields filled in by the thrower; handleException copies both.
         */
        public int code;
        public String message;
    }

    /**
     * Local error codes start at 1000; codes from ServerException bypass this table.
     */
    public class ERROR {
        //未知错误
        public static final int UNKNOWN = 1000;
        //解析错误
        public static final int PARSE_ERROR = 1001;
        //网络错误
        public static final int NETWORK_ERROR = 1002;
        //协议出错
        public static final int HTTP_ERROR = 1003;
        //证书出错
        public static final int SSL_ERROR = 1005;
        //连接超时
        public static final int TIMEOUT_ERROR = 1006;
        //域名解析错误、网络错误
        public static final int NO_HOST_NAME =1007;
    }

    /**
     * Wraps the original throwable as its cause. The constructor sets only code, so message stays
     * null until handleException assigns it.
     */
    public static class ResponseThrowable extends Exception {
        public int code;
        public String message;

        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }

}
