package app.settings

import android.content.Context
import android.util.Log
import app.ads2.AdSettings
import app.ads2.AdsConfig
import com.android.volley.Response
import com.welrator.boysskins.App
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Answer of the config request (POST backend.example/config?app=boys): a JSON object with the
 * AdsConfig fields. The settings are applied to AdSettings, mirrored into the DataStore fields of
 * the same names, and AdSettings.adsLoadingState turns true. A field the answer lacks keeps its
 * current value; an answer that is not a JSON object is logged and ignored.
 *
 * How fields reach AdSettings: maxVideos = rewarded ads per session (sessionLimit), cooldownSec =
 * seconds between rewarded ads (cooldownSeconds), adCount = interstitial interval, adShowAt = the
 * interstitial counter's starting value, svAdCount / svAdShowAt = the same pair for the ad after a
 * save (showFrequency / rewardedCounter), allowUpload = upload allowed (AdSettings.adsDisabled), streak = the daily streak
 * feature (AdSettings.aiEnabled).
 */
class SettingsStore(context: Context) : Response.Listener<String> {
    private val appContext: Context = context.applicationContext

    override fun onResponse(response: String) {
        val config = try {
            parse(JSONObject(response))
        } catch (e: JSONException) {
            Log.w("SettingsStore", "Config answer is not a JSON object", e)
            return
        }
        apply(config)
        val repository = (appContext as App).userRepository
        repository.scope.launch {
            repository.editPreferences { builder, _ ->
                builder.setAdCount(config.adCount)
                builder.setAdShowAt(config.adShowAt)
                builder.setSvAdCount(config.svAdCount)
                builder.setSvAdShowAt(config.svAdShowAt)
                builder.setMaxVideos(config.maxVideos)
                builder.setCooldownSec(config.cooldownSec)
                builder.setAllowUpload(config.allowUpload)
                builder.setAiUpload(config.aiUploadAccess)
                builder.setTagsStat(config.tagsStat)
                builder.setTagsSearch(config.tagsSearch)
                builder.setStreakEnable(config.streak)
            }
        }
    }

    companion object {
        @JvmStatic
        fun parse(json: JSONObject): AdsConfig = AdsConfig(
            json.optInt("adCount", AdSettings.interstitialInterval),
            json.optInt("adShowAt", AdSettings.interstitialCounter),
            json.optInt("svAdCount", AdSettings.showFrequency),
            json.optInt("svAdShowAt", AdSettings.rewardedCounter),
            json.optInt("maxVideos", AdSettings.sessionLimit),
            json.optInt("cooldownSec", AdSettings.cooldownSeconds),
            flag(json, "allowUpload", AdSettings.adsDisabled),
            json.optInt("aiUploadAccess", 0),
            flag(json, "tagsStat", false),
            flag(json, "tagsSearch", false),
            flag(json, "streak", AdSettings.aiEnabled),
        )

        @JvmStatic
        fun apply(config: AdsConfig) {
            AdSettings.sessionLimit = config.maxVideos
            AdSettings.cooldownSeconds = config.cooldownSec
            AdSettings.interstitialInterval = config.adCount
            AdSettings.interstitialCounter = config.adShowAt
            AdSettings.showFrequency = config.svAdCount
            AdSettings.rewardedCounter = config.svAdShowAt
            AdSettings.adsDisabled = config.allowUpload
            AdSettings.aiEnabled = config.streak
            AdSettings.adsLoadingState.value = true
        }

        /** true, 1, "1" and "true" are true. */
        private fun flag(json: JSONObject, key: String, default: Boolean): Boolean =
            when (val value = json.opt(key)) {
                null -> default
                is Boolean -> value
                is Number -> value.toInt() != 0
                else -> value.toString().let { it == "1" || it.equals("true", ignoreCase = true) }
            }
    }
}
