package app.preferences

/**
 * The two stored dates the streak heartbeat needs, read together from one preferences value:
 * the last streak heartbeat and the install date (both as stored, 0 when never written).
 */
data class HeartbeatDates(
    val streakDate: Long,
    val installDate: Long,
)
