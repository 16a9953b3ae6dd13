/*
 * Supplies PictureSelector with an image loader and a result listener. Every load turns the string
 * into a Uri with toUri and sets it on the view directly, with no cache or background work. The
 * result listener only writes to the log.
 */
package engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.File;
import java.util.List;

import log.LogUtil;

/**
 * The engine PictureSelector asks the app for (through RescueApp): images are loaded from their
 * path or content uri straight into the view.
 */
public class PictureSelectorEngineImpl implements PictureSelectorEngine {

    @Override
    public ImageEngine createEngine() {
        return new ImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                imageView.setImageURI(toUri(url));
            }

            // Long images go to the subsampling view when one is given. Otherwise the plain
            // ImageView is used. The loading callbacks run right before and after, on the calling
            // thread.
            @Override
            public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
                // The callback is optional, so both calls are guarded.
                if (callback != null) {
                    callback.onShowLoading();
                }
                if (longImageView != null) {
                    longImageView.setImage(ImageSource.uri(toUri(url)));
                } else {
                    imageView.setImageURI(toUri(url));
                }
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void loadFolderImage(Context context, String url, ImageView imageView) {
                imageView.setImageURI(toUri(url));
            }

            @Override
            public void loadGridImage(Context context, String url, ImageView imageView) {
                imageView.setImageURI(toUri(url));
            }
        };
    }

    /**
     * The listener only logs how many items were picked or that picking was cancelled. It does not
     * pass the media anywhere.
     */
    @Override
    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                LogUtil.i("picked " + result.size() + " media");
            }

            @Override
            public void onCancel() {
                LogUtil.i("picking cancelled");
            }
        };
    }

    private static Uri toUri(String url) {
        return url.contains("://") ? Uri.parse(url) : Uri.fromFile(new File(url));
    }
}
