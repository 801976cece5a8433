package com.melnovio.mod.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.melnovio.mod.data.model.PaymentModel
import com.melnovio.mod.payment.PaymentController

/**
 * Base of the app's activities. Screens that sell premium set isPayment before super.onCreate,
 * which connects billing (and loads the offer list) for them.
 */
abstract class BillingBaseActivity : AppCompatActivity() {

    /**
     * Read only in onCreate, so a subclass must set it before super.onCreate; setting it later
     * connects nothing.
     */
    var isPayment: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isPayment) {
            PaymentController.getInstance().connect()
        }
    }

    fun openActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }

    fun openActivity(cls: Class<*>, bundle: Bundle) {
        startActivity(Intent(this, cls).putExtras(bundle))
    }

    /** Opens cls; with back true this screen is finished, so Back does not return to it. */
    fun nextActivity(cls: Class<*>, back: Boolean) {
        openActivity(cls)
        if (back) finish()
    }

    fun nextActivity(cls: Class<*>, bundle: Bundle, back: Boolean) {
        openActivity(cls, bundle)
        if (back) finish()
    }

    /** The bought offer, under the PaymentModel class name that MainActivity looks for. */
    fun pushBundle(payment: PaymentModel): Bundle {
        val bundle = Bundle()
        bundle.putSerializable(PaymentModel::class.java.name, payment)
        return bundle
    }

    fun <T> observe(liveData: LiveData<T>, function: (T) -> Unit) {
        // This activity is the lifecycle owner, so function runs only while the activity is
        // started and the observer is dropped when it is destroyed.
        liveData.observe(this) { function(it) }
    }
}
