/*
 * Loads a drawable resource into an image view through Glide, bound to the given context.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

object ImageLoader {
    fun load(context: Context, imageView: ImageView, @DrawableRes resId: Int) {
        Glide.with(context).load(resId).into(imageView)
    }
}
