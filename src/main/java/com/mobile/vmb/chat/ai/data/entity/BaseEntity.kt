package com.mobile.vmb.chat.ai.data.entity

import androidx.room.ColumnInfo
import java.util.Date

/**
 * Base of the stored rows; BaseDao.updateWithTimestamp sets updatedAt before each update.
 */
abstract class BaseEntity {
    @ColumnInfo(name = "updated_at")
    var updatedAt: Date = Date()
}
