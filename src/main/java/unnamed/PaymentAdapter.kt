/*
 * Keeps its own list of offers and binds each PaymentModel to a row with its name, original price,
 * a best-sale badge and a selection tick. Selection is stored on the models: setSelected rewrites
 * every isSelected flag and redraws all rows. A tap only reports the offer and its position, and
 * leaves selection to the caller.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnovio.mod.data.model.PaymentModel
import com.uniapi.chatai.R

/** The offers of the premium dialog; a tap reports the offer and its position. */
class PaymentAdapter : RecyclerView.Adapter<PaymentAdapter.ViewHolder>() {

    /**
     * submitList replaces this list as a whole. It holds the caller's model objects, so
     * setSelected changes their flags too.
     */
    private val items = mutableListOf<PaymentModel>()
    private var onItemSelected: ((PaymentModel, Int) -> Unit)? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tick: View = view.findViewById(R.id.tick)
        val titleName: TextView = view.findViewById(R.id.titleName)
        val bestSale: View = view.findViewById(R.id.best_sale)
        val originalPrice: TextView = view.findViewById(R.id.originalPrice)
    }

    fun submitList(list: List<PaymentModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemSelectedListener(listener: (PaymentModel, Int) -> Unit) {
        onItemSelected = listener
    }

    /** Marks only the offer at index as selected. */
    fun setSelected(index: Int) {
        // An index outside the list leaves every offer unselected; for example, -1 clears every
        // tick.
        items.forEachIndexed { i, payment -> payment.isSelected = i == index }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_premium, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val payment = items[position]
        holder.titleName.text = payment.name
        holder.originalPrice.text = payment.originalPrice
        holder.bestSale.visibility = if (payment.isBestSale) View.VISIBLE else View.GONE
        holder.tick.visibility = if (payment.isSelected) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            // The position is read at tap time, because the position at bind time can be stale
            // after later changes. NO_POSITION means the row has no current item, and the tap is
            // ignored.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) {
                onItemSelected?.invoke(items[index], index)
            }
        }
    }
}
