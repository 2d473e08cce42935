/*
 * Tests AiJobViewModel against a per-test BackendServer whose queue and run delays the tests set.
 * A generation stores its job in DataStore preferences while it runs, sends a LoadedSkins event
 * with the server's variants and then clears the stored job. A job saved with a start time is
 * resumed by pollJobStatus only when it is under 15 minutes old. The helpers read and write the
 * stored job with runBlocking on the test thread, post jobs straight to the server over HTTP, and
 * poll with a local waitFor that advances the main looper between checks.
 */
package com.welrator.boysskins.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.util.Base64;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;

import app.aijob.AiJobViewModel;
import app.aijob.JobUiState;
import app.aijob.LoadedSkins;
import app.preferences.JobSnapshot;
import app.preferences.UserPreferencesRepository;

import com.welrator.boysskins.App;
import com.welrator.boysskins.net.BackendHost;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/**
 * The AI job against the backend replacement: a prompt gives the server's variants, a job is
 * kept in the preferences while it runs, and a stored job is resumed only within 15 minutes (the
 * studio's cancel is in AiStudioTest).
 */
@RunWith(RobolectricTestRunner.class)
public class AiJobTest {
    /**
     * A new server for each test, started and stopped without a rule.
     */
    private BackendServer server;
    private App app;
    private UserPreferencesRepository repo;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer().start();
        // Set before any view model exists, so its requests go to this server.
        BackendHost.override = server.baseUrl();
        app = (App) RuntimeEnvironment.getApplication();
        repo = app.userRepository;
    }

    @After
    public void tearDown() {
        // Cleared before stopping the server, so late requests do not reach a closed address.
        BackendHost.override = null;
        server.stop();
    }

    @Test
    public void promptGivesTheServersVariants() throws Exception {
        // Queue and run delays of 300 ms each keep the job stored long enough for the test to read
        // it.
        server.aiQueueMillis = 300;
        server.aiRunMillis = 300;
        AiJobViewModel vm = new AiJobViewModel(app);
        List<Object> events = events(vm);
        // The third argument marks a free generation, which the stored job is expected to record.
        vm.startGeneration(app, "a red knight", true);
        // The state turns to Generating inside the call, before any network reply.
        assertEquals(JobUiState.Generating, vm.getUiState().getValue());

        waitFor(() -> storedJob() != null);
        JobSnapshot stored = storedJob();
        assertEquals("a red knight", stored.prompt);
        assertTrue(stored.isUsingFreeGeneration);
        // The stored key is the one this server gives out, needed to poll the job again later.
        assertEquals(server.runpodKey, stored.runpodKey);

        waitFor(() -> !events.isEmpty());
        // The first event carries the variants as Base64 strings.
        List<?> images = ((LoadedSkins) events.get(0)).items;
        assertEquals(BackendServer.AI_VARIANTS, images.size());
        byte[] png = Base64.decode((String) images.get(0), Base64.DEFAULT);
        Bitmap skin = BitmapFactory.decodeByteArray(png, 0, png.length);
        // Each variant decodes to a 64 by 64 PNG skin.
        assertEquals(64, skin.getWidth());
        assertEquals(64, skin.getHeight());
        // The stored job is removed once the result has arrived.
        waitFor(() -> storedJob() == null);
    }

    @Test
    public void storedJobIsResumedOnlyWithinFifteenMinutes() throws Exception {
        // A one-minute queue keeps the directly started job queued while it is saved.
        server.aiQueueMillis = 60_000;
        // A job of 14 minutes ago is resumed by a reopened screen.
        String jobId = startJobOnServer("a green dragon");
        // 14 minutes before now is inside the 15-minute limit, so this job should be resumed.
        saveJob(jobId, System.currentTimeMillis() - Duration.ofMinutes(14).toMillis());
        AiJobViewModel reopened = new AiJobViewModel(app);
        List<Object> events = events(reopened);
        // Delays are cut before the resume, so the resumed poll finishes quickly.
        server.aiQueueMillis = 0;
        server.aiRunMillis = 0;
        resume(reopened);
        waitFor(() -> !events.isEmpty());
        assertEquals(BackendServer.AI_VARIANTS, ((LoadedSkins) events.get(0)).items.size());

        // One of 16 minutes ago is dropped without a status call.
        saveJob(startJobOnServer("an old job"), System.currentTimeMillis() - Duration.ofMinutes(16).toMillis());
        // 16 minutes is past the limit, so the resume drops the job.
        AiJobViewModel late = new AiJobViewModel(app);
        resume(late);
        waitFor(() -> storedJob() == null);
        // The dropped job leaves no id, an Empty state and no stored job.
        assertNull(late.jobId);
        assertEquals(JobUiState.Empty, late.getUiState().getValue());
        assertNull(storedJob());
    }

    private static List<Object> events(AiJobViewModel vm) {
        List<Object> events = new ArrayList<>();
        // Collects through LiveData, whose values arrive on the main looper, so waitFor's idling
        // is needed; the observer is never removed.
        FlowLiveDataConversions.asLiveData(vm.getEventFlow()).observeForever(events::add);
        return events;
    }

    /** What the reopened screen does: check the stored job in the view model's scope. */
    private static void resume(AiJobViewModel vm) {
        // Runs pollJobStatus in the view model's own scope, so it is cancelled with the view
        // model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> vm.pollJobStatus(cont));
    }

    private JobSnapshot storedJob() {
        return storedJob(repo);
    }

    /** The AI job kept in the preferences, or null. */
    static JobSnapshot storedJob(UserPreferencesRepository repo) {
        try {
            // Blocks the test thread until the repository answers; null when no job is stored.
            return (JobSnapshot) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repo.loadAiJob(cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private void saveJob(String jobId, long startTime) throws Exception {
        // Writes every field that a running job keeps; the start time decides the job's age, and
        // the lambda must return Unit because it is a Kotlin function called from Java.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repo.editPreferences((builder, prefs) -> {
            builder.setAiJobId(jobId).setAiJobPrompt("p").setAiJobIsAlex(false).setAiJobMinInterval(0)
                    .setAiJobUpdateInterval(1).setAiJobStartTime(startTime).setAiJobIsUsingFreeGeneration(true)
                    .setAiJobRunpodKey(server.runpodKey).setAiJobEndpointId(server.endpointId);
            return kotlin.Unit.INSTANCE;
        }, cont));
    }

    private String startJobOnServer(String prompt) throws Exception {
        // Only spaces are form-encoded, as plus signs; other characters go as they are.
        String body = "key=YOUR_API_KEY&v=1&armsType=normal&creatorId=test&prompt=" + prompt.replace(' ', '+');
        // The job id is the id field of the server's JSON reply.
        return new JSONObject(post("/skinvault/ai_v2?generate", body, null)).getString("id");
    }

    private String post(String path, String body, String auth) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Callers here pass null, so no Authorization header is sent.
        if (auth != null) c.setRequestProperty("Authorization", auth);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // HttpURLConnection throws IOException on an error status, so a failed post fails the
        // test.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the main looper (and its clock) while the network threads work, until done. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 600 rounds, each sleeping 10 ms and advancing the looper 100 ms, so about 6 s of
        // real sleep and 60 s of looper time.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Checked once more after the loop, so a timeout fails with this message.
        assertTrue("condition not reached in time", done.getAsBoolean());
    }
}
