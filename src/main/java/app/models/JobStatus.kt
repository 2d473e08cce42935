package app.models

/** A generation job's status as the RunPod-style status call names it, with the text shown. */
enum class JobStatus(val description: String) {
    IN_QUEUE("In queue…"),
    IN_PROGRESS("Generating…"),
    COMPLETED("Done"),
    CANCELLED("Cancelled"),
    FAILED("Failed"),
    ERROR("Error");

    companion object {
        /** The status named value; an unknown name counts as ERROR. */
        @JvmStatic
        fun fromValue(value: String?): JobStatus = entries.firstOrNull { it.name == value } ?: ERROR
    }
}
