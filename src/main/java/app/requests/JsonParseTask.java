/*
 * Runnable that parses a JSON string on a background thread and completes the given future. Mode 0
 * yields a JobHandle; any other mode yields a JobResult.
 */
package app.requests;

import app.ai.JobHandle;
import app.ai.JobResult;

import java.util.concurrent.CompletableFuture;

public final class JsonParseTask implements Runnable {
    public final int mode;
    public final String jsonText;
    public final CompletableFuture result;

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                JobHandle jobHandle = JobHandle.Companion.fromJson(this.jsonText);
                this.result.complete(jobHandle);
                break;
            default:
                JobResult handle = JobResult.Companion.fromJson(jsonText);
                // The key and the endpoint are stored in AiApi before the future completes, so
                // code continuing from the future already sees them in status URLs and bearer
                // headers.
                AiApi.runpodKey = handle.getRunpodKey();
                AiApi.endpointId = handle.getEndpointId();
                this.result.complete(handle);
                break;
        }
    }

    public JsonParseTask(String str, CompletableFuture future, int mode) {
        this.mode = mode;
        this.jsonText = str;
        this.result = future;
    }
}
