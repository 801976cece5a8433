package unnamed

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

object ImagePreloader {
    /**
     * Decodes the drawable ahead of time (it then comes from the resources' cache) and sets it on
     * the given, usually off-screen, image view.
     */
    fun preload(context: Context, imageView: ImageView, @DrawableRes resId: Int) {
        // A null drawable clears the view's image.
        imageView.setImageDrawable(AppCompatResources.getDrawable(context, resId))
    }
}
