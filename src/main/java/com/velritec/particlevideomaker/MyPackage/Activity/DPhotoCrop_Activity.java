/*
 * Lets the user choose which part of a picked photo fills a template slot. onCreate reads the slot
 * index and builds a CropView over DVideoPlay_Activity.selectedBitmap. The frame takes the
 * width-to-height ratio of the video at DVideoPlay_Activity.videoFilePath, so both static fields
 * must be set before this activity starts. Dragging moves the frame, and Done writes the framed
 * region as a JPEG and returns its path.
 */
package com.velritec.particlevideomaker.MyPackage.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velritec.particlevideomaker.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows DVideoPlay_Activity.selectedBitmap with a movable crop frame in the template's shape. Done
 * saves the framed region into the temp images folder and returns "crop_image" and the received
 * "position"; back returns nothing.
 */
public class DPhotoCrop_Activity extends AppCompatActivity {
    public CropView cropView;
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dactivity_photocrop);
        position = getIntent().getIntExtra("position", 0);
        // The CropView constructor reads the bitmap's size, so selectedBitmap must not be null
        // here.
        cropView = new CropView(this, DVideoPlay_Activity.selectedBitmap, templateAspect());
        ((FrameLayout) findViewById(R.id.dCropContainer)).addView(cropView);
        findViewById(R.id.dBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.dDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCrop();
            }
        });
    }

    /**
     * Width / height of the downloaded template's frame; a square when it cannot be read.
     */
    public float templateAspect() {
        // Any failure falls into the catch and gives a square frame, such as an unreadable file,
        // or missing metadata that makes parseFloat throw. For a 1080 by 1920 video the result is
        // 0.5625.
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(DVideoPlay_Activity.videoFilePath);
            float width = Float.parseFloat(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            float height = Float.parseFloat(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            retriever.release();
            return width / height;
        } catch (Exception e) {
            return 1f;
        }
    }

    /**
     * Rounds the float frame to whole pixels and copies that region out of the full-size bitmap,
     * so the saved photo keeps source resolution, not screen size.
     */
    public void saveCrop() {
        Rect region = new Rect();
        cropView.frame.round(region);
        Bitmap cropped = Bitmap.createBitmap(cropView.bitmap, region.left, region.top, region.width(), region.height());
        File dir = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name) + "/" + getString(R.string.temp_images));
        dir.mkdirs();
        File out = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream os = new FileOutputStream(out);
            cropped.compress(Bitmap.CompressFormat.JPEG, 95, os);
            os.close();
        } catch (IOException e) {
            // On a write failure the activity stays open with no result set, so the user can press
            // Done again.
            Toast.makeText(this, "Could not save the photo", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        data.putExtra("crop_image", out.getAbsolutePath());
        data.putExtra("position", position);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Draws the bitmap fitted into the view and the frame over it. The frame is kept in bitmap
     * pixels; a drag moves it, held inside the bitmap.
     */
    public static class CropView extends View {
        public Bitmap bitmap;
        public RectF frame;
        public float scale = 1f, left, top, lastX, lastY;
        public Paint framePaint = new Paint();

        public CropView(Context context, Bitmap bitmap, float aspect) {
            super(context);
            this.bitmap = bitmap;
            float w = bitmap.getWidth(), h = bitmap.getHeight();
            // The largest frame of the template's shape that fits, at 80% so it can move both ways.
            float fw = Math.min(w, h * aspect) * 0.8f;
            float fh = fw / aspect;
            // Worked case for a 1000 by 800 bitmap at aspect 0.5625: fw = min(1000, 450) * 0.8 =
            // 360 and fh = 640. The frame then spans 320..680 across and 80..720 down, centred.
            frame = new RectF((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
            framePaint.setColor(Color.WHITE);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(4f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // scale, left and top are recomputed on each draw so the bitmap fits the view centred
            // with its ratio kept. onTouchEvent divides by the latest scale; before the first draw
            // that scale is still 1.
            scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
            left = (getWidth() - bitmap.getWidth() * scale) / 2;
            top = (getHeight() - bitmap.getHeight() * scale) / 2;
            canvas.drawBitmap(bitmap, null, new RectF(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale), null);
            canvas.drawRect(left + frame.left * scale, top + frame.top * scale, left + frame.right * scale, top + frame.bottom * scale, framePaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                frame.offset((event.getX() - lastX) / scale, (event.getY() - lastY) / scale);
                // Pushes the frame back inside the bitmap. With left at -12 the x shift is +12;
                // with right 20 past the width it is -20. The frame is at most 80% of each side,
                // so only one edge per axis can be out.
                frame.offset(Math.max(0, -frame.left) - Math.max(0, frame.right - bitmap.getWidth()),
                        Math.max(0, -frame.top) - Math.max(0, frame.bottom - bitmap.getHeight()));
                invalidate();
            }
            // These are recorded on every event, including ACTION_DOWN, so a new touch's first
            // move is measured from where that touch began.
            lastX = event.getX();
            lastY = event.getY();
            return true;
        }
    }
}
