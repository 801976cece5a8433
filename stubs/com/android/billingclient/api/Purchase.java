// Stand-in for Google Play Billing (not available here): a purchase the stand-in store reports
// (only ever through BillingClient.reportPurchaseForTest), with the product type it is owned under.
package com.android.billingclient.api;

public final class Purchase {
    private final String productId;
    final String productType;
    private final int purchaseState;
    private final String purchaseToken;

    Purchase(String productId, String productType, int purchaseState, String purchaseToken) {
        this.productId = productId;
        this.productType = productType;
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    @Override
    public String toString() {
        return "Purchase{" + productId + ", state=" + purchaseState + "}";
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
