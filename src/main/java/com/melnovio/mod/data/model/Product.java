package com.melnovio.mod.data.model;

/**
 * A store product as answered by billing: price text, currency and, for a free trial, the ISO 8601
 * billing period of the free phase (e.g. "P3D", "P1W").
 */
public class Product {
    public String productType;
    public String productId;
    public String price;
    public String billingPeriod;
    public boolean isTreeTrial;
    public String priceCurrencyCode;

    public Product() {
    }

    /**
     * The trial length in days as text, read from billingPeriod; numberDay when there is no
     * period or it cannot be read.
     */
    public String getBillingPeriod(int numberDay) {
        if (billingPeriod == null) {
            return String.valueOf(numberDay);
        }
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?").matcher(billingPeriod);
        if (!m.matches()) {
            return String.valueOf(numberDay);
        }
        // Years and months are approximated, so "P1Y" gives "365" and "P2M" gives "60".
        int[] daysPerUnit = {365, 30, 7, 1};
        int days = 0;
        for (int i = 0; i < daysPerUnit.length; i++) {
            if (m.group(i + 1) != null) {
                days += Integer.parseInt(m.group(i + 1)) * daysPerUnit[i];
            }
        }
        return String.valueOf(days);
    }
}
