/*
 * Builds a content URI for the file, takes its MIME type from the extension, and starts a chooser
 * of apps that can view it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

/**
 * Opens a file written by the app in another app, through the app's FileProvider.
 */
object FileHelper {
    @JvmStatic
    fun open(context: Context, file: File) {
        // The authority is the package name plus ".provider" and must match the provider declared
        // in the manifest; a file outside its configured paths makes getUriForFile throw.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, mimeType(file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, file.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun mimeType(file: File): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
}
