/*
 * Gives a RecyclerView a new vertical LinearLayoutManager and then the adapter, replacing whatever
 * it had before.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerUtils {
    /**
     * Shows the adapter's items as a vertical list.
     */
    fun bind(context: Context, recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }
}
