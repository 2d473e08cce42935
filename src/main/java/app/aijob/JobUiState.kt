package app.aijob

/** What the AI screen shows: nothing yet, a running job, or a job's variants. */
enum class JobUiState {
    Empty,
    Generating,
    Result,
}
