package unnamed

import android.content.Context

/**
 * The rating tooltip dialog (layout dialog_tool_tip_rating). Only its type is named in the tree:
 * the lazies HandDialogBinding and HandDialogDialog take it, and nothing shows it.
 */
class HandDialog(val context: Context)
