/*
 * Hosts the full-screen 3D skin viewer. onCreate reads the skin, the model name and the starting
 * rotation from the launching intent, wires the SkinRenderer into the SkinGLSurfaceView, and
 * queues a LoadTask on the app's background executor with a LoadCallback. Once set, the rotation
 * lives in the view and the renderer, so saving state and returnResult read it back from there. On
 * recreation, isNew and isAlex come back in onCreate, while the rotation and matrix come back in
 * onRestoreInstanceState, which Android runs after onCreate.
 */
package com.welrator.boysskins.skinrenderer;

import androidx.core.view.ViewCompat;

import app.binding.SkinViewerBinding;

import listeners.KindTargetListener;

import tasks.LoadTask;

import skinview.BackCallback;
import skinview.ClickListener;
import skinview.LoadCallback;
import skinview.SkinRenderer;

import app.binding.SkinViewerBindingImpl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welrator.boysskins.utils.ui.SystemBars;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrator.boysskins.App;
import com.welrator.boysskins.R;

import androidx.appcompat.app.AppCompatActivity;

public class SkinViewGLActivity extends AppCompatActivity {
    public boolean isAlex = false;
    public Bitmap bitmap;
    public float xRot, yRot;
    public String path, fileName;
    public SkinViewerBinding binding;
    public SkinRenderer renderer;
    public SkinGLSurfaceView glSurfaceView;
    public com.bumptech.glide.RequestManager requestManager;
    public FloatingActionButton fabFirst, fabSecond;
    public ProgressBar progressBar;
    public float[] rotMatrix = new float[16];
    public TextView titleText;
    public boolean isNew = false;
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SystemBars.enableEdgeToEdge(this, true);

        super.onCreate(savedInstanceState);
        binding = new SkinViewerBindingImpl(getLayoutInflater().inflate(R.layout.activity_skin_view_gl, null));
        setContentView(binding.getRoot());
        requestManager = com.bumptech.glide.Glide.with(this);
        float density = this.getResources().getDisplayMetrics().density;
        path = getIntent().getStringExtra("path");
        fileName = getIntent().getStringExtra("fileName");
        bitmap = getIntent().getParcelableExtra("bitmap");
        String model = getIntent().getStringExtra("model");
        titleText = binding.mTitleView;
        glSurfaceView = binding.mSkinView;
        // The intent's rotation applies only on first creation. When the activity is recreated,
        // the 16-element default matrix stays until onRestoreInstanceState replaces the renderer's
        // array.
        if (savedInstanceState == null) {
            // Only the exact string Alex selects the Alex model and title; any other value falls
            // to Steve.
            if (model.equals("Alex"))
                isAlex = true;
            xRot = getIntent().getFloatExtra("xRot", 0.0f);
            yRot = getIntent().getFloatExtra("yRot", 0.0f);
            rotMatrix = getIntent().getFloatArrayExtra("rotMatrix");
        } else {
            isNew = savedInstanceState.getBoolean("isNew");
            isAlex = savedInstanceState.getBoolean("isAlex");
        }
        if (isAlex) {
            titleText.setText(getString(R.string.alex));
        } else {
            titleText.setText(getString(R.string.steve));
        }
        binding.mLinearLayout.setOnClickListener(new ClickListener(this, 0));
        progressBar = binding.mProgressBar;
        View fabThirdButton = binding.mFabThird;
        fabFirst = binding.mFabFirst;
        fabSecond = binding.mFabSecond;
        fabThirdButton.setOnClickListener( new ClickListener(this, 1) );
        fabFirst.setOnClickListener(new ClickListener(this, 2));
        fabSecond.setOnClickListener(new ClickListener(this, 3));
        density = this.getResources().getDisplayMetrics().density;
        renderer = new SkinRenderer(this, false, density);
        // The renderer and the activity share one array until either field is reassigned. The
        // renderer's reference is the one that is saved and returned.
        this.renderer.rotMatrix = this.rotMatrix;
        binding.setFavorite(SkinRenderer.autoRotation);
        // GLSurfaceView needs the client version and config chooser set before setRenderer. This
        // asks for an OpenGL ES 2 context with 8 bits per colour and alpha, a 16-bit depth buffer
        // and no stencil.
        glSurfaceView.setEGLContextClientVersion(2);
        glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        glSurfaceView.getHolder().setFormat(1);
        glSurfaceView.setZOrderOnTop(true);
        // This must come before setXrot and setYrot, which write through the renderer field that
        // this call sets.
        glSurfaceView.setRenderer(this.renderer);
        glSurfaceView.setRenderMode(SkinGLSurfaceView.RENDERMODE_CONTINUOUSLY);
        glSurfaceView.setXrot(this.xRot);
        glSurfaceView.setYrot(this.yRot);
        LoadCallback loadCallback = new LoadCallback(0, this);
        // The skin load is queued on App.backgroundExecutor instead of running on the main thread.
        App.backgroundExecutor.execute(new LoadTask(4, this, loadCallback));
        BackCallback backCallback = new BackCallback(0, this);
        // The callback is registered with this activity as lifecycle owner, so it is removed when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        KindTargetListener listener = new KindTargetListener(3, binding.mSpacer);
        ViewCompat.setOnApplyWindowInsetsListener(binding.mRootLayout, listener);
    }

    @Override
    public final void onDestroy() {
        if (renderer != null)
            renderer.release();
        super.onDestroy();
    }


    @Override
    public final void onPause() {
        super.onPause();
        // GLSurfaceView needs its host to forward onPause and onResume so that its render thread
        // pauses and resumes with the activity.
        this.glSurfaceView.onPause();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The keys match onSaveInstanceState, and a missing key reads as 0.
        this.xRot = savedInstanceState.getFloat("xRotation");
        this.yRot = savedInstanceState.getFloat("yRotation");
        this.glSurfaceView.setXrot(this.xRot);
        this.glSurfaceView.setYrot(this.yRot);
        this.renderer.rotMatrix = savedInstanceState.getFloatArray("rotMatrix");
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.glSurfaceView.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The rotation is read from the view, not from the activity fields, because touch drags
        // update only the view's xRot and yRot.
        outState.putFloat("xRotation", this.glSurfaceView.getXrot());
        outState.putFloat("yRotation", this.glSurfaceView.getYrot());
        outState.putFloatArray("rotMatrix", this.renderer.rotMatrix);
        outState.putBoolean("isNew", isNew);
        outState.putBoolean("isAlex", isAlex);
        super.onSaveInstanceState(outState);
    }

    public final void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("xVal", this.glSurfaceView.getXrot());
        intent.putExtra("yVal", this.glSurfaceView.getYrot());
        intent.putExtra("rotMatrix", this.renderer.rotMatrix);
        // -1 is RESULT_OK. The keys xVal and yVal differ from the xRot and yRot extras read in
        // onCreate. This only sets the result; finishing is left to the caller.
        setResult(-1, intent);
    }
}
