package app.ai

/** The arms of the skin asked for: Alex has the slim arms, Steve the normal ones. */
enum class VoiceType(val description: String) {
    Alex("slim"),
    Steve("normal"),
}
