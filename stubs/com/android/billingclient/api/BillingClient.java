// Stand-in for Google Play Billing (not available here). The stand-in store connects and has no
// product catalog: product queries answer ITEM_UNAVAILABLE with an empty list, and a billing flow
// ends with ITEM_UNAVAILABLE, so it sells nothing by itself. Only a test may report a purchase,
// through reportPurchaseForTest; it reaches the app's PurchasesUpdatedListener like a completed
// Play purchase, can then be acknowledged, and stays owned: queryPurchasesAsync answers it
// (PURCHASED, with its token) to the query of its product type. Owned purchases belong to the
// running app (its Application), so a new app, as each Robolectric test starts, owns none.
// Every answer is delivered on the main thread, as Play Billing does.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class BillingClient {

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    /** Clients connected and not ended, and the purchases a test reported, by the app that owns them. */
    private static final List<BillingClient> connectedClients = new ArrayList<>();
    private static final Map<Context, List<Purchase>> ownedPurchases = new WeakHashMap<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here, unlike Play Billing, which binds the client to it; owned
     * purchases are keyed by the current Application instead.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This does nothing here, and build() accepts a client without it, unlike Play Billing,
         * whose build() throws when pending purchases are not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /** The running app's owned purchases; callers hold the ownedPurchases lock. */
    private static List<Purchase> owned() {
        return ownedPurchases.computeIfAbsent(ActivityThread.currentApplication(), app -> new ArrayList<>());
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * Setup always answers OK here, and onBillingServiceDisconnected is never called, unlike Play
     * Billing, which can fail setup or drop the connection.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        post(() -> {
            ready = true;
            synchronized (connectedClients) {
                connectedClients.add(this);
            }
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
        synchronized (connectedClients) {
            connectedClients.remove(this);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
            ProductDetailsResponseListener responseListener) {
        post(() -> responseListener.onProductDetailsResponse(
                new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE), new ArrayList<>()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>();
        synchronized (ownedPurchases) {
            for (Purchase purchase : owned()) {
                if (purchase.productType.equals(params.productType)) {
                    purchases.add(purchase);
                }
            }
        }
        post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE);
        post(() -> listener.onPurchasesUpdated(result, null));
        return result;
    }

    /** OK only for the token of a purchase the running app owns (a test-reported purchase). */
    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener responseListener) {
        boolean known = false;
        synchronized (ownedPurchases) {
            for (Purchase purchase : owned()) {
                known |= purchase.getPurchaseToken().equals(params.purchaseToken);
            }
        }
        int code = known ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(code)));
    }

    /**
     * Test-only: the running app now owns a purchase of productId (of productType, a ProductType
     * value); it is reported to the listener of every connected client, as Play does when a user
     * finishes paying.
     */
    public static void reportPurchaseForTest(String productId, String productType) {
        String token = "test-token-" + productId + "-" + System.nanoTime();
        Purchase purchase = new Purchase(productId, productType, Purchase.PurchaseState.PURCHASED, token);
        synchronized (ownedPurchases) {
            owned().add(purchase);
        }
        List<Purchase> purchases = Collections.singletonList(purchase);
        List<BillingClient> clients;
        synchronized (connectedClients) {
            clients = new ArrayList<>(connectedClients);
        }
        for (BillingClient client : clients) {
            post(() -> client.listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), purchases));
        }
    }
}
