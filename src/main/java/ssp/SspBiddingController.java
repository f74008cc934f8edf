package ssp;

/**
 * The SSP's own bidding controller; the splash report only checks for it.
 */
public final class SspBiddingController {
}
