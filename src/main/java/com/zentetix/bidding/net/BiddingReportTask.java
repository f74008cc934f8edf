package com.zentetix.bidding.net;

import okhttp3.RequestBody;

/**
 * Posts one bidding report (a BiddingReportInfo as JSON) to the ad server.
 */
public final class BiddingReportTask implements Runnable {
    private final RequestBody body;

    public BiddingReportTask(RequestBody body) {
        this.body = body;
    }

    @Override
    public void run() {
        // Blocks on the network, so run this on a background executor. Failures are only logged.
        AdDataController.INSTANCE.post("ad/biddingReport", body);
    }
}
