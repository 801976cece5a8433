package com.melnovio.mod.data.model;

import java.io.Serializable;

/**
 * One purchasable offer, as listed by the remote config key iap_list_vip_pro. type "sub" is a
 * subscription, any other type an in-app product. Serializable so it can travel in a Bundle.
 */
public class PaymentModel implements Serializable {
    /**
     * Matched against Product.productId in StorageManage.saveListProduct, which copies the price
     * and trial flag onto this offer.
     */
    public String id;
    public String type;
    public String name;
    public String originalPrice;
    public boolean isTreeTrial;
    public boolean isSelected;
    public boolean isBestSale;

    public PaymentModel() {
    }
}
