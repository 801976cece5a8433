package unnamed

/**
 * The chat screen's system-message header row is SystemMessageAdapter.
 */
typealias ChatNodeHeaderAdapter = SystemMessageAdapter
