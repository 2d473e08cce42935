package com.welrator.boysskins.streak;

import static org.junit.Assert.fail;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;

import com.welrator.boysskins.App;
import com.welrator.boysskins.data.local.UserPreferences;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** What the Compose dialogs on screen show, a click on them, and waiting for the app. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper until the condition holds (at most 20 s); the network and the database work elsewhere. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    static void await(String what, BooleanSupplier condition) {
        // Counted in steps: the looper's clock runs ahead of the wall clock.
        for (int step = 0; !condition.getAsBoolean(); step++) {
            if (step == 1500) fail("Timed out waiting for " + what + "; dialogs show " + texts());
            Snapshot.Companion.sendApplyNotifications();
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts and content descriptions of the Compose dialogs that are showing. */
    static List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes()) texts.addAll(labels(node.getConfig()));
        return texts;
    }

    public static void awaitText(String text) {
        await("\"" + text + "\"", () -> texts().contains(text));
    }

    /** Clicks the clickable node that holds the text (or content description). */
    public static void click(String text) {
        for (SemanticsNode node : nodes()) {
            if (!labels(node.getConfig()).contains(text)) continue;
            for (SemanticsNode at = node; at != null; at = at.getParent()) {
                AccessibilityAction<Function0<Boolean>> onClick =
                        SemanticsConfigurationKt.getOrNull(at.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                if (onClick != null && onClick.getAction() != null) {
                    onClick.getAction().invoke();
                    ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
                    return;
                }
            }
        }
        fail("Nothing clickable shows \"" + text + "\"; dialogs show " + texts());
    }

    /**
     * Robolectric runs the tests of a JVM in one class loader and drops the main looper's pending
     * messages after each test. Lifecycle keeps the first Application in a static view-model
     * factory (later AndroidViewModels would get it), and Compose's main-thread dispatcher keeps
     * "frame requested" set for a frame callback that was dropped (later compositions would wait
     * for it): both are reset before and after each test, and so are the skin grids' static "page
     * request on its way" and "start over" flags, which a test that ends mid-request leaves set.
     * FileProvider keeps the paths it resolved (the first test's data directory) per authority:
     * they are dropped too.
     */
    public static void resetSharedState() throws ReflectiveOperationException {
        com.welrator.boysskins.App.isFirstRun = true;
        com.welrator.boysskins.App.isSyncPending = false;
        app.skins3.GridSpacingDecoration.loading = false;
        app.skins3.GridSpacingDecoration.resetRequested = false;
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Object main = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        for (String flag : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
            Field field = AndroidUiDispatcher.class.getDeclaredField(flag);
            field.setAccessible(true);
            field.setBoolean(main, false);
        }
        Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        synchronized (paths.get(null)) {
            ((java.util.Map<?, ?>) paths.get(null)).clear();
        }
    }

    /** The stored preferences, after every write in flight. */
    public static UserPreferences preferences() throws InterruptedException {
        App app = (App) RuntimeEnvironment.getApplication();
        return (UserPreferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> app.userRepository.refreshPreferences(continuation));
    }

    /** Stores preferences as an earlier run left them. */
    public static void store(java.util.function.Consumer<UserPreferences.Builder> edit) throws InterruptedException {
        App app = (App) RuntimeEnvironment.getApplication();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> app.userRepository.editPreferences((builder, current) -> {
            edit.accept(builder);
            return kotlin.Unit.INSTANCE;
        }, continuation));
    }

    /** Whether the stored preferences have the daily streak on (the config's streak field). */
    static boolean streakEnabled() {
        try {
            return preferences().getStreakEnable();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> labels(SemanticsConfiguration config) {
        List<String> labels = new ArrayList<>();
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString s : text) labels.add(s.getText());
        List<String> description = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getContentDescription());
        if (description != null) labels.addAll(description);
        return labels;
    }

    private static List<SemanticsNode> nodes() {
        List<SemanticsNode> nodes = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing() || dialog.getWindow() == null) continue;
            List<ViewRootForTest> roots = new ArrayList<>();
            findRoots(dialog.getWindow().getDecorView(), roots);
            for (ViewRootForTest root : roots) collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        }
        return nodes;
    }

    private static void findRoots(View view, List<ViewRootForTest> roots) {
        if (view instanceof ViewRootForTest) roots.add((ViewRootForTest) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) findRoots(group.getChildAt(i), roots);
        }
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> nodes) {
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, nodes);
    }
}
