/*
 * Fetches store details for the stored payment list and saves them back. Ids not of type "sub" are
 * queried as in-app products first. That query's callback starts the subscription query, carrying
 * the first in-app result along. When subscriptions return, that in-app product is appended and
 * the combined list is saved to storage. Purchases use the index PremiumDialog picks in that same
 * stored list.
 */
package com.mobile.vmb.chat.ai.ui.features.payment

import com.mobile.vmb.chat.ai.base.activity.BaseActivity
import com.melnovio.mod.data.model.Product
import com.melnovio.mod.data.storage.StorageManage
import com.melnovio.mod.payment.PaymentController
import unnamed.DataUtils

object PaymentControl {

    /** Callback khi đã query xong IN_APP */
    fun onInAppQueried(listInApp: List<Product>) {
        // Only the first in-app product is carried forward, and any others are dropped. An empty
        // result still starts the subscription query, with a null holder.
        if (DataUtils.isNotEmpty(listInApp)) {
            querySubscriptions(listInApp.get(0))
        } else {
            querySubscriptions(null)
        }
    }

    /** Callback khi đã query xong SUBS */
    fun onSubscriptionsQueried(
        holder: Product?,
        listSubscriptions: MutableList<Product>
    ) {
        // Nothing is saved when no subscription comes back, even if an in-app holder exists, so
        // storage keeps its previous product list.
        if (DataUtils.isNotEmpty(listSubscriptions)) {
            // nếu có một IN_APP ban đầu, thêm nó vào cuối danh sách
            holder?.let { listSubscriptions.add(it) }

            StorageManage.getInstance().saveListProduct(listSubscriptions)
        }
    }

    fun buyProductInApp(activity: BaseActivity<*, *>) {
        PremiumDialog(activity).showDialog { index ->
            StorageManage.getInstance().paymentList?.let { list ->
                PaymentController.getInstance()
                    .purchaseWithCallback(activity, list.get(index)) {
                        activity.showDialogPaymentSuccess()
                    }
            }
        }
    }

    fun queryInAppProducts() {
        StorageManage.getInstance().paymentList?.let { tmpList ->
            val listInApp = mutableListOf<String>()
            for (i in tmpList) {
                if (!i.type.equals("sub")) {
                    listInApp.add(i.id)
                }
            }
            // With no in-app ids the query is skipped, so this path never reaches
            // querySubscriptions either.
            if (listInApp.isNotEmpty()) {
                PaymentController.getInstance().queryInAppProducts(listInApp) {
                    onInAppQueried(it)
                }
            }
        }
    }

    fun querySubscriptions(holder: Product?) {
        StorageManage.getInstance().paymentList?.let { tmpList ->
            val listSubscriptions = mutableListOf<String>()
            for (i in tmpList) {
                if (i.type.equals("sub")) {
                    listSubscriptions.add(i.id)
                }
            }

            if (listSubscriptions.isNotEmpty()) {
                PaymentController.getInstance()
                    .querySubscriptionProducts(listSubscriptions) { prodList ->
                        onSubscriptionsQueried(holder, prodList)
                    }
            }
        }
    }
}
