package app.ai

import org.json.JSONObject

/**
 * The answer to `ai_v2?generate`: the job's id, the least time in seconds before its images may
 * be shown (mIntvl), the seconds between status checks (uIntvl), and the RunPod-style bearer key
 * and endpoint id that the status and cancel calls use.
 */
data class JobResult(
    val id: String,
    val mIntvl: Int,
    val uIntvl: Int,
    val runpodKey: String,
    val endpointId: String,
) {
    companion object {
        /** Parses the generate answer; a missing id, key or endpoint throws a JSONException. */
        fun fromJson(json: String): JobResult {
            val o = JSONObject(json)
            return JobResult(
                o.getString("id"),
                o.optInt("mIntvl"),
                o.optInt("uIntvl"),
                o.getString("runpodKey"),
                o.getString("endpointId"),
            )
        }
    }
}
