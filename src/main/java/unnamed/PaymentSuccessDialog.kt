/*
 * A dialog fragment that inflates the payment success layout and dismisses itself when llContinue
 * is tapped; it keeps no state.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.uniapi.chatai.R

/** Tells the user the purchase went through; Continue closes it. */
class PaymentSuccessDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.success_payment_dialog_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // dismiss also removes the fragment, so nothing more is needed to close it.
        view.findViewById<View>(R.id.llContinue).setOnClickListener { dismiss() }
    }
}
