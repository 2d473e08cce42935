/*
 * Binds activity_ai's views by hand to an AiJobViewModel and two values the screen sets. There are
 * no per-field dirty bits: any change marks the whole binding stale, and the next pass rewrites
 * every bound view. The view model's observable fields reach rebind() through fieldCallback. Its
 * LiveData reach it through liveDataObserver once both a view model and a lifecycle owner are set,
 * in either order. executeBindings() then reads every value afresh from the view model and uses
 * defaults while none is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.aijob.AiJobViewModel;
import app.aijob.JobUiState;
import app.databinding.DataBindingBase;

import com.google.android.material.appbar.AppBarLayout;
import com.welrator.boysskins.R;
import com.welrator.boysskins.skinrenderer.SkinGLSurfaceView;
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;

/**
 * Binding of activity_ai. Variables: the view model (its isGenerating switches the prompt part
 * for the render part; statusText, uiState, the chosen variant and the arms follow it), slimModel
 * (the arms shown before the view model's choice is known) and animationEnabled (the run
 * button's state).
 */
public class ActivityAiBinding extends DataBindingBase {
    public final View rootLayout;
    public final AppBarLayout appbar;
    public final Toolbar toolbar;
    public final LinearLayout promptContainer;
    public final EditText promptEditText;
    public final ToggleButton btnSlimArms;
    public final ToggleButton btnNormalArms;
    public final AppCompatButton btnGenerate;
    public final RecyclerView recyclerView;
    public final ConstraintLayout renderContainer;
    public final SkinGLSurfaceView glSurfaceView;
    public final BmSurfaceView bmSurface;
    public final ImageButton btnRun;
    public final ImageButton btnRotate;
    public final ImageButton btnExpand;
    public final ProgressBar progress;
    public final TextView statusText;
    public final RecyclerView rvVariants;
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnSelect;

    private AiJobViewModel viewModel;
    private Boolean slimModel;
    private boolean animationEnabled;
    /**
     * Set by rebind() and cleared at the start of each pass; it is read and written only under
     * this binding's lock.
     */
    private boolean dirty;
    /**
     * Shared by isGenerating and statusText; the property id is ignored because each pass rewrites
     * all views anyway.
     */
    private final Observable.OnPropertyChangedCallback fieldCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            rebind();
        }
    };
    /**
     * One observer for uiState, jobResult and the arms LiveData; the value it receives is not
     * used, because the pass reads it back from the view model.
     */
    private final Observer<Object> liveDataObserver = value -> rebind();

    public static ActivityAiBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches the root, for example with
        // setContentView.
        return new ActivityAiBinding(inflater.inflate(R.layout.activity_ai, null, false));
    }

    public ActivityAiBinding(View view) {
        // No fields are registered with the base here; updates come through the two callbacks
        // instead.
        super(0, view, null);
        rootLayout = view;
        appbar = view.findViewById(R.id.appbar);
        toolbar = view.findViewById(R.id.toolbar);
        promptContainer = view.findViewById(R.id.promptContainer);
        promptEditText = view.findViewById(R.id.promptEditText);
        btnSlimArms = view.findViewById(R.id.btnSlimArms);
        btnNormalArms = view.findViewById(R.id.btnNormalArms);
        btnGenerate = view.findViewById(R.id.btnGenerate);
        recyclerView = view.findViewById(R.id.recyclerView);
        renderContainer = view.findViewById(R.id.renderContainer);
        glSurfaceView = view.findViewById(R.id.glSurfaceView);
        bmSurface = view.findViewById(R.id.bmSurface);
        btnRun = view.findViewById(R.id.btnRun);
        btnRotate = view.findViewById(R.id.btnRotate);
        btnExpand = view.findViewById(R.id.btnExpand);
        progress = view.findViewById(R.id.progress);
        statusText = view.findViewById(R.id.statusText);
        rvVariants = view.findViewById(R.id.rvVariants);
        btnCancel = view.findViewById(R.id.btnCancel);
        btnSelect = view.findViewById(R.id.btnSelect);
        setRootTag(view);
        // First pass with no view model: the prompt part shows, the render part, progress and
        // status are hidden, Select is disabled, and the arms come from slimModel.
        rebind();
    }

    public void setViewModel(AiJobViewModel viewModel) {
        if (this.viewModel != null) {
            // Detaching from the previous view model keeps its field changes from rebinding a
            // screen that no longer shows it.
            this.viewModel.isGenerating().removeOnPropertyChangedCallback(fieldCallback);
            this.viewModel.getStatusText().removeOnPropertyChangedCallback(fieldCallback);
        }
        this.viewModel = viewModel;
        viewModel.isGenerating().addOnPropertyChangedCallback(fieldCallback);
        viewModel.getStatusText().addOnPropertyChangedCallback(fieldCallback);
        // Starts LiveData observation if a lifecycle owner is already set; otherwise
        // setLifecycleOwner starts it later.
        observe();
        rebind();
    }

    public void setSlimModel(Boolean slimModel) {
        this.slimModel = slimModel;
        rebind();
    }

    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
        rebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // LiveData ignores a repeated observe() with the same owner and observer, so calling this
        // after setViewModel does not register anything twice.
        observe();
    }

    /** The view model's LiveData are watched for as long as the lifecycle owner lives. */
    private void observe() {
        LifecycleOwner owner = getLifecycleOwner();
        if (owner == null || viewModel == null) return;
        viewModel.getUiState().observe(owner, liveDataObserver);
        viewModel.getJobResult().observe(owner, liveDataObserver);
        viewModel.getAlexVoiceLive().observe(owner, liveDataObserver);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the values are read, so a change that arrives mid-pass sets it again
            // and schedules another pass instead of being lost.
            dirty = false;
        }
        AiJobViewModel vm = viewModel;
        boolean generating = vm != null && vm.isGenerating().get();
        promptContainer.setVisibility(generating ? View.GONE : View.VISIBLE);
        renderContainer.setVisibility(generating ? View.VISIBLE : View.GONE);
        // Progress and status follow uiState, not isGenerating: with isGenerating true and uiState
        // Result, the render part shows without them.
        boolean running = vm != null && vm.getUiState().getValue() == JobUiState.Generating;
        progress.setVisibility(running ? View.VISIBLE : View.GONE);
        statusText.setVisibility(running ? View.VISIBLE : View.GONE);
        statusText.setText(vm == null ? null : vm.getStatusText().get());
        // Select is enabled only while the view model holds a job result.
        btnSelect.setEnabled(vm != null && vm.getJobResult().getValue() != null);
        Boolean alex = vm == null ? null : vm.getAlexVoiceLive().getValue();
        // The view model's arms value wins when set; otherwise only slimModel equal to TRUE picks
        // slim. Example: alex null and slimModel null give slim false, so Normal is checked; alex
        // false with slimModel true also checks Normal.
        boolean slim = alex != null ? alex : Boolean.TRUE.equals(slimModel);
        btnSlimArms.setChecked(slim);
        btnNormalArms.setChecked(!slim);
        btnRun.setSelected(animationEnabled);
    }

    /** Marks the views stale; they are brought up to date before the next frame. */
    private void rebind() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing is registered through the base's field mechanism, so no change is handled here.
        return false;
    }
}
