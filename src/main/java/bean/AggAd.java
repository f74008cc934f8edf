package bean;

/**
 * A row of the ad library's AggAd table (its columns are in AggAdDatabase_Impl); nothing reads it.
 */
public class AggAd {
}
