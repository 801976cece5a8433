package unnamed

/**
 * One daily alarm to schedule: its id (also the request code), the text it shows and the time of
 * day it fires at.
 */
class AlarmItem {
    var id: Int = 0
    var title: String = ""
    var description: String = ""
    /**
     * Hour of day 0 to 23 and minute 0 to 59. The defaults give midnight.
     */
    var hour: Int = 0
    var minute: Int = 0
}
