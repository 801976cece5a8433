/*
 * Binds each Welcome item into its ItemWcBinding row, loading the item's icon into the image view
 * through the adapter's context and setting the content text.
 */
package unnamed

import com.mobile.vmb.chat.ai.data.model.Welcome
import com.mobile.vmb.chat.ai.databinding.ItemWcBinding

class WelcomeAdapter : BindingAdapter<Welcome, ItemWcBinding>() {
    override fun bind(binding: ItemWcBinding, item: Welcome, index: Int) {
        ImageLoader.load(context, binding.image, item.icon)
        binding.content.text = item.content
    }

}
