package com.ralnotec.trade.model;

/**
 * The times, in milliseconds, at which a request was sent, answered and shown; the service log
 * prints the differences. A mark never set (0) reads as the mark before it, so that step shows 0ms.
 */
public class RequestTiming {
    private long startTime;
    private long responseTime;
    private long renderTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getResponseTime() {
        return responseTime == 0 ? startTime : responseTime;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    public long getRenderTime() {
        return renderTime == 0 ? getResponseTime() : renderTime;
    }

    public void setRenderTime(long renderTime) {
        this.renderTime = renderTime;
    }
}
