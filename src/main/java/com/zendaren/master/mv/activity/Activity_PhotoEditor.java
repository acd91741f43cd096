/*
 * Runs a live camera screen that tracks faces and draws stickers over them, lets the user pick
 * sticker categories, toggles the flash, and sends a gallery photo through a crop step to a text
 * editor screen. onCreate binds the views, asks for camera permission, builds the CameraSource
 * through createCameraSource, starts the preview, queues the sticker request and wires each
 * control to a listener. createCameraSource attaches a MultiProcessor whose TrackerFactory creates
 * an OverlayFaceTracker, and each tracker puts its own StickerOverlay into the shared
 * GraphicOverlay list under that overlay's lock. The lifecycle methods share cameraSource,
 * cameraPreview and flashOn: onResume starts the preview, onPause stops it and turns the torch
 * off, and onDestroy releases the source. onActivityResult chains the gallery result, the crop
 * result and the editor screen through request codes 1 and 69.
 */
package com.zendaren.master.mv.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.model.Photo;
import com.zendaren.master.mv.model.PhotoEditorSticker;
import com.zendaren.master.mv.model.Sticker;
import com.zendaren.master.mv.views.Camera.CameraSourcePreview;
import com.zendaren.master.mv.views.Camera.GraphicOverlay;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import app.core.BaseActivity;
import app.core.ApiAvailability;
import app.core.CameraSource;
import app.core.CaptureClickListener;
import app.core.CategoryAdapter;
import app.core.ClickAnimator;
import app.core.Detector;
import app.core.DialogOkListener;
import app.core.DrawableLoader;
import app.core.EditorState;
import app.core.ApiClient;
import app.core.EventSubscriber;
import app.core.Face;
import app.core.FaceDetector;
import app.core.FaceDetectorBuilder;
import app.core.FaceDetectorOptions;
import app.core.FlashClickListener;
import app.core.FrontCameraClickListener;
import app.core.HideClickListener;
import app.core.MultiProcessor;
import app.core.MustacheClickListener;
import app.core.NetworkEvent;
import app.core.RecyclerItemClickListener;
import app.core.StickerAdapter;
import app.core.StickerCallback;
import app.core.StickerLayoutListener;
import app.core.StickerOverlay;
import app.core.StickerPreviewListener;
import app.core.Tracker;
import androidx.core.app.ActivityCompat;

public class Activity_PhotoEditor extends BaseActivity {

    /**
     * Panels and buttons of the sticker screen; the category callback switches stickerListLayout,
     * and the hide buttons are each given one of the sticker panels.
     */
    public RelativeLayout stickerLayout,
            stickerListLayout,
            stickerHideLayout,
            animalHideLayout,
            animalStickerLayout,
            selectGalleryLayout;

    public LinearLayout toolLayout;
    public LinearLayout secondaryToolLayout;
    public RelativeLayout flashLayout, frontCameraLayout, captureLayout;
    public LinearLayout crownLayout, animalLayout, eyeLayout, headLayout, mustacheLayout, funnyLayout;
    public TextView crownLabel, animalLabel, eyeLabel, headLabel, mustacheLabel, funnyLabel;
    /**
     * Stays null until camera permission is held and createCameraSource has run; startPreview
     * skips the camera start while it is null, and it is set back to null when a start throws
     * IOException.
     */
    public CameraSource cameraSource = null;
    public CameraSourcePreview cameraPreview;
    public GraphicOverlay faceOverlay;
    /**
     * Passed to createCameraSource, which accepts only 0 or 1 and throws IllegalArgumentException
     * for any other value.
     */
    public int cameraFacing = 1;

    public RecyclerView stickerCategoryList;

    public RecyclerView stickerList;

    /**
     * Sticker categories shown by categoryAdapter; onCategorySelected reads the entry at the
     * tapped position, so the list must already hold that entry when a category is tapped.
     */
    public ArrayList<PhotoEditorSticker> categories = new ArrayList<>();

    private static final String TAG = "FaceTracker";
    public static ArrayList<Sticker> models;
    /**
     * Rebuilt as a fresh list on every category selection; being static, it outlives this activity
     * instance.
     */
    public static ArrayList<Sticker> selectedStickers;
    public StickerAdapter stickerAdapter;
    public StickerAdapter animalAdapter;
    public RecyclerView animalStickerList;
    public StickerAdapter selectedStickerAdapter;
    public CategoryAdapter categoryAdapter;
    public Camera camera;
    public Camera.Parameters cameraParameters;
    public ImageView flashIcon;
    /**
     * Used with cameraId for the torch on API 23 and above; both stay null when the device has no
     * flash unit, and cameraId stays null if the id lookup throws.
     */
    public CameraManager cameraManager;
    public String cameraId;
    /**
     * A Boolean object that onCreate sets to false only on API 26 and above; the lifecycle methods
     * read it only behind that same API check, and turnOnFlash and turnOffFlash update it after
     * switching.
     */
    public Boolean flashOn ;
    /**
     * Request code sent with the camera permission request and checked again in
     * onRequestPermissionsResult.
     */
    private static final int RC_HANDLE_CAMERA_PERM = 2;
    public Bitmap bitmap;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_camera);
        RelativeLayout ss = findViewById(R.id.ss);
        selectGalleryLayout = findViewById(R.id.select_gallery);

        selectGalleryLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Throws NullPointerException and ends the click if the editor state instance is
                // null; otherwise this line has no effect.
                Objects.requireNonNull(EditorState.getInstance());
                Intent intent = new Intent(Activity_PhotoEditor.this, Video_Image_Activity_Inside.class);
                // Request code 1, together with result code 100, is what onActivityResult matches
                // to start cropping the picked picture.
                startActivityForResult(new Intent(intent), 1);
            }
        });

        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);

        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        cameraPreview = (CameraSourcePreview) findViewById(R.id.preview);
        faceOverlay = (GraphicOverlay) findViewById(R.id.faceOverlay);
        captureLayout = findViewById(R.id.rl_capture);
        crownLayout = findViewById(R.id.ll_crown);
        animalLayout = findViewById(R.id.ll_animal);
        eyeLayout = findViewById(R.id.ll_eye);
        headLayout = findViewById(R.id.ll_head);
        mustacheLayout = findViewById(R.id.ll_mustache);
        funnyLayout = findViewById(R.id.ll_funny);
        ImageView imgCrown = findViewById(R.id.img_crown);
        ImageView imgAnimal = findViewById(R.id.img_animal);
        ImageView imgEye = findViewById(R.id.img_eye);
        ImageView imgHead = findViewById(R.id.img_head);
        ImageView imgMustache = findViewById(R.id.img_mustache);
        ImageView imgFunny = findViewById(R.id.img_funny);
        crownLabel = findViewById(R.id.tv_crown);
        animalLabel = findViewById(R.id.tv_animal);
        eyeLabel = findViewById(R.id.tv_eye);
        headLabel = findViewById(R.id.tv_head);
        mustacheLabel = findViewById(R.id.tv_mustache);
        funnyLabel = findViewById(R.id.tv_funny);
        frontCameraLayout = findViewById(R.id.rl_camera_front);
        flashLayout = findViewById(R.id.rl_flash);
        flashIcon = findViewById(R.id.img_flash);
        stickerListLayout = findViewById(R.id.rl_rv_sticker);
        stickerList = findViewById(R.id.rv_sticker);
        stickerCategoryList = findViewById(R.id.stickerCategory);
        stickerHideLayout = findViewById(R.id.rl_rv_hide);
        animalStickerLayout = findViewById(R.id.rl_rv_sticker_animal);
        animalHideLayout = findViewById(R.id.rl_rv_animal_hide);
        animalStickerList = findViewById(R.id.rv_animal_sticker);
        stickerLayout = findViewById(R.id.rl_sticker);
        toolLayout = findViewById(R.id.ll_tool);
        secondaryToolLayout=findViewById(R.id.ll_tool1);

        // With permission already held the source is built right away; otherwise it is built in
        // onRequestPermissionsResult once the user grants it.
        int rcHandleCameraPerm = DrawableLoader.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (rcHandleCameraPerm == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(cameraFacing);
        } else {
            Log.w(TAG, "Camera permission is not granted. Requesting permission");

            final String[] permissions = new String[]{Manifest.permission.CAMERA};

            // Below API 23 there is no rationale check, so the request goes out right away. From
            // 23 on, the system dialog is requested right away when no rationale is due. Otherwise a
            // toast explains the need before the request is made.
            if (Build.VERSION.SDK_INT >= 23 ? !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) : true) {
                ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERM);
            } else {
                Toast.makeText(this, R.string.permission_camera_rationale, Toast.LENGTH_SHORT).show();
                ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERM);
            }
        }

        // Runs even without permission: while cameraSource is still null, only the availability
        // check in startPreview takes place.
        startPreview();
        // Queues the face sticker request through ApiClient; the reply goes to an EventSubscriber
        // built with this activity.
        ApiClient.getInstance().create(NetworkEvent.class).getFaceStickers().enqueue(new EventSubscriber(this));


        // Flash controls are offered only on API 26 and above; on older versions the button is
        // hidden and flashOn stays null.
        if (Build.VERSION.SDK_INT < 26) {
            flashLayout.setVisibility(View.GONE);
        } else {
            flashLayout.setVisibility(View.VISIBLE);
            flashOn = false;
            // Without a flash unit an error dialog is shown and cameraManager and cameraId are
            // left unset.
            if (!Boolean.valueOf(getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH))) {
                AlertDialog alert = new AlertDialog.Builder(Activity_PhotoEditor.this).create();
                alert.setTitle("Error !!");
                alert.setMessage("Your device doesn't support Flash Light ! ");
                alert.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogOkListener(Activity_PhotoEditor.this));
                alert.show();
            } else if (Build.VERSION.SDK_INT > 22) {
                try {
                    cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
                    cameraId = cameraManager.getCameraIdList()[0];
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else if (camera == null) {
                try {
                    camera = Camera.open();
                    cameraParameters = camera.getParameters();
                } catch (RuntimeException exception2) {
                    exception2.toString();
                }
            }
        }

        // Each control is wrapped by a ClickAnimator that carries its click listener; every
        // wrapper in this method uses the same setScale arguments.
        ClickAnimator stickerClickAnimator = ClickAnimator.attach(stickerLayout);
        stickerClickAnimator.setScale(1, 8.0f);
        stickerClickAnimator.setOnClickListener(new StickerLayoutListener(this));


        ClickAnimator stickerHideAnimator = ClickAnimator.attach(stickerHideLayout);
        stickerHideAnimator.setScale(1, 8.0f);
        // Each hide button is handed the panel it works on: the general sticker panel here, the
        // animal panel just below.
        stickerHideAnimator.setOnClickListener(new HideClickListener(stickerListLayout));


        ClickAnimator animalHideAnimator = ClickAnimator.attach(animalHideLayout);
        animalHideAnimator.setScale(1, 8.0f);
        animalHideAnimator.setOnClickListener(new HideClickListener(animalStickerLayout));

        ClickAnimator crownClickAnimator = ClickAnimator.attach(crownLayout);
        crownClickAnimator.setScale(1, 8.0f);
        // The six category buttons share MustacheClickListener and differ only by the key they
        // pass: crown, animal, eye, head, mustache and funny.
        crownClickAnimator.setOnClickListener(new MustacheClickListener(this, "crown"));


        ClickAnimator animalClickAnimator = ClickAnimator.attach(animalLayout);
        animalClickAnimator.setScale(1, 8.0f);
        animalClickAnimator.setOnClickListener(new MustacheClickListener(this, "animal"));

        ClickAnimator eyeClickAnimator = ClickAnimator.attach(eyeLayout);
        eyeClickAnimator.setScale(1, 8.0f);
        eyeClickAnimator.setOnClickListener(new MustacheClickListener(this, "eye"));

        ClickAnimator headClickAnimator = ClickAnimator.attach(headLayout);
        headClickAnimator.setScale(1, 8.0f);
        headClickAnimator.setOnClickListener(new MustacheClickListener(this, "head"));

        ClickAnimator mustacheClickAnimator = ClickAnimator.attach(mustacheLayout);
        mustacheClickAnimator.setScale(1, 8.0f);
        mustacheClickAnimator.setOnClickListener(new MustacheClickListener(this, "mustache"));

        ClickAnimator funnyClickAnimator = ClickAnimator.attach(funnyLayout);
        funnyClickAnimator.setScale(1, 8.0f);
        funnyClickAnimator.setOnClickListener(new MustacheClickListener(this, "funny"));

        ClickAnimator flashClickAnimator = ClickAnimator.attach(flashLayout);
        flashClickAnimator.setScale(1, 8.0f);
        // Flash, camera switch and capture listeners receive this activity itself rather than a
        // layout.
        flashClickAnimator.setOnClickListener(new FlashClickListener(this));

        ClickAnimator frontCameraClickAnimator = ClickAnimator.attach(frontCameraLayout);
        frontCameraClickAnimator.setScale(1, 8.0f);
        frontCameraClickAnimator.setOnClickListener(new FrontCameraClickListener(this));


        ClickAnimator captureClickAnimator = ClickAnimator.attach(captureLayout);
        captureClickAnimator.setScale(1, 8.0f);
        captureClickAnimator.setOnClickListener(new CaptureClickListener(this));

        // Taps on items of either sticker list go through a RecyclerItemClickListener to a
        // StickerPreviewListener bound to this activity.
        stickerList.addOnItemTouchListener(new RecyclerItemClickListener(this, stickerList, new StickerPreviewListener(this)));
        animalStickerList.addOnItemTouchListener(new RecyclerItemClickListener(this, animalStickerList, new StickerPreviewListener(this)));

        this.categoryAdapter = new CategoryAdapter(this, this.categories);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the categories scroll sideways in
        // one row.
        this.stickerCategoryList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.stickerCategoryList.setAdapter(this.categoryAdapter);
        // onSelect is left empty; only category taps are acted on by this callback.
        this.categoryAdapter.callback = new StickerCallback() {
            @Override
            public void onSelect(int position, Photo photo, int type, int stickyorStroke) {
            }

            @Override
            public void onCategorySelected(int i) {
            // Visible toolbar: the sticker list is shown as well. Gone toolbar: the toolbar is
            // shown and the sticker list hidden. An INVISIBLE toolbar matches neither branch and
            // both views keep their state.
            if(secondaryToolLayout.getVisibility() == View.VISIBLE) {
            stickerListLayout.setVisibility(View.VISIBLE);
            secondaryToolLayout.setVisibility(View.VISIBLE);
            }
            else if (secondaryToolLayout.getVisibility() == View.GONE) {
                secondaryToolLayout.setVisibility(View.VISIBLE);
                stickerListLayout.setVisibility(View.GONE);

            }
                // Copy the stickers of the chosen category into a fresh list
                Activity_PhotoEditor.selectedStickers = new ArrayList();
                // Only thumb, name and type are copied for each sticker; url and url1 are set on
                // the copy only when the type is exactly animal. A category holding a crown
                // sticker and an animal sticker thus yields two entries, and only the second
                // carries both URLs.
                for (int j = 0; j < Activity_PhotoEditor.this.categories.get(i).getStickerList().size(); j++) {
                    Sticker sticker = new Sticker();
                    sticker.setThumb(((Sticker) ((PhotoEditorSticker) Activity_PhotoEditor.this.categories.get(i)).getStickerList().get(j)).getThumb());
                    sticker.setName(((Sticker) ((PhotoEditorSticker) Activity_PhotoEditor.this.categories.get(i)).getStickerList().get(j)).getName());
                    sticker.setType(((Sticker) ((PhotoEditorSticker) Activity_PhotoEditor.this.categories.get(i)).getStickerList().get(j)).getType());
                    if (((Sticker) ((PhotoEditorSticker) Activity_PhotoEditor.this.categories.get(i)).getStickerList().get(j)).getType().equals("animal")) {
                        sticker.setUrl(((Sticker) ((PhotoEditorSticker) Activity_PhotoEditor.this.categories.get(i)).getStickerList().get(j)).getUrl());
                        sticker.setUrl1(((Sticker) ((PhotoEditorSticker) Activity_PhotoEditor.this.categories.get(i)).getStickerList().get(j)).getUrl1());
                    }
                    Activity_PhotoEditor.selectedStickers.add(sticker);
                }
                Activity_PhotoEditor.this.stickerList.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(Activity_PhotoEditor.this);
                // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE: landscape gets a vertical
                // list (1), any other orientation a horizontal one (0).
                if (Activity_PhotoEditor.this.getResources().getConfiguration().orientation == 2) {
                    layoutManager.setOrientation(1);
                } else {
                    layoutManager.setOrientation(0);
                }
                Activity_PhotoEditor.this.stickerList.setLayoutManager(layoutManager);
                // A new adapter over the fresh list replaces whatever stickerList showed before,
                // including an adapter set by setupStickerAdapter.
                Activity_PhotoEditor.this.selectedStickerAdapter = new StickerAdapter(Activity_PhotoEditor.this, Activity_PhotoEditor.selectedStickers);
                Activity_PhotoEditor.this.stickerList.setAdapter(Activity_PhotoEditor.this.selectedStickerAdapter);


            }
        };


    }

    /**
     * create is handed a Face but does not use it; each call returns a new OverlayFaceTracker, so
     * each tracker owns a separate StickerOverlay. The private constructor limits creation to the
     * enclosing activity, which builds it in createCameraSource.
     */
    public class TrackerFactory implements MultiProcessor.Factory<Face> {
        private TrackerFactory() {
        }

        public Tracker<Face> create(Face face) {
            return new OverlayFaceTracker(faceOverlay, Activity_PhotoEditor.this);
        }
    }

    /**
     * Holds one StickerOverlay and keeps it in the overlay's graphics list while updates arrive;
     * removeGraphic takes it out again.
     */
    public class OverlayFaceTracker extends Tracker<Face> {
        public GraphicOverlay mOverlay;
        public StickerOverlay mFaceGraphic;

        public OverlayFaceTracker(GraphicOverlay overlay, Context context) {
            mOverlay = overlay;
            mFaceGraphic = new StickerOverlay(overlay, context);
        }

        /** The face is handed to its overlay, which is put on the preview and drawn again. */
        @Override
        public void onUpdate(Face face) {
            mFaceGraphic.face = face;
            // graphics is guarded by the overlay's lock; the contains check keeps repeated updates
            // from adding the same StickerOverlay twice.
            synchronized (mOverlay.lock) {
                if (!mOverlay.graphics.contains(mFaceGraphic)) {
                    mOverlay.graphics.add(mFaceGraphic);
                }
            }
            // postInvalidate only schedules a redraw on the UI thread, so it may be called from
            // whichever thread delivers the update.
            mOverlay.postInvalidate();
        }

        @Override
        public void removeGraphic() {
            // Takes the same lock as onUpdate, so a removal never interleaves with an add on the
            // shared list.
            synchronized (mOverlay.lock) {
                mOverlay.graphics.remove(mFaceGraphic);
            }
            mOverlay.postInvalidate();
        }
    }

    /**
     * Builds a face detector, attaches the tracker pipeline and stores a new CameraSource in
     * cameraSource; it does not start the camera, which is left to startPreview.
     */
    public void createCameraSource(int cfacing) {
        Context context = getApplicationContext();
        FaceDetectorOptions faceDetectorOptions = new FaceDetectorOptions();
        // The detector settings are plain fields filled in before FaceDetectorBuilder receives
        // them; prominentFaceOnly is off and trackingEnabled is on.
        faceDetectorOptions.mode = 0;
        faceDetectorOptions.landmarkType = 0;
        faceDetectorOptions.classificationType = 1;
        faceDetectorOptions.prominentFaceOnly = false;
        faceDetectorOptions.trackingEnabled = true;
        faceDetectorOptions.minFaceSize = -1.0f;
        FaceDetectorBuilder options = new FaceDetectorBuilder(context, faceDetectorOptions);
        FaceDetector detector = new FaceDetector(options, null);
        Activity_PhotoEditor.TrackerFactory factory = new Activity_PhotoEditor.TrackerFactory();
        MultiProcessor<Face> processor = new MultiProcessor(null);
        // Setting the factory makes the MultiProcessor build its trackers through TrackerFactory,
        // so face updates reach an OverlayFaceTracker.
        processor.factory = factory;
        // Replace any processor already attached to the detector
        synchronized (detector.lock) {
            Detector.Processor<Face> previous = detector.processor;
            if (previous != null) {
                ((MultiProcessor) previous).release();
            }
            detector.processor = processor;
        }
        // A detector that is not operational is only logged; the camera source is still built
        // below.
        if (!detector.delegate.isOperational()) {
            Log.w("FaceTracker", "Face detector dependencies are not yet available.");
        }

        CameraSource source = new CameraSource(null);
        if (context == null) {
            throw new IllegalArgumentException("No context supplied.");
        }
        source.context = context;
        // Asks for a 640 by 480 preview at 30 frames per second with autofocus; these are
        // requested values stored on the source.
        source.requestedPreviewWidth = 640;
        source.requestedPreviewHeight = 480;
        // Any facing other than 0 or 1 throws here, after the detector is already built, and
        // cameraSource keeps its earlier value.
        if (cfacing != 0 && cfacing != 1) {
            throw new IllegalArgumentException("Invalid camera: " + cfacing);
        }
        source.facing = cfacing;
        source.requestedFps = 30.0f;
        source.autoFocusEnabled = true;
        // source.new binds the frame runnable to this source instance, and it is built with the
        // detector created above.
        source.frameProcessor = source.new FrameProcessingRunnable(detector);

        // Assigned only after every check has passed, so a thrown exception never leaves a
        // half-configured source in the field.
        cameraSource = source;
    }

    /**
     * Shows the given stickers in the animal list through a new adapter on every call; landscape
     * gives a vertical list and any other orientation a horizontal one, overriding the orientation
     * passed to the constructor.
     */
    @SuppressLint("WrongConstant")
    public void setupAnimalAdapter(ArrayList<Sticker> models2) {
        animalStickerList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        if (getResources().getConfiguration().orientation == 2) {
            layoutManager.setOrientation(1);
        } else {
            layoutManager.setOrientation(0);
        }
        animalStickerList.setLayoutManager(layoutManager);
        animalAdapter = new StickerAdapter(this, models2);
        animalStickerList.setAdapter(animalAdapter);
    }

    /**
     * Same as setupAnimalAdapter but for stickerList and stickerAdapter; a later category tap
     * replaces this adapter with selectedStickerAdapter.
     */
    @SuppressLint("WrongConstant")
    public void setupStickerAdapter(ArrayList<Sticker> models2) {
        stickerList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        if (getResources().getConfiguration().orientation == 2) {
            layoutManager.setOrientation(1);
        } else {
            layoutManager.setOrientation(0);
        }
        stickerList.setLayoutManager(layoutManager);
        stickerAdapter = new StickerAdapter(this, models2);
        stickerList.setAdapter(stickerAdapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the source held by the preview, which startPreview set from cameraSource; it is
        // stopped rather than released because onResume hands the same source back to the preview,
        // and onDestroy does the release.
        CameraSource temp = cameraPreview.cameraSource;
        if (temp != null)
            temp.stop();

        if (Build.VERSION.SDK_INT >= 26) {

            // The torch is switched off whenever the activity is paused.
            if (flashOn) {
                turnOffFlash();

            }
        }
    }

    /**
     * Returns a new bitmap rotated by f degrees with filtering; for a 640 by 480 bitmap and f of
     * 90 the result is 480 by 640. The input bitmap itself is not changed.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float f) {
        Matrix matrix = new Matrix();
        matrix.postRotate(f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);
    }

    /**
     * On API 23 and above the torch goes through CameraManager, and flashOn becomes false even if
     * that call throws. Below that, the old Camera parameters are set to off and its preview
     * stopped; with no open camera the method returns and flashOn is unchanged.
     */
    public void turnOffFlash() {
        if (flashOn) {
            if (Build.VERSION.SDK_INT > 22) {
                try {
                    cameraManager.setTorchMode(cameraId, false);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else if (camera != null && cameraParameters != null) {
                cameraParameters = camera.getParameters();
                cameraParameters.setFlashMode("off");
                camera.setParameters(cameraParameters);
                camera.stopPreview();
            } else {
                return;
            }

            flashOn = false;
        }
    }

    /**
     * Mirror of turnOffFlash: torch mode through CameraManager on API 23 and above, or the old
     * Camera torch flash mode plus startPreview below; flashOn becomes true unless the old path
     * had no camera. Calling it while flashOn is already true does nothing.
     */
    public void turnOnFlash() {
        if (!flashOn) {

            if (Build.VERSION.SDK_INT > 22) {

                try {
                    cameraManager.setTorchMode(cameraId, true);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else if (camera != null && cameraParameters != null) {
                cameraParameters = camera.getParameters();
                cameraParameters.setFlashMode("torch");
                camera.setParameters(cameraParameters);
                camera.startPreview();
            } else {
                return;
            }
            flashOn = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the source for good; the field is not cleared and the preview still holds the
        // same object.
        if (cameraSource != null) {
            cameraSource.release();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Results for any other request code are passed to the superclass unchanged.
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            Log.d(TAG, "Got unexpected permission result: " + requestCode);
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // An empty result array, which comes back when the request is interrupted, counts as a
        // denial; index 0 is the camera because only that permission was requested.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "Camera permission granted - initialize the camera source");
            createCameraSource(cameraFacing);
            return;
        }

        Log.e(TAG, "Permission not granted: results len = " + grantResults.length +
                " Result code = " + (grantResults.length > 0 ? grantResults[0] : "(empty)"));

        // The dialog's only button finishes the activity, so a denied permission ends this screen.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Face Tracker sample")
                .setMessage(R.string.no_camera_permission)
                .setPositiveButton(R.string.ok, listener)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Result 100 from the gallery screen carries the picked file path under uri_new; it
        // becomes the input for UCropActivity, and the same fixed destination.jpg in the cache
        // directory is the output of every crop.
        if (resultCode == 100 && requestCode == 1) {
            try {
                String  intentToMenuActivityWithpath=intent.getExtras().get("uri_new").toString();
                Uri sourceUri = Uri.fromFile(new File(intentToMenuActivityWithpath));
                Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "destination.jpg"));
                Intent intentI = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);
                bundle.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
                intentI.setClass(Activity_PhotoEditor.this, UCropActivity.class);
                intentI.putExtras(bundle);
                startActivityForResult(intentI, 69);
            } catch (Exception exception) {
                try {
                    exception.printStackTrace();
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                }
            }

        }
        else if (resultCode == -1 && requestCode == 69) {
            // Reached only for resultCode -1, which is Activity.RESULT_OK, on request 69; the
            // cropped file's URI is passed on as a string under imageUri to the text editor
            // screen.
            Uri resultUri =  intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            Intent i=new Intent(this,TextOnPhotoEditorGallry.class);
            i.putExtra("imageUri",resultUri.toString());
            startActivity(i);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Hands cameraSource back to the preview each time the activity returns to the foreground,
        // after onPause stopped it.
        startPreview();

        // On Android O and above, turn the flash light back on if it was on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (flashOn) {
                turnOnFlash();
            }
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onStop() {
        super.onStop();
        // Hide the flash button below Android O, otherwise turn the flash light off
        if (Build.VERSION.SDK_INT < 26) {
            flashLayout.setVisibility(View.GONE);
        } else if (flashOn) {
            turnOffFlash();
        }
    }

    public void startPreview() {
        ApiAvailability apiAvailability = ApiAvailability.instance;
        int errorCode = apiAvailability.checkAvailability(getApplicationContext());
        // A non-zero code shows the availability error dialog with request code 9001, but the
        // camera start below is still attempted.
        if (errorCode !=0) {
            apiAvailability.getErrorDialog(this, errorCode, 9001).show();
        }

        if (cameraSource != null) {
            try {
                // Overlay and source are set on the preview before startIfReady; startRequested
                // records that a start was asked for.
                cameraPreview.overlay = faceOverlay;
                cameraPreview.cameraSource = cameraSource;
                CameraSourcePreview cameraSourcePreview = cameraPreview;
                cameraSourcePreview.startRequested = true;
                cameraSourcePreview.startIfReady();
            } catch (IOException e) {
                Log.e(TAG, "Unable to start camera source.", e);
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

}
