/*
 * Builds its view from the export layout, maps each format button to its number, and passes that
 * number to the listener set through setOnOptionSelected. Close only dismisses, with no callback.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.mobile.vmb.chat.ai.databinding.DialogExportBinding

/**
 * Asks for the export format: 1 = txt, 2 = pdf, 3 = docx. The choice closes the dialog.
 */
class ExportDialog : DialogFragment() {
    private var onOptionSelected: ((Int) -> Unit)? = null

    fun setOnOptionSelected(listener: (Int) -> Unit) {
        onOptionSelected = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogExportBinding.inflate(inflater, container, false)
        binding.btnTxt.setOnClickListener { select(1) }
        binding.btnPdf.setOnClickListener { select(2) }
        binding.btnDocx.setOnClickListener { select(3) }
        binding.close.setOnClickListener { dismiss() }
        return binding.root
    }

    private fun select(option: Int) {
        // Dismisses before calling the listener; with no listener set, a choice only closes the
        // dialog.
        dismiss()
        onOptionSelected?.invoke(option)
    }
}
