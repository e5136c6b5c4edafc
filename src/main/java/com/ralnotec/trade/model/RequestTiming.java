package com.ralnotec.trade.model;

/**
 * The times, in milliseconds, at which a request was sent, answered and shown; the service log
 * prints the differences.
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
        return responseTime;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    public long getRenderTime() {
        return renderTime;
    }

    public void setRenderTime(long renderTime) {
        this.renderTime = renderTime;
    }
}
