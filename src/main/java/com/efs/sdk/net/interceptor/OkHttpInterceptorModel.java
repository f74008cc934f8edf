/*
 * Holds one HTTP exchange's request ID, URL, method, status, content type, curl text and timings
 * as a serializable record with a readable text form.
 */
package com.efs.sdk.net.interceptor;

import java.io.Serializable;

public final class OkHttpInterceptorModel implements Serializable {
    public int status;
    /**
     * Package-private, like requestId, so only code in this package can set it.
     */
    long createTime;
    public long responseTime;
    String requestId;
    public String contentType;
    public String curl;
    public String method;
    public long duration;
    public String url;
    @Override
    public final String toString() {
        // The text leaves out responseTime and duration, and labels each field with an m prefix
        // instead of its field name.
        return "OkHttpInterceptorModle{" +
                "mRequestId='" + requestId + '\'' +
                ", mUrl='" + url + '\'' +
                ", mMethod='" + method + '\'' +
                ", mStatus=" + status +
                ", mContentType='" + contentType + '\'' +
                ", mCreateTime=" + createTime +
                ", mCURL='" + curl + '\'' +
                '}';
    }
}
