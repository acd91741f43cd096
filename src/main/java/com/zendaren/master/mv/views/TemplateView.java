/*
 * Loads a JSON template from the app's assets and lays out image and text views as fractions of
 * this layout's size, with a white overlay on top. A looping preview runs slide, scale and text
 * animators, fades the overlay in after the template's total time, then reposts itself through
 * handler and playRunnable. Taps stop the loop and freeze the images so a text view can be moved
 * or edited, and the events go to templateViewListener. For export, renderFrame and saveBitmap
 * call each other to draw one frame at a time into bitmaps, then add fade frames and start a video
 * task. setTemplate must run first, since the other paths read viewModels, overlay and the view
 * lists it fills.
 */
package com.zendaren.master.mv.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.zendaren.master.mv.activity.Story_Creating_Activity;
import com.zendaren.master.mv.model.Image;
import com.zendaren.master.mv.model.Template;
import com.zendaren.master.mv.model.ViewModel;
import com.zendaren.master.mv.utils.VideoEditor;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.core.DraggableTextView;
import app.core.Excluder;
import com.google.gson.FieldNamingPolicy;
import app.core.JsonMapper;
import app.core.ImageEditorView;
import com.google.gson.LongSerializationPolicy;
import app.core.Marker;
import app.core.OnTemplateViewListener;
import app.core.SaveBitmapTask;
import app.core.ScaleUpdateListener;
import app.core.SlideInterpolator;
import app.core.SlideTypes;
import app.core.SlideUpdateListener;
import app.core.TapToEditListener;
import app.core.TextAnimatorListener;
import app.core.TextInterpolator;
import app.core.TextUpdateListener;
import app.core.VideoCreateCallback;

public class TemplateView extends RelativeLayout {
    public String templateName;
    public Template template;
    /**
     * Number of positions in the template; renderFrame treats any position index at or past it as
     * the fade stage.
     */
    public int totalPosition;
    /**
     * Template length in milliseconds; the overlay fade begins after it, and the preview repeats
     * after it plus fadeDuration plus 50 ms.
     */
    public int totalTime;
    public ArrayList<ViewModel> viewModels;
    public OnTemplateViewListener templateViewListener;
    public ValueAnimator alphaAnimator;

    // save bitmap
    public int frameCount;
    /**
     * Frame count of the template part of an export; renderFrame adds frameRate more fade frames
     * after it, e.g. 600 + 60 = 660 frames in all.
     */
    public int totalFrames;
    /**
     * Frames per second for export, and also the length in frames of the fade stage, which is one
     * second's worth.
     */
    public int frameRate = 60;
    /**
     * Counts down once per template frame, so remainingFrames / totalFrames falls from 1 toward 0
     * as the scale progress.
     */
    public int remainingFrames;
    /**
     * Index of the position being rendered; it advances when segmentFrame passes segmentFrames.
     */
    public int currentPosition;
    /**
     * Frames for the current position, its time in ms times frameRate / 1000, e.g. 2500 * 60 /
     * 1000 = 150.
     */
    public int segmentFrames;
    /**
     * Frame index within the current position; it is reset to 0 on each position change.
     */
    public int segmentFrame;
    /**
     * Index handed to SaveBitmapTask for each saved frame; it advances after each save callback.
     */
    public int saveIndex;
    /**
     * Measured size rounded down to even numbers; it sets the child bounds and the size of every
     * saved bitmap.
     */
    public int viewWidth;
    public int viewHeight;

    public String tag = "TEMPLATE";

    public String musicPath;
    public int videoDuration;
    /**
     * Full-size white view added above all template children; its alpha fades the frame to white.
     */
    public View overlay;
    /**
     * Holds the pending playRunnable post, which is what keeps the preview looping.
     */
    public Handler handler = new Handler();
    /**
     * Finds the model whose control was tapped and acts on its type; with no listener set it does
     * nothing, so performTap is only reached when a listener exists.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (templateViewListener == null) return;
            for (int i = 0; i < viewModels.size(); i++) {
                ViewModel viewModel = viewModels.get(i);
                if (v == viewModel.getViewControl()) {
                    if (viewModel.getType().equals("Image")) {
                        templateViewListener.onImageViewTap((ImageEditorView) viewModel.getViewControl());
                    } else if (viewModel.getType().equals("Text")) {
                        performTap(viewModel);

                    }
                }
            }
        }
    };

    /**
     * Freezes the preview before a text view is edited: it cancels the pending replay and the
     * fade, ends each image's animators and restores unscaled, unclipped images. A text view that
     * is not already moving becomes the only movable one, with all others locked first; tapping
     * the moving one again changes nothing.
     */
    private void performTap(ViewModel viewModel) {
        handler.removeCallbacks(playRunnable);
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
            // cancel() leaves the overlay at its current alpha, so it is cleared here to show the
            // frozen views.
            overlay.setAlpha(0);
        }

        for (ImageEditorView img : imageViews) {
            // end() moves each animator to its final value and runs its update listener, so the
            // scale and clip resets must come after it to take effect.
            if (img.slideAnimator != null) img.slideAnimator.end();
            if (img.scaleAnimator != null) img.scaleAnimator.end();
            img.imageView.setScaleX(1f);
            img.imageView.setScaleY(1f);
            img.clipPath.reset();
            // clip to the full frame
            img.clipPath.addRoundRect(new RectF(0, 0, img.frameWidth, img.frameHeight), 0f, 0f, Path.Direction.CW);
            img.invalidate();
        }
        DraggableTextView draggableTextView = (DraggableTextView) viewModel.getViewControl();
        if (!draggableTextView.moving) {
            for (DraggableTextView draggableText : textViews) {
                draggableText.setMove(false);
            }
            draggableTextView.setMove(true);
            if (templateViewListener != null)
                templateViewListener.onTextViewTap(draggableTextView);
        }
    }


    public TapToEditListener tapListener = new TapToEditListener() {
        @Override
        public void onTapToEdit(DraggableTextView view) {
            if (templateViewListener != null)
                templateViewListener.onTextEdit(view);
        }
    };

    /**
     * Each run restarts the whole preview, and startPlayback reposts it, which forms the loop.
     */
    public Runnable playRunnable = new Runnable() {
        @Override
        public void run() {
            startPlayback();
        }
    };
    /**
     * Milliseconds of the white fade in the preview.
     */
    public long fadeDuration = 1000;
    public VideoEditor videoEditor = new VideoEditor();

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Parses the named asset under data/ into template and copies its position count, time and
     * models. The views are built in a post so that getWidth and getHeight return the measured
     * size rather than zero.
     */
    public void setTemplate(final String name) {
        templateName = name;
        setBackgroundColor(Color.WHITE);
        String json = null;
        try {
            InputStream inputStream = getContext().getAssets().open("data/" + templateName);
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // Gson set up to skip final, transient and static fields and to read only exposed fields
        Excluder v4 = Excluder.DEFAULT;
        LongSerializationPolicy largest = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy policy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList builderFactories = new ArrayList<>();
        ArrayList builderHierarchyFactories = new ArrayList<>();
        {
            int[] modifiers = {Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC};
            Excluder builder = v4.clone();
            // The mask is cleared and rebuilt by OR, so it becomes exactly FINAL | TRANSIENT |
            // STATIC instead of adding to the default's mask.
            builder.modifiers = 0;
            for (int modifier : modifiers) {
                builder.modifiers |= modifier;
            }
            v4 = builder.clone();
            v4.requireExpose = true;
        }

        // Both builder lists are empty here, so factories ends up empty with capacity 3; the
        // reversals only matter once entries are added.
        int capacity = builderFactories.size() + builderHierarchyFactories.size() + 3;
        ArrayList factories = new ArrayList<>(capacity);
        factories.addAll(builderFactories);
        Collections.reverse(factories);
        ArrayList reverseHierarchyFactories = new ArrayList<>(builderHierarchyFactories);
        Collections.reverse(reverseHierarchyFactories);
        factories.addAll(reverseHierarchyFactories);
        // Builds the mapper from the excluder and the lists above and parses the JSON into a
        // Template.
        template = new JsonMapper(v4, policy, instanceCreators, false, false, false, true, false, false, false, largest, null, 2, 2, builderFactories, builderHierarchyFactories, factories).fromJson(json, Template.class);
        totalPosition = template.getTotalPosition();
        totalTime = template.getTotalTime();
        viewModels = template.getViewModels();

        post(new Runnable() {
            @Override
            public void run() {
                viewWidth = getWidth();
                viewHeight = getHeight();
                // An odd size loses one pixel, e.g. 1081 x 1921 becomes 1080 x 1920; saveBitmap
                // uses these sizes.
                if (viewWidth % 2 != 0)
                    viewWidth -= 1;
                if (viewHeight % 2 != 0)
                    viewHeight -= 1;
                for (int i = 0; i < viewModels.size(); i++) {
                    ViewModel viewModel = viewModels.get(i);
                    switch (viewModel.getType()) {
                        case "Image": {
                            ImageEditorView imageEditorView = new ImageEditorView(getContext(), SlideTypes.valueOf(viewModel.getSlide()), viewModel.getTime(), viewModel.getStartDelay(), totalTime);
                            // Bounds are fractions of the view, e.g. width 0.5 and left 0.25 of
                            // 1080 give a 540 px view at 270 px.
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (viewWidth * viewModel.getWidth()), (int) (viewHeight * viewModel.getHeight()));
                            params.leftMargin = (int) (viewWidth * viewModel.getLeft());
                            params.topMargin = (int) (viewHeight * viewModel.getTop());
                            addView(imageEditorView, params);
                            viewModels.get(i).setViewControl(imageEditorView);
                            imageEditorView.setOnClickListener(clickListener);
                            break;
                        }
                        case "Text": {
                            // Text gets its pixel position from the left/top fractions through its
                            // constructor and sizes itself to its content.
                            DraggableTextView draggableTextView = new DraggableTextView(getContext(), viewModel.getText(), viewModel.getTextSize(), (int) (viewWidth * viewModel.getLeft()), (int) (viewHeight * viewModel.getTop()), viewModel.getTime(), viewModel.getStartDelay(), viewModel.getFont());
                            addView(draggableTextView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                            viewModels.get(i).setViewControl(draggableTextView);
                            draggableTextView.setOnClickListener(clickListener);
                            draggableTextView.setOnTapToEditListener(tapListener);
                            break;
                        }
                    }
                }
                // Added after every template child so it draws above them all.
                overlay = new View(getContext());
                overlay.setBackgroundColor(Color.WHITE);
                overlay.setAlpha(0);
                addView(overlay, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                // Every model not of type Image is cast to text; both lists keep model order,
                // which setListImage relies on to pair images with views.
                for (ViewModel model : viewModels) {
                    if (model.getType().equals("Image")) {
                        imageViews.add((ImageEditorView) model.getViewControl());
                    } else {
                        textViews.add((DraggableTextView) model.getViewControl());
                    }

                }
                // The first preview starts 100 ms after the views exist.
                handler.postDelayed(playRunnable, 100);
            }
        });
    }

    public ArrayList<ImageEditorView> imageViews = new ArrayList<>();
    public ArrayList<DraggableTextView> textViews = new ArrayList<>();

    /**
     * Resets all views, then starts one slide and one scale animator per image and one width
     * animator per text, each using the delays and durations its view carries. The fade starts
     * after totalTime, and this method is reposted to run again once the fade is done.
     */
    public void startPlayback() {
        Log.d(tag, "start Audio==>>  ");
        if (viewModels == null || viewModels.size() == 0) {
            return;
        }

        // Clears a pending repost and the previous pass's state so each loop starts from the first
        // frame.
        stopPlayback();
        for (ViewModel viewModel : viewModels) {
            switch (viewModel.getType()) {
                case "Image": {
                    ImageEditorView imageEditorView = (ImageEditorView) viewModel.getViewControl();
                    int slideType = imageEditorView.slideType;
                    // slide types 1 and 2 run over the height, the others over the width
                    float distance = slideType != 2 && slideType != 1 ? imageEditorView.frameWidth : imageEditorView.frameHeight;
                    imageEditorView.slideAnimator = ValueAnimator.ofFloat(0f, distance);
                    imageEditorView.slideAnimator.addUpdateListener(new SlideUpdateListener(imageEditorView));
                    imageEditorView.slideAnimator.setDuration(imageEditorView.slideDuration);
                    imageEditorView.slideAnimator.setStartDelay(imageEditorView.startDelay);
                    imageEditorView.slideAnimator.setInterpolator(new SlideInterpolator(imageEditorView));
                    imageEditorView.slideAnimator.start();
                    // The scale animator has no start delay, so it begins at once while the slide
                    // may wait for startDelay.
                    imageEditorView.scaleAnimator = ValueAnimator.ofFloat(imageEditorView.scaleFrom, imageEditorView.scaleTo);
                    imageEditorView.scaleAnimator.addUpdateListener(new ScaleUpdateListener(imageEditorView));
                    imageEditorView.scaleAnimator.setDuration(imageEditorView.scaleDuration);
                    imageEditorView.scaleAnimator.start();
                    break;
                }
                case "Text": {
                    DraggableTextView draggableTextView = (DraggableTextView) viewModel.getViewControl();
                    draggableTextView.textAnimator = ValueAnimator.ofFloat(0f, draggableTextView.animationEnd);
                    draggableTextView.textAnimator.addUpdateListener(new TextUpdateListener(draggableTextView));
                    draggableTextView.textAnimator.addListener(new TextAnimatorListener(draggableTextView));
                    draggableTextView.textAnimator.setDuration(draggableTextView.duration);
                    draggableTextView.textAnimator.setStartDelay(draggableTextView.startDelay);
                    draggableTextView.textAnimator.setInterpolator(new TextInterpolator(draggableTextView));
                    draggableTextView.textAnimator.start();

                    break;
                }
            }
        }
        setAlphaTemplate(totalTime);
        // E.g. totalTime 10000 with the 1000 ms fade reposts at 11050 ms, 50 ms after the overlay
        // turns fully white.
        handler.postDelayed(playRunnable, totalTime + fadeDuration + 50);
    }

    /**
     * Resets every image view, then gives the i-th image to the i-th image view; an image with no
     * matching view, or one whose load throws, is passed over by the empty catch.
     */
    public void setListImage(List<Image> images) {
        for (int i = 0; i < imageViews.size(); i++) {
            imageViews.get(i).resetImage();
        }

        for (int i = 0; i < images.size(); i++) {
            try {
                imageViews.get(i).setImage(images.get(i).getPath());
            } catch (Exception e) {

            }
        }
    }

    public void setOnTemplateViewListener(OnTemplateViewListener listener) {
        this.templateViewListener = listener;
    }

    /**
     * Draws and saves one offline frame, then is called again from the save callback. After the
     * last position it saves fade frames, and once the template's frames and one second of fade
     * are saved it starts the video task.
     */
    public void renderFrame() {
        // With totalFrames 600 at 60 fps this holds at frameCount 660, which is 600 template
        // frames plus 60 fade frames.
        if (frameCount >= totalFrames + frameRate) {
            Log.d(tag, "SaveFrame");
            Log.d(tag, "create Video From Image");
            // The callback wraps this view, and the task gets the music path, the duration and the
            // shared videoEditor.
            Story_Creating_Activity.ImageToVideoTask task = new Story_Creating_Activity.ImageToVideoTask(getContext(), musicPath, videoDuration, videoEditor, new VideoCreateCallback(this));
            // ffmpeg reads the frames at the rate they were rendered at
            task.frameRate = frameRate;
            task.execute();
            // Restarts the on-screen preview once the export frames are done.
            startPlayback();
        } else {
            // The test is >, so a position gets segmentFrames + 1 frames, indices 0 to
            // segmentFrames.
            if (segmentFrame > segmentFrames) {
                currentPosition++;
                // Past the last model the old segmentFrames is kept, and the fade branch below
                // takes over once currentPosition reaches totalPosition.
                if (currentPosition < viewModels.size())
                    segmentFrames = viewModels.get(currentPosition).getTime() * frameRate / 1000;
                segmentFrame = 0;
            }
            if (currentPosition >= totalPosition) {
                // Overlay alpha follows the frames past the template's length over frameRate, e.g.
                // 30 / 60 gives 0.5.
                overlay.setAlpha(Math.min(1f, (float) (frameCount - totalFrames) / frameRate));
                // Passing true posts the next step back to this view's thread, so the next overlay
                // change and draw happen there.
                saveBitmap(true);
                Log.d(tag, "Bitmap save");
            } else {
                // segmentPercent rises from 0 to 1 within the position while percent falls over
                // the whole export, e.g. frame 75 of 150 gives 0.5.
                float segmentPercent = (float) segmentFrame / segmentFrames;
                float percent = (float) remainingFrames / totalFrames;
                remainingFrames--;
                // Every image gets the overall scale step on each frame, but only models at the
                // current position advance their slide or text width.
                for (ViewModel viewModel : viewModels) {
                    if ("Image".equals(viewModel.getType())) {
                        ((ImageEditorView) viewModel.getViewControl()).updateScale(percent);
                    }
                    if (viewModel.getPosition() == currentPosition) {
                        switch (viewModel.getType()) {
                            case "Image": {
                                ImageEditorView imageEditorView = (ImageEditorView) viewModel.getViewControl();
                                imageEditorView.updateFrame(segmentPercent, percent);

                                break;
                            }
                            case "Text": {
                                DraggableTextView draggableTextView = (DraggableTextView) viewModel.getViewControl();
                                draggableTextView.animateWidth(segmentPercent);
                                break;
                            }
                        }
                    }
                }
                // Passing false continues straight from the save callback without posting.
                saveBitmap(false);
            }
        }
    }

    /**
     * Draws the whole view, overlay included, into a viewWidth x viewHeight bitmap and hands it to
     * SaveBitmapTask. Its callback advances saveIndex, frameCount and segmentFrame whatever
     * isSuccess is and then calls renderFrame, so the next frame is drawn only after this one's
     * save reports back.
     */
    public final void saveBitmap(boolean isRunOnUiThread) {
        final Context context = getContext();
        Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);

        new SaveBitmapTask(context, bitmap, saveIndex, new Marker() {
            @Override
            public void called(boolean isSuccess) {
                if (isRunOnUiThread)
                    post(new Runnable() {
                        @Override
                        public void run() {
                            saveIndex++;
                            frameCount++;
                            segmentFrame++;
                            renderFrame();
                        }
                    });
                else {
                    saveIndex++;
                    frameCount++;
                    segmentFrame++;
                    renderFrame();

                }
            }
        }).execute();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Puts the views back in their start state: images through updateFrame(0, 1), and text at
     * width 0 and locked from moving.
     */
    public final void stopPlayback() {
        handler.removeCallbacks(playRunnable);
        // Nothing to reset before the views are built
        if (overlay == null) return;
        for (ViewModel viewModel : viewModels) {
            switch (viewModel.getType()) {
                case "Image": {
                    ImageEditorView imageEditorView = (ImageEditorView) viewModel.getViewControl();
                    imageEditorView.updateFrame(0f, 1f);

                    break;
                }
                case "Text": {
                    DraggableTextView draggableTextView = (DraggableTextView) viewModel.getViewControl();
                    draggableTextView.animateWidth(0);
                    draggableTextView.setMove(false);
                    break;
                }
            }
        }
        if (alphaAnimator != null) {
            // end() jumps the fade to alpha 1 through its listener, so the overlay is cleared
            // after it.
            alphaAnimator.end();
        }
        overlay.setAlpha(0);
    }

    /**
     * Fades the overlay from 0 to 1 over fadeDuration, starting time ms after the call; the
     * overlay covers every child, so the whole frame turns white.
     */
    private void setAlphaTemplate(int time) {
        alphaAnimator = ValueAnimator.ofFloat(0, 1f);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = ((float) animation.getAnimatedValue());
                overlay.setAlpha((float) alpha);
            }
        });

        alphaAnimator.setDuration(fadeDuration);
        alphaAnimator.setStartDelay(time);
        alphaAnimator.start();
    }
}
