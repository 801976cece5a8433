/*
 * Wraps the Play Billing client and Firebase Remote Config in one process-wide object. connect()
 * fetches the payment list from remote config into StorageManage and then opens a billing
 * connection. Once that connection is set up, it restores the existing SUBS and INAPP purchases
 * into the purchased flag and the remove-ads marker. Query methods turn ProductDetails into
 * Product objects for display. purchase() launches the Play flow, and the resulting updates go
 * through purchasesUpdatedListener to an acknowledgement and then to onPurchaseSuccess. That
 * method updates storage and notifies a local broadcast, the listener and the stored callback.
 * connect() must run first, or queries and purchases silently do nothing.
 */
package com.melnovio.mod.payment;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.google.common.reflect.TypeToken;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.melnovio.mod.WorkingApp;
import com.melnovio.mod.data.model.PaymentModel;
import com.melnovio.mod.data.model.Product;
import com.melnovio.mod.data.storage.StorageManage;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.DataUtils;
import unnamed.LogUtils;

public class PaymentController {

    /**
     * Public and volatile so the double-checked getInstance sees a fully built object.
     * disconnect() sets it back to null, so the next getInstance() builds a fresh controller.
     */
    public static volatile PaymentController instance;
    /**
     * Stays null until startBillingConnection runs; connect() treats a non-null value as a sign
     * that setup already happened.
     */
    public BillingClient billingClient;
    /**
     * Set true only by a successful billing setup and false when the service disconnects;
     * purchase() does nothing while it is false.
     */
    public boolean connected;

    /**
     * Replaced only when the startup SUBS query returns a non-empty list, so an empty result
     * leaves any earlier contents in place.
     */
    public List<com.android.billingclient.api.Purchase> subsPurchases = new ArrayList<>();
    public List<com.android.billingclient.api.Purchase> inAppPurchases = new ArrayList<>();

    /**
     * Becomes true when either startup query finds a PURCHASED entry. It stops the other query's
     * empty result from clearing the remove-ads marker, and only disconnect() resets it.
     */
    public boolean purchased;

    /**
     * Same effect as assigning the public listener field. Only one listener is kept, so a new one
     * replaces the previous one.
     */
    public void setListener2(PurchaseStatusListener listener) {
        this.listener = listener;
    }

    /**
     * Within this class, notifyListener calls it only with true, from onPurchaseSuccess.
     */
    public PurchaseStatusListener listener;

    public interface PurchaseStatusListener {
        void onStatusChanged(boolean isPurchased);
    }

    public interface ProductsCallback {
        void onProductsLoaded(List<Product> products);
    }
    public interface ProductCallback {
        void onProductLoaded(Product product);
    }
    /**
     * The unsynchronized first check avoids locking once the instance exists. The second check,
     * inside the lock, stops two racing threads from each creating one.
     */
    public static PaymentController getInstance() {
        if (instance == null) {
            synchronized (PaymentController.class) {
                if (instance == null) {
                    instance = new PaymentController();
                }
            }
        }
        return instance;
    }

    /**
     * After the first call billingClient is set, so later calls on this instance return at once.
     * Remote config and billing setup are both asynchronous and may finish in either order.
     */
    public void connect() {
        if (billingClient != null) {
            return;
        }

        fetchRemoteConfig();
        startBillingConnection();
    }


    /**
     * Drops the singleton, but this object's billingClient stays non-null. Calling connect() on a
     * held reference would therefore return without reconnecting, and callers must go through
     * getInstance() for a new controller.
     */
    public void disconnect() {
        purchased = false;
        if (billingClient != null) {
            billingClient.endConnection();
        }
        instance = null;
    }

    /**
     * Reports INAPP details in the order of productIds, skipping ids Play did not return. If the
     * client is not ready or the returned list is empty, the callback is never called.
     */
    public void queryInAppProducts(List<String> productIds, ProductsCallback callback) {
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (String id : productIds) {
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build());
        }

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        if (billingClient != null && billingClient.isReady()) {
            billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
                if (DataUtils.isNotEmpty(productDetailsList)) {
                    List<Product> products = new ArrayList<>();
                    // The outer loop runs over the requested ids to keep the caller's order. For
                    // example, ids [b, a] with details returned as [a, b] yield products [b, a].
                    for (String id : productIds) {
                        for (ProductDetails details : productDetailsList) {
                            if (details.getProductId().equals(id)) {
                                Product product = new Product();
                                product.productType = details.getProductType();
                                product.productId = details.getProductId();
                                // Only the formatted display text is copied; currency code,
                                // billing period and trial fields stay unset for in-app products.
                                product.price = details.getOneTimePurchaseOfferDetails().getFormattedPrice();
                                products.add(product);
                                break;
                            }
                        }
                    }

                    if (callback != null) {
                        callback.onProductsLoaded(products);
                    }
                }
            });
        }
    }

    /**
     * Follows the same request and ordering rules as queryInAppProducts, but for SUBS, taking
     * price and trial data from pricing phases.
     */
    public void querySubscriptionProducts(List<String> productIds, ProductsCallback callback) {
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (String id : productIds) {
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
        }

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        if (billingClient != null && billingClient.isReady()) {
            billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
                if (DataUtils.isNotEmpty(productDetailsList)) {
                    List<Product> products = new ArrayList<>();

                    for (String id : productIds) {
                        for (ProductDetails details : productDetailsList) {
                            if (details.getProductId().equals(id)) {
                                Product product = new Product();
                                product.productType = details.getProductType();
                                product.productId = details.getProductId();

                                // An exception while reading offers is printed, and the product is
                                // still added with at least its id and type set.
                                try {
                                    List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetailsList =
                                            details.getSubscriptionOfferDetails();
                                    if (DataUtils.isNotEmpty(subscriptionOfferDetailsList)) {
                                        // Only the first subscription offer is read; any other
                                        // offers of the product are ignored.
                                        List<ProductDetails.PricingPhase> pricingPhaseList =
                                                subscriptionOfferDetailsList
                                                        .get(0)
                                                        .getPricingPhases()
                                                        .getPricingPhaseList();
                                        if (DataUtils.isNotEmpty(pricingPhaseList)) {
                                            product.price = pricingPhaseList.get(0).getFormattedPrice();
                                            // Fall back to the second phase when the first has no usable price
                                            if (DataUtils.isEmpty(product.price) || !hasDigit(product.price)) {
                                                if (DataUtils.isNotEmpty(pricingPhaseList) && pricingPhaseList.size() > 1) {
                                                    product.price = pricingPhaseList.get(1).getFormattedPrice();
                                                }
                                            }
                                            // A zero-micros first phase marks a free trial. For
                                            // example, phases [0 micros for P1W, 4990000 micros
                                            // for P1M] give billingPeriod P1W and isTreeTrial
                                            // true. If phase 0's text were "Free", hasDigit fails
                                            // and the price becomes phase 1's text.
                                            if (pricingPhaseList.get(0).getPriceAmountMicros() == 0) {
                                                product.billingPeriod = pricingPhaseList.get(0).getBillingPeriod();
                                                product.isTreeTrial = true;
                                            }
                                            // The currency always comes from phase 0, even when
                                            // the price text was taken from phase 1.
                                            product.priceCurrencyCode =
                                                    pricingPhaseList.get(0).getPriceCurrencyCode();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                products.add(product);
                                break;
                            }
                        }
                    }

                    if (callback != null) {
                        callback.onProductsLoaded(products);
                    }
                }
            });
        }
    }

    /**
     * Builds the client on the application context, so it does not hold an activity, and routes
     * every purchase update to purchasesUpdatedListener.
     */
    public final void startBillingConnection() {
        billingClient = BillingClient.newBuilder(WorkingApp.getInstance().getApplicationContext())
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // A non-OK setup leaves connected false, so no restore queries run and purchase()
                // stays inert.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    connected = true;
                    if (billingClient != null && billingClient.isReady()) {
                        // The SUBS and INAPP queries run in parallel, and their callbacks may
                        // finish in either order. Because the empty branch checks purchased, the
                        // final marker is PURCHASED if either query finds an owned item.
                        billingClient.queryPurchasesAsync(
                                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                                (billingResult1, purchases) -> {
                                    if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                        LogUtils.log("WorkingControlleronBillingSetupFinished-->" + purchases);
                                        if (DataUtils.isNotEmpty(purchases)) {
                                            subsPurchases.clear();
                                            subsPurchases.addAll(purchases);
                                            // Stops at the first PURCHASED entry. Pending
                                            // purchases are still stored in subsPurchases but do
                                            // not set the flag or the marker.
                                            for(com.android.billingclient.api.Purchase purchase: purchases){
                                                LogUtils.log("WorkingControlleronBillingSetupFinished-->Check" + purchase.getPurchaseState());
                                                if(purchase.getPurchaseState() == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED){
                                                    purchased = true;
                                                    StorageManage.getInstance().setRemoveAds("PURCHASED");
                                                    break;
                                                }
                                            }
                                        } else {
                                            // Clears the remove-ads marker only if no owned
                                            // purchase has been found so far in this instance.
                                            if (!purchased) {
                                                StorageManage.getInstance().setRemoveAds("");
                                            }
                                        }
                                    }
                                });
                        billingClient.queryPurchasesAsync(
                                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                                (billingResult12, purchases) -> {
                                    if (billingResult12.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                                        LogUtils.log("WorkingControlleronBillingSetupFinished-->InAPP" + purchases);
                                        // Same handling as the SUBS callback, storing the results
                                        // in inAppPurchases instead.
                                        if (DataUtils.isNotEmpty(purchases)) {
                                            inAppPurchases.clear();
                                            inAppPurchases.addAll(purchases);
                                            for(com.android.billingclient.api.Purchase purchase: purchases){
                                                if(purchase.getPurchaseState() == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED){
                                                    purchased = true;
                                                    StorageManage.getInstance().setRemoveAds("PURCHASED");
                                                    break;
                                                }
                                            }
                                        } else {
                                            LogUtils.log("DKMMMMM-->InAPP"+purchased);
                                            if (!purchased) {
                                                StorageManage.getInstance().setRemoveAds("");
                                            }
                                        }
                                    }
                                });
                    }

                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only the flag changes and no reconnect is attempted here, so purchase() does
                // nothing until a new connection is set up.
                connected = false;
            }
        });
    }

    /**
     * A zero minimum fetch interval makes every fetch go to the server instead of reusing cached
     * values. On failure, the stored payment list keeps its previous value.
     */
    public final void fetchRemoteConfig() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        mFirebaseRemoteConfig.activate();
                        // Parses and stores the remote list only after a successful fetch, so
                        // StorageManage never receives a list from a failed request.
                        updatePaymentList(mFirebaseRemoteConfig);
                        LogUtils.log("WorkingControlleraddOnFailureListener" + new Gson().toJson(StorageManage.getInstance().getPaymentList()));
                    } else {
                        LogUtils.log("FirebaseAppFetch failed\"");
                    }
                });
    }

    /**
     * Reads the JSON array under the key iap_list_vip_pro. The TypeToken keeps the generic element
     * type, so Gson builds PaymentModel objects rather than maps.
     */
    public void updatePaymentList(FirebaseRemoteConfig mFirebaseRemoteConfig) {
        String iap_list = mFirebaseRemoteConfig.getString("iap_list_vip_pro");
        LogUtils.log("WorkingControlleraddOnFailureListener" + iap_list);
        List<PaymentModel> list = new Gson().fromJson(iap_list, new TypeToken<List<PaymentModel>>() {}.getType());
        StorageManage.getInstance().setPaymentList(list);
    }

    /**
     * Acknowledges each purchase Play reports with an OK result. Cancelled or failed results lead
     * to no action in this class.
     */
    private void onPurchasesUpdated(BillingResult billingResult, List<com.android.billingclient.api.Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (com.android.billingclient.api.Purchase purchase : purchases) {
                acknowledgePurchase(purchase);
            }
        } else {
            billingResult.getResponseCode();
        }
    }

    /**
     * This field initializer runs during construction, before startBillingConnection reads it, so
     * the client is always built with a non-null listener.
     */
    public final PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
        onPurchasesUpdated(billingResult, purchases);
    };

    /**
     * Only PURCHASED entries are acknowledged, and pending ones are skipped. billingClient is
     * already set here because purchase updates arrive through it.
     */
    public final void acknowledgePurchase(com.android.billingclient.api.Purchase purchase) {
        if (purchase.getPurchaseState() == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED) {
            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, this::onAcknowledged);
        }
    }

    /**
     * Success is reported only after Play confirms the acknowledgement; any other response code
     * leaves the purchase unreported.
     */
    private void onAcknowledged(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            onPurchaseSuccess();
        }
    }
    // Notified once a purchase has been acknowledged
    public PurchaseSuccessCallback callback;

    /**
     * The callback stays in the field after this purchase, so later acknowledged purchases also
     * trigger it until it is replaced.
     */
    public void purchaseWithCallback(AppCompatActivity activity, PaymentModel paymentModel, PurchaseSuccessCallback callback) {
        this.callback = callback;
        // Reuses the regular purchase flow
        purchase(activity, paymentModel);
    }

    public PaymentController() {
    }

    public void purchase(final AppCompatActivity activity, PaymentModel paymentModel) {
        System.out.println("billingProducts_____billingProducts" + connected);
        if(connected) {
            if(paymentModel!= null && !DataUtils.isEmpty(paymentModel.type)) {
                // A type of "sub" selects SUBS, and any other non-empty type selects INAPP.
                String productType = paymentModel.type.equals("sub") ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
                QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(paymentModel.id)
                                        .setProductType(productType)
                                        .build()))
                        .build();

                // The details arrive asynchronously, so the activity passed in is used later, when
                // the flow is launched.
                billingClient.queryProductDetailsAsync(queryParams, (billingResult, productDetailsList) -> {
                    launchPurchaseFlow(paymentModel, productType,activity, billingResult, productDetailsList);
                });
            }
        }
    }

    private void launchPurchaseFlow( PaymentModel paymentModel,String productType, final AppCompatActivity activity,
                                    BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // Ids are compared ignoring case, and a list with no match launches nothing. The purchase
        // result comes back through purchasesUpdatedListener, not through this method.
        for (ProductDetails productDetails : productDetailsList) {
            if (productDetails.getProductId().equalsIgnoreCase(paymentModel.id)) {
                // Subscriptions are bought through their first offer token
                ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                        productType== BillingClient.ProductType.SUBS
                                ? ImmutableList.of(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                                        .build())
                                : ImmutableList.of(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .build());

                // One product is bought per flow, so the params list always holds a single entry.
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build();

                billingClient.launchBillingFlow(activity, billingFlowParams);
                break;
            }
        }
    }


    /**
     * Unlike the list queries, this always calls back, with null when the client is not ready or
     * when no details come back.
     */
    public void querySubscriptionProduct(@NotNull String productId, final ProductCallback callback) {
        QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder()
                .setProductList(
                        ImmutableList.of(QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId)
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()))
                .build();

        if (billingClient != null && billingClient.isReady()) {
            billingClient.queryProductDetailsAsync(queryParams, (billingResult, productDetailsList) -> fetchSingleProduct(callback, billingResult, productDetailsList));
        } else {
            callback.onProductLoaded(null);
        }
    }

    /**
     * Uses only the first returned entry and applies the same phase, fallback and trial rules as
     * querySubscriptionProducts.
     */
    private void fetchSingleProduct(ProductCallback callback, BillingResult billingResult, List<ProductDetails> productDetailsList) {
        if (DataUtils.isNotEmpty(productDetailsList)) {
            ProductDetails productDetails = productDetailsList.get(0);
            Product product = new Product();
            product.productType = productDetails.getProductType();
            product.productId = productDetails.getProductId();

            try {
                List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetailsList =
                        productDetails.getSubscriptionOfferDetails();
                if (DataUtils.isNotEmpty(subscriptionOfferDetailsList)) {
                    List<ProductDetails.PricingPhase> pricingPhaseList =
                            subscriptionOfferDetailsList
                                    .get(0)
                                    .getPricingPhases()
                                    .getPricingPhaseList();
                    if (DataUtils.isNotEmpty(pricingPhaseList)) {
                        product.price = pricingPhaseList.get(0).getFormattedPrice();
                        // Fall back to the second phase when the first has no usable price
                        if (DataUtils.isEmpty(product.price) || !hasDigit(product.price)) {
                            if (DataUtils.isNotEmpty(pricingPhaseList) && pricingPhaseList.size() > 1) {
                                product.price = pricingPhaseList.get(1).getFormattedPrice();
                            }
                        }
                        if (pricingPhaseList.get(0).getPriceAmountMicros() == 0) {
                            product.billingPeriod = pricingPhaseList.get(0).getBillingPeriod();
                            product.isTreeTrial = true;
                        }
                        product.priceCurrencyCode =
                                pricingPhaseList.get(0).getPriceCurrencyCode();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            callback.onProductLoaded(product);
        } else {
            callback.onProductLoaded(null);
        }
    }

    public interface PurchaseSuccessCallback {
        void success();
    }

    /**
     * Decides whether formatted price text holds an amount. For example, "$4.99" passes, while
     * text with no digit characters fails.
     */
    public final boolean hasDigit(String name){
        if(DataUtils.isEmpty(name)) return false;

        char[] characterArray = name.toCharArray();

        // Checking if any character of the string is a digit.
        for (char c : characterArray) {
            if (Character.isDigit(c)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Marks ads removed, then notifies in order: local broadcast, listener, stored callback. It
     * does not set the purchased field.
     */
    public final void onPurchaseSuccess() {
        StorageManage.getInstance().setRemoveAds("PURCHASED");
        sendPurchaseBroadcast();
        notifyListener(true);
        if (callback != null) {
            callback.success();
        }
    }

    public final void sendPurchaseBroadcast() {
        // The action string is this class's fully qualified name, so receivers must register for
        // that same action with LocalBroadcastManager.
        Intent intent = new Intent(PaymentController.class.getName());
        LocalBroadcastManager.getInstance(WorkingApp.getInstance().getApplicationContext())
                .sendBroadcast(intent);
    }

    public void notifyListener(boolean isPurchased) {
        if (listener != null) {
            listener.onStatusChanged(isPurchased);
        }
    }

}
