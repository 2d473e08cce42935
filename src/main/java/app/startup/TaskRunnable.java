package app.startup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.applovin.impl.c3_2;
import com.applovin.impl.c5_2;
import com.applovin.impl.d2_2;
import com.applovin.impl.d5_2;
import com.applovin.impl.e2_2;
import com.applovin.impl.f1_2;
import com.applovin.impl.f4_2;
import com.applovin.impl.g1_2;
import com.applovin.impl.k7_2;
import com.applovin.impl.l8_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.o8_2;
import com.applovin.impl.p5_2;
import com.applovin.impl.s4;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.t2_2;
import com.applovin.impl.v0_2;
import com.applovin.impl.w1_2;
import com.applovin.impl.z0_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinPostbackListener;
/* FEEDS-LATER: emoji2 and WorkManager internals (kinds 0, 5, 6)
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.z1_2;
*/
import com.google.android.gms.tasks.TaskCompletionSource;
import com.welrator.boysskins.App;
import com.onesignal.d0_2;

import androidx.appcompat.app.AppCompatActivity;
/* FEEDS-LATER: WorkManager internals (kind 6)
import adapters.CallableAdapter;
*/
import adresults.ResultCallback;
import albums.AlbumExporter;
import app.callbacks.CallbackDispatcher;
/* FEEDS-LATER: the dispatcher is named only by kinds 27 and 29, fenced below
import app.dispatch.LambdaDispatcher;
*/
import app.quariro.QuariRoFragment;
import app.quariro.QuariRoTask;
import app.preferences.UpdateIntervalCoroutine;
import app.preferences.UserPreferencesRepository;
import app.requests.ConsentState;
import app.skin.db.NorvaTraSkinLoader;
import app.skins.storage.SkinFileUtils;
import app.skins.storage.SkinSaveTarget;
import app.futures.BitmapFuture;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import imaging.PreviewTransform;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.skins.ui.SkinEditDialog;
/* FEEDS-LATER: WorkManager and transport internals
import backends.Backend;
import builders.WorkerBuilder;
import caching.CacheStrategy;
*/
import checks.Preconditions;
/* FEEDS-LATER: WorkManager and transport internals; checks.ValueRef is kind 2's flag, read there as Kotlin's Ref.BooleanRef
import checks.ValueRef;
import coroutines.CoroutineBuilders;
import coroutines.Dispatcher;
import coroutines.JobHandle;
import defaults.DefaultBackend;
*/
import events.StatusEvent;
import favorite.MainFragment;
import kotlin.jvm.internal.Ref;
/* FEEDS-LATER: emoji2, fragment, WorkManager and transport internals, SkinFileUtils (kind 26)
import flows.StatusFlow;
import fontrequest.FontRequestSource;
import futures.CallbackFuture;
import guards.TransactionGuard;
import imaging.PreviewTransform;
import loading.BitmapFuture;
import lookup.SpecLookup;
import model.WorkEntry;
import model.WorkId;
import operations.OperationInfo;
import persistence.EventStore;
import processing.CompletionListener;
import processing.RunWorkBlock;
import processing.StartToken;
import processing.WorkProcessor;
import processing.WorkRunner;
import render.PathRenderer;
import results.ImageResult;
import scheduling.EventScheduler;
*/
import services.IntentHandler;
import model.SkinItem;
/* FEEDS-LATER: skindata.SkinPack (named by no case), WorkManager internals (storage.Database, kind 6)
import skindata.SkinPack;
import storage.Database;
*/
import text.TypefaceResult;
/* FEEDS-LATER: fragment, transport and WorkManager internals
import transitions.AnimationInfo;
import transitions.TransitionEffect;
import transport.MainExecutor;
import transport.TransportEvent;
import transport.TransportRequest;
import worker.WorkIds;
import worker.WorkLogger;
*/

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

/**
 * One Runnable for many tasks. kind picks the branch in run(), which casts first, second and third
 * to that branch's types, so the arguments must match the kind.
 */
public final class TaskRunnable implements Runnable {
	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;

	/**
	 * Always builds kind 27. transportContext is not stored.
	 */
	/* FEEDS-LATER: datatransport internals of kind 27 (DefaultScheduler, TransportContext, EventInternal; not in the build)
	public TaskRunnable(EventScheduler dispatcher, TransportRequest event, com.applovin.impl.sdk.ad.f_2 transportContext, TransportEvent callback) {
		this.kind = 27;
		this.first = dispatcher;
		this.second = event;
		this.third = callback;
	}
	*/

	public TaskRunnable(Object first, Object second, Object third, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	/**
	 * Kind 6. Finds the WorkSpec in a transaction, then under processor.lock either joins the
	 * token to running work, rejects it, or starts a new runner.
	 */
	/* FEEDS-LATER: WorkManager Processor internals of work-runtime 2.10 (Processor, WorkerWrapper, StartStopToken)
	private void enqueueJob() {
		ImageResult result = (ImageResult)this.first;
		StartToken token = (StartToken)this.second;
		TypefaceResult extras = (TypefaceResult)this.third;
		WorkProcessor processor = (WorkProcessor)result.processor;
		processor.getClass();
		WorkId id = token.id;
		String workId = id.workId;
		ArrayList list = new ArrayList();
		Database database = processor.database;
		SpecLookup lookup = new SpecLookup(processor, list, workId, 1);
		WorkEntry spec = (WorkEntry)database.runInTransaction(new CallableAdapter(4, lookup));
		// A missing spec rejects the id without taking the lock.
		if (spec == null) {
			WorkLogger.get().warning(WorkProcessor.TAG, "Didn't find WorkSpec for id " + id);
			processor.rejectWork(id);
		} else {
			synchronized (processor.lock) {
				if (processor.isEnqueued(workId)) {
					Set set = (Set)processor.tokensById.get(workId);
					StartToken existing = (StartToken)set.iterator().next();
					// Only the first token's generation is checked. Tokens are added to a set only
					// when their generation matches it.
					if (existing.id.generation == id.generation) {
						set.add(token);
						WorkLogger.get().debug(WorkProcessor.TAG, "Work " + id + " is already enqueued for processing");
					} else {
						processor.rejectWork(id);
					}
					return;
				} else if (spec.generation != id.generation) {
					processor.rejectWork(id);
					return;
				} else {
					WorkerBuilder builder = new WorkerBuilder(processor.context, processor.configuration, processor.taskExecutor, processor, processor.database, spec, list);
					if (extras != null) {
						builder.extras = extras;
					}

					WorkRunner runner = new WorkRunner(builder);
					Dispatcher dispatcher = (Dispatcher)runner.taskExecutor.dispatcher;
					JobHandle job = CoroutineBuilders.newJob();
					dispatcher.getClass();
					CallbackFuture future = I1_2.x(I1_2.B(dispatcher, job), new RunWorkBlock(runner, null, 1));
					// Completion is handled by a kind 5 TaskRunnable, which also takes
					// processor.lock. So it cannot act before the runner and tokens below are
					// registered.
					future.delegate.addListener(new TaskRunnable(processor, future, runner, 5), (MainExecutor)processor.taskExecutor.mainExecutor);
					processor.runnersById.put(workId, runner);
					HashSet set1 = new HashSet();
					set1.add(token);
					processor.tokensById.put(workId, set1);
				}
			}

			// Logged outside the lock. The duplicate and rejected paths return before this line.
			WorkLogger.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + ": processing " + id);
		}
	}
	*/

	@Override
	public final void run() {
		switch(this.kind) {
			// Kind 0. The executor is handed to the loader and wrapped so that it is shut down
			// after either outcome.
			/* FEEDS-LATER: emoji2 internals (EmojiCompatInitializer's background loader, FontRequestMetadataLoader's lock and executor)
			case 0:
				FontRequestSource emojiLoader = (FontRequestSource)this.first;
				z1_2 callback = (z1_2)this.second;
				ThreadPoolExecutor executor = (ThreadPoolExecutor)this.third;

				try {
					EmojiConfig create = com.bumptech.glide.e_2.k(emojiLoader.context);
					if (create != null) {
						FontLoader fontLoader = (FontLoader)create.loader;

						synchronized(fontLoader.lock) {
							fontLoader.executor = executor;
						}

						((LoaderCallback)create.loader).onLoaded(new ExecutorCallback(callback, executor));
					} else {
						// Throwing sends a missing provider down the same path as other failures:
						// the callback gets the error and the executor is shut down.
						throw new RuntimeException("EmojiCompat font provider not available on this device.");
					}
				} catch (Throwable throwable) {
					callback.n(throwable);
					executor.shutdown();
				}
				break;
				*/
			case 1:
				IntentHandler loader = (IntentHandler)this.first;
				Intent intent = (Intent)this.second;
				TaskCompletionSource task = (TaskCompletionSource)this.third;

				try {
					loader.handle(intent);
				} finally {
					// The task completes even when handle throws, so waiters are released. The
					// exception still propagates.
					task.setResult(null);
				}
				break;
			case 2:
				MainFragment fragment = (MainFragment)this.first;
				List list = (List)this.second;
				Ref.BooleanRef type = (Ref.BooleanRef)this.third;
				fragment.getAdapter().submitList(list, new CallbackDispatcher(fragment, list, type, 2));
				break;
			case 3:
				AppCompatActivity activity = (AppCompatActivity)this.first;
				SkinItem item = (SkinItem)this.second;
				QuariRoFragment instance = (QuariRoFragment)this.third;

				try {
					// get() blocks this thread until the copy to the gallery finishes.
					Uri uri = (Uri)SkinFileUtils.copyToGallery(activity.getApplicationContext(), item).get();
					if (uri == null) {
						// -1 is Activity.RESULT_OK. A null uri still reports success, just without
						// data.
						activity.setResult(-1);
					} else {
						Intent intent_1 = new Intent("android.intent.action.SEND");
						// Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so the receiver can
						// read the shared uri. If the copy fails or is interrupted, no result is
						// set here: the catch below cancels the result and still posts QuariRoTask.
						intent_1.addFlags(1);
						intent_1.setDataAndType(uri, "image/png");
						activity.setResult(-1, intent_1);
					}

					instance.mainHandler.post(new QuariRoTask(instance, 0));
				} catch (ExecutionException | InterruptedException e) {
					if (e instanceof InterruptedException) {
						Thread.currentThread().interrupt();
					}

					activity.setResult(Activity.RESULT_CANCELED);
					instance.mainHandler.post(new QuariRoTask(instance, 0));
				}
				break;
			/* FEEDS-LATER: fragment DefaultSpecialEffectsController internals (kind 4), WorkManager Processor internals (kinds 5, 6)
			case 4:
				TransitionEffect effect = (TransitionEffect)this.first;
				View view = (View)this.second;
				OperationInfo animationInfo = (AnimationInfo)this.third;
				Preconditions.checkNotNull(effect, "this$0");
				Preconditions.checkNotNull(animationInfo, "$animationInfo");
				// The view transition is ended before the animation is marked complete.
				effect.container.endViewTransition(view);
				animationInfo.complete();
				break;
			// Kind 5. Runs when a runner started in enqueueJob finishes.
			case 5:
				WorkProcessor processor = (WorkProcessor)this.first;
				CallbackFuture future = (CallbackFuture)this.second;
				WorkRunner runner = (WorkRunner)this.third;
				processor.getClass();

				// If get() fails or is interrupted, the work is reported with reschedule = true.
				boolean reschedule = true;
				try {
					reschedule = (Boolean)future.delegate.get();
				} catch (InterruptedException | ExecutionException e) {
				}

				synchronized(processor.lock) {
					WorkId id = WorkIds.from(runner.spec);
					String workId = id.workId;
					// The runner is removed only if it is still the one registered for this id, so
					// a newer runner for the same id is kept.
					if (processor.findRunner(workId) == runner) {
						processor.removeRunner(workId);
					}

					WorkLogger.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workId + " executed; reschedule = " + reschedule);
					ArrayList listeners = processor.listeners;
					int size = listeners.size();
					int index = 0;

					// Listeners are called under processor.lock. The count is read once before the
					// loop.
					while (index < size) {
						Object listener = listeners.get(index);
						index++;
						((CompletionListener)listener).onExecuted(id, reschedule);
					}
				}
				break;
			case 6:
				this.enqueueJob();
				break;
				*/
			case 7:
				com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2)this.first, (String)this.second, (String)this.third);
				break;
			case 8:
				e2_2.a((e2_2)this.first, (d2_2)this.second, (List)this.third);
				break;
			case 9:
				f1_2.a((f1_2)this.first, (List)this.second, (ResultCallback)this.third);
				break;
			case 10:
				f1_2.b((f1_2)this.first, (g1_2)this.second, (ResultCallback)this.third);
				break;
			case 11:
				f4_2.d((f4_2)this.first, (String)this.second, (Runnable)this.third);
				break;
			case 12:
				f4_2.f((f4_2)this.first, (View)this.second, (List)this.third);
				break;
			case 13:
				k7_2.b((com.applovin.impl.sdk.k)this.first, (String)this.second, (com.applovin.impl.sdk.ad.b_2)this.third);
				break;
			case 14:
				l8_2.a((l8_2)this.first, (com.applovin.impl.sdk.network.e_2)this.second, (AppLovinPostbackListener)this.third);
				break;
			case 15:
				MaxAdViewImpl.m((MaxAdViewImpl)this.first, (com.applovin.impl.mediation.ads.a_2.a_3)this.second, (com.applovin.impl.i_2)this.third);
				break;
			case 16:
				MaxFullscreenAdImpl.b_2.c((MaxFullscreenAdImpl.b_2)this.first, (c3_2)this.second, (MaxAd)this.third);
				break;
			case 17:
				MaxFullscreenAdImpl.b_2.b((MaxFullscreenAdImpl.b_2)this.first, (String)this.second, (MaxError)this.third);
				break;
			case 18:
				o8_2.b((WebView)this.first, (String)this.second, (s4)this.third);
				break;
			case 19:
				p5_2.e((p5_2)this.first, (d5_2)this.second, (c5_2.a_2)this.third);
				break;
			case 20:
				s4.e((s4)this.first, (Executor)this.second, (s4.b_2)this.third);
				break;
			case 21:
				com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2)this.first, (com.applovin.impl.sdk.network.d_2)this.second, (AppLovinPostbackListener)this.third);
				break;
			case 22:
				ImageViewUtils.g((com.applovin.impl.sdk.k)this.first, (Bitmap)this.second, (ImageView)this.third);
				break;
			case 23:
				t2_2.E((MaxAdReviewListener)this.first, (String)this.second, (MaxAd)this.third);
				break;
			case 24:
				w1_2.f((w1_2)this.first, (com.applovin.impl.b_2)this.second, (s4)this.third);
				break;
			case 25:
				z0_2.b((z0_2)this.first, (v0_2)this.second, (Activity)this.third);
				break;
			case 26:
				Context context = (Context)this.first;
				SkinItem context_1 = (SkinItem)this.second;
				BitmapFuture skinSaveTarget = (BitmapFuture)this.third;
				MutableStateFlow flow = ConsentState.consentStatus;
				// When consent is enabled, a preview is loaded first from "<imgPreview>?<model>".
				if (ConsentState.enabled) {
					RequestBuilder preview = Glide.with(context).asBitmap().load(context_1.getImgPreview() + "?" + context_1.getModel()).transform(new PreviewTransform());
					preview.submit();
				}

				// Pending "saveSkin" requests are cancelled before the new save starts.
				App.requestQueue.cancelAll("saveSkin");
				int webIdInt = context_1.getWebIdInt();
				// Status 4 "Start" with the skin's web id is posted before the download begins.
				SkinFileUtils.resultLiveData.postValue(new StatusEvent(4, "Start", webIdInt));
				String model = context_1.getImgModel();
				String skinFileName = SkinFileUtils.getSkinFileName(context_1);
				SkinSaveTarget target = new SkinSaveTarget(context, context_1, skinSaveTarget, skinFileName);
				RequestBuilder request = Glide.with(context).asBitmap().load(model).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
				// The full skin image is delivered to SkinSaveTarget, which holds the context,
				// skin, future and file name.
				request.addListener(target).submit();
				break;
			/* FEEDS-LATER: datatransport internals (kind 27: DefaultScheduler, TransportBackend, SynchronizationGuard)
			case 27:
				EventScheduler dispatcher = (EventScheduler)this.first;
				TransportRequest event = (TransportRequest)this.second;
				String transportName = event.backendName;
				TransportEvent callback_1 = (TransportEvent)this.third;
				dispatcher.getClass();
				Logger logger = EventScheduler.LOGGER;

				try {
					// An unregistered backend name only logs a warning. The event is not persisted
					// and the callback is not called.
					Backend backend = dispatcher.backendRegistry.get(transportName);
					if (backend == null) {
						String message = "Transport backend '" + transportName + "' is not registered";
						logger.warning(message);
						new IllegalArgumentException(message);
					} else {
						// The backend wraps the callback before the event is persisted inside the
						// guard.
						TransportEvent callback_2 = ((DefaultBackend)backend).decorate(callback_1);
						TransactionGuard guard = dispatcher.guard;
						CallbackDispatcher persistTask = new CallbackDispatcher(dispatcher, event, callback_2, 10);
						((EventStore)guard).runGuarded(persistTask);
					}
				} catch (Exception e) {
					// Any exception while scheduling is logged, not rethrown.
					logger.warning("Error scheduling event " + e.getMessage());
				}
				break;
				*/
			case 28:
				Context context_2 = (Context)this.first;
				ArrayList list_2 = (ArrayList)this.second;
				String tag = (String)this.third;
				Integer one = 1;
				MutableLiveData ALBUM_LD = AlbumExporter.status;
				// The album name is "BoysSkins_" plus Unix seconds, e.g. 1700000000123 ms gives
				// "BoysSkins_1700000000".
				String album = "BoysSkins_" + Long.toString(System.currentTimeMillis() / 1000L);
				d0_2 createAlbum = new d0_2(context_2, album, list_2);

				try {
					// Blocks until album creation resolves. False or failure both post the error
					// status with code 1 and clear AlbumExporter.running.
					boolean ready = (Boolean)createAlbum.c().get();
					if (ready) {
						AlbumExporter.saveAlbum(context_2, album, list_2, tag);
					} else {
						ALBUM_LD.postValue(new StatusEvent(one, context_2.getString(2131952108)));
						AlbumExporter.running = false;
					}
				} catch (ExecutionException | InterruptedException e) {
					ALBUM_LD.postValue(new StatusEvent(one, context_2.getString(2131952108)));
					AlbumExporter.running = false;
				}
				break;
			// Any kind not listed above, including negative values, lands here.
			default:
				SkinEditDialog skinEditDialog = (SkinEditDialog)this.first;
				String path = (String)this.second;
				App appRef = (App)this.third;
				entity.SkinPack pack = entity.SkinPack.Companion.create(path, appRef);
				Preconditions.checkNotNull(pack, "pack");
				// Throws when a_2.M() is true, because the database work below must not run then.
				if (android.os.Looper.getMainLooper().isCurrentThread()) {
					throw new RuntimeException("This is main thread");
				}

				NorvaTraSkinLoader skinLoader = App.database.norvaTraSkinLoader();
				skinLoader.getClass();
				// The database result is narrowed to int. Only a positive value updates the
				// preferences and posts to the dialog.
				int capacity = (int)((Number)androidx.room.util.DBUtil.performBlocking(skinLoader.database, false, true, new app.dispatch.LambdaDispatcher(12, skinLoader, pack))).longValue();
				if (capacity > 0) {
					UserPreferencesRepository repository = appRef.userRepository;
					kotlinx.coroutines.BuildersKt.launch(repository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> repository.selectPack(capacity, continuation));
					skinEditDialog.mainHandler.post(new com.applovin.impl.sdk.network.f_2(14, skinEditDialog));
				}
		}
	}
}
