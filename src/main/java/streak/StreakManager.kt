package streak

import app.preferences.UserPreferencesRepository

/** The daily-streak state, kept in the app's preferences. */
class StreakManager(val preferences: UserPreferencesRepository)
