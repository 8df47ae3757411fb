// Stand-in for the camera device in tests (Robolectric has none): a CameraView shadow whose captures deliver a JPEG file.
package standin;

import android.graphics.BitmapFactory;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.size.Size;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Stand-in for the camera device under Robolectric (there is none): CameraView's captures deliver,
 * as a taken JPEG picture, the file named by the setting triplens.camera.picture.
 */
@Implements(value = CameraView.class, isInAndroidSdk = false)
public class FileCamera extends ShadowViewGroup {
    /**
     * The shadowed CameraView, whose facing and private callbacks the delivery reads.
     */
    @RealObject
    private CameraView view;

    /**
     * Both capture kinds go through deliver and differ only in isSnapshot.
     */
    @Implementation
    protected void takePicture() throws Exception {
        deliver(false);
    }

    @Implementation
    protected void takePictureSnapshot() throws Exception {
        deliver(true);
    }

    private void deliver(boolean snapshot) throws Exception {
        // If the system property is unset, Path.of gets null and throws, so a test must set it
        // before capturing.
        byte[] jpeg = Files.readAllBytes(Path.of(System.getProperty("triplens.camera.picture")));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the image bounds are decoded, which fills the result's size without loading pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, bounds);
        // PictureResult.Stub's no-argument constructor is not public, hence the reflection.
        Constructor<PictureResult.Stub> create = PictureResult.Stub.class.getDeclaredConstructor();
        create.setAccessible(true);
        PictureResult.Stub stub = create.newInstance();
        stub.isSnapshot = snapshot;
        stub.data = jpeg;
        stub.format = PictureFormat.JPEG;
        stub.size = new Size(bounds.outWidth, bounds.outHeight);
        stub.facing = view.getFacing();
        // Rotation is 0 because the file's bytes are passed on as they are.
        stub.rotation = 0;
        // mCameraCallbacks is private to CameraView; its dispatchOnPictureTaken hands the result
        // on to the view's camera listeners.
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        ((CameraEngine.Callback) callbacks.get(view)).dispatchOnPictureTaken(stub);
    }
}
