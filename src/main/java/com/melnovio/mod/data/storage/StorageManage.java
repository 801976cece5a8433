package com.melnovio.mod.data.storage;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.melnovio.mod.data.model.DataAdsRemote;
import com.melnovio.mod.data.model.PaymentModel;
import com.melnovio.mod.data.model.Product;
import com.melnovio.mod.data.storage.data.StorageLocal;

import java.util.List;

/**
 * Typed facade over StorageLocal for the ad/payment module: the remove-ads flag, the remote ad
 * config and the list of offers.
 */
public class StorageManage {
    /**
     * Keys in StorageLocal; changing one loses what was stored under the old key.
     */
    private static final String KEY_REMOVE_ADS = "REMOVE_ADS";
    private static final String KEY_PAYMENT_LIST = "PAYMENT_LIST";
    private static final String PURCHASED = "PURCHASED";

    private static volatile StorageManage instance;

    public static StorageManage getInstance() {
        if (instance == null) {
            synchronized (StorageManage.class) {
                if (instance == null) {
                    instance = new StorageManage();
                }
            }
        }
        return instance;
    }

    /** "PURCHASED" grants ad removal; any other value, "" included, takes it back. */
    public void setRemoveAds(String value) {
        StorageLocal.put(KEY_REMOVE_ADS, value);
    }

    public boolean isRemoveAds() {
        // An absent key falls back to the default, which is not PURCHASED, so without a stored
        // purchase ads stay on.
        return PURCHASED.equals(StorageLocal.get(KEY_REMOVE_ADS, ""));
    }

    /** The remote ad config, stored under the DataAdsRemote class name. */
    public DataAdsRemote getAds() {
        // Null until a config has been stored.
        return (DataAdsRemote) StorageLocal.get(DataAdsRemote.class.getName());
    }

    public List<PaymentModel> getPaymentList() {
        // Null when no list has been stored; callers must handle that.
        String json = StorageLocal.get(KEY_PAYMENT_LIST, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<List<PaymentModel>>() {}.getType());
    }

    public void setPaymentList(List<PaymentModel> list) {
        // A null list removes the key, so getPaymentList returns null afterwards.
        StorageLocal.put(KEY_PAYMENT_LIST, list == null ? null : new Gson().toJson(list));
    }

    /**
     * Store answers for the offers: each product's price and trial flag are copied onto the offer
     * with the same id, which is what the purchase dialog lists.
     */
    public void saveListProduct(List<Product> products) {
        // With no stored offers nothing is saved; products are not kept on their own.
        List<PaymentModel> list = getPaymentList();
        if (list == null) {
            return;
        }
        // Every offer with a matching id is updated, duplicates included. Products with no
        // matching offer are dropped, as are offers with a null id.
        for (Product product : products) {
            for (PaymentModel payment : list) {
                if (payment.id != null && payment.id.equals(product.productId)) {
                    payment.originalPrice = product.price;
                    payment.isTreeTrial = product.isTreeTrial;
                }
            }
        }
        // Needed because the list was decoded from JSON and is a fresh copy; without writing it
        // back the prices would be lost.
        setPaymentList(list);
    }
}
