package app.ai

import org.json.JSONObject

/**
 * The answer to a RunPod-style `status` or `cancel` call: the job's status (IN_QUEUE,
 * IN_PROGRESS, COMPLETED, CANCELLED, FAILED, ERROR) and, once COMPLETED, its output: one
 * base64-encoded PNG skin per variant.
 */
data class JobHandle(
    val id: String,
    val status: String,
    val output: List<String>?,
) {
    companion object {
        fun fromJson(json: String): JobHandle {
            val o = JSONObject(json)
            val array = o.optJSONArray("output")
            val output = array?.let { a -> List(a.length()) { a.getString(it) } }
            return JobHandle(o.optString("id"), o.getString("status"), output)
        }
    }
}
