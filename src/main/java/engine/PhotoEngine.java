/*
 * A static factory that returns a new ImageEngine from PictureSelectorEngineImpl on every call.
 */
package engine;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The image loader the rating screen hands to PictureSelector: the one the app gives it through
 * RescueApp.
 */
public final class PhotoEngine {
    private PhotoEngine() {
    }

    public static ImageEngine create() {
        return new PictureSelectorEngineImpl().createEngine();
    }
}
