// Stand-in for ML Kit's on-device ImageLabeler (com.google.mlkit.vision.label.ImageLabeler): answers, like the
// Vision stand-in, with the colour of the picture's non-background pixels (and its background colour).
package com.google.mlkit.vision.label;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

import standin.Tools;

public class ImageLabeler {
    ImageLabeler() {
    }

    public Task<List<ImageLabel>> process(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return Tasks.call(Tools.WORKER, () -> {
            List<ImageLabel> labels = new ArrayList<>();
            // ML Kit labels objects and scenes, each with a confidence. Here the labels are
            // colours from Tools.look, and there are none when it returns null.
            Tools.Look look = Tools.look(pixels, w, h);
            if (look != null) {
                labels.add(new ImageLabel(look.colour));
                if (!look.background.equals(look.colour)) {
                    labels.add(new ImageLabel(look.background));
                }
            }
            return labels;
        });
    }
}
