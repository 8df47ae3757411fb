/*
 * Runs text recognition on one bitmap and routes the outcome. It wraps the bitmap in a frame and
 * gets a bitmap from it, decoding raw frame data through JPEG when needed, and transforms that
 * bitmap with the frame metadata. It then sends the bitmap, the metadata and a region through one
 * Parcel call and groups the returned items into blocks keyed by their j and k fields. Non-empty
 * results go to MainActivity. Failure paths post a runnable to the UI thread instead, except a
 * null frame, which throws.
 */
package app.recognize;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import d.h.b.b.i.m.jd;
import d.h.b.b.i.m.kd;

import app.translate.modes.ContentType;

import solmenia.app.triplens.activity.MainActivity;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class TextRecognitionTask implements Runnable {
    public final MainActivity activity;
    public final Bitmap bitmap;

    public TextRecognitionTask(MainActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }


    @Override
    public void run() {
        Context context = activity.getApplicationContext();
        d.h.b.b.i.m.m options = new d.h.b.b.i.m.m();
        d.h.b.b.i.m.l detector = new d.h.b.b.i.m.l(context, options);

        d.h.b.b.o.d.d_2 innerDetector = new d.h.b.b.o.d.d_2(detector, null);
        // When innerDetector.b.a() is false, nothing is processed: DetectorUnavailableRunnable is
        // posted and the task returns.
        if (!innerDetector.b.a()) {
            activity.runOnUiThread(new DetectorUnavailableRunnable(this));
            return;
        }
        if (this.bitmap != null) {
            d.h.b.b.o.b_2.a_2 builder = new d.h.b.b.o.b_2.a_2();
            builder.a(this.bitmap);
            d.h.b.b.o.b_2 frame = builder.a();

            // Built from an empty Rect; the remapping below runs only if firstFirameOptions.a is
            // non-empty.
            d.h.b.b.i.m.h_2 firstFirameOptions = new d.h.b.b.i.m.h_2(new Rect());

            d.h.b.b.i.m.f_2[] references;

            // A null frame ends the task with IllegalArgumentException rather than a UI message.
            if (frame == null) {
                throw new IllegalArgumentException("No frame supplied.");
            }

            kd metadata = kd.a(frame);
            Bitmap bitmap = frame.c;
            if (bitmap == null) {
                // The frame only holds raw image data: convert it to a bitmap through JPEG
                d.h.b.b.o.b_2.b_3 frameMetadata = frame.a;
                ByteBuffer data = frame.a();
                int format = frameMetadata.f;
                int width = metadata.a;
                int height = metadata.b_4;
                byte[] bytes;
                // The backing array is reused only when it starts at offset 0; otherwise a new
                // array of the buffer's full capacity is filled from the buffer's current
                // position.
                if (data.hasArray() && data.arrayOffset() == 0) {
                    bytes = data.array();
                } else {
                    bytes = new byte[data.capacity()];
                    data.get(bytes);
                }
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                YuvImage yuvImage = new YuvImage(bytes, format, width, height, null);
                // The whole width by height area is compressed at quality 100, and the decoded
                // JPEG becomes the bitmap used from here on.
                yuvImage.compressToJpeg(new Rect(0, 0, width, height), 100, byteArrayOutputStream);
                byte[] jpegArray = byteArrayOutputStream.toByteArray();
                bitmap = BitmapFactory.decodeByteArray(jpegArray, 0, jpegArray.length);
            }
            Bitmap bitmap2 = d.h.b.b.e.e.f_2.a(bitmap, metadata);
            Rect rect = firstFirameOptions.a;
            if (!rect.isEmpty()) {
                // Map the rect into the coordinates of the rotated frame
                Rect rect2 = firstFirameOptions.a;
                int frameWidth = frame.a.a;
                int frameHeight = frame.a.b;
                int rotation = metadata.e;
                Rect rect3;
                // Example for rotation 2: rect (10,20,30,40) in a 100x200 frame becomes
                // (70,160,90,180). For rotation 1 it becomes (160,10,180,30), and values other
                // than 1, 2 and 3 keep the rect as it is.
                if (rotation != 1) {
                    if (rotation != 2) {
                        if (rotation != 3) {
                            rect3 = rect2;
                        } else {
                            rect3 = new Rect(rect2.top, frameWidth - rect2.right, rect2.bottom, frameWidth - rect2.left);
                        }
                    } else {
                        rect3 = new Rect(frameWidth - rect2.right, frameHeight - rect2.bottom, frameWidth - rect2.left, frameHeight - rect2.top);
                    }
                } else {
                    rect3 = new Rect(frameHeight - rect2.bottom, rect2.left, frameHeight - rect2.top, rect2.right);
                }
                firstFirameOptions.a.set(rect3);
            }

            // The rotation is cleared only after bitmap2 and the rect have been derived from it,
            // so the metadata sent below carries 0.
            metadata.e = 0;
            jd nativeHolder = innerDetector.b;
            // Checked again before the call; if it fails here, references is empty and the no-text
            // branch runs.
            if (nativeHolder.a()) {
                try {
                    d.h.b.b.f.b_2 wrappedBitmap = new d.h.b.b.f.b_2<>(bitmap2);
                    d.h.b.b.i.m.c_2 recognizer = (d.h.b.b.i.m.c_2) nativeHolder.d();
                    Parcel request = recognizer.c();
                    d.h.b.b.i.m.T.a(request, wrappedBitmap);
                    d.h.b.b.i.m.T.a(request, metadata);
                    d.h.b.b.i.m.T.a(request, firstFirameOptions);
                    // The request holds bitmap, metadata and region in the order they were
                    // written, and it is sent with code 3. The reply is read as an array of
                    // d.h.b.b.i.m.f_2 and then recycled.
                    Parcel reply = recognizer.a(3, request);
                    references = reply.createTypedArray(d.h.b.b.i.m.f_2.CREATOR);
                    reply.recycle();
                } catch (RemoteException e) {
                    // A RemoteException counts as no results, so the task ends at
                    // NoTextFoundRunnable, not the error runnable.
                    Log.e("TextNativeHandle", "Error calling native text recognizer", e);
                    references = new d.h.b.b.i.m.f_2[0];
                }
            } else {
                references = new d.h.b.b.i.m.f_2[0];
            }

            // Items are grouped first by reference.j, then by reference.k. Because
            // SparseArray.append acts like put for an existing key, a later item with the same j
            // and k replaces the earlier one.
            SparseArray<SparseArray<d.h.b.b.i.m.f_2>> blocks = new SparseArray<>();
            for (d.h.b.b.i.m.f_2 reference : references) {
                SparseArray<d.h.b.b.i.m.f_2> sparseArray = blocks.get(reference.j);
                if (sparseArray == null) {
                    sparseArray = new SparseArray<>();
                    blocks.append(reference.j, sparseArray);
                }
                sparseArray.append(reference.k, reference);
            }
            SparseArray textBlocks = new SparseArray(blocks.size());
            // Each group becomes one d.h.b.b.o.d.c_2. SparseArray keys stay sorted, so
            // textBlocksList comes out ordered by ascending j.
            for (int i = 0; i < blocks.size(); i++) {
                textBlocks.append(blocks.keyAt(i), new d.h.b.b.o.d.c_2((SparseArray) blocks.valueAt(i)));
            }
            List textBlocksList = new ArrayList();
            for (int i = 0; i < textBlocks.size(); i++) {
                textBlocksList.add((d.h.b.b.o.d.c_2) textBlocks.valueAt(i));
            }

            if (textBlocksList.size() != 0) {

                try {
                    // Text mode shows the blocks directly, and any other mode hands them to
                    // processTextBlocks. An exception from either posts RecognitionErrorRunnable.
                    if (MainActivity.getContentType(activity) == ContentType.text) {
                        MainActivity.showTextResult(activity, textBlocksList);
                    } else {
                        MainActivity.processTextBlocks(activity, textBlocksList);
                    }
                } catch (Exception e) {
                    activity.runOnUiThread(new RecognitionErrorRunnable(this));
                    e.printStackTrace();
                }
            } else {
                // innerDetector.a() is called only on this branch, before the no-text message is
                // posted.
                innerDetector.a();
                activity.runOnUiThread(new NoTextFoundRunnable(this));
            }
        } else {
            // A null bitmap skips recognition entirely and posts MissingImageRunnable.
            activity.runOnUiThread(new MissingImageRunnable(this));
        }
    }

}
