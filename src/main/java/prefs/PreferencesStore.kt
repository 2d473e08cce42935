package prefs

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.welrator.boysskins.data.local.UserPreferences
import java.io.InputStream
import java.io.OutputStream

/**
 * Reads and writes the proto DataStore file of [UserPreferences]. An empty or missing file reads
 * as the default instance; bytes that do not parse are reported to DataStore as corruption.
 */
class PreferencesStore(context: Context) : Serializer<UserPreferences> {

    override val defaultValue: UserPreferences = UserPreferences.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): UserPreferences {
        try {
            return UserPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: UserPreferences, output: OutputStream) {
        t.writeTo(output)
    }
}
