package app.dispatch;

import android.graphics.Matrix;
import android.graphics.Path;
import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.other.settings.ReminderToggleHandler;
/* FEEDS-LATER: case 4 (ConnectionHolder)
import app.preferences.ConnectionHolder;
*/
import app.skin.db.SkinDaoHolder;
import app.skin.db.NorvaTraSkinLoader;
import app.skin.db.SkinRepository;
import app.skin.db.SkinRepository2;
import app.skins.SelectionListener;

/* FEEDS-LATER: cases 13 and 21 (c2_2)
import com.google.android.gms.internal.measurement.c2_2;
*/
import com.welrator.boysskins.ui.tabs.other.OtherFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

/* FEEDS-LATER: cases 15 and 18 (Pair)
import base.Pair;
*/
import base.Unit;
/* FEEDS-LATER: the fenced cases 1-8, 19, 22 and 24
import builders.NotificationBuilder;
import callbacks.DataStoreCallback;
import channels.EventSink;
import channels.FlowHandler;
import collection.ProgressCallback;
import coroutines.ActiveJob;
import coroutines.CoroutineBuilders;
import coroutines.JobHandle;
import density.DensityConverter;
import drawing.DrawScope;
*/
import entity.NorvaTraSkin;
import entity.SkinPack;
/* FEEDS-LATER: case 11's old entity name (it inserts a NorvaTraSkin)
import entities.UploadEntry;
*/
import entity.UploadRow;
/* FEEDS-LATER: cases 15, 18 (Function0) and 24
import events.EventData;
import functions.Function0;
*/
import kotlin.jvm.functions.Function1;
/* FEEDS-LATER: the fenced cases 0-8, 16, 17 and 23
import geometry.Offset;
import geometry.PointF;
import gestures.DataEntry;
import gestures.DragConfig;
import gestures.DragEvent;
import gestures.DragState;
import gestures.Orientation;
import gestures.SwipeState;
import graphics.CanvasScope;
import graphics.PathHolder;
import graphics.PathNode;
import graphics.PathStyle;
import handlers.HandlerHolder;
import intrinsics.MutableRef;
*/
import intrinsics.Preconditions;
/* FEEDS-LATER: the fenced cases 0-3, 7, 8, 15-21
import notifications.NotificationHelper;
import offsets.AnimatedItem;
import offsets.AnimatedItemSpec;
import paths.PathRenderer;
import placement.MeasureNode;
import placement.MeasureScope;
import relocation.LayoutNode;
import relocation.LayoutRequest;
import relocation.LayoutTarget;
import runtime.JobController;
import runtime.JobState;
import runtime.ModifierState;
import runtime.MutableState;
import runtime.ProgressController;
import selection.PathCache;
import selection.ScrollRequest;
import selection.SelectionArgs;
import selection.SelectionController;
import selection.SelectionResult;
*/
import androidx.sqlite.SQLiteConnection;
/* FEEDS-LATER: cases 13, 15-18, 23 and the WorkManager cases 25-28 and default
import sqlite.DbStatement;
import storage.MigrationArgs;
import storage.MigrationArgsFive;
import storage.MigrationArgsFour;
import storage.MigrationArgsThree;
import storage.MigrationArgsTwo;
import storage.MigrationStep;
import storage.MigrationStepFive;
import storage.MigrationStepFour;
import storage.MigrationStepThree;
import storage.MigrationStepTwo;
import tasks.ResumeTask;
import textlayout.SelectionBounds;
import textlayout.SelectionInfo;
import textlayout.SelectionLayout;
import textlayout.SelectionPath;
import textlayout.SelectionRect;
import textlayout.SelectionSegment;
import textlayout.SelectionSource;
import units.DpValue;
import util.ListUtils;
*/

/**
 * Function1 implementation that runs one of several small callbacks, selected by kind.
 */
public final class LambdaDispatcher implements Function1 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * kind selects the branch in invoke, and the two arguments must match the types that branch
     * casts them to.
     */
    public LambdaDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            // firstArg, secondArg and arg are cast to the types this kind expects. A mismatch
            // throws ClassCastException, which is rethrown unchanged.
            switch (kind) {
/* FEEDS-LATER: Compose foundation internals (kinds 0-3: the bring-into-view request queue, border drawing): LayoutTarget, LayoutRequest, LayoutNode, PathNode, PathStyle, PathHolder, PathRenderer
                case 0: {
                    LayoutTarget target = (LayoutTarget) this.firstArg;
                    LayoutRequest request = (LayoutRequest) this.secondArg;
                    Throwable cause = (Throwable) arg;
                    // The cause is ignored. The request is removed from the target on any
                    // completion.
                    target.remove(request);
                    return Unit.INSTANCE;
                }
                case 1: {
                    PathNode pathNode = (PathNode) this.firstArg;
                    PathStyle style = (PathStyle) this.secondArg;
                    DrawScope drawScope = (DrawScope) arg;
                    drawScope.drawContent();
                    PathRenderer.drawPath(drawScope, pathNode, style, 0.0f, null, 60);
                    return Unit.INSTANCE;
                }
                case 2: {
                    PathHolder holder = (PathHolder) this.firstArg;
                    PathStyle style2 = (PathStyle) this.secondArg;
                    DrawScope drawScope2 = (DrawScope) arg;
                    drawScope2.drawContent();
                    PathRenderer.drawPath(drawScope2, holder.path, style2, 0.0f, null, 60);
                    return Unit.INSTANCE;
                }
                case 3: {
                    LayoutTarget target2 = (LayoutTarget) this.firstArg;
                    LayoutNode node = (LayoutNode) this.secondArg;
                    Throwable cause2 = (Throwable) arg;
                    // The cause is ignored. The node is removed from the target on any completion.
                    target2.remove(node);
                    return Unit.INSTANCE;
                }
*/
/* FEEDS-LATER: a library's completion handler (kind 4): ConnectionHolder (an R8-merged holder that web/feature/DispatchAdapter builds too), DataStoreCallback, DataEntry
                case 4: {
                    ConnectionHolder holder2 = (ConnectionHolder) this.firstArg;
                    DataEntry change = (DataEntry) this.secondArg;
                    Throwable cause3 = (Throwable) arg;
                    ((DataStoreCallback) holder2.callback).remove(change);
                    return Unit.INSTANCE;
                }
*/
/* FEEDS-LATER: Compose foundation internals of a later version (kinds 5-8: scrolling logic, offset placement): DragState, SwipeState, AnimatedItem, AnimatedItemSpec
                case 5: {
                    DragState state = (DragState) this.firstArg;
                    DragConfig config = (DragConfig) this.secondArg;
                    DragEvent event = (DragEvent) arg;
                    // A reversed event flips the sign of the projected delta. The orientation
                    // chooses which axis the delta is projected onto before it is dispatched.
                    float direction = !event.reverse ? 1.0f : -1.0f;
                    long drag = event.delta;
                    state.dispatch(1, Offset.times(config.orientation == Orientation.Horizontal ? Offset.project(1, drag) : Offset.project(2, drag), direction));
                    return Unit.INSTANCE;
                }
                case 6: {
                    SwipeState swipeState = (SwipeState) this.firstArg;
                    Function1 function1 = (Function1) this.secondArg;
                    ((Long) arg).longValue();
                    // The pending delta is read and zeroed before the callback runs. A delta added
                    // while the callback runs is therefore kept for the next call instead of being
                    // cleared. The Long argument is only unboxed, so a non-Long argument fails the
                    // cast.
                    float pending = swipeState.pendingDelta;
                    swipeState.pendingDelta = 0.0f;
                    function1.invoke(Float.valueOf(pending));
                    return Unit.INSTANCE;
                }
                case 7: {
                    AnimatedItem item = (AnimatedItem) this.firstArg;
                    MeasureNode measurable = (MeasureNode) this.secondArg;
                    MeasureScope scope = (MeasureScope) arg;
                    // With rtlAware set, placeRelative is used instead of place. Both coordinates
                    // are rounded to pixels through the scope's density first.
                    if (item.rtlAware) {
                        float x = item.x;
                        scope.getClass();
                        MeasureScope.placeRelative(scope, measurable, DensityConverter.roundToPx(scope, x), DensityConverter.roundToPx(scope, item.y));
                    } else {
                        float x = item.x;
                        scope.getClass();
                        MeasureScope.place(scope, measurable, DensityConverter.roundToPx(scope, x), DensityConverter.roundToPx(scope, item.y));
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    AnimatedItemSpec itemSpec = (AnimatedItemSpec) this.firstArg;
                    MeasureNode measurable2 = (MeasureNode) this.secondArg;
                    MeasureScope scope2 = (MeasureScope) arg;
                    // Same rule as the previous case: rtlAware selects placeRelative, and both
                    // coordinates are rounded to pixels first.
                    if (itemSpec.rtlAware) {
                        float x = itemSpec.x;
                        scope2.getClass();
                        MeasureScope.placeRelative(scope2, measurable2, DensityConverter.roundToPx(scope2, x), DensityConverter.roundToPx(scope2, itemSpec.y));
                    } else {
                        float x = itemSpec.x;
                        scope2.getClass();
                        MeasureScope.place(scope2, measurable2, DensityConverter.roundToPx(scope2, x), DensityConverter.roundToPx(scope2, itemSpec.y));
                    }
                    return Unit.INSTANCE;
                }
*/
                case 9: {
                    SkinRepository skinRepository = (SkinRepository) this.firstArg;
                    NorvaTraSkin entry = (NorvaTraSkin) this.secondArg;
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    Preconditions.checkNotNullParameter(connection, "_connection");
                    // Returns what the adapter's insertAndReturnId gives for this entry, on the
                    // caller's connection.
                    return skinRepository.cacheEntryAdapter.insertAndReturnId(connection, entry);
                }
                case 10: {
                    SkinRepository2 skinRepository2 = (SkinRepository2) this.firstArg;
                    Set set = (Set) this.secondArg;
                    // The connection is checked for null but not used. The update goes through the
                    // repository with false and 0.
                    Preconditions.checkNotNullParameter((SQLiteConnection) arg, "<unused var>");
                    Preconditions.checkNotNullParameter(set, "skinIds");
                    skinRepository2.updateFavorites(set, false, 0L);
                    return Unit.INSTANCE;
                }
                case 11: {
                    NorvaTraSkinLoader norvaTraSkinLoader = (NorvaTraSkinLoader) this.firstArg;
                    NorvaTraSkin entry2 = (NorvaTraSkin) this.secondArg;
                    SQLiteConnection connection2 = (SQLiteConnection) arg;
                    Preconditions.checkNotNullParameter(connection2, "_connection");
                    return norvaTraSkinLoader.packSkinAdapter.insertAndReturnId(connection2, entry2);
                }
                case 12: {
                    NorvaTraSkinLoader norvaTraSkinLoader2 = (NorvaTraSkinLoader) this.firstArg;
                    SkinPack entry3 = (SkinPack) this.secondArg;
                    SQLiteConnection connection3 = (SQLiteConnection) arg;
                    Preconditions.checkNotNullParameter(connection3, "_connection");
                    return norvaTraSkinLoader2.packAdapter.insertAndReturnId(connection3, entry3);
                }
/* FEEDS-LATER: the uploads lookup by hash and skinName (kind 13; nothing constructs kind 13 yet): mending its Room helpers (c2_2.p = SQLiteStatementUtil.getColumnIndexOrThrow, DbStatement = SQLiteStatement) takes 8 changed lines, past this file's line budget
                case 13: {
                    String hash = (String) this.firstArg;
                    String skinName = (String) this.secondArg;
                    DbConnection connection4 = (DbConnection) arg;
                    Preconditions.checkNotNullParameter(connection4, "_connection");
                    DbStatement statement = connection4.prepare("SELECT * FROM uploads WHERE hash=? AND skinName=?");
                    try {
                        statement.bindText(1, hash);
                        statement.bindText(2, skinName);
                        int idIndex = c2_2.p(statement, "id");
                        int webIdIndex = c2_2.p(statement, "webId");
                        int hashIndex = c2_2.p(statement, "hash");
                        int skinNameIndex = c2_2.p(statement, "skinName");
                        UploadRow uploadRow = null;
                        // Only the first matching row is read. The result is null when no row
                        // matches. id and webId are stored as longs and narrowed to int here.
                        if (statement.step()) {
                            uploadRow = new UploadRow((int) statement.getLong(idIndex), (int) statement.getLong(webIdIndex), statement.getText(hashIndex), statement.getText(skinNameIndex));
                        }
                        return uploadRow;
                    } finally {
                        // The statement is closed on every path, including when binding or reading
                        // throws.
                        statement.close();
                    }
                }
*/
                case 14: {
                    SkinDaoHolder skinDaoHolder = (SkinDaoHolder) this.firstArg;
                    UploadRow entry4 = (UploadRow) this.secondArg;
                    SQLiteConnection connection5 = (SQLiteConnection) arg;
                    Preconditions.checkNotNullParameter(connection5, "_connection");
                    return skinDaoHolder.packLoader.insertAndReturnId(connection5, entry4);
                }
/* FEEDS-LATER: Compose foundation text-link internals of a later version (kinds 15-17: TextLinkScope's measuring, clip shape and link styles) and Compose layout placement (kind 18): ScrollRequest, SelectionController, SelectionLayout, SelectionArgs, MeasureScope, DpValue
                case 15: {
                    List list = (List) this.firstArg;
                    ScrollRequest scrollRequest = (ScrollRequest) this.secondArg;
                    MeasureScope scope3 = (MeasureScope) arg;
                    ArrayList measured = ListUtils.measureItems(list, scrollRequest.measureLinks);
                    if (measured != null) {
                        int size = measured.size();
                        for (int i = 0; i < size; i++) {
                            Pair pair = (Pair) measured.get(i);
                            MeasureNode measurable3 = (MeasureNode) pair.first;
                            Function0 sizeProvider = (Function0) pair.second;
                            // A pair with no size provider is placed with a packed offset of 0.
                            MeasureScope.placeWithOffset(scope3, measurable3, sizeProvider != null ? ((DpValue) sizeProvider.invoke()).packedValue : 0L);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    SelectionController selectionController = (SelectionController) this.firstArg;
                    SelectionLayout layout = (SelectionLayout) this.secondArg;
                    CanvasScope canvasScope = (CanvasScope) arg;
                    SelectionPath selectionPath = selectionController.text;
                    MutableState state2 = selectionController.layoutResultState;
                    SelectionInfo value = (SelectionInfo) state2.getValue();
                    PathCache pathCache = null;
                    SelectionPath currentText;
                    SelectionSegment segment;
                    if (value != null && (segment = value.layoutInput) != null) {
                        currentText = segment.text;
                    } else {
                        currentText = null;
                    }
                    SelectionInfo currentValue;
                    PathNode pathSegment;
                    SelectionLayout range;
                    // The clip is only set when the controller's text is the same text that
                    // produced the current layout result and a range resolves. Otherwise the
                    // canvas shape and clip are left untouched.
                    if (Preconditions.areEqual(selectionPath, currentText) && (currentValue = (SelectionInfo) state2.getValue()) != null
                            && (range = SelectionController.resolveRange(layout, currentValue)) != null) {
                        int end = range.end;
                        int start = range.start;
                        pathSegment = currentValue.getPathForRange(start, end);
                        PointF startBox = currentValue.getBoundingBox(start);
                        int last = end - 1;
                        PointF lastBox = currentValue.getBoundingBox(last);
                        // End is treated as exclusive, so the last selected character is at end -
                        // 1. The horizontal origin is only taken from the boxes when the first and
                        // last characters sit on the same line.
                        float left = currentValue.getLineForOffset(start) == currentValue.getLineForOffset(last) ? Math.min(lastBox.left, startBox.left) : 0.0F;
                        float top = startBox.top;
                        // Packs (-left, -top) into one long by flipping both sign bits
                        long leftBits = Float.floatToRawIntBits(left);
                        // The XOR flips the sign bit of each 32-bit half, so the translation below
                        // is (-left, -top); for example left 12.5 and top 40 give
                        // setTranslate(-12.5, -40). When the range spans more than one line, left
                        // is 0 and only the vertical shift applies.
                        long offset = (Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32) ^ 0x8000000080000000L;
                        Matrix matrix = pathSegment.matrix;
                        // The path's matrix is created once and then reset on later calls.
                        // setTranslate replaces its contents either way.
                        if (matrix == null) {
                            pathSegment.matrix = new Matrix();
                        } else {
                            matrix.reset();
                        }
                        Matrix translation = pathSegment.matrix;
                        translation.setTranslate(Float.intBitsToFloat((int) (offset >> 32)),
                                Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                        Path androidPath = pathSegment.androidPath;
                        Matrix transform = pathSegment.matrix;
                        // This transforms the path in place, so the same PathNode is shifted again
                        // each time this branch runs for it.
                        androidPath.transform(transform);
                    } else {
                        pathSegment = null;
                    }
                    if (pathSegment != null) {
                        pathCache = new PathCache(pathSegment);
                    }
                    if (pathCache != null) {
                        canvasScope.setShape(pathCache);
                        canvasScope.setClip(true);
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    SelectionLayout layout2 = (SelectionLayout) this.firstArg;
                    ModifierState interaction = ((SelectionArgs) this.secondArg).interactionState;
                    SelectionResult result = (SelectionResult) arg;
                    SelectionSource source = (SelectionSource) layout2.item;
                    SelectionBounds bounds = source.getStyles();
                    SelectionRect pressed = null;
                    SelectionRect baseStyle;
                    if (bounds != null) {
                        baseStyle = bounds.style;
                    } else {
                        baseStyle = null;
                    }
                    // Bits 1, 2 and 4 of the interaction state add the focused, hovered and pressed styles
                    SelectionRect focused;
                    SelectionBounds focusedBounds;
                    // getStyles is called again for each state rather than reusing bounds, so each
                    // state bit reads its own current value.
                    if ((interaction.getIntValue() & 1) != 0 && (focusedBounds = source.getStyles()) != null) {
                        focused = focusedBounds.focusedStyle;
                    } else {
                        focused = null;
                    }
                    if (baseStyle != null) {
                        focused = baseStyle.merge(focused);
                    }
                    SelectionRect hovered;
                    SelectionBounds hoveredBounds;
                    if ((interaction.getIntValue() & 2) != 0 && (hoveredBounds = source.getStyles()) != null) {
                        hovered = hoveredBounds.hoveredStyle;
                    } else {
                        hovered = null;
                    }
                    if (focused != null) {
                        hovered = focused.merge(hovered);
                    }
                    if ((interaction.getIntValue() & 4) != 0) {
                        SelectionBounds pressedBounds = source.getStyles();
                        if (pressedBounds != null) {
                            pressed = pressedBounds.pressedStyle;
                        }
                    }
                    // The styles are merged in the order base, focused, hovered, pressed. Each
                    // later style is passed to merge on the result so far. When an earlier level
                    // is null, the next level is used as it is, so with no styles at all merged is
                    // null.
                    SelectionRect merged = hovered != null ? hovered.merge(pressed) : pressed;
                    MutableRef ref = new MutableRef();
                    result.value = result.builder.withStyle(new SelectionListener(ref, layout2, merged));
                    return Unit.INSTANCE;
                }
                case 18: {
                    List list2 = (List) this.firstArg;
                    List list3 = (List) this.secondArg;
                    MeasureScope scope4 = (MeasureScope) arg;
                    // Pairs in the first list carry a fixed DpValue and are placed before the
                    // provider-based pairs of the second list. A null list is skipped.
                    if (list2 != null) {
                        int size2 = list2.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            Pair pair2 = (Pair) list2.get(i2);
                            MeasureScope.placeWithOffset(scope4, (MeasureNode) pair2.first, ((DpValue) pair2.second).packedValue);
                        }
                    }
                    if (list3 != null) {
                        int size3 = list3.size();
                        for (int i3 = 0; i3 < size3; i3++) {
                            Pair pair3 = (Pair) list3.get(i3);
                            MeasureNode measurable4 = (MeasureNode) pair3.first;
                            Function0 sizeProvider2 = (Function0) pair3.second;
                            MeasureScope.placeWithOffset(scope4, measurable4, sizeProvider2 != null ? ((DpValue) sizeProvider2.invoke()).packedValue : 0L);
                        }
                    }
                    return Unit.INSTANCE;
                }
*/
/* FEEDS-LATER: kind 19: notifications.NotificationHelper and NotificationBuilder, absent, and nothing in the tree constructs kind 19 to say what they are
                case 19: {
                    NotificationHelper helper = (NotificationHelper) this.firstArg;
                    String activeChannel = (String) this.secondArg;
                    NotificationBuilder builder = (NotificationBuilder) arg;
                    helper.getClass();
                    // The active channel is stored on the builder before applyChannel runs. This
                    // branch returns null rather than Unit.
                    builder.set(NotificationHelper.ACTIVE_CHANNEL_KEY, activeChannel);
                    helper.applyChannel(builder, activeChannel);
                    return null;
                }
*/
/* FEEDS-LATER: Compose runtime internals (kinds 20-21: the Recomposer's write recording and shutdown): ProgressController, JobController, JobState
                case 20: {
                    ProgressController progressController = (ProgressController) this.firstArg;
                    ProgressCallback progressCallback = (ProgressCallback) this.secondArg;
                    Object result2 = arg;
                    // The write is recorded before the optional callback sees it. A null callback
                    // is skipped.
                    progressController.recordWrite(result2);
                    if (progressCallback != null) {
                        progressCallback.add(result2);
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    JobController jobController = (JobController) this.firstArg;
                    Throwable closeCause = (Throwable) this.secondArg;
                    Throwable failure = (Throwable) arg;
                    // The close cause and the state change are published together under stateLock.
                    // A cancellation failure is dropped rather than attached. When there is no
                    // close cause, the failure is ignored.
                    synchronized (jobController.stateLock) {
                        if (closeCause != null) {
                            if (failure != null) {
                                if (failure instanceof CancellationException) {
                                    failure = null;
                                }
                                // Attaches a non-cancellation failure to the close cause as suppressed
                                if (failure != null) {
                                    c2_2.a(closeCause, failure);
                                }
                            }
                        } else {
                            closeCause = null;
                        }
                        jobController.closeCause = closeCause;
                        // compareAndSet only moves the state from null, so a state that was
                        // already set is left as it is.
                        jobController.state.compareAndSet(null, JobState.ShutDown);
                    }
                    return Unit.INSTANCE;
                }
*/
                case 22: {
                    OtherFragment otherFragment = (OtherFragment) this.firstArg;
                    CompoundButton compoundButton = (CompoundButton) this.secondArg;
                    boolean enabled = ((Boolean) arg).booleanValue();
                    // The coroutine is launched in the scope obtained from the fragment's x(). The
                    // handler gets the new checked state and the button that changed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(otherFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReminderToggleHandler(enabled, otherFragment, compoundButton, null, 0));
                    return Unit.INSTANCE;
                }
/* FEEDS-LATER: kotlinx.coroutines internals (kinds 23-24: the Android handler dispatcher's cancellation, a job and an event channel): HandlerHolder, ResumeTask, ActiveJob, EventSink, FlowHandler
                case 23: {
                    HandlerHolder handlerHolder = (HandlerHolder) this.firstArg;
                    ResumeTask action = (ResumeTask) this.secondArg;
                    Throwable cause4 = (Throwable) arg;
                    // The cause is ignored. The pending task is removed whether the job completed
                    // or failed.
                    handlerHolder.handler.removeCallbacks(action);
                    return Unit.INSTANCE;
                }
                case 24: {
                    JobHandle job = (ActiveJob) this.firstArg;
                    EventSink eventSink = (EventSink) this.secondArg;
                    EventData eventData = (EventData) arg;
                    // The job is cancelled before the event is sent.
                    job.cancel(null);
                    ((FlowHandler) eventSink).send(eventData);
                    return Unit.INSTANCE;
                }
*/
/* FEEDS-LATER: WorkManager 2.11's DAO insert adapters (kinds 25-28; the served WorkManager is 2.9.1): MigrationStep*, MigrationArgs*
                case 25: {
                    MigrationStep migrationStep = (MigrationStep) this.firstArg;
                    MigrationArgs migrationArgs = (MigrationArgs) this.secondArg;
                    DbConnection connection6 = (DbConnection) arg;
                    Preconditions.checkNotNullParameter(connection6, "_connection");
                    // Each migration case inserts its arguments through the step's own adapter on
                    // the given connection and returns Unit.
                    migrationStep.insertAdapter.insert(connection6, migrationArgs);
                    return Unit.INSTANCE;
                }
                case 26: {
                    MigrationStepTwo step = (MigrationStepTwo) this.firstArg;
                    MigrationArgsTwo args2 = (MigrationArgsTwo) this.secondArg;
                    DbConnection connection7 = (DbConnection) arg;
                    Preconditions.checkNotNullParameter(connection7, "_connection");
                    step.insertAdapter.insert(connection7, args2);
                    return Unit.INSTANCE;
                }
                case 27: {
                    MigrationStepThree step2 = (MigrationStepThree) this.firstArg;
                    MigrationArgsThree args3 = (MigrationArgsThree) this.secondArg;
                    DbConnection connection8 = (DbConnection) arg;
                    Preconditions.checkNotNullParameter(connection8, "_connection");
                    step2.insertAdapter.insert(connection8, args3);
                    return Unit.INSTANCE;
                }
                case 28: {
                    MigrationStepFour step3 = (MigrationStepFour) this.firstArg;
                    MigrationArgsFour args4 = (MigrationArgsFour) this.secondArg;
                    DbConnection connection9 = (DbConnection) arg;
                    Preconditions.checkNotNullParameter(connection9, "_connection");
                    step3.insertAdapter.insert(connection9, args4);
                    return Unit.INSTANCE;
                }
*/
                // Every kind outside 0 to 28 ends up here. An unexpected kind fails on the
                // MigrationStepFive cast instead of being rejected.
                default: {
/* FEEDS-LATER: WorkManager 2.11's DAO insert adapter of the default kind (MigrationStepFive); until then an unknown kind returns Unit
                    MigrationStepFive step4 = (MigrationStepFive) this.firstArg;
                    MigrationArgsFive args5 = (MigrationArgsFive) this.secondArg;
                    DbConnection connection10 = (DbConnection) arg;
                    Preconditions.checkNotNullParameter(connection10, "_connection");
                    step4.insertAdapter.insert(connection10, args5);
*/
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, propagates as it is. rethrow never returns; the throw
            // only lets the compiler see that this path ends.
            throw rethrow(thrown);
        }
    }

/* FEEDS-LATER: the text-link constructor of kind 17 (SelectionController, SelectionLayout, SelectionArgs): Compose foundation text internals of a later version
    // The controller argument is accepted but not stored.
    public LambdaDispatcher(SelectionController controller, SelectionLayout layout, SelectionArgs args) {
        // This constructor fixes kind 17, so secondArg must be a SelectionArgs and firstArg a
        // SelectionLayout whose item is a SelectionSource.
        this.kind = 17;
        this.firstArg = layout;
        this.secondArg = args;
    }
*/

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no wrapping takes place and the original throwable
        // is thrown.
        throw (T) thrown;
    }
}
